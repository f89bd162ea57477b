package common

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/** The stories product feed: `{"products":[{"productId":..,"variants":[..]}]}` (read from JSON only). */
class ProductFeedResponse(val products: List<Item>?) {

    class Item(
        val productId: String?,
        val productGroupId: String?,
        val title: String?,
        val url: String?,
        val description: String?,
        val price: Double?,
        val salesPrice: Double?,
        val currency: String?,
        val imageUrls: List<String>?,
        val variants: List<Variant>?,
        val ctaText: String?,
        val rating: Double?,
        val reviewCount: Int?
    )

    class Variant(val name: String?, val value: String?, val key: String?, val source: String?)

    companion object {
        fun serializer(): KSerializer<ProductFeedResponse> = object : KSerializer<ProductFeedResponse> {
            override val descriptor: SerialDescriptor = buildClassSerialDescriptor("common.ProductFeedResponse")

            override fun serialize(encoder: Encoder, value: ProductFeedResponse) =
                throw UnsupportedOperationException("the product feed is only read")

            override fun deserialize(decoder: Decoder): ProductFeedResponse {
                val root = (decoder as JsonDecoder).decodeJsonElement().jsonObject
                return ProductFeedResponse((root["products"] as? JsonArray)?.map { item(it.jsonObject) })
            }
        }

        private fun item(o: JsonObject) = Item(
            o.string("productId"), o.string("productGroupId"), o.string("title"), o.string("url"),
            o.string("description"), o.number("price"), o.number("salesPrice"), o.string("currency"),
            (o["imageUrls"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content },
            (o["variants"] as? JsonArray)?.map {
                val v = it.jsonObject
                Variant(v.string("name"), v.string("value"), v.string("key"), v.string("source"))
            },
            o.string("ctaText"), o.number("rating"), (o["reviewCount"] as? JsonPrimitive)?.intOrNull
        )

        private fun JsonObject.string(key: String): String? =
            (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

        private fun JsonObject.number(key: String): Double? = (this[key] as? JsonPrimitive)?.doubleOrNull
    }
}
