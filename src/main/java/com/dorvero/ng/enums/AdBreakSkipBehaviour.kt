package com.dorvero.ng.enums

enum class AdBreakSkipBehaviour {
    DEFAULT
}
