package com.didi.safety.shannon.callback.result;

/**
 * 结果回调
 */
public interface ResultListener {

    /** 返回结果 */
    void onResult(CallbackResult result);
}
