/*
 * Serializable model class that declares no fields.
 */
package com.sdk.poibase.model.recsug;

import java.io.Serializable;

public class RpcRecSug implements Serializable {
}
