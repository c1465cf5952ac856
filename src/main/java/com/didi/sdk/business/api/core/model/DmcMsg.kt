package com.didi.sdk.business.api.core.model

/**
 * A DMC push message, its payload decoded to T (null when the message carries none).
 */
class DmcMsg<T>(val data: T?)
