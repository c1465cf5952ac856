/*
 * Holds string constants, mostly short keys for request parameters, plus a charset name and a file
 * provider authority suffix. The class has no behavior. The constants openId and ownerOpenId share
 * the value "oid", so writing both into one map or JSON object leaves only the later value.
 */
package com.didichuxing.afanty.common;

public class ParamKeys {
        // 消息id
        public static final String messageId = "msgid";

        public static final String huiduId = "huiduid";
        /**
         * 城市id
         */
        public static final String cityId = "cityId";

        public static final String userId = "uid";

        public static final String smiKey = "smi";
        /**
         *请求唯一标识id
         */
        public static final String requestId = "rid";

        public static final String fileSequence = "f_seq";
        public static final String businessId = "businessId";

        public static final String modelKey = "m";

        public static final String networkTypeKey = "nt";

        public static final String appNameKey = "an";

        public static final String appVersionName = "avn";

        public static final String appVersion = "av";


    public static final String platformKey = "pt";

        public static final String debugFlagKey = "isDebug";

        public static final String bodyKey = "b";

        public static final String pccCode = "pcc";

        /**
         * This holds a charset name, not a parameter key, so it is meant for encoding calls rather
         * than as a map key.
         */
        public static final String utf8Charset = "UTF-8";

        public static final String screenshots = "screenshots";

        public static final String navInfo = "nav";

        public static final String logcatTag = "logcat";

        /**
         * It has the same value as ownerOpenId, so the two constants address the same entry.
         */
        public static final String openId = "oid";

        public static final String imsiKey = "imsi";

    public static final String omegaSdk = "omegasdk";

    public static final String sequence = "seq";

    public static final String osVersion = "ov";

    public static final String osVersionName = "ovn";

    public static final String osType = "ot";

    public static final String carrier = "carrier";

    public static final String screenSize = "ss";

    public static final String channelCode = "ccc";

    public static final String customInfo = "custom_info";

    /**
     * It starts with a dot, so it is a suffix and not a complete authority on its own.
     */
    public static final String fileProviderAuthority = ".mas.feedback.fileProvider";

    public static final String language = "lang";

    public static final String sessionId = "si";

    public static final String mobileIdKey = "mi";

    public static final String ownerOpenId = "oid";
}
