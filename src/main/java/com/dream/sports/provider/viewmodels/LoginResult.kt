package com.dream.sports.provider.viewmodels

/** The outcomes of a sign-in session check and consent; `string` is the name reported as the cause. */
enum class LoginResult {
    ERROR_CONSENT_REQUIRED,
    ERROR_USER_LOGGED_OUT,
    ERROR_INVALID_INPUT,
    CHECK_SESSION_ERROR,
    CHECK_SESSION_EXCEPTION,
    CHECK_SESSION_INVALID_SUCCESS_CODE,
    MARK_CONSENT_SUCCESS,
    MARK_CONSENT_ERROR,
    MARK_CONSENT_EXCEPTION,
    MARK_CONSENT_INVALID_SUCCESS_CODE,
    EXCEPTION_COROUTINE;

    val string: String
        get() = name
}
