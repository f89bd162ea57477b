/*
 * Describes one GraphQL query, upiCollectAvailability, for the Apollo client. It supplies the
 * query text, the operation id and name, the five input variables, and the mappers that turn a
 * response into nested Kotlin objects. A request goes out through composeRequestBody, which hands
 * this object to the request composer; the composer reads the query document and the variables'
 * marshaller. A response comes back through the parse overloads, which all end in the response
 * parser. That parser calls responseFieldMapper, and Data.invoke then reads down through
 * UpiCollectAvailability, Health and Icon, each of which keeps a RESPONSE_FIELDS array whose order
 * must match the indices its invoke and marshaller use.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryDecoder
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the five values sent as query variables; as a data class, equality, hashCode and copy
 * cover only these five and not the variables object declared below.
 */
data class UpiCollectAvailabilityQuery(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String
) : Query<UpiCollectAvailabilityQuery.Data, UpiCollectAvailabilityQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID constant, so every instance reports the same id whatever its
   * variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the one object built at construction; its valueMap and marshaller read the constructor
   * values each time they run.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Gives the parser a mapper that starts reading at the top-level Data; a new mapper object is
   * created on each call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Main parse path: the other three overloads end here, passing this query so the parser can call
   * responseFieldMapper while reading the body from source.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so the overload above can read them as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Composes with autoPersistQueries false and withQueryDocument true, matching the parameter
   * order of the three-argument overload below.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns data unchanged, since Data is already the type declared for both data slots of Query.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Top level of the response; upiCollectAvailability may be null because its field definition is
   * marked optional.
   */
  data class Data(
    val upiCollectAvailability: UpiCollectAvailability?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // The safe call yields a null marshaller when upiCollectAvailability is null instead of
        // throwing.
        writer.writeObject(RESPONSE_FIELDS[0], upiCollectAvailability?.marshaller())
      }
    }

    companion object {
      /**
       * Each argument entry ties a field argument to the query variable of the same name through
       * the kind and variableName pair; the true that follows marks the field optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("upiCollectAvailability", "upiCollectAvailability", mapOf<String,
            Any>(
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
            )
          ), true, null)
      )

      /**
       * Reads the only field at index 0; the lambda builds the nested object from a reader scoped
       * to it, and a null field yields null here.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val upiCollectAvailability = reader.readObject<UpiCollectAvailability>(RESPONSE_FIELDS[0]) {
          UpiCollectAvailability.invoke(it)
        }
        return Data(
          upiCollectAvailability = upiCollectAvailability
        )
      }
    }
  }

  /**
   * __typename and isDisabled are declared non-null in RESPONSE_FIELDS and health optional, and
   * the constructor types follow that split.
   */
  data class UpiCollectAvailability(
    val __typename: String,
    val isDisabled: Boolean,
    val health: Health?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], isDisabled)
        writer.writeObject(RESPONSE_FIELDS[2], health?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isDisabled", "isDisabled", null, false, null),
        ResponseField.forObject("health", "health", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): UpiCollectAvailability {
        // The !! makes a null for a required field fail with NullPointerException during parsing
        // instead of producing an object with a missing value.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val isDisabled = reader.readBoolean(RESPONSE_FIELDS[1])!!
        // health is optional, so no !! follows and a null result is kept.
        val health = reader.readObject<Health>(RESPONSE_FIELDS[2]) {
          Health.invoke(it)
        }
        return UpiCollectAvailability(
          __typename = __typename,
          isDisabled = isDisabled,
          health = health
        )
      }
    }
  }

  /**
   * Of the six fields only disablePayment and icon may be null; the other four are read with !!
   * and must be present in every response.
   */
  data class Health(
    val __typename: String,
    val disablePayment: Boolean?,
    val message: String,
    val textColor: String,
    val backgroundColor: String,
    val icon: Icon?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // writeBoolean receives the nullable value directly, matching the optional declaration at
        // index 1.
        writer.writeBoolean(RESPONSE_FIELDS[1], disablePayment)
        writer.writeString(RESPONSE_FIELDS[2], message)
        writer.writeString(RESPONSE_FIELDS[3], textColor)
        writer.writeString(RESPONSE_FIELDS[4], backgroundColor)
        writer.writeObject(RESPONSE_FIELDS[5], icon?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forString("textColor", "textColor", null, false, null),
        ResponseField.forString("backgroundColor", "backgroundColor", null, false, null),
        ResponseField.forObject("icon", "icon", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Health {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No !! here: disablePayment is declared optional, so a null from the reader is stored as
        // null.
        val disablePayment = reader.readBoolean(RESPONSE_FIELDS[1])
        val message = reader.readString(RESPONSE_FIELDS[2])!!
        val textColor = reader.readString(RESPONSE_FIELDS[3])!!
        val backgroundColor = reader.readString(RESPONSE_FIELDS[4])!!
        val icon = reader.readObject<Icon>(RESPONSE_FIELDS[5]) {
          Icon.invoke(it)
        }
        return Health(
          __typename = __typename,
          disablePayment = disablePayment,
          message = message,
          textColor = textColor,
          backgroundColor = backgroundColor,
          icon = icon
        )
      }
    }
  }

  /**
   * Both fields are required; a null for either makes invoke throw NullPointerException.
   */
  data class Icon(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Icon {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Icon(
          __typename = __typename,
          src = src
        )
      }
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // Builds a new map on each call, keyed by the names the query text declares as variables, so
      // changes to a returned map do not reach the query.
      val result = mutableMapOf<String, Any?>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customer"] = customer
      result["base64Request"] = base64Request
      result["checksum"] = checksum
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      @Throws(IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("accountKey", accountKey)
        // customer goes out as a nested input object through its own marshaller, while the other
        // four are plain strings; the writes follow the variable order in the query text.
        writer.writeObject("customer", customer.marshaller())
        writer.writeString("base64Request", base64Request)
        writer.writeString("checksum", checksum)
      }
    }
  }

  /**
   * Shared by all instances: the name, id and minified query text are built once, and minify
   * strips the layout whitespace from the multi-line query before it is sent.
   */
  companion object {
    /**
     * Uses the same name that follows the query keyword in the query text.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "upiCollectAvailability"
    }

    /**
     * Public constant returned by operationId; it is a fixed string and is not computed from the
     * variables.
     */
    const val OPERATION_ID: String = "f5b008a436e2aec7a1772290ea9f3bf5cd76c1b29fbcecfd74568a7cc869b5b1"

    /**
     * The GraphQL query, represented as a String,
     * that this Query represents.
     */
    private val QUERY_DOCUMENT: String = QueryDecoder.minify(
        "query upiCollectAvailability(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$base64Request: String!, \$checksum: String!) {\n" +
        "  upiCollectAvailability(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, base64Request: \$base64Request, checksum: \$checksum) {\n" +
        "    __typename\n" +
        "    isDisabled\n" +
        "    health {\n" +
        "      __typename\n" +
        "      disablePayment\n" +
        "      message\n" +
        "      textColor\n" +
        "      backgroundColor\n" +
        "      icon {\n" +
        "        __typename\n" +
        "        src\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")
  }
}
