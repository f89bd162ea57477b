/*
 * Loads the native library when the class loads and records whether it loaded, so callers can
 * check isLibraryLoaded before calling checkForRoot.
 */
package com.app.dream11.rootedDeviceUtils;

import common.NativeLoadFailure;

public class RootedDeviceNative {
  private static boolean libraryLoaded;

  static {
    try {
      System.loadLibrary("toolChecker");
      libraryLoaded = true;
    } catch (UnsatisfiedLinkError lineLinkError) {
      NativeLoadFailure.handle();
    }
  }

  public boolean isLibraryLoaded() {
    return libraryLoaded;
  }

  public native int checkForRoot(Object[] args);
}
