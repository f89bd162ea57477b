/*
 * Pairs a service domain with its API key; both are non-null strings.
 */
package com.dorvero.ng.internal.sourceconfig.models

import androidx.annotation.Keep

@Keep
data class ServiceDomain(
    val domain: String,
    val apikey: String
)
