package com.app.dream11.core.service

/** The answer to a runtime permission request: granted (SUCCESS) or not. */
enum class PermissionEnum {
    SUCCESS,
    FAILURE,
}
