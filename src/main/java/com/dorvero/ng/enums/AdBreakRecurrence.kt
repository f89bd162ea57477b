package com.dorvero.ng.enums

enum class AdBreakRecurrence {
    CONSEQUTIVE_CAMPAIGN_REPEAT_NOT_ALLOWED
}
