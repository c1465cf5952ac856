package com.didi.sdk.business.api

/**
 * The app context holder under the name the dynamic bridge uses.
 */
typealias AppContextService = AppHolder
