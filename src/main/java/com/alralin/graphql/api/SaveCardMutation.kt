/*
 * Builds a GraphQL mutation that sends card details, with merchant and account keys, to the
 * server's saveCard field and reads back a typename and a nullable token. The constructor
 * properties feed the variables object, which exposes them both as a value map and as a
 * marshaller. Required inputs are always written; optional Input values are written only when
 * defined. Request bodies are composed by RequestComposer from this operation. Responses go
 * through ResponseParser, which calls responseFieldMapper to build Data, and Data then reads
 * SaveCard through its own RESPONSE_FIELDS.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import java.io.IOException
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Optional inputs default to Input.absent(), so they are left out of the variables unless the
 * caller supplies them. Data-class equality and hashCode cover only these constructor properties,
 * not the variables object declared in the body.
 */
data class SaveCardMutation(
  val merchantKey: String,
  val accountKey: String,
  val cardNumber: String,
  val nameOnCard: Input<String> = Input.absent(),
  val nickname: Input<String> = Input.absent(),
  val customer: Customer,
  val expiry: CardExpiryInput,
  val checksum: String,
  val base64Request: String,
  val landingSource: Input<String> = Input.absent(),
  val consentType: Input<ConsentType> = Input.absent()) : Mutation<SaveCardMutation.Data, SaveCardMutation.Data, Operation.Variables> {

  /**
   * Returns the fixed OPERATION_ID, so every instance reports the same id whatever its variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Identity because the operation's data type and its wrapped type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * ResponseParser calls this mapper with a reader over the response "data" object, and the reader
   * is passed to Data's invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = ResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer and delegates. The overloads without adapters use
   * ScalarTypeAdapters.DEFAULT, so all four parse paths end in ResponseParser.parse.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Passes autoPersistQuery false and withQueryDocument true, so the full query document is
   * included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(autoPersistQuery: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestComposer.compose(this,
      autoPersistQuery, withQueryDocument, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = RequestComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  class SaveCard(
    val __typename: String,
    val token: String?
  ) {
    // Writes fields in RESPONSE_FIELDS index order: 0 for __typename, 1 for token, which may be
    // null.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], token)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SaveCard) return false
      if (__typename != other.__typename) return false
      if (token != other.token) return false
      return true
    }

    // A null token contributes 0, so with token null the result is 31 times __typename's hash.
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (token?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "SaveCard(__typename=$__typename, token=$token)"

    companion object {
      /**
       * __typename is declared non-optional (false) and token optional (true); invoke and
       * marshaller depend on these two indexes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("token", "token", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SaveCard {
        // The !! throws NullPointerException if the response has no __typename, consistent with
        // its non-optional declaration.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val token = reader.readString(RESPONSE_FIELDS[1])
        return SaveCard(
          __typename = __typename,
          token = token
        )
      }
    }
  }

  class Data(
    val saveCard: SaveCard
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], saveCard.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (saveCard != other.saveCard) return false
      return true
    }

    override fun hashCode(): Int {
      var result = saveCard.hashCode()
      return result
    }

    override fun toString(): String = "Data(saveCard=$saveCard)"

    companion object {
      /**
       * Each saveCard argument refers, as kind Variable, to the operation variable with the same
       * name, and version is the literal "V2", mirroring the query document. Renaming a variable
       * must be done here, in QUERY_DOCUMENT and in the variables object together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("saveCard", "saveCard", mapOf<String, Any>(
        "merchantKey" to mapOf<String, String>(
        "kind" to "Variable",
        "variableName" to "merchantKey"
        ),
        "accountKey" to mapOf<String, String>(
        "kind" to "Variable",
        "variableName" to "accountKey"
        ),
        "cardNumber" to mapOf<String, String>(
        "kind" to "Variable",
        "variableName" to "cardNumber"
        ),
        "nameOnCard" to mapOf<String, String>(
        "kind" to "Variable",
        "variableName" to "nameOnCard"
        ),
        "nickname" to mapOf<String, String>(
        "kind" to "Variable",
        "variableName" to "nickname"
        ),
        "customer" to mapOf<String, String>(
        "kind" to "Variable",
        "variableName" to "customer"
        ),
        "expiry" to mapOf<String, String>(
        "kind" to "Variable",
        "variableName" to "expiry"
        ),
        "checksum" to mapOf<String, String>(
        "kind" to "Variable",
        "variableName" to "checksum"
        ),
        "base64Request" to mapOf<String, String>(
        "kind" to "Variable",
        "variableName" to "base64Request"
        ),
        "landingSource" to mapOf<String, String>(
        "kind" to "Variable",
        "variableName" to "landingSource"
        ),
        "consentType" to mapOf<String, String>(
           "kind" to "Variable",
           "variableName" to "consentType"
        ),
        "version" to "V2"), false, null
        )
      )

      operator fun invoke(reader: ResponseReader): Data {
        // readObject hands a nested reader to SaveCard.invoke; the !! makes a null saveCard result
        // throw instead of producing a Data.
        val saveCard = reader.readObject<SaveCard>(RESPONSE_FIELDS[0]) { SaveCard(it) }!!
        return Data(
          saveCard = saveCard
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "0d7d8e9b3085156333cf5ca29d20f946620f8e54c76166a4dc9e7301fe2a857e"

    /**
     * Inside the raw string, ${'$'} yields a literal dollar sign for GraphQL variable names,
     * trimMargin strips the leading pipes, and minify compacts the whitespace before the text is
     * stored.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation SaveCardMutation(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}cardNumber: String!, ${'$'}nameOnCard: String, ${'$'}nickname: String, ${'$'}customer: Customer!, ${'$'}expiry: CardExpiryInput!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}landingSource: String, ${'$'}consentType:ConsentType) {
        |  saveCard(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, cardNumber: ${'$'}cardNumber, nameOnCard: ${'$'}nameOnCard, nickname: ${'$'}nickname, customer: ${'$'}customer, expiry: ${'$'}expiry, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, landingSource: ${'$'}landingSource, consentType:${'$'}consentType, version: V2) {
        |    __typename
        |    token
        |  }
        |}
        """.trimMargin())

    /**
     * Must match the mutation name written in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "SaveCardMutation"
      }
  }

  /**
   * Its methods read the enclosing instance's val properties, so valueMap and marshaller always
   * reflect the values given at construction.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Optional inputs are only sent when they were explicitly defined.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        this["merchantKey"] = merchantKey
        this["accountKey"] = accountKey
        this["cardNumber"] = cardNumber
        // Only defined is checked, so an Input that is defined with a null value still adds the
        // key with null. An absent Input adds no key.
        if (nameOnCard.defined) {
          this["nameOnCard"] = nameOnCard.value
        }
        if (nickname.defined) {
          this["nickname"] = nickname.value
        }
        // The value map stores the customer and expiry objects themselves, while the marshaller
        // below serializes them through their own marshallers.
        this["customer"] = customer
        this["expiry"] = expiry
        this["checksum"] = checksum
        this["base64Request"] = base64Request
        if (landingSource.defined) {
          this["landingSource"] = landingSource.value
        }
        if (consentType.defined) {
          this["consentType"] = consentType.value
        }
      }

    // Follows the same inclusion rules as valueMap, so the map and the serialized request carry
    // the same set of keys.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("accountKey", accountKey)
        writer.writeString("cardNumber", cardNumber)
        if (nameOnCard.defined) {
          writer.writeString("nameOnCard", nameOnCard.value)
        }
        if (nickname.defined) {
          writer.writeString("nickname", nickname.value)
        }
        // Nested input objects are written with writeObject and their own marshallers rather than
        // as strings.
        writer.writeObject("customer", customer.marshaller())
        writer.writeObject("expiry", expiry.marshaller())
        writer.writeString("checksum", checksum)
        writer.writeString("base64Request", base64Request)
        if (landingSource.defined) {
          writer.writeString("landingSource", landingSource.value)
        }
        if (consentType.defined) {
          // The enum is sent as its rawValue string; a defined but null consentType writes null
          // through the safe call. The value map above holds the enum value itself.
          writer.writeString("consentType", consentType.value?.rawValue)
        }
      }
  }
  }
