package com.didi.sdk.protobuf;

/**
 * A raw binary push message body.
 */
public class BinaryMsg {
}
