package com.alralin.commons.theming

/**
 * The merchant's theme for the SDK's screens: brand name, logo and the header and primary-button
 * colours. The button colours may be absent (the default theme has none).
 */
data class ThemeConfig(
    val brandName: String,
    val logoUrl: String,
    val headerColor: String,
    val headerTextColor: String,
    val buttonPrimaryColor: String? = null,
    val buttonPrimaryTextColor: String? = null
)
