package com.dorvero.ng.enums

enum class VmaxRemoteConfigType {
    DEFAULT,
    MAX,
    COUNT
}
