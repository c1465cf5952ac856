/*
 * Builds a render engine from its class through the no-arg constructor; a null class, a non-engine
 * type or any thrown error gives null.
 */
package com.didi.casper.core.render

import com.didi.casper.core.base.protocol.CALogger

internal fun newRenderEngineInstance(clazz: Class<*>?): CARenderEngineProtocol? {
    return try {
        clazz?.newInstance() as? CARenderEngineProtocol
    } catch (e: Throwable) {
        CALogger.logError(e)
        null
    }
}
