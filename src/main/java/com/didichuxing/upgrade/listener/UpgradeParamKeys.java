/*
 * Collects string constants for upgrade-related parameters, such as version id, network, error
 * code and reason, retry reason and count, download type, duration and operator. It also holds a
 * suffix for a file provider name.
 */
package com.didichuxing.upgrade.listener;

/**
 * Interface fields are implicitly public static final, so any class can read these keys, and an
 * implementing class can use them without qualification.
 */
public interface UpgradeParamKeys {
    /**
     * version id
     */
    String VERSION_ID = "version_id";
    /**
     * ip
     */
    String IP ="ip";
    /**
     * network
     */
    String NETWORK ="network";
    /**
     * 错误code
     */
    String ERROR_CODE = "error_code";
    /**
     * task_id
     */
    String TASK_ID = "task_id";
    /**
     * 错误原因
     */
    String ERROR_REASON = "error_reason";
    /**
     * 重试原因
     */
    String RETRY_REASON = "retry_reason";

    /**
     * 更新方式
     */
    String DOWNLOAD_TYPE = "download_type";
    /**
     * 时长
     */
    String TIME_LONG = "time_long";
    /**
     * 更新类型
     */
    String UPDATE_TYPE = "update_type";
    /**
     * operator
     */
    String OPERATOR = "operator";
    /**
     * retry_times
     */
    String RETRY_TIMES = "retry_times";
    /**
     * fileProvider
     */
    String FILE_PROVIDER_SUFFIX = ".mas.upgrade.fileProvider";
}
