// Stand-in for the outside framework's keep marker (tells a shrinker to keep the type).
package com.didichuxing.foundation.keep.annotation

@Retention(AnnotationRetention.BINARY)
annotation class Keep
