/*
 * Adapts a SpanIDProvider into a String-returning function that reads spanId on every call.
 */
package com.instabug.apm.appflow.handler

import com.instabug.library.SpanIDProvider

internal class SpanIdSupplier(private val provider: SpanIDProvider) : () -> String {
    private fun getSpanId() = provider.spanId

    override fun invoke(): String = getSpanId()

}
