/*
 * Describes one GraphQL query that asks whether a customer is eligible and linked for a BNPL
 * option, given a merchant, account, amount, encoded request and checksum, and turns the reply
 * into typed objects. The constructor values become the query's variables, and compose writes them
 * into the request body alongside the minified query text. The response field's arguments refer to
 * those variables by name. Replies go to the imported response parser together with this query,
 * and Data and then BnplEligibility are built from nested readers through their invoke operators.
 * Each parse and compose overload ends in one that takes scalar type adapters and uses the
 * defaults when none are given.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import java.io.IOException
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

data class BnplEligibilityQuery(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val bnplName: BNPL,
    val amount: Double,
    val base64Request: String,
    val checksum: String
) : Query<BnplEligibilityQuery.Data, BnplEligibilityQuery.Data, setRegistrationCallback.Instrument> {
    
  /**
   * Built once per instance, and marked transient so Java serialization skips it. Both methods
   * read the constructor properties, so they always reflect the values passed in.
   */
  @Transient
  private val variables: setRegistrationCallback.Instrument = object : setRegistrationCallback.Instrument() {
    // Keys match the variable names declared in QUERY_DOCUMENT. Here customer and bnplName go in
    // as objects, unlike in marshaller below.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customer"] = customer
      result["bnplName"] = bnplName
      result["amount"] = amount
      result["base64Request"] = base64Request
      result["checksum"] = checksum
      return result
    }

    // Customer is written through its own marshaller and bnplName as its rawValue string. Amount
    // goes through a separate Instrument call rather than valueOf.
    override fun marshaller(): onMediaButtonEvent = onMediaButtonEvent {
        it.valueOf("merchantKey", merchantKey)
        it.valueOf("accountKey", accountKey)
        it.valueOf("customer", customer.marshaller())
        it.valueOf("bnplName", bnplName.rawValue)
        it.Instrument("amount", amount)
        it.valueOf("base64Request", base64Request)
        it.valueOf("checksum", checksum)
      }
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): setRegistrationCallback.Instrument = variables

  override fun name(): setRatingType = OPERATION_NAME

  /**
   * Hands each response reader to Data.invoke.
   */
  override fun responseFieldMapper(): onPlayFromMediaId<Data> = onPlayFromMediaId {
        Data(it)
      }

  /**
   * Every other parse overload ends here.
   */
  @Suppress("UNCHECKED_CAST")
  @Throws(IOException::class)
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> = onRemoveQueueItem.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so the BufferedSource overload can read them.
   */
  @Suppress("UNCHECKED_CAST")
  @Throws(IOException::class)
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters.
   */
  @Suppress("UNCHECKED_CAST")
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): setSessionActivity<Data> = parse(source, onAddQueueItem.DEFAULT)

  @Suppress("UNCHECKED_CAST")
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): setSessionActivity<Data> = parse(byteString, onAddQueueItem.DEFAULT)

  /**
   * Traces to compose(this, false, true, adapters). Matching the parameters of the three-argument
   * overload below, that means no automatic persisting and the full query text included.
   */
  override fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString = onFastForward.compose(this,false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(onAddQueueItem.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: onAddQueueItem): ByteString = onFastForward.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters)

  /**
   * Returns the fixed identifier held in the companion object.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the parsed data unchanged, because the query's data and wrapped types are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val bnplEligibility: BnplEligibility
  ) : setRegistrationCallback._2 {
    override fun marshaller(): onPlayFromUri = onPlayFromUri {
        it.valueOf(RESPONSE_FIELDS[0], bnplEligibility.marshaller())
      }

    companion object {
      /**
       * The single field maps each server argument to the variable of the same name, so values
       * come from variables() rather than being inlined. The false marks the field as not
       * optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("bnplEligibility", "bnplEligibility", mapOf<String, Any>(
              "merchantKey" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "merchantKey"
              ),
              "accountKey" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "accountKey"
              ),
              "customer" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "customer"
              ),
              "bnplName" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "bnplName"
              ),
              "checksum" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "checksum"
              ),
              "base64Request" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "base64Request"
              ),
              "amount" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "amount"
              )
          ), false, null)
      )

      /**
       * The !! throws NullPointerException if the reply has no bnplEligibility object.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Data {
        return Data(
            bnplEligibility = reader.`$values`<BnplEligibility>(RESPONSE_FIELDS[0]) { reader ->
                  BnplEligibility(reader)
                }!!
        )
      }

    }
  }

  data class BnplEligibility(
    val __typename: String,
    val isEligible: Boolean,
    val isLinked: Boolean
  ) {
    /**
     * Writes in RESPONSE_FIELDS order: index 0 is __typename, 1 is isEligible and 2 is isLinked.
     * Reordering the array would break these indexes and the ones in invoke.
     */
    fun marshaller(): onPlayFromUri = onPlayFromUri {
        it.`$values`(RESPONSE_FIELDS[0], __typename)
        it.`$values`(RESPONSE_FIELDS[1], isEligible)
        it.`$values`(RESPONSE_FIELDS[2], isLinked)
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isEligible", "isEligible", null, false, null),
          ResponseField.forBoolean("isLinked", "isLinked", null, false, null)
      )

      /**
       * Each !! throws when the reply omits a field or gives null for it, matching the
       * non-optional flags in RESPONSE_FIELDS.
       */
      operator fun invoke(reader: onPrepareFromMediaId): BnplEligibility {
        return BnplEligibility(
            __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!,
            isEligible = reader.`$values`(RESPONSE_FIELDS[1])!!,
            isLinked = reader.`$values`(RESPONSE_FIELDS[2])!!
        )
      }

    }
  }

  companion object {
    const val OPERATION_ID: String = "73fb0c4736c0e7c5b6c63fbbc73454678ff85a3a265e1891376f1cffc2072efc"

    /**
     * Minified once, when the companion object is initialized. ${'$'} yields a literal dollar sign
     * so the GraphQL variable names are not read as Kotlin string templates.
     */
    val QUERY_DOCUMENT: String = onCustomAction.minify(
        """
        query bnplEligibility(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}bnplName: BNPL!, ${'$'}amount: Float!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {
          bnplEligibility(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, bnplName: ${'$'}bnplName, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, amount: ${'$'}amount) {
            __typename
            isEligible
            isLinked
          }
        }
        """.trimIndent()
    )

    /**
     * Gives "bnplEligibility", the same name as the operation in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: setRatingType = object : setRatingType {
        override fun name(): String {
          return "bnplEligibility"
        }
      }
  }
}
