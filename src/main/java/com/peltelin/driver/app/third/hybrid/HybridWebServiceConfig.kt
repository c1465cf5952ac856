/*
 * Hands the online and mode-setting services to the web-service initializer, building each from
 * its factory only when its getter is first called.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

class HybridWebServiceConfig : WebServiceInitConfig {

    // Services are created on first access and reused afterwards
    private val modeSettingsLazy =
        lazy(HybridInitModeSettingsFactory)

    private val onlineServiceLazy =
        lazy(HybridInitOnlineServiceFactory)

    override fun getOnlineService(): HybridInitHelper.BizOnlineService =
        _onlineService

    override fun getModeSettingService(): HybridInitHelper.BizModeSettingService =
        _modeSettings

    /**
     * The default lazy mode is synchronized, so concurrent first calls still build a single
     * instance.
     */
    private val _modeSettings: HybridInitHelper.BizModeSettingService
        get() = modeSettingsLazy.value

    private val _onlineService: HybridInitHelper.BizOnlineService
        get() = onlineServiceLazy.value
}
