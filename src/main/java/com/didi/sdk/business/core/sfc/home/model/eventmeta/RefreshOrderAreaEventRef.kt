package com.didi.sdk.business.core.sfc.home.model.eventmeta

/**
 * 刷新订单区域事件
 *
 */
class RefreshOrderAreaEventRef
