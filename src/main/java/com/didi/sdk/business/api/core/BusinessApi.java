/*
 * Declares a kept interface that lets callers start and stop a connection, query its state, and
 * register or unregister configuration objects, listeners, intents and receivers. It also lets
 * callers send messages keyed by an int command or a MsgType, each send returning a BigInteger.
 * The nested Command constants hold the int command numbers.
 */
package com.didi.sdk.business.api.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DPushOptions;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushOptions;
import com.didichuxing.foundation.keep.annotation.Keep;
import com.squareup.wire.Message;

import java.math.BigInteger;

@Keep
public interface BusinessApi {

    void connect();
    void disconnect();

    void start();
    void stop();

    String getString(Context c, String str);

    boolean isEnabled();
    boolean isConnected();
    boolean isForeground();

    void reset();
    void refresh();
    void flush();

    void clearCache();

    void pause();
    void resume();

    /**
     * The register overloads differ only by parameter type, so a bare null argument is ambiguous
     * and will not compile without a cast.
     */
    void register(PushConfig config);
    void register(TPushOptions options);
    void register(DPushOptions options);
    void register(CommonDiPushListener listener);
    void register(OnStartPushListener listener);
    /**
     * The wildcard accepts a listener of any type argument.
     */
    void register(DmcDiPushListener<?> listener);
    void register(Intent intent);
    void register(BroadcastReceiver receiver);
    /**
     * A boolean literal binds to this primitive overload rather than to any reference-typed one.
     */
    void register(boolean supportDifferentCertificate);
    void register(String appId);

    /**
     * Passing a bare null as the second argument is ambiguous among the Message, byte[] and
     * BinaryMsg overloads.
     */
    BigInteger sendMessage(int cmd, Message msg);
    BigInteger sendMessage(int cmd, byte[] msg);
    BigInteger sendMessage(int cmd, BinaryMsg msg);
    BigInteger sendMessage(MsgType msgType, Message msg);

    PushConfig getPushConfig();

    void unregister(TPushOptions options);
    void unregister(DPushOptions options);
    void unregister(BroadcastReceiver receiver);
    void unregister(CommonDiPushListener listener);
    void unregister(OnStartPushListener listener);
    void unregister(DmcDiPushListener<?> listener);
    void unregister(boolean supportDifferentCertificate);

    /**
     * The fields are implicitly public static final compile-time constants, so callers inline them
     * and must be recompiled if a value changes.
     */
    interface Command {

        int MSG_TYPE_0 = 0;
        int MSG_TYPE_1 = 1;
        int MSG_TYPE_2 = 2;
        int MSG_TYPE_3 = 3;
        int MSG_TYPE_4 = 4;

        int MSG_TYPE_13 = 13;
        int MSG_TYPE_22 = 22;
        int MSG_TYPE_35 = 35;
        int MSG_TYPE_54 = 54;

        int MSG_TYPE_111 = 111;
        int MSG_TYPE_114 = 114;
        int MSG_TYPE_202 = 202;
        int MSG_TYPE_303 = 303;

        int MSG_TYPE_301 = 301;
        int MSG_TYPE_3300 = 3300;

        int MSG_TYPE_2050 = 2050;
        int MSG_TYPE_2051 = 2051;
        int MSG_TYPE_2060 = 2060;

        int MSG_TYPE_2000 = 2000;
        int MSG_TYPE_2001 = 2001;
        int MSG_TYPE_2002 = 2002;

        int MSG_TYPE_2071 = 2071;
        int MSG_TYPE_2070 = 2070;
        int MSG_TYPE_2072 = 2072;
        int MSG_TYPE_2073 = 2073;
        int MSG_TYPE_2074 = 2074;
        int MSG_TYPE_2075 = 2075;
        int MSG_TYPE_2076 = 2076;
        int MSG_TYPE_2089 = 2089;
    }

}
