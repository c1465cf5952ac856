package com.didi.sdk.business.core.sfc.home.model.eventmeta

/**
 * 发布行程成功事件
 */
class PublishTravelSuccessEventRef
