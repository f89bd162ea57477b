/*
 * Builds and reads the GraphQL mutation that reports a chat message, with the Apollo runtime. The
 * six constructor arguments feed the private variables object, which exposes them as a value map
 * and as an input marshaller. composeRequestBody pairs those variables with QUERY_DOCUMENT. The
 * parse overloads all end in SimpleOperationResponseParser, which reads the reply through
 * responseFieldMapper, then Data.invoke, then ReportMessage.invoke. Every property is a read-only
 * val, so each instance is a fixed request and needs no call order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Equality, hashing and copy cover all six arguments. reason and userComments default to
 * Input.absent(), so a caller that skips them leaves them out of the variables entirely.
 */
data class ReportMessageMutation(
  val publisherId: Int,
  val reasonId: Int,
  val reason: Input<String> = Input.absent(),
  val userComments: Input<String> = Input.absent(),
  val channelUrl: String,
  val messageId: String
) : Mutation<ReportMessageMutation.Data, ReportMessageMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped result type, so the parsed data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer and handed to the BufferedSource overload, so every
   * parse path reaches the same parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters use ScalarTypeAdapters.DEFAULT; this mutation declares no custom
   * scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags follow the order of the three-argument overload below: automatic persisted queries
   * off and the query document included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * SimpleOperationResponseParser calls this to turn the response reader into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)

  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["publisherId"] = publisherId
      this["reasonId"] = reasonId
      // Input.defined tells an absent value from a supplied one, so an explicitly supplied null is
      // still put in the map while an absent one adds no key.
      if (this@ReportMessageMutation.reason.defined) {
        this["reason"] = this@ReportMessageMutation.reason.value
      }
      if (this@ReportMessageMutation.userComments.defined) {
        this["userComments"] = this@ReportMessageMutation.userComments.value
      }
      this["channelUrl"] = channelUrl
      this["messageId"] = messageId
    }

    // Writes the same keys in the same order as valueMap. A new argument has to be added to both,
    // or the request body and the value map will disagree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeInt("publisherId", this@ReportMessageMutation.publisherId)
        writer.writeInt("reasonId", this@ReportMessageMutation.reasonId)
        if (this@ReportMessageMutation.reason.defined) {
          writer.writeString("reason", this@ReportMessageMutation.reason.value)
        }
        if (this@ReportMessageMutation.userComments.defined) {
          writer.writeString("userComments", this@ReportMessageMutation.userComments.value)
        }
        writer.writeString("channelUrl", this@ReportMessageMutation.channelUrl)
        writer.writeString("messageId", this@ReportMessageMutation.messageId)
      }

  }

  /**
   * Shows only the six arguments; the variables object is left out.
   */
  override fun toString() = "ReportMessageMutation(publisherId=$publisherId, reasonId=$reasonId, reason=$reason, userComments=$userComments, channelUrl=$channelUrl, messageId=$messageId)"

  data class Data(val reportMessage: ReportMessage) : Operation.Data {
    /**
     * Writes the data back in response shape, using the same RESPONSE_FIELDS entry that invoke
     * reads.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.reportMessage.marshaller())
    }

    companion object {
      // This is a list of fields that will be mapped from the response.
      // - reportMessage is a field/property name in Kotlin.
      // - reportMessage(...) is a GraphQL field.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("reportMessage", "reportMessage", mapOf<String, Any>(
          "publisherId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "publisherId"
          ),
          "reasonId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "reasonId"
          ),
          "reason" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "reason"
          ),
          "userComments" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "userComments"
          ),
          "channelUrl" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "channelUrl"
          ),
          "messageId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "messageId"
          )
      ), false, null)
      )

      /**
       * readObject returns a nullable value, so a null or missing reportMessage in the response
       * throws a NullPointerException here instead of building Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject<ReportMessage>(RESPONSE_FIELDS[0]) {
          ReportMessage.invoke(it)
        }!!)

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = invoke(responseReader)

      }
    }
  }

  /**
   * The "Result" default applies only when a caller builds the object in code; invoke always takes
   * __typename from the response.
   */
  data class ReportMessage(
    val __typename: String = "Result",
    val message: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ReportMessage.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ReportMessage.message)
    }

    companion object {
      // This is a list of fields that will be mapped from the response.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, true, null)
      )

      /**
       * A missing __typename throws at the !!, while a missing message simply becomes null.
       */
      operator fun invoke(reader: ResponseReader): ReportMessage
          = ReportMessage(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))

      fun Mapper(): ResponseFieldMapper<ReportMessage> = object : ResponseFieldMapper<ReportMessage> {
        override fun map(responseReader: ResponseReader): ReportMessage = invoke(responseReader)

      }
    }
  }

  companion object {
    /**
     * A fixed identifier returned by operationId() for this query document.
     */
    const val OPERATION_ID: String =
        "4029d76b17fd522411c27074e731dddc5ad997f7bf947d640844bd30672b7b14"

    /**
     * ${"$"} puts a literal dollar sign into the raw string, where a bare $ would start a
     * template. trimMargin strips everything up to each |, and minify then compacts the text.
     * reason and userComments are declared without ! to match their Input wrappers.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""mutation ReportMessageMutation(${"$"}publisherId: Int!, ${"$"}reasonId: Int!, ${"$"}reason: String, ${"$"}userComments: String, ${"$"}channelUrl: String!, ${"$"}messageId: String!) {
          |  reportMessage(publisherId:${"$"}publisherId, reasonId:${"$"}reasonId, reason:${"$"}reason, userComments:${"$"}userComments, channelUrl:${"$"}channelUrl, messageId:${"$"}messageId) {
          |    __typename
          |    message
          |  }
          |}""".trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ReportMessageMutation"
    }
  }
}
