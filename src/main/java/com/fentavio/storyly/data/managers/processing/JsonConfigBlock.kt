/*
 * Configures a JSON builder so that input keys the model doesn't know are ignored.
 */
package com.fentavio.storyly.data.managers.processing

import kotlinx.serialization.json.JsonBuilder

object JsonConfigBlock : (JsonBuilder) -> Unit {
    override fun invoke(jsonInvoker: JsonBuilder) {
        jsonInvoker.ignoreUnknownKeys = true
    }
}
