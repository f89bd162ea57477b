package com.dorvero.ng.enums

enum class CacheMode {
    FULL_CACHING,
    MARKUP_CACHING
}
