/*
 * Finds the name of the running process and caches it in a static field, so the checks for the
 * push process, a pushservice process or the main process look it up only until one lookup
 * succeeds. On API 28 and above the name comes from Application.getProcessName, otherwise from
 * /proc/<pid>/cmdline.
 */
package com.app.dream11.chat;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessUtils {
  private static final String D11_PUSH_PROCESS = "D11PushProcess";
  private static final String XIAOMI_PROCESS = "pushservice";

  private static String currentProcessFullNameInternal;

  public static final ProcessUtils INSTANCE = new ProcessUtils();

  private ProcessUtils() {
  }

  public static final boolean isPushProcess() {
    String processFullName = getCurrentProcessFullName();
    // Matches by substring, so any name containing D11PushProcess counts; an unknown name gives
    // false.
    return processFullName != null ? processFullName.contains(D11_PUSH_PROCESS) : false;
  }

  public static final boolean isXIAOMIProcess() {
    String processFullName = getCurrentProcessFullName();
    return processFullName != null ? processFullName.contains(XIAOMI_PROCESS) : false;
  }

  public static final boolean isMainProcess(String packageName) {
    Intrinsics.checkNotNullParameter((Object)packageName, "packageName");
    String processFullName = getCurrentProcessFullName();
    // An unknown name counts as the main process, while a known one has to equal the package name
    // exactly, e.g. a name ending in :D11PushProcess gives false.
    return processFullName != null ? Intrinsics.areEqual((Object)processFullName, (Object)packageName) : true;
  }

  public static void getCurrentProcessFullName$annotations() {
  }

  public static final String getCurrentProcessFullName() {
    // A null result is not cached, so a failed lookup is retried on the next call.
    if (currentProcessFullNameInternal == null) {
      currentProcessFullNameInternal = INSTANCE.getProcessName();
    }
    return currentProcessFullNameInternal;
  }

  private static void getCurrentProcessFullNameInternal$annotations() {
  }

  public final String getProcessName() {
    if (Build.VERSION.SDK_INT >= 28) {
      return Application.getProcessName();
    } else {
      int pid = android.os.Process.myPid();
      if (pid <= 0)return null;
      try {
        // Opening a /proc file is disk I/O, so the StrictMode disk-read check is lifted only while
        // the reader is opened and restored in finally.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        BufferedReader bufferedReader;
        try {
          bufferedReader =
              new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        } finally {
          StrictMode.setThreadPolicy(policy);
        }
        String processName = bufferedReader.readLine();
        Intrinsics.checkNotNullExpressionValue(processName, "bufferedReader.readLine()");
        // strip control characters and spaces (including the NUL padding of cmdline) from both ends
        int start = 0;
        int end = processName.length() - 1;
        while (start <= end && processName.charAt(start) <= ' ') {
          start++;
        }
        while (end >= start && processName.charAt(end) <= ' ') {
          end--;
        }
        processName = processName.substring(start, end + 1);
        try {
          bufferedReader.close();
        } catch (Throwable closeError) {
          // a failed close does not affect the name already read
        }
        return processName;
      } catch (Throwable error) {
        return null;
      }
    }
  }

}
