package com.didi.sdk.business.core.sfc.home.observer

/**
 * Observes a ContextContainer.
 */
interface ContainerObserver
