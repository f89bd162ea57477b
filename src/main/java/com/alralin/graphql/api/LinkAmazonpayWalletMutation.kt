/*
 * Defines an Apollo GraphQL mutation that sends eight required arguments to the server's
 * linkAmazonpayWallet field and reads back that field's __typename and nullable balance. The outer
 * class holds the arguments and exposes them through a variables object. It passes request
 * encoding to the library's request composer and response decoding to its simple response parser.
 * Parsing goes through responseFieldMapper to Data, and Data builds LinkAmazonpayWallet from the
 * same reader. Each nested type keeps a private RESPONSE_FIELDS array, and its reader and
 * marshaller both index into that array by position.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every constructor value is non-null and matches a non-null variable declared in QUERY_DOCUMENT.
 * The customer value is sent as a nested input object, and the other seven are sent as strings.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "PublicApiImplicitType", "unused")
data class LinkAmazonpayWalletMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String,
  val authCode: String,
  val codeVerifier: String,
  val redirectUri: String
) : Mutation<LinkAmazonpayWalletMutation.Data, LinkAmazonpayWalletMutation.Data, Operation.Variables> {
  /**
   * Returns the text minified once in the companion, so every instance sends the same document.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The mapper passes each reader to Data.invoke, which is where a response's data object becomes
   * typed values.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data.invoke(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, so the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes sendQueryDocument as false and autoPersistQueries as true, the same pair the
   * no-argument overload uses. Only the three-argument overload lets a caller choose these flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    sendQueryDocument: Boolean,
    autoPersistQueries: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(this, sendQueryDocument, autoPersistQueries, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the operation's data type and its wrapped type, so the value is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val linkAmazonpayWallet: LinkAmazonpayWallet
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], linkAmazonpayWallet.marshaller())
    }

    companion object {
      /**
       * Data's invoke reads index 0 and its marshaller writes it. The argument map ties each field
       * argument to the variable of the same name and fixes version to the literal V2, matching
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "linkAmazonpayWallet", "linkAmazonpayWallet", mapOf<String, Any?>(
            "merchantKey" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "merchantKey"
            ),
            "accountKey" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "accountKey"
            ),
            "customer" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "customer"
            ),
            "base64Request" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "base64Request"
            ),
            "checksum" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "checksum"
            ),
            "authCode" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "authCode"
            ),
            "codeVerifier" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "codeVerifier"
            ),
            "redirectUri" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "redirectUri"
            ),
            "version" to "V2"
          ), false, null
        )
      )

      /**
       * The field is registered as non-optional (the false flag above). If the response holds null
       * for linkAmazonpayWallet, the non-null assertion throws and parsing fails.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val linkAmazonpayWallet = reader.readObject<LinkAmazonpayWallet>(RESPONSE_FIELDS[0]) {
          LinkAmazonpayWallet.invoke(it)
        }!!
        return Data(linkAmazonpayWallet)
      }
    }
  }

  data class LinkAmazonpayWallet(
    val __typename: String,
    val balance: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Balance is registered as optional, so a null balance is written through as null.
      writer.writeDouble(RESPONSE_FIELDS[1], balance)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("balance", "balance", null, true, null)
      )

      /**
       * Reads fields in RESPONSE_FIELDS order. A missing __typename makes the assertion throw,
       * while a missing balance simply yields null.
       */
      operator fun invoke(reader: ResponseReader): LinkAmazonpayWallet {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val balance = reader.readDouble(RESPONSE_FIELDS[1])
        return LinkAmazonpayWallet(__typename, balance)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "47ea7a001bc5b7612153284d1d45e044b0f0edf4e9faba506b9cad93ac33d0a3"

    /**
     * trimMargin strips the leading bars and the minifier then compacts the text. The ${'$'}
     * escapes produce the literal dollar signs in front of the variable names.
     */
    val QUERY_DOCUMENT: String = QueryMinifier.minify("""
        |mutation LinkAmazonpayWallet(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!, ${'$'}authCode: String!, ${'$'}codeVerifier: String!, ${'$'}redirectUri: String!) {
        |  linkAmazonpayWallet(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum, authCode: ${'$'}authCode, codeVerifier: ${'$'}codeVerifier, redirectUri: ${'$'}redirectUri, version: V2) {
        |    __typename
        |    balance
        |  }
        |}
        """.trimMargin())

    /**
     * The library uses this name to identify the operation, and it matches the mutation name in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LinkAmazonpayWallet"
    }
  }

  /**
   * Transient keeps this wrapper out of the object's serialized form. Its methods read the
   * constructor properties on each call, so valueMap and marshaller always reflect this instance's
   * values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mapOf<String, Any?>(
      "merchantKey" to merchantKey,
      "accountKey" to accountKey,
      "customer" to customer,
      "base64Request" to base64Request,
      "checksum" to checksum,
      "authCode" to authCode,
      "codeVerifier" to codeVerifier,
      "redirectUri" to redirectUri
    )

    // Writes the variables in declaration order. Customer is written through its own marshaller,
    // so its nested fields are defined by the Customer type rather than here.
    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller.invoke { writer ->
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("accountKey", accountKey)
      writer.writeObject("customer", customer.marshaller())
      writer.writeString("base64Request", base64Request)
      writer.writeString("checksum", checksum)
      writer.writeString("authCode", authCode)
      writer.writeString("codeVerifier", codeVerifier)
      writer.writeString("redirectUri", redirectUri)
    }
  }
}
