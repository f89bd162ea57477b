/*
 * Registers a React Native native module named RemoteComponent. Its one JavaScript-callable method
 * multiplies two numbers and resolves the caller's promise with the product.
 */
package com.talrodex;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteComponentModule extends ReactContextBaseJavaModule {
  public static final String NAME = "RemoteComponent";

  public static final Companion Companion = new Companion();

  public RemoteComponentModule(ReactApplicationContext reactContext) {
    super(reactContext);
    Intrinsics.checkNotNullParameter(reactContext, "reactContext");
  }

  @ReactMethod
  public final void multiply(double a, double b, Promise promise) {
    Intrinsics.checkNotNullParameter(promise, "promise");
    promise.resolve(a * b);
  }

  @Override
  public String getName() {
    return "RemoteComponent";
  }

  public static final class Companion {
    private Companion() {
    }
  }
}
