// Stand-in for the sign-in service (com.didi.sdk.login.LoginService): no user is signed in.
package com.didi.sdk.login

object LoginService {
    @JvmStatic
    fun isLoggedIn(): Boolean = false

    @JvmStatic
    fun getUid(): String? = null

    @JvmStatic
    fun getToken(): String? = null
}
