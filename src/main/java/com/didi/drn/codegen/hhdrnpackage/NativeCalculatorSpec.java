/*
 * Declares an abstract React Native module for a calculator. Subclasses implement add, returning
 * the sum through the Promise, while getName gives the bridge the fixed module name.
 */
package com.didi.drn.codegen.hhdrnpackage;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.rufntnrhntoiyudwoedegmgmnnzg;

public abstract class NativeCalculatorSpec extends ReactContextBaseJavaModule implements TurboModule {
    public static final String NAME = "DRNCalculator";

    public NativeCalculatorSpec(ReactApplicationContext context) {
        super(context);
    }

    /**
     * The bridge exposes this to JavaScript; the result arrives by resolving or rejecting the
     * promise, not by a return value.
     */
    @ReactMethod
    public abstract void add(double a, double b, Promise promise);

    @Override
    @rufntnrhntoiyudwoedegmgmnnzg
    public String getName() {
        return NAME;
    }
}
