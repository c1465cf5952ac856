/*
 * Declares remote calls for querying, cancelling, requesting and polling a withholding sign. Each
 * method takes a Map of request parameters and a callback typed to the bean it delivers
 * (SignStatus, SignCancelResult or SignResult), and returns Object. The interface-level
 * annotations attach the string /web_wallet/passenger, HeaderInterceptor.class and the value 30 *
 * 1000. Each method adds its own path-like string, together with the same pair of classes from the
 * gson package.
 */
package com.didi.payment.sign.sdk.server;

import com.didi.payment.base.interceptor.HeaderInterceptor;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.gson.rufntnrhntoiyudwoedelkmokmt;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedeawcubtqkx;
import com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedeezejy;
import com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedemswuqs;
import com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedeofduhydrq;
import com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedeonatr;
import com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedepaadqlkcf;
import com.didichuxing.foundation.rpc.rufntnrhntoiyudwoedeqnvoklgd;

import java.util.Map;

/**
 * These three annotations sit on the interface itself rather than on a method, so editing them
 * touches the declaration shared by all four calls below.
 */
@rufntnrhntoiyudwoedemswuqs(rufntnrhntoiyudwoedegnqhmakvh = "/web_wallet/passenger")
@rufntnrhntoiyudwoedeonatr(rufntnrhntoiyudwoedegnqhmakvh = HeaderInterceptor.class)
@rufntnrhntoiyudwoedeawcubtqkx(rufntnrhntoiyudwoedegnqhmakvh = 30 * 1000)
public interface SignServiceApi extends rufntnrhntoiyudwoedeqnvoklgd {
    /**
     * Tagged with /withholdSignInfo; its callback parameter is marked ThreadType.MAIN and receives
     * a SignStatus, the same bean type that queryPolling delivers.
     */
    @rufntnrhntoiyudwoedemswuqs(rufntnrhntoiyudwoedegnqhmakvh = "/withholdSignInfo")
    @rufntnrhntoiyudwoedepaadqlkcf(rufntnrhntoiyudwoedegnqhmakvh = rufntnrhntoiyudwoedelkmokmt.class)
    @com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedetmjka_2(rufntnrhntoiyudwoedegnqhmakvh = com.didichuxing.foundation.gson.rufntnrhntoiyudwoedegnqhmakvh_2.class)
    Object querySignStatus(@rufntnrhntoiyudwoedeofduhydrq(rufntnrhntoiyudwoedegnqhmakvh = "") Map<String, Object> params,
                           @rufntnrhntoiyudwoedeezejy(rufntnrhntoiyudwoedegnqhmakvh = ThreadType.MAIN) rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<SignStatus> callback);

    /**
     * Tagged with /withholdCancel and hands its callback a SignCancelResult; no other method here
     * uses that bean.
     */
    @rufntnrhntoiyudwoedemswuqs(rufntnrhntoiyudwoedegnqhmakvh = "/withholdCancel")
    @rufntnrhntoiyudwoedepaadqlkcf(rufntnrhntoiyudwoedegnqhmakvh = rufntnrhntoiyudwoedelkmokmt.class)
    @com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedetmjka_2(rufntnrhntoiyudwoedegnqhmakvh = com.didichuxing.foundation.gson.rufntnrhntoiyudwoedegnqhmakvh_2.class)
    Object cancelSignAsync(@rufntnrhntoiyudwoedeofduhydrq(rufntnrhntoiyudwoedegnqhmakvh = "") Map<String, Object> params,
                           @rufntnrhntoiyudwoedeezejy(rufntnrhntoiyudwoedegnqhmakvh = ThreadType.MAIN) rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<SignCancelResult> callback);

    /**
     * Tagged with /withholdSign; its callback receives a SignResult, and the Map holds whatever
     * keys the caller built, because nothing here fixes them.
     */
    @rufntnrhntoiyudwoedemswuqs(rufntnrhntoiyudwoedegnqhmakvh = "/withholdSign")
    @rufntnrhntoiyudwoedepaadqlkcf(rufntnrhntoiyudwoedegnqhmakvh = rufntnrhntoiyudwoedelkmokmt.class)
    @com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedetmjka_2(rufntnrhntoiyudwoedegnqhmakvh = com.didichuxing.foundation.gson.rufntnrhntoiyudwoedegnqhmakvh_2.class)
    Object requestSignAsync(@rufntnrhntoiyudwoedeofduhydrq(rufntnrhntoiyudwoedegnqhmakvh = "") Map<String, Object> params,
                            @rufntnrhntoiyudwoedeezejy(rufntnrhntoiyudwoedegnqhmakvh = ThreadType.MAIN) rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<SignResult> callback);

    /**
     * Tagged with /withholdPollingQuery; like querySignStatus, it takes a SignStatus callback.
     */
    @rufntnrhntoiyudwoedemswuqs(rufntnrhntoiyudwoedegnqhmakvh = "/withholdPollingQuery")
    @rufntnrhntoiyudwoedepaadqlkcf(rufntnrhntoiyudwoedegnqhmakvh = rufntnrhntoiyudwoedelkmokmt.class)
    @com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedetmjka_2(rufntnrhntoiyudwoedegnqhmakvh = com.didichuxing.foundation.gson.rufntnrhntoiyudwoedegnqhmakvh_2.class)
    Object queryPolling(@rufntnrhntoiyudwoedeofduhydrq(rufntnrhntoiyudwoedegnqhmakvh = "") Map<String, Object> params,
                        @rufntnrhntoiyudwoedeezejy(rufntnrhntoiyudwoedegnqhmakvh = ThreadType.MAIN) rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<SignStatus> callback);
}
