package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.gson.rufntnrhntoiyudwoedelkmokmt;
import com.didichuxing.foundation.net.rpc.http.rufntnrhntoiyudwoedegnqhmakvh.rufntnrhntoiyudwoedeonatr;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedeawcubtqkx;
import com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedeezejy;
import com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedemswuqs;
import com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedeofduhydrq;
import com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedepaadqlkcf;
import com.didichuxing.foundation.rpc.rufntnrhntoiyudwoedeqnvoklgd;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

import java.util.Map;

/**
 * 鉴权API
 */
@rufntnrhntoiyudwoedeawcubtqkx(rufntnrhntoiyudwoedegnqhmakvh = 30000L)
public interface VerifyApi extends rufntnrhntoiyudwoedeqnvoklgd {

    /**
     * 鉴权
     */
    @rufntnrhntoiyudwoedeonatr
    @rufntnrhntoiyudwoedemswuqs(rufntnrhntoiyudwoedegnqhmakvh = "/channel/identity/verify")
    @rufntnrhntoiyudwoedepaadqlkcf(rufntnrhntoiyudwoedegnqhmakvh = com.didichuxing.foundation.net.rpc.http.rufntnrhntoiyudwoedecmmhvfhf.class)
    @com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedetmjka_2(rufntnrhntoiyudwoedegnqhmakvh = com.didichuxing.foundation.gson.rufntnrhntoiyudwoedegnqhmakvh_2.class)
    Object verifyIdentity(@com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedegnqhmakvh_2(rufntnrhntoiyudwoedegnqhmakvh = "") Map<String, Object> params,
                          @rufntnrhntoiyudwoedeezejy(rufntnrhntoiyudwoedegnqhmakvh = ThreadType.MAIN) rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<IdentityBean> callback);

    /**
     * 获取通道列表
     */
    @rufntnrhntoiyudwoedeonatr
    @rufntnrhntoiyudwoedemswuqs(rufntnrhntoiyudwoedegnqhmakvh = "/v2/channel/list")
    @rufntnrhntoiyudwoedepaadqlkcf(rufntnrhntoiyudwoedegnqhmakvh = rufntnrhntoiyudwoedelkmokmt.class)
    @com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedetmjka_2(rufntnrhntoiyudwoedegnqhmakvh = com.didichuxing.foundation.gson.rufntnrhntoiyudwoedegnqhmakvh_2.class)
    Object getChannelList(@com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedegnqhmakvh_2(rufntnrhntoiyudwoedegnqhmakvh = "") @rufntnrhntoiyudwoedeofduhydrq(rufntnrhntoiyudwoedegnqhmakvh = "") Map<String, Object> params,
                          @rufntnrhntoiyudwoedeezejy(rufntnrhntoiyudwoedegnqhmakvh = ThreadType.MAIN) rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<VerifyBean> callback);

    /**
     * 鉴权
     */
    @rufntnrhntoiyudwoedeonatr
    @rufntnrhntoiyudwoedemswuqs(rufntnrhntoiyudwoedegnqhmakvh = "/v2/channel/identity/verify")
    @rufntnrhntoiyudwoedepaadqlkcf(rufntnrhntoiyudwoedegnqhmakvh = com.didichuxing.foundation.net.rpc.http.rufntnrhntoiyudwoedecmmhvfhf.class)
    @com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedetmjka_2(rufntnrhntoiyudwoedegnqhmakvh = com.didichuxing.foundation.gson.rufntnrhntoiyudwoedegnqhmakvh_2.class)
    Object verifyIdentityV2(@com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedegnqhmakvh_2(rufntnrhntoiyudwoedegnqhmakvh = "") Map<String, Object> params,
                            @rufntnrhntoiyudwoedeezejy(rufntnrhntoiyudwoedegnqhmakvh = ThreadType.MAIN) rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<IdentityBean> callback);



    /**
     * 获取开放通道的unionId
     */
    @rufntnrhntoiyudwoedeonatr
    @rufntnrhntoiyudwoedemswuqs(rufntnrhntoiyudwoedegnqhmakvh = "/webapp/platform/oauth2/code2UnionId")
    @rufntnrhntoiyudwoedepaadqlkcf(rufntnrhntoiyudwoedegnqhmakvh = com.didichuxing.foundation.net.rpc.http.rufntnrhntoiyudwoedecmmhvfhf.class)
    @com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedetmjka_2(rufntnrhntoiyudwoedegnqhmakvh = com.didichuxing.foundation.gson.rufntnrhntoiyudwoedegnqhmakvh_2.class)
    Object code2UnionId(@com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedegnqhmakvh_2(rufntnrhntoiyudwoedegnqhmakvh = "") Map<String, Object> params,
                        @rufntnrhntoiyudwoedeezejy(rufntnrhntoiyudwoedegnqhmakvh = ThreadType.MAIN) rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<UnionIdBean> callback);

    /**
     * 获取通道鉴权H5
     */
    @rufntnrhntoiyudwoedeonatr
    @rufntnrhntoiyudwoedemswuqs(rufntnrhntoiyudwoedegnqhmakvh = "/channel/bind")
    @rufntnrhntoiyudwoedepaadqlkcf(rufntnrhntoiyudwoedegnqhmakvh = com.didichuxing.foundation.net.rpc.http.rufntnrhntoiyudwoedecmmhvfhf.class)
    @com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedetmjka_2(rufntnrhntoiyudwoedegnqhmakvh = com.didichuxing.foundation.gson.rufntnrhntoiyudwoedegnqhmakvh_2.class)
    Object bindChannel(@com.didichuxing.foundation.rpc.annotation.rufntnrhntoiyudwoedegnqhmakvh_2(rufntnrhntoiyudwoedegnqhmakvh = "") Map<String, Object> params,
                       @rufntnrhntoiyudwoedeezejy(rufntnrhntoiyudwoedegnqhmakvh = ThreadType.MAIN) rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<BindUrlBean> callback);
}
