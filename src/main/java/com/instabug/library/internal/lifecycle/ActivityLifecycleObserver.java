/*
 * Gives the platform activity lifecycle callbacks default bodies for started, save-instance-state,
 * resumed and stopped, so implementers override only what they need. Created, paused and destroyed
 * have no default and must still be written.
 */
package com.instabug.library.internal.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;


/**
 * Local [Application.ActivityLifecycleCallbacks] implementation that provides default implementations for the callbacks.
 */
public interface ActivityLifecycleObserver extends Application.ActivityLifecycleCallbacks {

  /**
   * Each default here only rejects a null activity and otherwise does nothing.
   */
  default void onActivityStarted(@NonNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  /**
   * Both arguments are null-checked; outState is never written, so nothing is added to the saved
   * state.
   */
  default void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(outState, "outState");
  }

  default void onActivityResumed(@NonNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  default void onActivityStopped(@NonNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }
}
