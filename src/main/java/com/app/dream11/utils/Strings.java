package com.app.dream11.utils;

import com.app.dream11.R;

import o.BaseFeature;

/** Texts a feature looks up through its string resources. */
public final class Strings {
    private Strings() {
    }

    /** The generic error text. */
    public static final class DefaultError {
        private DefaultError() {
        }

        public static String get(BaseFeature feature) {
            return feature.getStringById(R.string.default_error);
        }
    }
}
