package com.dorvero.ng.enums

enum class LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
