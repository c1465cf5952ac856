/*
 * Serializable model class that declares no fields.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

public class CommonAddressControlType implements Serializable {
}
