/*
 * Keeps one process-wide list of enabled log levels, set through setLogLevels, and gates debug and
 * error calls on whether DEBUG or ERROR is in that list. The static methods on the outer class
 * forward to the single Companion instance, which reads and writes the same static fields, so
 * callers may use either form. Until setLogLevels is given a non-null list, every show call does
 * nothing. getInstance creates one instance lazily under the Companion's lock.
 */
package com.dorvero.ng.utilities;

import com.dorvero.ng.enums.LogLevel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class VmaxLogger {

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static VmaxLogger singletonInstance;

    /**
     * Null until setLogLevels is called, and null turns every level off; the list is stored as
     * given, not copied.
     */
    private static List<? extends LogLevel> logLevels;

    public static final void setLogLevels(List<? extends LogLevel> logLevels) {
        Companion.setLogLevels(logLevels);
    }

    public static final void showDebugLog(String message) {
        Companion.showDebugLog(message);
    }

    public static final void showDebugLog(String tag, String message) {
        Companion.showDebugLog(tag, message);
    }

    public static final void showErrorLog(String message) {
        Companion.showErrorLog(message);
    }

    public static final void showErrorLog(String tag, String message) {
        Companion.showErrorLog(tag, message);
    }

    public static final class Companion {

        private Companion(){};

        public final VmaxLogger getInstance$VmaxNGCore_alneren() {
            // Locking on the Companion, the only instance of which is the static field, makes the
            // null check and the creation one step, so concurrent first calls get the same object.
            synchronized(this) {
                if (singletonInstance == null) {
                    singletonInstance=new VmaxLogger();
                }
                return singletonInstance;
            }
        }

        public final void setLogLevels(List<? extends LogLevel> logLevels){
            VmaxLogger.logLevels = logLevels;
        }

        public final void showDebugLog(String message){
            if (logLevels != null && logLevels.contains(LogLevel.DEBUG)){
                // the message is required once debug logging is enabled
                Intrinsics.checkNotNull(message);
            }
        }

        /**
         * Same DEBUG gate as the one-argument form.
         */
        public final void showDebugLog(String tag, String message){
            if (logLevels != null && logLevels.contains(LogLevel.DEBUG)){
                Intrinsics.checkNotNull(message);
            }
        }

        public final void showErrorLog(String message){
            if (logLevels != null && logLevels.contains(LogLevel.ERROR)){
                // the message is required once error logging is enabled
                Intrinsics.checkNotNull(message);
            }
        }

        /**
         * Same ERROR gate as the one-argument form.
         */
        public final void showErrorLog(String tag, String message){
            if (logLevels != null && logLevels.contains(LogLevel.ERROR)){
                Intrinsics.checkNotNull(message);
            }
        }
    }

    /**
     * Created when the class initializes; every outer static method calls through it.
     */
    public static final Companion Companion = new Companion();
}
