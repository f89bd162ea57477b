package com.app.dream11.core

/** What the app does with an error response; the callers use SHOW_ERROR_MESSAGE. */
enum class ErrorActionEnum {
    SHOW_ERROR_MESSAGE
}
