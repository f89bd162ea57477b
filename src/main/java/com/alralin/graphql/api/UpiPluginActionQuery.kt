/*
 * Builds a GraphQL query that asks the server to run a UPI plugin action, and turns the JSON reply
 * into typed Kotlin objects. The query instance holds the two variables. Its Variables object
 * exposes them both as a plain map and as a marshaller that writes them into the request. Request
 * bodies combine QUERY_DOCUMENT, those variables and the operation id. Replies go through
 * responseFieldMapper, which reads Data, then UpiPluginAction, then Payload in nesting order, and
 * each of these classes can write itself back out through the same RESPONSE_FIELDS array.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.CustomType
import com.alralin.graphql.type.UPIPluginAction
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

data class UpiPluginActionQuery(
        val action: UPIPluginAction,
        val udfParameters: Input<Any> = Input.absent()
) : Query<UpiPluginActionQuery.Data, UpiPluginActionQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips this anonymous object; it reads the constructor
   * properties only when valueMap or marshal runs, so both always reflect the current action and
   * udfParameters.
   */
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["action"] = action
      // The key is added only for a defined Input, so the default Input.absent() leaves
      // udfParameters out entirely instead of sending null, while a defined Input holding null
      // still adds the key with a null value.
      if (udfParameters.defined) {
        result["udfParameters"] = udfParameters.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The enum goes over the wire as its rawValue string, matching the UPIPluginAction!
        // variable type in the document.
        writer.writeString("action", action.rawValue)
        if (udfParameters.defined) {
          // CustomType.JSONOBJECT picks the adapter for the JsonObject scalar, so the value is
          // serialized by whatever adapter is registered for that type.
          writer.writeCustom("udfParameters", CustomType.JSONOBJECT, udfParameters.value)
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data.invoke(responseReader)
  }

  /**
   * Without explicit adapters, parsing falls back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  @JvmOverloads
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters) = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString path copies the bytes into a fresh okio Buffer and reuses the BufferedSource
   * overload, so both inputs end in SimpleOperationResponseParser with this query's mapper.
   */
  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  @JvmOverloads
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun composeRequestBody() = composeRequestBody(ScalarTypeAdapters.DEFAULT)
  @JvmOverloads
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, false,
              true, scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ) = OperationRequestBodyComposer.compose(this, autoPersistQueries,
          withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Query's raw data type and wrapped type are both Data here, so the parsed data is passed
   * through unchanged.
   */
  override fun wrapData(data: Data?) = data

  data class Data(
    val upiPluginAction: UpiPluginAction
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], upiPluginAction.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the field's action and udfParameters arguments to the variables of
       * the same names, and the false marks the field as non-null.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("upiPluginAction",
              "upiPluginAction", mapOf<String, Any>(
              "action" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "action"
      ),
              "udfParameters" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "udfParameters"
      )
      ), false, null))

      /**
       * The !! throws a NullPointerException when the reply has upiPluginAction missing or null,
       * so a partial response fails here rather than yielding a Data with a null field.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val upiPluginAction = reader.readObject<UpiPluginAction>(RESPONSE_FIELDS[0]) { readerParam
                ->
          UpiPluginAction.invoke(readerParam)
        }!!
        return Data(upiPluginAction)
      }
    }
  }

  data class UpiPluginAction(
    val __typename: String,
    val requestId: String,
    val service: String,
    val payload: Payload
  ) {
    /**
     * Each write uses the RESPONSE_FIELDS index of its field, so reordering that array means
     * changing these indices too.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], requestId)
      it.writeString(RESPONSE_FIELDS[2], service)
      it.writeObject(RESPONSE_FIELDS[3], payload.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
              null, false, null),
              ResponseField.forString("requestId", "requestId", null, false, null),
              ResponseField.forString("service", "service", null, false, null),
              ResponseField.forObject("payload", "payload", null, false, null))

      operator fun invoke(reader: ResponseReader): UpiPluginAction {
        // Fields are read in array order, and any null or missing string or object stops parsing
        // with a NullPointerException.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val requestId = reader.readString(RESPONSE_FIELDS[1])!!
        val service = reader.readString(RESPONSE_FIELDS[2])!!
        val payload = reader.readObject<Payload>(RESPONSE_FIELDS[3]) { readerParam ->
          Payload.invoke(readerParam)
        }!!
        return UpiPluginAction(__typename, requestId, service, payload)
      }
    }
  }

  data class Payload(
    val __typename: String,
    val signaturePayload: String,
    // GraphQL field "protected"; the underscore avoids the Kotlin keyword
    val protected_: String,
    val signature: String,
    val action: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], signaturePayload)
      it.writeString(RESPONSE_FIELDS[2], protected_)
      it.writeString(RESPONSE_FIELDS[3], signature)
      it.writeString(RESPONSE_FIELDS[4], action)
    }

    companion object {
      /**
       * The response key is "protected", while the Kotlin property is protected_; the mapping
       * lives only in this array and the read at index 2.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
              null, false, null),
              ResponseField.forString("signaturePayload", "signaturePayload", null, false, null),
              ResponseField.forString("protected", "protected", null, false, null),
              ResponseField.forString("signature", "signature", null, false, null),
              ResponseField.forString("action", "action", null, false, null))

      operator fun invoke(reader: ResponseReader): Payload {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val signaturePayload = reader.readString(RESPONSE_FIELDS[1])!!
        // Index 2 is the "protected" field, stored into protected_.
        val protected_ = reader.readString(RESPONSE_FIELDS[2])!!
        val signature = reader.readString(RESPONSE_FIELDS[3])!!
        val action = reader.readString(RESPONSE_FIELDS[4])!!
        return Payload(__typename, signaturePayload, protected_, signature, action)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
            "159159c9af2e80558dd8ac88dc9a2042e6d89192fce0d93a53fe469b6025def8"

    /**
     * trimMargin strips the leading | markers and minify compacts the whitespace; each ${'$'}
     * yields a literal $ inside the raw string. The selection set must list the same fields as the
     * RESPONSE_FIELDS arrays, or the reads above will find them missing and throw.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query UpiPluginAction(${'$'}action: UPIPluginAction!, ${'$'}udfParameters: JsonObject) {
        |  upiPluginAction(action: ${'$'}action, udfParameters: ${'$'}udfParameters) {
        |    __typename
        |    requestId
        |    service
        |    payload {
        |      __typename
        |      signaturePayload
        |      protected
        |      signature
        |      action
        |    }
        |  }
        |}
        """.trimMargin())

    /**
     * The returned name matches the operation name declared in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpiPluginAction"
    }
  }
}
