// Stand-in for the dynamic-page engine's entry (com.kflower.libdynamic.DynamicEngine): keeps the config it is started with.
package com.kflower.libdynamic

object DynamicEngine {
    /** The config of the last init; its delegates answer the pages' calls. */
    @JvmStatic
    var config: DynamicConfig? = null
        private set

    @JvmStatic
    fun init(config: DynamicConfig) {
        this.config = config
    }
}
