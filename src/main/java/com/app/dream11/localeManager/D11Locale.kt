package com.app.dream11.localeManager

import java.util.Locale

/**
 * The app's languages: langKey is the key the app and JS use, androidLangKey the Android locale's
 * language code. UNKNOWN stands for a language the app does not offer.
 */
enum class D11Locale(val langKey: String, val androidLangKey: String) {
    ENGLISH("en", "en"),
    HINDI("hi", "hi"),
    MARATHI("mr", "mr"),
    KANNADA("kn", "kn"),
    UNKNOWN("", "");

    companion object {
        /** The app language of an Android locale, UNKNOWN when the app does not offer it. */
        @JvmStatic
        fun fromLocale(locale: Locale): D11Locale =
            values().firstOrNull { it != UNKNOWN && it.androidLangKey == locale.language } ?: UNKNOWN
    }
}
