/*
 * Holds one GraphQL DepositOption fragment as immutable Kotlin values and converts it between
 * those values and a response stream. Reading runs through the companion invoke functions, which
 * pull fields from an onPrepareFromMediaId reader in RESPONSE_FIELDS order and build the nested
 * PaymentOffer, Aggregator (with its Meta) and Meta1 objects on the way down. Writing runs the
 * other way through marshaller(), which pushes the same fields into an onPrepare writer in the
 * same index order and nests each child's own marshaller. FRAGMENT_DEFINITION, RESPONSE_FIELDS,
 * invoke and marshaller must list the same fields in the same order, so adding or moving a field
 * means editing all four together.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AggregatorType
import com.app.dream11.core.service.graphql.api.type.DepositChannel
import com.app.dream11.core.service.graphql.api.type.DepositOptionStatus
import com.app.dream11.core.service.graphql.api.type.DepositOptionType
import com.app.dream11.core.service.graphql.api.type.ListingItemType
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepare
import o.onPrepareFromMediaId

/**
 * Nullable properties match the entries marked optional in RESPONSE_FIELDS; non-null ones are read
 * with !! in invoke. The __typename default applies only when an instance is built by hand,
 * because invoke always passes the value it read.
 */
data class DepositOption(
    val __typename: String = "DepositOption",
    val itemType: ListingItemType,
    val iconURL: String?,
    val displayName: String,
    val id: Int,
    val status: DepositOptionStatus,
    val statusText: String?,
    val minAmountAlertText: String?,
    val minDepositAmount: Double?,
    val successRate: Int?,
    @Deprecated(
        message = "This field is deprecated and will be removed soon.foreach deposit option apis call rewards status before",
    )
    val paymentOffer: PaymentOffer?,
    val aggregator: Aggregator,
    val optionType: DepositOptionType,
    val channel: DepositChannel?,
    val isLinkable: Boolean,
    val bankCode: String?,
    val meta: Meta1?,
) {
    /**
     * Builds a fresh writer callback on each call; every RESPONSE_FIELDS index here must point at
     * the entry whose name and kind match the property written beside it.
     */
    fun marshaller(): onPlayFromUri = object : onPlayFromUri {
        override fun marshal(writer: onPrepare) {
            writer.`$values`(RESPONSE_FIELDS[0], this@DepositOption.__typename)
            // Enum-typed properties are written as their rawValue strings, the same form that
            // invoke turns back into enums through safeValueOf.
            writer.`$values`(RESPONSE_FIELDS[1], this@DepositOption.itemType.rawValue)
            writer.`$values`(RESPONSE_FIELDS[2], this@DepositOption.iconURL)
            writer.`$values`(RESPONSE_FIELDS[3], this@DepositOption.displayName)
            writer.invoke(RESPONSE_FIELDS[4], this@DepositOption.id)
            writer.`$values`(RESPONSE_FIELDS[5], this@DepositOption.status.rawValue)
            writer.`$values`(RESPONSE_FIELDS[6], this@DepositOption.statusText)
            writer.`$values`(RESPONSE_FIELDS[7], this@DepositOption.minAmountAlertText)
            // minDepositAmount is the only Double here, so it is the only field passed through
            // Instrument; a null is passed through unchanged.
            writer.Instrument(RESPONSE_FIELDS[8], this@DepositOption.minDepositAmount)
            writer.invoke(RESPONSE_FIELDS[9], this@DepositOption.successRate)
            // For a null paymentOffer the safe call hands the writer a null marshaller instead of
            // a nested object, which fits its optional entry at index 10.
            writer.valueOf(RESPONSE_FIELDS[10], this@DepositOption.paymentOffer?.marshaller())
            writer.valueOf(RESPONSE_FIELDS[11], this@DepositOption.aggregator.marshaller())
            writer.`$values`(RESPONSE_FIELDS[12], this@DepositOption.optionType.rawValue)
            writer.`$values`(RESPONSE_FIELDS[13], this@DepositOption.channel?.rawValue)
            // isLinkable is a non-null Boolean and goes through the same `$values` overload family
            // as the strings.
            writer.`$values`(RESPONSE_FIELDS[14], this@DepositOption.isLinkable)
            writer.`$values`(RESPONSE_FIELDS[15], this@DepositOption.bankCode)
            writer.valueOf(RESPONSE_FIELDS[16], this@DepositOption.meta?.marshaller())
        }
    }

    /**
     * Nested object read from the paymentOffer selection; all four of its fields are required, so
     * invoke fails with a NullPointerException if any one is null.
     */
    data class PaymentOffer(
        val __typename: String = "PaymentOffer",
        val offerTag: String,
        val offerText: String,
        val offerId: Int,
    ) {
        /**
         * Inside this class RESPONSE_FIELDS resolves to PaymentOffer's own private companion
         * array, not the outer one, so index 3 is offerId.
         */
        fun marshaller(): onPlayFromUri = object : onPlayFromUri {
            override fun marshal(writer: onPrepare) {
                writer.`$values`(RESPONSE_FIELDS[0], this@PaymentOffer.__typename)
                writer.`$values`(RESPONSE_FIELDS[1], this@PaymentOffer.offerTag)
                writer.`$values`(RESPONSE_FIELDS[2], this@PaymentOffer.offerText)
                writer.invoke(RESPONSE_FIELDS[3], this@PaymentOffer.offerId)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("offerTag", "offerTag", null, false, null),
                ResponseField.forString("offerText", "offerText", null, false, null),
                ResponseField.forInt("offerId", "offerId", null, false, null),
            )

            /**
             * Reads the fields in index order and throws on a missing value through !!, because
             * every entry in this array is marked non-optional.
             */
            operator fun invoke(reader: onPrepareFromMediaId): PaymentOffer {
                val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
                val offerTag = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
                val offerText = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!
                val offerId = reader.Instrument(RESPONSE_FIELDS[3])!!
                return PaymentOffer(__typename, offerTag, offerText, offerId)
            }

            /**
             * Wraps invoke in an onPlayFromMediaId so callers that take a mapper object can parse
             * this type.
             */
            fun Mapper(): onPlayFromMediaId<PaymentOffer> = object : onPlayFromMediaId<PaymentOffer> {
                override fun map(responseReader: onPrepareFromMediaId): PaymentOffer = invoke(responseReader)
            }
        }
    }

    /**
     * The aggregator selection: id and type are required, and meta is an optional nested Meta that
     * may be absent.
     */
    data class Aggregator(
        val __typename: String = "Aggregator",
        val id: Int,
        val type: AggregatorType,
        val meta: Meta?,
    ) {
        fun marshaller(): onPlayFromUri = object : onPlayFromUri {
            override fun marshal(writer: onPrepare) {
                writer.`$values`(RESPONSE_FIELDS[0], this@Aggregator.__typename)
                writer.invoke(RESPONSE_FIELDS[1], this@Aggregator.id)
                writer.`$values`(RESPONSE_FIELDS[2], this@Aggregator.type.rawValue)
                // When meta is null the safe call writes a null object, so an Aggregator built
                // without meta can still be written.
                writer.valueOf(RESPONSE_FIELDS[3], this@Aggregator.meta?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forObject("meta", "meta", null, true, null),
            )

            /**
             * Builds an Aggregator from the reader; a missing id or type throws, while a missing
             * meta just leaves the property null.
             */
            operator fun invoke(reader: onPrepareFromMediaId): Aggregator {
                val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
                val id = reader.Instrument(RESPONSE_FIELDS[1])!!
                // The enum arrives as a raw string, is required through !!, and is then mapped
                // through AggregatorType.safeValueOf.
                val type = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!.let { AggregatorType.safeValueOf(it) }
                // The lambda runs only when a meta object is present and parses it with a reader
                // for that nested object; otherwise `$values` yields null here.
                val meta = reader.`$values`<Meta>(RESPONSE_FIELDS[3]) { reader ->
                    Meta.invoke(reader)
                }
                return Aggregator(__typename, id, type, meta)
            }

            fun Mapper(): onPlayFromMediaId<Aggregator> = object : onPlayFromMediaId<Aggregator> {
                override fun map(responseReader: onPrepareFromMediaId): Aggregator = invoke(responseReader)
            }
        }
    }

    /**
     * Nested under aggregator.meta; both strings are required, so a response that omits either
     * makes Meta.invoke throw.
     */
    data class Meta(
        val __typename: String = "SDKMeta",
        val base64Request: String,
        val checksum: String,
    ) {
        fun marshaller(): onPlayFromUri = object : onPlayFromUri {
            override fun marshal(writer: onPrepare) {
                writer.`$values`(RESPONSE_FIELDS[0], this@Meta.__typename)
                writer.`$values`(RESPONSE_FIELDS[1], this@Meta.base64Request)
                writer.`$values`(RESPONSE_FIELDS[2], this@Meta.checksum)
            }
        }

        companion object {
            /**
             * Three entries, all non-optional, in the same order as the marshaller and invoke
             * above and below.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("base64Request", "base64Request", null, false, null),
                ResponseField.forString("checksum", "checksum", null, false, null),
            )

            operator fun invoke(reader: onPrepareFromMediaId): Meta {
                val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
                val base64Request = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
                val checksum = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!
                return Meta(__typename, base64Request, checksum)
            }

            fun Mapper(): onPlayFromMediaId<Meta> = object : onPlayFromMediaId<Meta> {
                override fun map(responseReader: onPrepareFromMediaId): Meta = invoke(responseReader)
            }
        }
    }

    /**
     * Unlike Meta, this is the top-level meta selection and its only data field, cardToken, is
     * nullable.
     */
    data class Meta1(
        val __typename: String = "OptionMeta",
        val cardToken: String?,
    ) {
        fun marshaller(): onPlayFromUri = object : onPlayFromUri {
            override fun marshal(writer: onPrepare) {
                writer.`$values`(RESPONSE_FIELDS[0], this@Meta1.__typename)
                writer.`$values`(RESPONSE_FIELDS[1], this@Meta1.cardToken)
            }
        }

        companion object {
            /**
             * Index 1 is marked optional, so invoke reads cardToken without !! and a null is kept
             * as null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("cardToken", "cardToken", null, true, null),
            )

            operator fun invoke(reader: onPrepareFromMediaId): Meta1 {
                val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
                val cardToken = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])
                return Meta1(__typename, cardToken)
            }

            fun Mapper(): onPlayFromMediaId<Meta1> = object : onPlayFromMediaId<Meta1> {
                override fun map(responseReader: onPrepareFromMediaId): Meta1 = invoke(responseReader)
            }
        }
    }

    companion object {
        /**
         * trimMargin removes each line's indentation up to the leading bar, leaving the query text
         * that matches RESPONSE_FIELDS and the nested arrays field by field.
         */
        val FRAGMENT_DEFINITION: String = """
        |fragment DepositOption on DepositOption {
        |  __typename
        |  itemType
        |  iconURL
        |  displayName
        |  id
        |  status
        |  statusText
        |  minAmountAlertText
        |  minDepositAmount
        |  successRate
        |  paymentOffer {
        |    __typename
        |    offerTag
        |    offerText
        |    offerId
        |  }
        |  aggregator {
        |    __typename
        |    id
        |    type
        |    meta {
        |      __typename
        |      base64Request
        |      checksum
        |    }
        |  }
        |  optionType
        |  channel
        |  isLinkable
        |  bankCode
        |  meta {
        |    __typename
        |    cardToken
        |  }
        |}
        """.trimMargin()

        /**
         * Seventeen entries, indices 0 to 16; the fourth argument marks the field as optional, and
         * it decides where invoke uses !! and where the property is nullable.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forEnum("itemType", "itemType", null, false, null),
            ResponseField.forString("iconURL", "iconURL", null, true, null),
            ResponseField.forString("displayName", "displayName", null, false, null),
            ResponseField.forInt("id", "id", null, false, null),
            ResponseField.forEnum("status", "status", null, false, null),
            ResponseField.forString("statusText", "statusText", null, true, null),
            ResponseField.forString("minAmountAlertText", "minAmountAlertText", null, true, null),
            ResponseField.forDouble("minDepositAmount", "minDepositAmount", null, true, null),
            ResponseField.forInt("successRate", "successRate", null, true, null),
            ResponseField.forObject("paymentOffer", "paymentOffer", null, true, null),
            ResponseField.forObject("aggregator", "aggregator", null, false, null),
            ResponseField.forEnum("optionType", "optionType", null, false, null),
            ResponseField.forEnum("channel", "channel", null, true, null),
            ResponseField.forBoolean("isLinkable", "isLinkable", null, false, null),
            ResponseField.forString("bankCode", "bankCode", null, true, null),
            ResponseField.forObject("meta", "meta", null, true, null),
        )

        /**
         * Parses one DepositOption strictly in index order, descending into nested objects as it
         * reaches them. Any required field that comes back null throws a NullPointerException, so
         * the whole option fails to parse rather than being half built.
         */
        operator fun invoke(reader: onPrepareFromMediaId): DepositOption {
            val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
            // itemType is a required enum: the raw string must be present and is then mapped with
            // ListingItemType.safeValueOf.
            val itemType = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!.let { ListingItemType.safeValueOf(it) }
            val iconURL = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])
            val displayName = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3])!!
            // Int fields come through Instrument; id is required (!!), while successRate at index
            // 9 uses the same call but stays nullable.
            val id = reader.Instrument(RESPONSE_FIELDS[4])!!
            val status = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[5])!!.let { DepositOptionStatus.safeValueOf(it) }
            val statusText = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[6])
            val minAmountAlertText = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[7])
            // minDepositAmount is the one Double and is read through valueOf, matching Instrument
            // on the write side.
            val minDepositAmount = reader.valueOf(RESPONSE_FIELDS[8])
            val successRate = reader.Instrument(RESPONSE_FIELDS[9])
            // Because paymentOffer is optional, an absent object gives null and
            // PaymentOffer.invoke is never called.
            val paymentOffer = reader.`$values`<PaymentOffer>(RESPONSE_FIELDS[10]) { reader ->
                PaymentOffer.invoke(reader)
            }
            // aggregator is the one required nested object: when the response holds null here, the
            // trailing !! throws before the remaining fields are read.
            val aggregator = reader.`$values`<Aggregator>(RESPONSE_FIELDS[11]) { reader ->
                Aggregator.invoke(reader)
            }!!
            val optionType = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[12])!!.let { DepositOptionType.safeValueOf(it) }
            // Unlike the other enums, channel is optional, so a null raw string skips safeValueOf
            // and channel stays null.
            val channel = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[13])?.let { DepositChannel.safeValueOf(it) }
            // isLinkable is read through `$values` without a lambda and must be present.
            val isLinkable = reader.`$values`(RESPONSE_FIELDS[14])!!
            val bankCode = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[15])
            val meta = reader.`$values`<Meta1>(RESPONSE_FIELDS[16]) { reader ->
                Meta1.invoke(reader)
            }
            // Arguments are positional and follow the constructor order, which matches the read
            // order above; __typename is passed explicitly, so the default never applies to parsed
            // instances.
            return DepositOption(
                __typename,
                itemType,
                iconURL,
                displayName,
                id,
                status,
                statusText,
                minAmountAlertText,
                minDepositAmount,
                successRate,
                paymentOffer,
                aggregator,
                optionType,
                channel,
                isLinkable,
                bankCode,
                meta,
            )
        }

        /**
         * Returns a new mapper on each call that just delegates to invoke, for callers that take
         * an onPlayFromMediaId instead of calling invoke directly.
         */
        fun Mapper(): onPlayFromMediaId<DepositOption> = object : onPlayFromMediaId<DepositOption> {
            override fun map(responseReader: onPrepareFromMediaId): DepositOption = invoke(responseReader)
        }
    }
}
