/*
 * Request models for the two feed versions and for preview; each only wraps the parameter map that
 * its request is built from.
 */
package com.didi.casper.core.business

/** V1 feed request: `params["dimensions"]` names the dimension whose cards are fetched. */
class CACasperFeedRequestModel(val params: Map<String, Any?>)

/** V2 feed request: `params["resource_names"]` names the resources fetched. */
class CACasperFeedRequestModelV2(val params: Map<String, Any?>)

class CACasperPreviewRequestModel(val params: Map<String, Any?>)
