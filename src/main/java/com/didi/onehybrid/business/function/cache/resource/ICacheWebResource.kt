package com.didi.onehybrid.business.function.cache.resource

/**
 * A web resource answered from a cache or loader instead of the network.
 */
interface ICacheWebResource
