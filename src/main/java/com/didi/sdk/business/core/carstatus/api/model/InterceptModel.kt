package com.didi.sdk.business.core.carstatus.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An intercept that the server asks for, by type.
 */
class InterceptModel(@SerializedName("type") val type: Int) : Serializable
