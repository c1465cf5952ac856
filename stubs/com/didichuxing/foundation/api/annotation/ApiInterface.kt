// Stand-in for the outside framework's marker of a published API interface.
package com.didichuxing.foundation.api.annotation

@Target(AnnotationTarget.CLASS)
annotation class ApiInterface
