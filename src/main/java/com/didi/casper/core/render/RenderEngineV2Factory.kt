/*
 * Builds a V2 render engine from its class through the no-arg constructor; a null class, a non-V2
 * type or any thrown error gives null.
 */
package com.didi.casper.core.render

import com.didi.casper.core.base.protocol.CALogger

internal fun newRenderEngineV2Instance(clazz: Class<*>?): CARenderEngineProtocolV2? {
    return try {
        clazz?.newInstance() as? CARenderEngineProtocolV2
    } catch (e: Throwable) {
        CALogger.logError(e)
        null
    }
}
