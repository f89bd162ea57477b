/*
 * Describes one GraphQL mutation that unlinks a wallet and turns its JSON reply back into typed
 * objects. The six constructor values become the request variables, and composeRequestBody puts
 * them into a request body together with the query document. When a reply arrives, each parse
 * overload ends in SimpleOperationResponseParser, which calls responseFieldMapper. That mapper
 * builds Data, which then builds the nested UnlinkWallet from the single field that the mutation
 * selects.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.Wallet
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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

data class UnlinkWalletMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String,
  val walletName: Wallet
) : Mutation<UnlinkWalletMutation.Data, UnlinkWalletMutation.Data, Operation.Variables> {
  // Operation variables built from the constructor properties; not part of equality.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns the raw objects, so customer stays a Customer and walletName stays a Wallet enum;
    // only marshaller turns them into wire values.
    override fun valueMap(): Map<String, Any> = mapOf("merchantKey" to merchantKey,
        "accountKey" to accountKey,
        "customer" to customer,
        "base64Request" to base64Request,
        "checksum" to checksum,
        "walletName" to walletName)

    // Writes the JSON variables. Customer is written as a nested input object through its own
    // marshaller, and the Wallet enum is written as its rawValue string.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeString("merchantKey", merchantKey)
      it.writeString("accountKey", accountKey)
      it.writeObject("customer", customer.marshaller())
      it.writeString("base64Request", base64Request)
      it.writeString("checksum", checksum)
      it.writeString("walletName", walletName.rawValue)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Each reply is read by Data.invoke, so a missing unlinkWallet field fails there rather than
   * here.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * Returns the value unchanged, because this mutation uses Data for both the raw type and the
   * wrapped type.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Every other parse overload ends up here, and the parser uses this operation's
   * responseFieldMapper to build Data.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload can do the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar mappings apply.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query document and never uses automatic persisted queries. Only the
   * scalar adapters can be changed.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose whether to use persisted queries and whether to include the document,
   * for example sending only the id when withQueryDocument is false.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val unlinkWallet: UnlinkWallet
  ) : Operation.Data {
    // Writes unlinkWallet back under the same response field that invoke reads from.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(
          RESPONSE_FIELDS[0], unlinkWallet.marshaller()
      )
    }

    companion object {
      /**
       * Holds a single field. Its argument map points each argument at the variable of the same
       * name, while version is the fixed value V2 rather than a variable. The false flag marks the
       * field as non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject(
              "unlinkWallet",
              "unlinkWallet",
              mapOf<String, Any>(
                  "merchantKey" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "merchantKey"
                  ), "accountKey" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "accountKey"
              ), "customer" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "customer"
              ), "checksum" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "checksum"
              ), "base64Request" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "base64Request"
              ), "walletName" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "walletName"
              ), "version" to "V2"
              ),
              false,
              null
          )
      )

      /**
       * The !! throws a NullPointerException if the reply has a null or missing unlinkWallet, for
       * example when the server returns only errors.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val unlinkWallet = readObject<UnlinkWallet>(RESPONSE_FIELDS[0]) {
          UnlinkWallet.invoke(
              it
          )
        }!!
        Data(
            unlinkWallet = unlinkWallet
        )
      }
    }
  }

  data class UnlinkWallet(
    val __typename: String,
    val message: String
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order: __typename first, then message.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], message)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * Both strings are required, so a null in either one throws a NullPointerException before
       * any UnlinkWallet is built.
       */
      operator fun invoke(reader: ResponseReader): UnlinkWallet = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val message = readString(RESPONSE_FIELDS[1])!!
        UnlinkWallet(
            __typename = __typename,
            message = message
        )
      }
    }
  }

  companion object {
    /**
     * A fixed identifier that operationId() returns for this operation.
     */
    const val OPERATION_ID: String =
        "51ac040c5090cf8ff6b5f0046cd37a01b3e985a5b96adb1fd3e19e3aff0441b1"

    /**
     * Built once when the class is initialised. ${'$'} puts a literal $ into the raw string, and
     * trimMargin removes everything up to and including each leading pipe. GraphQL arguments are
     * matched by name, so the order of checksum and base64Request does not matter.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation UnlinkWallet(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!, ${'$'}walletName: Wallet!) {
        |  unlinkWallet(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, version: V2) {
        |    __typename
        |    message
        |  }
        |}
        """.trimMargin()
    )

    /**
     * A single shared instance whose name() matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UnlinkWallet"
    }
  }
}
