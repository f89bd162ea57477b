package com.fentavio.storyly.analytics

/** The stories SDK's analytics events. */
enum class AnalyticsEvent {
    ParseFailed
}
