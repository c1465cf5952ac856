package com.didi.sdk.foundation.protobuf;

/**
 * The type of a push message sent on the push channel.
 */
public enum MsgType {
}
