/*
 * Configures a Json builder so that decoding skips JSON keys the target class lacks.
 */
package o

import kotlin.Unit

import kotlinx.serialization.json.JsonBuilder

internal object JsonBuilderAction : (JsonBuilder) -> Unit {
    override operator fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
