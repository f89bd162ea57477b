/*
 * Defines one GraphQL mutation for the Apollo client. It carries five input values and sends them
 * as request variables, alongside a minified query document that fixes the version argument to V2.
 * On the way back, a parse call hands the JSON to SimpleOperationResponseParser, which calls
 * responseFieldMapper; that builds Data, which in turn builds UnlinkAmazonpayWallet, each from its
 * RESPONSE_FIELDS array. The marshallers run the same path in reverse and write typed data back
 * out by those same array indices.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Being a data class, equality and hashCode cover all five inputs, so two mutations with the same
 * inputs compare equal.
 */
data class UnLinkAmazonpayWalletMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String
) : Mutation<UnLinkAmazonpayWalletMutation.Data, UnLinkAmazonpayWalletMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    // These five keys must match the $-variable names declared in QUERY_DOCUMENT, or the server
    // sees unbound variables.
    override fun valueMap(): Map<String, Any> = mapOf(
        "merchantKey" to merchantKey,
        "accountKey" to accountKey,
        "customer" to customer,
        "base64Request" to base64Request,
        "checksum" to checksum)

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("accountKey", accountKey)
        // Customer is a nested input object, so its own marshaller writes its fields inside this
        // one.
        writer.writeObject("customer", customer.marshaller())
        writer.writeString("base64Request", base64Request)
        writer.writeString("checksum", checksum)
      }
    }
  }

  /**
   * The response parser calls this to turn the top-level data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      response -> Data.invoke(response)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the ByteString in a new Buffer so it can be read through the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the full query text is sent with the
   * variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  companion object {
    const val OPERATION_ID: String =
        "e52254c1fb252773aa35fb9582618dccf191f5ac648e06680d2921e5b46e106f"

    // ${'$'} puts a literal $ into the text, because a bare $ would start a Kotlin string
    // template. trimMargin strips the leading | margins before the whitespace is minified.
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |mutation UnLinkAmazonpayWallet(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {
      |  unlinkAmazonpayWallet(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum, version: V2) {
      |    __typename
      |    message
      |  }
      |}
      """.trimMargin())

    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UnLinkAmazonpayWallet"
    }
  }

  data class Data(val unlinkAmazonpayWallet: UnlinkAmazonpayWallet) : Operation.Data {
    /**
     * Writes the single object field using the same RESPONSE_FIELDS entry that the reader uses.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], unlinkAmazonpayWallet.marshaller())
    }

    /**
     * These arguments must mirror those in QUERY_DOCUMENT. Changing V2 in one place but not the
     * other makes the cache key and the query disagree.
     */
    companion object {
      // Field arguments are bound to the operation's variables; version is fixed to V2
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("unlinkAmazonpayWallet", "unlinkAmazonpayWallet", mapOf(
            "merchantKey" to mapOf(
            "kind" to "Variable",
            "variableName" to "merchantKey"
        ),
            "accountKey" to mapOf(
            "kind" to "Variable",
            "variableName" to "accountKey"
        ),
            "customer" to mapOf(
            "kind" to "Variable",
            "variableName" to "customer"
        ),
            "base64Request" to mapOf(
            "kind" to "Variable",
            "variableName" to "base64Request"
        ),
            "checksum" to mapOf(
            "kind" to "Variable",
            "variableName" to "checksum"
        ),
            "version" to "V2"
        ), false, null)
      )

      /**
       * The !! turns a missing or null unlinkAmazonpayWallet object into a NullPointerException.
       * The field is declared non-optional (false) above.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject<UnlinkAmazonpayWallet>(RESPONSE_FIELDS[0]) { reader ->
            UnlinkAmazonpayWallet.invoke(reader)
          }!!
      )
    }
  }

  data class UnlinkAmazonpayWallet(
    val __typename: String,
    val message: String
  ) {
    /**
     * Index 0 is __typename and index 1 is message. The writer order follows RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * Both strings are non-optional, so a null __typename or message throws a
       * NullPointerException instead of producing an object.
       */
      operator fun invoke(reader: ResponseReader): UnlinkAmazonpayWallet = UnlinkAmazonpayWallet(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }
}
