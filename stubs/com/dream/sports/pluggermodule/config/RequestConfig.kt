/*
 * Stands in for the Plugger SDK login plugin (the sign-in service, not rebuilt here; named by its
 * callers), which is not served anywhere. Only the members the tree calls.
 * RequestConfig: the login plugin's HTTP settings.
 */
package com.dream.sports.pluggermodule.config

import o.RetryOptions
import o.SessionConfig

class RequestConfig(
    val baseUrl: String,
    val enableLogging: Boolean,
    val connectionTimeMs: Int,
    val sessionConfig: SessionConfig,
    val retry: RetryOptions
)
