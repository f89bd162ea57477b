package com.dorvero.ng.enums

enum class AdsRecurrence {
    ONCE,
    REPEAT
}
