/*
 * Matches each non-null value against a case-insensitive scheme pattern and prepends the prefix
 * only when the match fails; the Companion has nothing beyond its constructors.
 */
package com.instabug.apm.webview.webview_trace.util;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

/**
 * Prefixes values that have no URL scheme with {@code https://}; {@code null} stays {@code null}.
 */
public final class UrlNormalizer implements StringTransformer {

    public static final Companion Companion = new Companion(null);

    @Nullable
    @Override
    public String invoke(@Nullable String value) {
        return value != null ? withHttpsScheme(value) : null;
    }

    private String withHttpsScheme(String value) {
        Regex SCHEME_PATTERN = new Regex("^[a-z][a-z0-9+.-]*://.*", RegexOption.IGNORE_CASE);

        return SCHEME_PATTERN.matches(value) ? value : "https://" + value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
