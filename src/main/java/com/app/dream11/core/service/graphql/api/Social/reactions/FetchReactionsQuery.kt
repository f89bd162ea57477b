/*
 * Defines a GraphQL query with no variables that asks the server for every reaction's id, display
 * name and artwork image sources, and turns the JSON reply into immutable Kotlin data classes.
 * Apollo's request composer takes the minified document, operation id and name from this class to
 * build the request body. Every parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data. Data then builds each FetchReaction, and each FetchReaction
 * builds its Artwork list, through their companion invoke functions. Each nested class pairs a
 * RESPONSE_FIELDS array with a reader (invoke) and a writer (marshaller), and both must use the
 * same indices for the same fields.
 */
package com.app.dream11.core.service.graphql.api.Social.reactions

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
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

public class FetchReactionsQuery() : Query<FetchReactionsQuery.Data, FetchReactionsQuery.Data,
    Operation.Variables> {
  /**
   * Returns the same literal as OPERATION_ID, so the two strings must stay equal to each other and
   * to whatever identifier the server holds for this document.
   */
  public override fun operationId(): String =
      "1e3e798af2c7f1a93a1f49f74bfe2b173af89f143b141a28abb6974611488f84"

  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped type parameter, so the parsed value is passed
   * through unchanged.
   */
  public override fun wrapData(data: FetchReactionsQuery.Data?): FetchReactionsQuery.Data? = data

  /**
   * The query takes no arguments, so the request carries Apollo's shared empty variables object.
   */
  public override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  public override fun responseFieldMapper(): ResponseFieldMapper<FetchReactionsQuery.Data> =
      ResponseFieldMapper.invoke { FetchReactionsQuery.Data.invoke(it) }

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * The other three parse overloads funnel into this one: ByteString input is copied into an okio
   * Buffer, and a missing adapters argument becomes ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override public fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<FetchReactionsQuery.Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override public fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<FetchReactionsQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override public fun parse(source: BufferedSource): Response<FetchReactionsQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override public fun parse(byteString: ByteString): Response<FetchReactionsQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Flags false and true mean no automatic persisted query and the full document text in the body.
   */
  override public fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(this, false, true, scalarTypeAdapters)

  override public fun composeRequestBody(): ByteString =
      RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Both flags are forwarded to the composer unchanged, so the caller chooses whether the document
   * text is included.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  public data class Data(
    public val fetchReactions: List<FetchReaction>
  ) : Operation.Data {
    // The writer callbacks take nullable values, hence the safe calls, even though the list and
    // its elements are declared non-null here.
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      writer ->
      writer.writeList(RESPONSE_FIELDS[0], fetchReactions) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("fetchReactions", "fetchReactions", null, false, null)
      )

      /**
       * readList yields a nullable list of nullable items. The trailing !! throws if the field is
       * absent, and map { it!! } throws on any null element, so one null reaction fails the whole
       * parse instead of being skipped.
       */
      public operator fun invoke(reader: ResponseReader): FetchReactionsQuery.Data {
        return Data(
            fetchReactions = reader.readList(RESPONSE_FIELDS[0]) { reader ->
              reader.readObject<FetchReactionsQuery.FetchReaction> { reader -> FetchReactionsQuery.FetchReaction.invoke(reader) }
            }!!.map { it!! }
        )
      }

      public fun Mapper(): ResponseFieldMapper<FetchReactionsQuery.Data> =
          ResponseFieldMapper.invoke { FetchReactionsQuery.Data.invoke(it) }
    }
  }

  /**
   * The __typename default only applies when an instance is built by hand, because invoke always
   * passes the value read from the response.
   */
  public data class FetchReaction(
    public val __typename: String = "Reactions",
    public val id: Int,
    public val displayName: String,
    public val artwork: List<FetchReactionsQuery.Artwork>
  ) {
    /**
     * Fields are written in RESPONSE_FIELDS order, and index i here must name the same field as
     * index i in invoke.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], displayName)
      writer.writeList(RESPONSE_FIELDS[3], artwork) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    public companion object {
      /**
       * Each entry gives the response name, the schema field name, no arguments, optional set to
       * false and no conditions. id is the only Int field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("displayName", "displayName", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )

      /**
       * All four fields are required: a null string, int or list throws through !!, and so does a
       * null entry inside artwork.
       */
      public operator fun invoke(reader: ResponseReader): FetchReactionsQuery.FetchReaction {
        return FetchReaction(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!,
            displayName = reader.readString(RESPONSE_FIELDS[2])!!,
            artwork = reader.readList(RESPONSE_FIELDS[3]) { reader ->
              reader.readObject<FetchReactionsQuery.Artwork> { reader -> FetchReactionsQuery.Artwork.invoke(reader) }
            }!!.map { it!! }
        )
      }

      public fun Mapper(): ResponseFieldMapper<FetchReactionsQuery.FetchReaction> =
          ResponseFieldMapper.invoke { FetchReactionsQuery.FetchReaction.invoke(it) }
    }
  }

  public data class Artwork(
    public val __typename: String = "Artwork",
    public val src: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both src and __typename must be present, otherwise !! throws while the enclosing reaction
       * is being parsed.
       */
      public operator fun invoke(reader: ResponseReader): FetchReactionsQuery.Artwork {
        return Artwork(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            src = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      public fun Mapper(): ResponseFieldMapper<FetchReactionsQuery.Artwork> =
          ResponseFieldMapper.invoke { FetchReactionsQuery.Artwork.invoke(it) }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "1e3e798af2c7f1a93a1f49f74bfe2b173af89f143b141a28abb6974611488f84"

    /**
     * minify collapses the newlines and indentation of this literal once, at class initialisation,
     * and queryDocument returns the result.
     */
    public val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("query FetchReactions {\n  fetchReactions {\n    __typename\n    id\n    displayName\n    artwork {\n      __typename\n      src\n    }\n  }\n}")

    /**
     * Returns "FetchReactions", the same name that the document declares after the query keyword.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "FetchReactions"
      }
    }
  }
}
