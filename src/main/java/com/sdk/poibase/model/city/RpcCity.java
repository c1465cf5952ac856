/*
 * Serializable model class that declares no fields.
 */
package com.sdk.poibase.model.city;

import java.io.Serializable;

public class RpcCity implements Serializable {
}
