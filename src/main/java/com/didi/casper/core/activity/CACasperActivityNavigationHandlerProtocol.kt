package com.didi.casper.core.activity

/** The host's activity navigation, registered through CasperSdkEngine.registerHandler. */
interface CACasperActivityNavigationHandlerProtocol
