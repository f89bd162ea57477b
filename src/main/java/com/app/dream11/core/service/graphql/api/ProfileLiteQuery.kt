/*
 * Defines the ProfileLiteQuery operation, which takes no variables and reads the me object's
 * __typename and showOnboarding fields. The Query methods return the fixed id, minified document
 * and name from the companion. Every parse overload ends in SimpleOperationResponseParser. Data
 * and Me each pair a RESPONSE_FIELDS array with a marshaller and a companion invoke, and both read
 * and write fields by the same array indexes.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

public class ProfileLiteQuery() :
    Query<ProfileLiteQuery.Data, ProfileLiteQuery.Data, Operation.Variables> {
  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Response data and operation data are the same type here, so the parsed Data is returned
   * unchanged, null included.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * The query document declares no variables, so the shared empty variables object is returned.
   */
  public override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Each call creates a new mapper that builds Data from the root reader, the same way
   * Data.Mapper() does.
   */
  public override
      fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { responseReader ->
    Data.invoke(responseReader)
  }

  @Throws(IOException::class)
  override public fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer and reuses the BufferedSource overload, so both input
   * kinds share one parser.
   */
  @Throws(IOException::class)
  override public fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, and this query reads
   * only String and Boolean scalars.
   */
  @Throws(IOException::class)
  override public fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override public fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Composes the body with autoPersistQueries false and withQueryDocument true, so the query
   * document is included.
   */
  override public fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override public fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers choose the persisted-query and document flags, which the other two overloads fix
   * at false and true.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this@ProfileLiteQuery, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  public data class Data(
    public val me: Me,
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
      writer.writeObject(RESPONSE_FIELDS[0], me.marshaller())
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "me",
          fieldName = "me",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      /**
       * Reads me through Me.invoke. The !! throws a NullPointerException when the response has a
       * null or missing me, which fits its non-optional field.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me.invoke(reader)
        }!!

        return Data(me)
      }

      @Suppress("FunctionName")
      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * The "User" default for __typename applies only when Me is built directly, because the reader
   * always passes the value from the response.
   */
  public data class Me(
    public val __typename: String = "User",
    public val showOnboarding: Boolean,
  ) {
    /**
     * Index 0 is __typename and index 1 is showOnboarding, the same indexes the reader uses, so
     * reordering RESPONSE_FIELDS changes both paths.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], showOnboarding)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("showOnboarding", "showOnboarding", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Me {
        // Both reads use !!, so a null or missing __typename or showOnboarding throws instead of
        // falling back to a default.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val showOnboarding = reader.readBoolean(RESPONSE_FIELDS[1])!!
        return Me(__typename, showOnboarding)
      }

      @Suppress("FunctionName")
      public fun Mapper(): ResponseFieldMapper<Me> =
          ResponseFieldMapper.invoke<Me> { responseReader ->
        invoke(responseReader)
      }
    }
  }

  public companion object {
    /**
     * The operation's id
     */
    public const val OPERATION_ID: String =
        "4398d23fca3932dc83085b98e3ad0a7abe9faf3614775ce359c481f712df63bf"

    /**
     * The minified GraphQL document of this query
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ProfileLiteQuery {
        |  me {
        |    __typename
        |    showOnboarding
        |  }
        |}
        """.trimMargin())

    /**
     * The name of this operation
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name declared in QUERY_DOCUMENT.
            override fun name(): String = "ProfileLiteQuery"
        }
  }
}
