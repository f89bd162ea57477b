/*
 * Fetches a net banking configuration over GraphQL, sending five caller-supplied strings as query
 * variables and reading back a config object with a nullable list of per-page settings. Requests
 * are built by composeRequestBody from this query, its fixed document and its variables. Responses
 * come back through the parse overloads, which all reach onRemoveQueueItem.parse; that call uses
 * responseFieldMapper, which builds Data, which builds NetBankingConfig, which builds each
 * NetBankingPaymentPage. Each nested type keeps a private RESPONSE_FIELDS array that its reader
 * and its marshaller both index by position, so the array order, the reads, the writes and the
 * query's selection set must stay in step.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters as onAddQueueItem
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onCustomAction
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as onFastForward
import o.onMediaButtonEvent
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as onRemoveQueueItem
import com.apollographql.apollo.api.OperationName as setRatingType
import o.setRegistrationCallback
import com.apollographql.apollo.api.Response as setSessionActivity
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The five constructor properties are the only inputs to the request; as a data class, two queries
 * with equal strings compare equal, while the variables property declared in the body takes no
 * part in equals or hashCode.
 */
data class GetNetBankingConfigQuery(
    val customerId: String,
    val checksum: String,
    val accountKey: String,
    val merchantKey: String,
    val base64Request: String
) : Query<GetNetBankingConfigQuery.Data, GetNetBankingConfigQuery.Data, setRegistrationCallback.Instrument> {
    /**
     * Returns the fixed identifier held in the companion, so every instance reports the same value
     * whatever its variables.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Identity mapping, which is why the raw and wrapped data type parameters are both Data.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): setRegistrationCallback.Instrument {
        return variables
    }

    @Transient
    private val variables: setRegistrationCallback.Instrument = object : setRegistrationCallback.Instrument() {
        // Returns a new mutable map on each call, so callers changing it do not affect later
        // calls; the keys must match the $-prefixed variable names declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["customerId"] = customerId
            result["checksum"] = checksum
            result["accountKey"] = accountKey
            result["merchantKey"] = merchantKey
            result["base64Request"] = base64Request
            return result
        }

        // Writes the same five variables with the same names as valueMap; any variable added to
        // the query must be added to both methods.
        override fun marshaller(): onMediaButtonEvent {
            return onMediaButtonEvent {
                it.valueOf("customerId", customerId)
                it.valueOf("checksum", checksum)
                it.valueOf("accountKey", accountKey)
                it.valueOf("merchantKey", merchantKey)
                it.valueOf("base64Request", base64Request)
            }
        }
    }

    override fun name(): setRatingType {
        return OPERATION_NAME
    }

    /**
     * Hands each response reader to the Data companion's invoke, which starts the nested read down
     * to the payment pages.
     */
    override fun responseFieldMapper(): onPlayFromMediaId<Data> {
        return onPlayFromMediaId {
            return@onPlayFromMediaId Data(it)
        }
    }

    /**
     * The other three parse overloads all end up in this one, which passes the source, this query
     * and the adapters to onRemoveQueueItem.parse.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: onAddQueueItem):
        setSessionActivity<Data> {
        return onRemoveQueueItem.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: onAddQueueItem):
        setSessionActivity<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Falls back to onAddQueueItem.DEFAULT when the caller supplies no scalar adapters.
     */
    override fun parse(source: BufferedSource):
        setSessionActivity<Data> {
        return parse(source, onAddQueueItem.DEFAULT)
    }

    override fun parse(byteString: ByteString): setSessionActivity<Data> {
        return parse(byteString, onAddQueueItem.DEFAULT)
    }

    /**
     * Delegates body building to onFastForward.compose with this query, so the body uses this
     * query's variables, document and identifier as compose chooses from the two flags.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean,
                                    withQueryDocument: Boolean,
                                    scalarTypeAdapters: onAddQueueItem): ByteString {
        return onFastForward.compose(
            this, autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Defaults to autoPersistQueries false and withQueryDocument true, so the body carries the
     * full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString {
        return composeRequestBody(false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return composeRequestBody(onAddQueueItem.DEFAULT)
    }

    /**
     * Root of the response, holding the single required netBankingConfig object.
     */
    data class Data(val netBankingConfig: NetBankingConfig) : setRegistrationCallback._2 {
        override fun marshaller(): onPlayFromUri {
            // Nests the config's own marshaller under the one response field, mirroring how invoke
            // reads it.
            return onPlayFromUri {
                it.valueOf(RESPONSE_FIELDS[0], netBankingConfig.marshaller())
            }
        }

        companion object {
            /**
             * The argument map ties each field argument to a variable of the same name and adds a
             * literal version of V2, matching the arguments written in QUERY_DOCUMENT; the false
             * flag marks the field as non-nullable.
             */
            private val RESPONSE_FIELDS :
                Array<ResponseField> =
                arrayOf(ResponseField.forObject("netBankingConfig",
                    "netBankingConfig",
                    mapOf<String, Any>("customerId" to mapOf<String, Any>("kind" to "Variable",
                        "variableName" to "customerId"),
                        "checksum" to mapOf<String, Any>("kind" to "Variable",
                            "variableName" to "checksum"),
                        "base64Request" to mapOf<String, Any>("kind" to "Variable",
                            "variableName" to "base64Request"),
                        "accountKey" to mapOf<String, Any>("kind" to "Variable",
                            "variableName" to "accountKey"),
                        "merchantKey" to mapOf<String, Any>("kind" to "Variable",
                            "variableName" to "merchantKey"),
                        "version" to "V2"),
                    false, null))

            /**
             * Reads the object field and builds it with NetBankingConfig.invoke; the !! throws a
             * NullPointerException if the response lacks netBankingConfig.
             */
            operator fun invoke(reader: onPrepareFromMediaId): Data {
                return Data(reader.`$values`(RESPONSE_FIELDS[0]) { reader ->
                    NetBankingConfig.invoke(
                        reader
                    )
                }!!)
            }
        }
    }

    data class NetBankingConfig(
        val __typename: String,
        val loginAssist: Boolean,
        val autoReadOTP: Boolean,
        val autoSubmitOTP: Boolean,
        val otpSubmitTimeInSeconds: Int,
        val netBankingPaymentPages: List<NetBankingPaymentPage>?
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS index order; the Int field goes through invoke and the
         * list through the list writer, as in the reader.
         */
        fun marshaller(): onPlayFromUri {
            return onPlayFromUri {
                it.`$values`(RESPONSE_FIELDS[0], __typename)
                it.`$values`(RESPONSE_FIELDS[1], loginAssist)
                it.`$values`(RESPONSE_FIELDS[2], autoReadOTP)
                it.`$values`(RESPONSE_FIELDS[3], autoSubmitOTP)
                it.invoke(RESPONSE_FIELDS[4], otpSubmitTimeInSeconds)
                // When netBankingPaymentPages is null the lambda's safe call writes no items;
                // otherwise each page writes its own nested marshaller.
                it.`CampaignStorageManager$storage$2`(
                    RESPONSE_FIELDS[5],
                    netBankingPaymentPages
                ) { list, listItemWriter ->
                    list?.forEach {
                        listItemWriter.`$values`(it.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * Only netBankingPaymentPages is declared optional (true); the other five fields are
             * required, which matches the non-null constructor properties.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("loginAssist", "loginAssist", null, false, null),
                ResponseField.forBoolean("autoReadOTP", "autoReadOTP", null, false, null),
                ResponseField.forBoolean("autoSubmitOTP", "autoSubmitOTP", null, false, null),
                ResponseField.forInt("otpSubmitTimeInSeconds", "otpSubmitTimeInSeconds", null,
                    false, null),
                ResponseField.forList("netBankingPaymentPages", "netBankingPaymentPages",
                    null, true, null)
            )

            /**
             * Required fields are forced with !!, so a missing value throws; the list is read with
             * a nested object reader per item, a null list stays null, and map with !! throws if
             * any single item is null, giving a List without null elements.
             */
            operator fun invoke(reader: onPrepareFromMediaId): NetBankingConfig {
                return NetBankingConfig(reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!,
                    reader.`$values`(RESPONSE_FIELDS[1])!!,
                    reader.`$values`(RESPONSE_FIELDS[2])!!,
                    reader.`$values`(RESPONSE_FIELDS[3])!!,
                    reader.Instrument(RESPONSE_FIELDS[4])!!,
                    reader.Instrument(RESPONSE_FIELDS[5]) { reader ->
                        reader.Instrument { reader ->
                            NetBankingPaymentPage.invoke(reader)
                        }
                    }?.map { it!! })
            }
        }
    }

    /**
     * One page's settings; only __typename, showResendButton and disableURLScan are non-null, and
     * every other property may be absent in the response.
     */
    data class NetBankingPaymentPage(
        val __typename: String,
        val bankName: String?,
        val otpUrlRegex: String?,
        val otpInputField: String?,
        val otpSubmitButton: String?,
        val otpResendLink: String?,
        val otpSenderRegex: String?,
        val messageBodyRegex: String?,
        val otpRegex: String?,
        val showResendButton: Boolean,
        val timer: Int?,
        val disableURLScan: Boolean,
        val resendLimit: Int?,
        val loginButton: String?,
        val customerIdInputField: String?,
        val passwordInputField: String?,
        val loginPageUrlRegex: String?,
        val checkpointPageUrlRegex: String?
    ) {
        /**
         * Index order must follow RESPONSE_FIELDS; for example index 10 is timer and index 12 is
         * resendLimit, both Int fields written with invoke, while the rest are Strings or Booleans
         * written with $values.
         */
        fun marshaller(): onPlayFromUri {
            return onPlayFromUri {
                it.`$values`(RESPONSE_FIELDS[0], __typename)
                it.`$values`(RESPONSE_FIELDS[1], bankName)
                it.`$values`(RESPONSE_FIELDS[2], otpUrlRegex)
                it.`$values`(RESPONSE_FIELDS[3], otpInputField)
                it.`$values`(RESPONSE_FIELDS[4], otpSubmitButton)
                it.`$values`(RESPONSE_FIELDS[5], otpResendLink)
                it.`$values`(RESPONSE_FIELDS[6], otpSenderRegex)
                it.`$values`(RESPONSE_FIELDS[7], messageBodyRegex)
                it.`$values`(RESPONSE_FIELDS[8], otpRegex)
                it.`$values`(RESPONSE_FIELDS[9], showResendButton)
                it.invoke(RESPONSE_FIELDS[10], timer)
                it.`$values`(RESPONSE_FIELDS[11], disableURLScan)
                it.invoke(RESPONSE_FIELDS[12], resendLimit)
                it.`$values`(RESPONSE_FIELDS[13], loginButton)
                it.`$values`(RESPONSE_FIELDS[14], customerIdInputField)
                it.`$values`(RESPONSE_FIELDS[15], passwordInputField)
                it.`$values`(RESPONSE_FIELDS[16], loginPageUrlRegex)
                it.`$values`(RESPONSE_FIELDS[17], checkpointPageUrlRegex)
            }
        }

        companion object {
            /**
             * Eighteen entries, one per constructor property in the same order; the three entries
             * flagged false are the three non-null properties, and all others are flagged true.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("bankName", "bankName", null, true, null),
                ResponseField.forString("otpUrlRegex", "otpUrlRegex", null, true, null),
                ResponseField.forString("otpInputField", "otpInputField", null, true, null),
                ResponseField.forString("otpSubmitButton", "otpSubmitButton", null, true, null),
                ResponseField.forString("otpResendLink", "otpResendLink", null, true, null),
                ResponseField.forString("otpSenderRegex", "otpSenderRegex", null, true, null),
                ResponseField.forString("messageBodyRegex", "messageBodyRegex", null, true, null),
                ResponseField.forString("otpRegex", "otpRegex", null, true, null),
                ResponseField.forBoolean("showResendButton", "showResendButton", null, false, null),
                ResponseField.forInt("timer", "timer", null, true, null),
                ResponseField.forBoolean("disableURLScan", "disableURLScan", null, false, null),
                ResponseField.forInt("resendLimit", "resendLimit", null, true, null),
                ResponseField.forString("loginButton", "loginButton", null, true, null),
                ResponseField.forString("customerIdInputField", "customerIdInputField", null, true,
                    null),
                ResponseField.forString("passwordInputField", "passwordInputField", null, true,
                    null),
                ResponseField.forString("loginPageUrlRegex", "loginPageUrlRegex", null, true, null),
                ResponseField.forString("checkpointPageUrlRegex", "checkpointPageUrlRegex", null,
                    true, null)
            )

            /**
             * String fields use one reader call, Booleans $values and Ints Instrument; only
             * indexes 0, 9 and 11 are forced with !!, so a missing __typename, showResendButton or
             * disableURLScan throws while other missing fields become null.
             */
            operator fun invoke(reader: onPrepareFromMediaId): NetBankingPaymentPage {
                return NetBankingPaymentPage(reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!,
                    reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1]),
                    reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2]),
                    reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3]),
                    reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[4]),
                    reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[5]),
                    reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[6]),
                    reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[7]),
                    reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[8]),
                    reader.`$values`(RESPONSE_FIELDS[9])!!,
                    reader.Instrument(RESPONSE_FIELDS[10]),
                    reader.`$values`(RESPONSE_FIELDS[11])!!,
                    reader.Instrument(RESPONSE_FIELDS[12]),
                    reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[13]),
                    reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[14]),
                    reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[15]),
                    reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[16]),
                    reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[17]))
            }
        }
    }

    companion object {
        /**
         * The two literals are joined at compile time into one constant string.
         */
        const val OPERATION_ID: String = "83168be6fe0fd9be383ce1ffb6babbbfec4559ba5151d35790e73f7a" + "6f0036ed"

        /**
         * Minified once when the companion initializes; all five variables are declared as
         * non-null String, version is fixed to V2 in the text, and the selection set lists the
         * same fields, in the same order, as the RESPONSE_FIELDS arrays.
         */
        val QUERY_DOCUMENT: String = onCustomAction.minify("query getNetBankingConfig(" + "\$customerId: String!, \$checksum: String!, \$accountKey: String!, " + "\$merchantKey: String!, \$base64Request: String!) {\n  netBankingConfig(customerI" + "d: \$customerId, " + "checksum: \$checksum, base64Request: " + "\$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, versio" + "n: V2) {\n    __typename\n    loginAssist\n    autoReadOTP\n    autoSubmitOT" + "P\n    otpSubmitTimeInSeconds\n    netBankingPaymentPages {\n      __typename\n " + "     bankName\n      otpUrlRegex\n      otpInputField\n      otpSubmitButton\n   " + "   otpResendLink\n      otpSenderRegex\n      messageBodyRegex\n      otpRegex\n   " + "   showResendButton\n      timer\n      disableURLScan\n      resendLimit\n      " + "loginButton\n      customerIdInputField\n      passwordInputField\n      loginPage" + "UrlRegex\n      checkpointPageUrlRegex\n    }\n  }\n}")

        /**
         * Reports getNetBankingConfig, the operation name written in QUERY_DOCUMENT, through the
         * single object shared by every instance.
         */
        val OPERATION_NAME: setRatingType = object : setRatingType {
            override fun name(): String {
                return "getNetBankingConfig"
            }
        }
    }
}
