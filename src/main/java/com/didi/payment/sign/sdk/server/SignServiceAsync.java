/*
 * Typed asynchronous counterpart of the signing calls: ids and strings are passed as separate
 * arguments instead of a Map, with the same callback type that SignServiceApi uses.
 */
package com.didi.payment.sign.sdk.server;

import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.rufntnrhntoiyudwoedeqnvoklgd;

public interface SignServiceAsync {

    void querySignStatus(int cityId, int channelId, int payOrder, rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<SignStatus> callback);

    void cancelSignAsync(int cityId, int channelId, rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<SignCancelResult> callback);

    void requestSignAsync(int cityId, int channelId, String token, String action, String extra, rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<SignResult> callback);

    /**
     * Takes no request arguments, only the callback that receives a SignStatus.
     */
    void queryAutoPayStatus(rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<SignStatus> callback);
}
