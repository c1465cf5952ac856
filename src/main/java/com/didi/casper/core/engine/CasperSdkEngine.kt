/*
 * Holds the SDK's single configuration and forwards render-engine and handler registration and
 * lookup to HandlerFactory, so both kinds of registry share one map. The config must be set
 * through setCACasperConfig or initSDKEnvironmentWithContext before getCACasperConfig is called.
 * Engine lookups go by name and return a new instance built from the registered class.
 */
package com.didi.casper.core.engine

import android.content.Context
import com.didi.casper.core.base.util.CasperCheckUtils
import com.didi.casper.core.config.CACasperConfig
import com.didi.casper.core.render.CARenderEngineProtocol
import com.didi.casper.core.render.CARenderEngineProtocolV2
import com.didi.casper.core.render.newRenderEngineInstance
import com.didi.casper.core.render.newRenderEngineV2Instance
import com.didi.casper.core.util.SdkConfigUtils

/**
 * 卡片容器提供的能力.
 */
object CasperSdkEngine {

    /**
     * Being lateinit, reading this before either setter runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var config: CACasperConfig

    /**
     * 设置sdk所需要的配置.
     */
    fun setCACasperConfig(cfg: CACasperConfig) {
        this.config = cfg
    }

    /**
     * 获取sdk所需要的配置.
     */
    fun getCACasperConfig(): CACasperConfig {
        return this.config
    }

    fun initSDKEnvironmentWithContext(context: Context) {
        CasperCheckUtils.checkContext(context)
        // Replaces any config set earlier through setCACasperConfig, and the reverse is also true,
        // so whichever call runs last wins.
        this.config = CACasperConfig(context)
    }

    /**
     * 注册渲染框架，自定义扩展卡片容器渲染器.
     *
     * @param engineName 渲染框架名称
     * @param renderEngineClazz 渲染框架
     */
    fun registerRenderEngine(engineName: String, renderEngineClazz: Class<out CARenderEngineProtocol>) {
        HandlerFactory.registerRenderEngine(engineName, renderEngineClazz)
    }

    /**
     * 根据渲染框架的名字获取已注册的渲染框架实例.
     *
     * @param engineName 渲染框架名称
     * @return 渲染框架实例
     */
    fun getRenderEngineInstance(engineName: String): CARenderEngineProtocol? {
        // V1 and V2 engines are stored under the same name keys, so this finds whichever class was
        // registered last under the name. An unknown name passes null on to
        // newRenderEngineInstance.
        return newRenderEngineInstance(HandlerFactory.classForEngineName(engineName))
    }

    /**
     * 注册渲染框架，自定义扩展卡片容器渲染器.
     *
     * @param engineName 渲染框架名称
     * @param renderEngineClazz 渲染框架
     */
    fun registerRenderEngineV2(engineName: String, renderEngineClazz: Class<out CARenderEngineProtocolV2>) {
        HandlerFactory.registerRenderEngineV2(engineName, renderEngineClazz)
    }

    /**
     * 根据渲染框架的名字获取已注册的渲染框架实例.
     *
     * @param engineName 渲染框架名称
     * @return 渲染框架实例
     */
    fun getRenderEngineV2Instance(engineName: String): CARenderEngineProtocolV2? {
        // Uses the same name lookup as the V1 getter, so a class registered through
        // registerRenderEngine under this name also reaches newRenderEngineV2Instance.
        return newRenderEngineV2Instance(HandlerFactory.classForEngineName(engineName))
    }

    /**
     * 注册Handler.
     *
     * @param handler Handler实例
     * @param protocol Handler协议
     */
    fun registerHandler(handler: Any, protocol: Class<*>) {
        // Registering again for the same protocol replaces the earlier handler.
        HandlerFactory.registerHandler(handler, protocol)
    }

    /**
     * 获取注册的Handler实例.
     *
     * @param protocol Handler协议
     * @return Handler实例
     */
    fun handlerForProtocol(protocol: Class<*>): Any? {
        return HandlerFactory.handlerForProtocol(protocol)
    }

    /**
     * 写入sdk的网络与缓存配置项.
     */
    fun apolloStateUpdate() {
        // Each call writes the same six fixed values under one group key, so repeated calls leave
        // the stored config unchanged.
        SdkConfigUtils.putConfigValue("casper_sdk_config_new", "net_preview_interval", 30)
        SdkConfigUtils.putConfigValue("casper_sdk_config_new", "net_max_timeout", 10)
        SdkConfigUtils.putConfigValue("casper_sdk_config_new", "cache_max_memory_count", 200)
        SdkConfigUtils.putConfigValue("casper_sdk_config_new", "cache_max_disk_size", 200)
        SdkConfigUtils.putConfigValue("casper_sdk_config_new", "cache_disk_age", 30)
        SdkConfigUtils.putConfigValue("casper_sdk_config_new", "cache_ignore_md5", false)
    }
}
