/*
 * Keeps one unsynchronized map in which handlers are keyed by their protocol Class and
 * render-engine classes are keyed by their name String.
 */
package com.didi.casper.core.engine

import com.didi.casper.core.render.CARenderEngineProtocol
import com.didi.casper.core.render.CARenderEngineProtocolV2

object HandlerFactory {

    private val handlers = mutableMapOf<Any, Any>()

    fun registerHandler(handler: Any, protocol: Class<*>) {
        handlers[protocol] = handler
    }

    fun handlerForProtocol(protocol: Class<*>): Any? {
        return handlers[protocol]
    }

    fun registerRenderEngine(engine: String, clazz: Class<out CARenderEngineProtocol>) {
        handlers[engine] = clazz
    }

    fun registerRenderEngineV2(engine: String, clazz: Class<out CARenderEngineProtocolV2>) {
        handlers[engine] = clazz
    }

    fun classForEngineName(engine: String): Class<*>? {
        // The as? cast yields null when the name is missing or its value is not a Class.
        return handlers[engine] as? Class<*>
    }

}
