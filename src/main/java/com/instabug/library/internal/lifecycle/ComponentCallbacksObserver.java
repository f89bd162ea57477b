/*
 * Gives the platform component callbacks empty defaults for low-memory and configuration changes,
 * leaving onTrimMemory for implementers to supply.
 */
package com.instabug.library.internal.lifecycle;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;


/**
 * Local [ComponentCallbacks2] implementation that provides default implementations for the callbacks.
 */
public interface ComponentCallbacksObserver extends ComponentCallbacks2 {

  @Override
  default void onLowMemory() {
  }

  @Override
  default void onConfigurationChanged(@NonNull Configuration newConfig) {
    // Only rejects a null configuration and otherwise ignores the change.
    Intrinsics.checkNotNullParameter(newConfig, "newConfig");
  }

}
