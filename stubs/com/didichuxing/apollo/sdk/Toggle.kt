// Stand-in for the feature-toggle SDK's toggle (com.didichuxing.apollo.sdk.Toggle) and its experiment.
package com.didichuxing.apollo.sdk

class Toggle(private val allow: Boolean, private val experiment: Experiment) : ApolloToggle {
    fun allow(): Boolean = allow

    fun getExperiment(): Experiment = experiment

    override fun isAllowed(): Boolean = allow

    override fun getConfig(): Experiment = experiment
}

class Experiment(private val params: Map<String, Any?>) {
    /** The param under [key], in the type of [def]; [def] when it is absent or does not convert. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getParam(key: String?, def: T): T {
        val value = params[key] ?: return def
        return when (def) {
            is String -> value.toString()
            is Int -> value.toString().toIntOrNull()
            is Long -> value.toString().toLongOrNull()
            is Double -> value.toString().toDoubleOrNull()
            is Boolean -> value.toString().toBooleanStrictOrNull()
            else -> value
        } as T? ?: def
    }
}
