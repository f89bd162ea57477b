/*
 * Maps supported Android ABI names to enum constants, with a Companion lookup that finds the
 * constant whose ABI name matches a string through StringComparator.
 */
package com.app.dream11.dream11;

import java.io.Serializable;

import common.StringComparator;

public enum PlatformArchitecture implements Serializable {
    ARMEABI_V7A("armeabi-v7a"), ARM64_V8A("arm64-v8a"), X86("x86"), X86_64("x86_64");
    private final String abiName;

    PlatformArchitecture(String abiName) {
        this.abiName = abiName;
    }

    public final String getAbiName() {
        return abiName;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Scans constants in declaration order and returns the first match; an unmatched string
         * yields null instead of the exception Enum.valueOf throws.
         */
        public static PlatformArchitecture valueOf(String abi) {
            for (PlatformArchitecture type : values()) {
                if (StringComparator.equalsIgnoreCase(type.getAbiName(), abi, true)) {
                    return type;
                }
            }
            return null;
        }

    }
    public final static Companion Companion = new Companion();
}
