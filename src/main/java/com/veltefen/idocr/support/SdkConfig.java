/*
 * Holds SDK-wide settings and runtime state as public static fields that the rest of the program
 * reads and writes directly, with defaults for the port, key length, retry limit and several
 * flags. A few helpers derive values from these fields: an effective block size, a device ID that
 * is computed once and then cached, a success check on the stored error code, and an uppercase MD5
 * form of the device ID. appContext must be set before a device ID can be produced.
 */
package com.veltefen.idocr.support;

import android.content.Context;
import android.text.TextUtils;
import com.veltefen.idocr.sdk.NetworkClient;

/**
 * 配置管理类
 */
public class SdkConfig {
    public static String userAgent = "";
    public static String serialNumber = "";
    public static int errorCode;                            // 错误码
    public static String baseUrl;
    public static String apiHost;
    public static int connectTimeout;                        // 连接超时
    public static int serverPort = 48810;                   // 服务器端口
    public static String deviceModel;                        // 设备型号
    public static String manufacturer;                       // 设备厂商
    public static String region;                             // 设备语言环境
    public static String language;
    public static int screenDensity;                         // 屏幕密度
    public static String channelCode = "";            // 渠道标识
    public static boolean logEnabled = true;               // 日志开关
    public static int networkType;                           // 网络类型
    public static long startTimestamp = 0L;  // 启动时间戳
    public static String sessionToken;
    public static String sessionKey;
    public static boolean cacheEnabled = true;         // 缓存开关
    public static int pollInterval;                           // 轮询间隔
    public static int retryCount;
    public static int blockSize;                             // 未固定时由 getBlockSize 返回，0 时按 8 处理
    public static int keyLength = 128;             // 密钥长度
    public static int maxRetries = 3;                   // 最大重试次数
    public static int lastErrorCode = -1;             // 最近错误码
    public static int resultType;
    public static boolean initialized;            // 状态标记
    public static boolean debugLogging;              // 调试日志开关
    public static boolean hashEnabled;
    public static boolean fixedBlockSize;            // 为 true 时 getBlockSize 固定返回 8
    public static long lastUpdateTime = 0L;        // 最近更新时间
    public static NetworkClient networkClient;
    public static boolean forceRefresh;                   // 强制刷新标记

    public static boolean locationEnabled;  // 定位开关
    public static boolean wifiOnly;                // 网络类型限制
    public static String sessionTimeout = "100000";                    // 超时时间
    /**
     * getDeviceId reads this field, so while it is null no device ID can be generated.
     */
    public static Context appContext;                            // SDK 上下文

    public static boolean ready = true;                      // 就绪状态
    public static boolean statsEnabled = true;
    public static String deviceId = null; // 设备唯一ID，首次调用 getDeviceId 时生成

    public static int getBlockSize() {
        // fixedBlockSize wins over blockSize, and a zero blockSize also becomes 8; for example,
        // blockSize 16 gives 16 and blockSize 0 gives 8, while a negative value is returned
        // unchanged.
        return fixedBlockSize ? 8 : ((blockSize == 0) ? 8 : blockSize);
    }

    /**
     * Lazily fills the cached deviceId. If appContext is still null, the current null or empty
     * value is returned and the next call tries again.
     */
    public static String getDeviceId() {
        // 仅在 deviceId 为空时获取，避免重复调用
        if (TextUtils.isEmpty(deviceId)) {
            // 需要上下文才能生成
            if (SdkConfig.appContext != null) {
                // The result is stored in the static field, so later calls skip generation unless
                // the stored value is empty.
                deviceId = DeviceInfo.getDeviceId(SdkConfig.appContext); // 调用 DeviceInfo 类的生成方法
            }
        }
        return deviceId;
    }

    public static boolean isResultOk(){
        // Any non-negative code counts as success, plus the single negative code -13010; for
        // example, -1 or -13011 returns false.
        if (SdkConfig.errorCode >= 0 || SdkConfig.errorCode == -13010){
            return true;
        }
        return false;
    }
    public static String getHashedDeviceId() {
        // 1. 获取未Hash的设备ID（调用 getDeviceId() 方法）
        String rawDeviceId = getDeviceId();

        // 2. 验证原始设备ID有效性（空则返回默认值）
        if (TextUtils.isEmpty(rawDeviceId)) {
            // The fallback is 32 characters long, the same length as an MD5 hex digest.
            return "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF"; // 无效时返回默认值
        }

        // 3. 调用 Md5Hasher 对原始设备ID进行MD5哈希
        String md5=Md5Hasher.hash(rawDeviceId);
        // The hash is logged through SdkLog using whatever listener is set at the time of the
        // call.
        SdkLog.log("md5" + md5, SdkLog.listener);
        // An empty hash falls back to the same all-F value as an empty ID, so callers always get a
        // non-empty string.
        String hashedDeviceId = TextUtils.isEmpty(md5) ?  // 哈希结果为空时返回默认值
                "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF" : md5.toUpperCase();

        return hashedDeviceId;
    }


}
