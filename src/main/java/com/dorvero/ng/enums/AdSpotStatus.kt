package com.dorvero.ng.enums

enum class AdSpotStatus {
    ACTIVE,
    INACTIVE,
    NOT_AVAILABLE
}
