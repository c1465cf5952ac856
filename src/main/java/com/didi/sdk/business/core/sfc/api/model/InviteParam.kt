package com.didi.sdk.business.core.sfc.api.model

/**
 * What an invitation sends.
 */
class InviteParam
