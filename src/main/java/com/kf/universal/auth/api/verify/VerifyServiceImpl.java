/*
 * Implements VerifyService by building a fresh parameter map on each call and passing it, together
 * with the caller's callback, to one of two VerifyApi objects created in the constructor. Numeric
 * ids are always turned into strings before they are put. Public parameters from ParamUtils are
 * merged into the top level for the channel list, but nested under publicParam for binding and
 * both verify calls. code2UnionId attaches no public parameters at all.
 */
package com.kf.universal.auth.api.verify;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.rufntnrhntoiyudwoedennswbbgt;
import com.didichuxing.foundation.rpc.rufntnrhntoiyudwoedeqnvoklgd;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.base.utils.ParamUtils;

import java.util.HashMap;

public class VerifyServiceImpl implements VerifyService {
    /**
     * Kept for every getPublicParams call and for the stored-token lookup, and also used to build
     * both API objects.
     */
    private Context context;
    public static final String publicParamName = "publicParam";
    public static final String paramsName = "params";
    public static final String sourceName = "source";
    public static final String callerName = "caller";
    public static final String tokenName = "token";
    public static final String channelIdName = "channel_id";
    public static final String unifiedProductIdName = "unifiedProductId";
    /**
     * The op_type codes 1, 2 and 3 below each pair with the key that carries authCode in
     * verifyIdentity: open_id, auth_code and open_key.
     */
    public static final String opTypeName = "op_type";
    public static final String openIdName = "open_id";
    public static final int opTypeOpenId = 1;
    public static final String authCodeName = "auth_code";
    public static final int opTypeAuthCode = 2;
    public static final String openKeyName = "open_key";
    public static final int opTypeOpenKey = 3;

    public static final String businessChannelListName = "businessChannelList";
    public static final String priceName = "price";
    public static final String appIdName = "app_id";

    public static final String codeName = "code";
    public static final String appSourceName = "appSource";
    private VerifyApi payApi;
    private VerifyApi commonApi;

    /**
     * Both API objects are built once here from this context, so every later request uses the URLs
     * fixed at construction.
     */
    public VerifyServiceImpl(Context context) {
        this.context = context;
        payApi = new rufntnrhntoiyudwoedennswbbgt(context).rufntnrhntoiyudwoedegnqhmakvh(VerifyApi.class, "https://pay.app.example/web_wallet/passenger/pay");
        commonApi = new rufntnrhntoiyudwoedennswbbgt(context).rufntnrhntoiyudwoedegnqhmakvh(VerifyApi.class, "https://common.app.example");
    }

    private HashMap<String, Object> getPublicParams() {
        return ParamUtils.getPublicParams(context);
    }

    @Override
    public void getChannelList(rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<VerifyBean> callback) {
        // With these defaults, businessChannelList and appSource are still put as keys with null
        // values, and unionProductId 0 is sent as "0".
        getChannelList(null, null, 0, false, 0, callback);
    }

    @Override
    public void getChannelList(String appSource, String businessChannels, int unionProductId, boolean isNeedHelpCenterInfo, int fromId, rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<VerifyBean> callback) {
        // Unlike the other calls, the public parameters form the top level of this map instead of
        // being nested under publicParam, so a public key with the same name as one of the three
        // keys below would be overwritten.
        HashMap<String, Object> params = getPublicParams();
        params.put(businessChannelListName, businessChannels);
        params.put(unifiedProductIdName, String.valueOf(unionProductId));
        params.put(appSourceName, appSource);
        payApi.getChannelList(params, callback);
    }

    @Override
    public void bindChannel(int channelId, String token, rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<BindUrlBean> callback) {
        // channelId 12 is sent as the string "12", and the whole public parameter map sits under
        // publicParam beside token and channel_id.
        HashMap<String, Object> params = new HashMap<>();
        params.put(tokenName, token);
        params.put(channelIdName, String.valueOf(channelId));
        params.put(publicParamName, getPublicParams());
        payApi.bindChannel(params, callback);
    }

    @Override
    public void verifyIdentity(int channelId, String openId, int unionProductId,
                               int opType, String authCode, rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<IdentityBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The openId argument is sent under the token key; the open_id key is used only when
        // opType is 1.
        params.put(tokenName, openId);
        params.put(channelIdName, String.valueOf(channelId));
        params.put(unifiedProductIdName, String.valueOf(unionProductId));
        String authCodeKey = "";
        // Example: opType 2 with authCode "abc" adds op_type "2" and auth_code "abc", while opType
        // 3 puts the same value under open_key instead.
        switch (opType){
            case opTypeOpenId:
                authCodeKey = openIdName;
                break;
            case opTypeAuthCode:
                authCodeKey = authCodeName;
                break;
            case opTypeOpenKey:
                authCodeKey = openKeyName;
                break;
        }
        // Any other opType leaves authCodeKey empty, so neither op_type nor authCode is sent.
        if (!TextUtils.isEmpty(authCodeKey)){
            params.put(opTypeName, String.valueOf(opType));
            params.put(authCodeKey, authCode);
        }
        params.put(publicParamName, getPublicParams());
        payApi.verifyIdentity(params, callback);
    }

    @Override
    public void verifyIdentityWithStoredToken(int channelId, int unionProductId, rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<IdentityBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the same keys as verifyIdentity minus op_type and the authCode entry, but the
        // token is read from ParamUtils storage under the key token, and the request goes through
        // verifyIdentityV2 to the /v2/channel/identity/verify path.
        params.put(tokenName, ParamUtils.getStoredParam(context, tokenName));
        params.put(channelIdName, String.valueOf(channelId));
        params.put(unifiedProductIdName, String.valueOf(unionProductId));
        params.put(publicParamName, getPublicParams());
        payApi.verifyIdentityV2(params, callback);
    }

    @Override
    public void code2UnionId(String appId, String code, rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedegnqhmakvh_2<UnionIdBean> callback) {
        // No publicParam entry is added here, unlike the calls sent through payApi.
        HashMap<String, Object> params = new HashMap<>();
        params.put(codeName, code);
        // appId goes out as app_id, while source and caller are fixed. This call
        // goes to the common host; all others go to the pay host.
        params.put(sourceName, "weixin_mini");
        params.put(callerName, "pay_verify");
        params.put(appIdName, appId);
        commonApi.code2UnionId(params, callback);
    }
}
