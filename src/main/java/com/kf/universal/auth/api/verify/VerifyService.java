/*
 * Declares the verification operations: listing channels, verifying identity with either a
 * caller-given or a stored token, exchanging a code for a unionId, and fetching a channel's bind
 * page. Every method returns void and hands its result to the callback it is given, while
 * VerifyServiceImpl builds the request maps and sends them through VerifyApi.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.rufntnrhntoiyudwoedeqnvoklgd;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

/**
 * The one-argument getChannelList is a shorthand for the six-argument form, which
 * VerifyServiceImpl fills with null strings and zero numbers. The opType of verifyIdentity, 1, 2
 * or 3, chooses which key carries authCode.
 */
public interface VerifyService {
    /**
     * 通道列表
     *
     * @param callback 回调
     */
    void getChannelList(rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<VerifyBean> callback);

    /**
     * @param appSource        业务线appSource
     * @param callback         回调
     */
    void getChannelList(String appSource, String businessChannels, int unionProductId, boolean isNeedHelpCenterInfo, int fromId, rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<VerifyBean> callback);

    /**
     * 鉴权
     *
     * @param channelId   通道id
     * @param callback    回调
     */
    void verifyIdentity(int channelId, String openId, int unionProductId, int opType, String authCode,
                        rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<IdentityBean> callback);

    /**
     * 从存储中取出token鉴权
     */
    void verifyIdentityWithStoredToken(int channelId, int unionProductId,
                        rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<IdentityBean> callback);

    /**
     * 获取开放通道的unionId
     * @param code      code
     * @param callback  回调
     */
    void code2UnionId(String appId, String code, rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<UnionIdBean> callback);

    /**
     * 获取通道鉴权H5
     *
     * @param callback 回调
     */
    void bindChannel(int channelId, String token, rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<BindUrlBean> callback);


}
