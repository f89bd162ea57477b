package com.dorvero.ng.enums

enum class AdViewabilityType {
    DISPLAY,
    NATIVE,
    VIDEO
}
