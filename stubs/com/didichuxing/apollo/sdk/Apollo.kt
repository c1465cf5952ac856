// Stand-in for the feature-toggle SDK (com.didichuxing.apollo.sdk.Apollo): answers toggles from the values the app sets.
package com.didichuxing.apollo.sdk

object Apollo {
    private val toggles = HashMap<String, Toggle>()

    /** Sets the app's value of a toggle, with its experiment's params. */
    @JvmStatic
    @JvmOverloads
    fun setToggle(name: String, allow: Boolean, params: Map<String, Any?> = emptyMap()) {
        synchronized(toggles) { toggles[name] = Toggle(allow, Experiment(params)) }
    }

    /** A toggle the app has no value for is off. */
    @JvmStatic
    fun getToggle(name: String): Toggle = getToggle(name, false)

    /** A toggle the app has no value for answers [defaultAllow], with no params. */
    @JvmStatic
    fun getToggle(name: String, defaultAllow: Boolean): Toggle =
        synchronized(toggles) { toggles[name] } ?: Toggle(defaultAllow, Experiment(emptyMap()))
}
