package com.dorvero.ng.kotlin.io.swagger.client.infrastructure

import okhttp3.Response

/** Status-class checks as properties, handed to [ResponseExtensionsKt]. */
val Response.isInformational: Boolean get() = ResponseExtensionsKt.isInformational(this)

val Response.isClientError: Boolean get() = ResponseExtensionsKt.isClientError(this)
