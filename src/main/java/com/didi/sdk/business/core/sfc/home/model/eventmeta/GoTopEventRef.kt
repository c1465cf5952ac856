package com.didi.sdk.business.core.sfc.home.model.eventmeta

/**
 * 页面滑动到顶部事件
 */
class GoTopEventRef
