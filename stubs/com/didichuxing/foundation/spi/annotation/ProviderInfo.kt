// Stand-in for the outside SPI framework's annotation that registers a class as a provider of a type.
package com.didichuxing.foundation.spi.annotation

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ProviderInfo(val target: KClass<*>)
