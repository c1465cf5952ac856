/*
 * Holds compile-time string constants for DRN: engine event names, tracking event keys with
 * readable display names, router address parts and base bundle naming. Being const vals, they are
 * inlined at each use site.
 */
package com.didi.drn.util

object Const {

    /**
     * DRNEngine 内部基础事件名
     */
    const val RENDER_START = "renderStart"
    /**
     * Start and end keys share one stem, differing only in their Start or End suffix.
     */
    const val RENDER_FINISH = "renderFinish"
    const val PAGE_FCP = "page_fcp"
    /**
     * Unlike the other engine events, the page quit key carries the drn_ prefix used by the bundle
     * event keys.
     */
    const val PAGE_QUIT = "drn_page_quit"

    /**
     * 上传埋点事件和名称
     */
    const val OPEN_PAGE_START = "openPageStart"

    // Engine 获取
    const val GET_ENGINE_START = "getEngineStart"
    const val GET_ENGINE_END = "getEngineEnd"
    // Biz Bundle 拉取
    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"
    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"
    // Base Bundle 加载
    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"
    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"
    // Biz Bundle 加载
    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"
    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"

    // Base Bundle 下载事件
    const val BUNDLE_DOWNLOAD_BASE = "drn_bundle_download_base"
    // BizBundle 下载事件
    const val BUNDLE_DOWNLOAD_BIZ = "drn_bundle_download_biz"
    // Base Bundle 加载事件
    const val BUNDLE_LOAD_BASE = "drn_bundle_load_base"
    // Biz Bundle 加载事件
    const val BUNDLE_LOAD_BIZ = "drn_bundle_load_biz"
    // Biz Bundle 拉取
    const val BUNDLE_FETCH_BIZ = "drn_bundle_fetch_biz"

    /**
     * Error Event Key Name
     */
    const val CONST_IS_FATAL = "isFatal"

    /**
     * 埋点 Item 部分
     */
    const val TRACK_END = "end"

    /**
     * Scheme, host and path parts of a drn router address; the fragment path is the page path plus
     * one more segment.
     */
    const val SCHEME_DRN = "drn"
    const val SCHEME_DRN_HOST = "router"
    const val SCHEME_DRN_PATH = "/page"
    const val SCHEME_DRN_FRAGMENT_PATH = "/page/fragment"

    /**
     * The name uses a hyphen while the prefix uses an underscore, so the two strings are not
     * interchangeable.
     */
    const val CONST_BASE_BUNDLE_NAME = "drn-base"
    const val CONST_BASE_BUNDLE_PREFIX = "drn_base"

    /**
     * Display names for the drn_bundle_* event keys above, matched by stem.
     */
    const val BUNDLE_DOWNLOAD_BASE_NAME = "Base Bundle 下载"
    const val BUNDLE_DOWNLOAD_BIZ_NAME = "Biz Bundle 下载"
    const val BUNDLE_FETCH_BIZ_NAME = "Biz Bundle 下载"
    const val BUNDLE_LOAD_BASE_NAME = "Base Bundle 加载"
    const val BUNDLE_LOAD_BIZ_NAME = "Biz Bundle 加载"

    const val PAGE_FCP_NAME = "FCP"

    const val PAGE_QUIT_NAME = "页面退出"

    const val PAGE_VIEW = "pageView"

    const val PAGE_VIEW_NAME = "页面访问"

    /**
     * Same text as PAGE_FCP_NAME, but a separate constant.
     */
    const val FCP = "FCP"
}
