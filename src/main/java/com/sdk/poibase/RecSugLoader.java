/*
 * Declares a single call that loads RpcRecSug results for a piece of text and delivers them to the
 * given callback.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RecSugCallback;
import com.sdk.poibase.model.recsug.RpcRecSug;

/**
 * 请求搜索接口
 */
public interface RecSugLoader {
    void loadRecSug(String sugText, RecSugCallback<RpcRecSug> sugCallback);
}
