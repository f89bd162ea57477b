/*
 * Describes one GraphQL query that sends three required string variables and reads back an
 * optional appflyer object, which holds an optional install record of four nullable strings. The
 * query instance gives the Apollo runtime its document, name, variables and response mapper.
 * Parsing goes through ResponseParser, which calls responseFieldMapper, which builds Data, then
 * Appflyer, then Install from their RESPONSE_FIELDS arrays. Each nested type also has a marshaller
 * that writes the same fields back in the same order, so reader and writer indices must stay
 * aligned with each array.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as ObjectMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryStrings
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class FetchAppsFlyerDataQuery(
  val id: String,
  val eventType: String,
  val device: String
) : Query<FetchAppsFlyerDataQuery.Data, FetchAppsFlyerDataQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call: for example, id "u1", eventType "e" and device "d" give
    // {id=u1, eventType=e, device=d}. The keys must match the $id, $eventType and $device names in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> {
      val map = mutableMapOf<String, Any?>()
      map["id"] = id
      map["eventType"] = eventType
      map["device"] = device
      return map
    }

    // Writes the same three values as valueMap into the request variables, each as a string with
    // no null check, since the properties are non-null.
    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller { writer: InputFieldWriter ->
      writer.writeString("id", id)
      writer.writeString("eventType", eventType)
      writer.writeString("device", device)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    // Delegates to Data.invoke, so the whole result tree is built from the root field down.
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Data serves as both the raw and the wrapped result type, so the value passes through
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The other parse overloads all end here: the ByteString forms copy the bytes into a Buffer, and
   * the forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to no automatic persisted queries and includes the full query document in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  data class Data(
    val appflyer: Appflyer?
  ) : Operation.Data {
    override fun marshaller(): ObjectMarshaller =
        ObjectMarshaller { writer: ResponseWriter ->  
      writer.writeObject(field = RESPONSE_FIELDS[0], marshaller = appflyer?.marshaller())
    }
    companion object {
      /**
       * The argument map ties each appflyer argument to a variable by name rather than to a
       * literal, so the arguments resolve against variables(). The trailing true marks the field
       * nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("appflyer", "appflyer", mapOf<String, Any>(
          "device" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "device"
        ),
          "eventType" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "eventType"
        ),
          "id" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "id"
        )), true, null)
      )

      fun invoke(reader: ResponseReader): Data {
        return Data(
                reader.readObject<Appflyer>(RESPONSE_FIELDS[0]) { reader ->
          Appflyer.invoke(reader)
        }
        )
      }

      /**
       * Wraps invoke as a standalone mapper; responseFieldMapper builds its own object instead of
       * calling this.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  data class Appflyer(
    val __typename: String = "DeviceEventData",
    val install: Install?
  ) {
    fun marshaller(): ObjectMarshaller =
        ObjectMarshaller { writer: ResponseWriter ->  
      writer.writeString(field = RESPONSE_FIELDS[0], value = __typename)
      // A null install is written as null.
      writer.writeObject(field = RESPONSE_FIELDS[1], marshaller = install?.marshaller())
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("install", "install", null, true, null)
      )

      /**
       * Reads fields by index in RESPONSE_FIELDS order. A missing __typename makes the !! throw
       * NullPointerException, so the parse fails rather than using the default typename.
       */
      fun invoke(reader: ResponseReader): Appflyer {
        return Appflyer(
                reader.readString(RESPONSE_FIELDS[0])!! as String,
                reader.readObject<Install>(RESPONSE_FIELDS[1]) { reader ->
          Install.invoke(reader)
        })
      }

      fun Mapper(): ResponseFieldMapper<Appflyer> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  data class Install(
    val __typename: String = "Install",
    val campaign: String?,
    val content: String?,
    val medium: String?,
    val source: String?
  ) {
    fun marshaller(): ObjectMarshaller =
        ObjectMarshaller { writer: ResponseWriter ->  
      writer.writeString(field = RESPONSE_FIELDS[0], value = __typename)
      writer.writeString(field = RESPONSE_FIELDS[1], value = campaign)
      writer.writeString(field = RESPONSE_FIELDS[2], value = content)
      writer.writeString(field = RESPONSE_FIELDS[3], value = medium)
      writer.writeString(field = RESPONSE_FIELDS[4], value = source)
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("campaign", "campaign", null, true, null),
        ResponseField.forString("content", "content", null, true, null),
        ResponseField.forString("medium", "medium", null, true, null),
        ResponseField.forString("source", "source", null, true, null)
      )

      /**
       * Only __typename is required; the four install strings stay null when the response omits
       * them or sends null.
       */
      fun invoke(reader: ResponseReader): Install {
        return Install(
                reader.readString(RESPONSE_FIELDS[0])!! as String,
                reader.readString(RESPONSE_FIELDS[1]),
                reader.readString(RESPONSE_FIELDS[2]),
                reader.readString(RESPONSE_FIELDS[3]),
                reader.readString(RESPONSE_FIELDS[4])
        )
      }

      fun Mapper(): ResponseFieldMapper<Install> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "9a0f8b1e1acfb9abe60916b94eb62027834eb935b5b759e143ced71c9a70a733"

    /**
     * Minified once when the companion is initialized. Its selection set must list the same fields
     * as the RESPONSE_FIELDS arrays, or the readers will look for fields the server was never
     * asked for.
     */
    val QUERY_DOCUMENT: String = QueryStrings.minify(
        "query FetchAppsFlyerData(\$id: String!, \$eventType: String!, \$device:String!) {\n" +
        "  appflyer(device : \$device, eventType : \$eventType, id: \$id) {\n" +
        "    __typename\n" +
        "    install {\n" +
        "      __typename\n" +
        "      campaign\n" +
        "      content\n" +
        "      medium\n" +
        "      source\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * This is the name reported by name(), and it matches the name after the query keyword in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchAppsFlyerData"
    }
  }
}
