package com.didi.sdk.business.api.push.model

/**
 * The DMC push message under its push-module name.
 */
typealias DmcMsg<T> = com.didi.sdk.business.api.core.model.DmcMsg<T>
