// Stand-in for the feature-toggle SDK's toggle as the app services see it (com.didichuxing.apollo.sdk.ApolloToggle).
package com.didichuxing.apollo.sdk

interface ApolloToggle {
    fun isAllowed(): Boolean

    fun getConfig(): Experiment
}
