/*
 * Builds a GraphQL request for recommended user profiles with optional limit and screen arguments,
 * and turns the JSON reply back into typed objects. The query class gives the Apollo runtime the
 * query text, operation id, name and variables. Every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data reads the
 * nullable recommendedUsers object, which reads its __typename and then passes the same reader to
 * Fragments to fill the GRecommendedProfile fragment. Each level's marshaller writes those fields
 * back in the same order.
 */
package com.app.dream11.core.service.graphql.api.Social.recommendedprofile

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile
import com.app.dream11.core.service.graphql.api.type.ScreenEnum
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both arguments default to Input.absent(), so a bare GetRecommendedProfileQuery() sends no
 * variables and leaves the server to apply its own defaults.
 */
data class GetRecommendedProfileQuery(
  val limit: Input<Int> = Input.absent(),
  val screen: Input<ScreenEnum> = Input.absent()
) : Query<GetRecommendedProfileQuery.Data, GetRecommendedProfileQuery.Data, Operation.Variables> {
    
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only defined inputs are put in the map. Input.optional(null) counts as defined and yields a
    // null entry, while an absent input leaves the key out entirely.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (limit.defined) {
        result["limit"] = limit.value
      }
      if (screen.defined) {
        result["screen"] = screen.value
      }
      return result
    }

    // Mirrors valueMap: the same defined checks decide which keys reach the request JSON, so the
    // two views of the variables stay consistent.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          if (limit.defined) {
            writer.writeInt("limit", limit.value)
          }
          if (screen.defined) {
            // The enum is sent as its rawValue string; a defined but null screen writes a JSON
            // null.
            writer.writeString("screen", screen.value?.rawValue)
          }
        }
      }
    }
  }
  
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * SimpleOperationResponseParser calls this mapper on the response's data object; it delegates to
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * Data is used for both the raw and the wrapped type parameters, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  @Suppress("OVERRIDE_BY_INLINE")
  override inline fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so they follow the same BufferedSource path as the overload
   * above.
   */
  @Suppress("OVERRIDE_BY_INLINE")
  override inline fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Suppress("OVERRIDE_BY_INLINE")
  override inline fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Suppress("OVERRIDE_BY_INLINE")
  override inline fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The defaults send the full query document and do not request automatic persisted queries.
   */
  @Suppress("OVERRIDE_BY_INLINE")
  override inline fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Suppress("OVERRIDE_BY_INLINE")
  override inline fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers pick persisted-query mode, for example autoPersistQueries true with
   * withQueryDocument false to send only the operation id.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
  )

  /**
   * Top-level response; recommendedUsers is null when the server returns null for that field.
   */
  data class Data(
    val recommendedUsers: RecommendedUsers?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], recommendedUsers?.marshaller())
      }
    }

    companion object {
      /**
       * The arguments map lists limit and screen as Variable references, so the runtime takes
       * their values from variables() when it resolves this field, for example when it builds
       * cache keys.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
          "recommendedUsers",
          "recommendedUsers",
          mapOf<String, Any>(
            "limit" to mapOf(
              "kind" to "Variable",
              "variableName" to "limit"
            ),
            "screen" to mapOf(
              "kind" to "Variable",
              "variableName" to "screen"
            )
          ),
          true,
          null
        )
      )

      /**
       * readObject calls the nested reader only when the field holds an object, so a null field
       * gives Data(recommendedUsers = null).
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        recommendedUsers = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          RecommendedUsers.invoke(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data.invoke(it)
      }
    }
  }

  /**
   * Keeps __typename next to the fragment so the object can be written back in full.
   */
  data class RecommendedUsers(
    val __typename: String = "RecommendedUsers",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields are written to the same writer after __typename, flattening them
        // into this object rather than nesting them.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Holds the spread fragment. Because the query spreads it unconditionally on RecommendedUsers,
     * it is expected on every response.
     */
    data class Fragments(
      val gRecommendedProfile: GRecommendedProfile
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          val gRecommendedProfileFieldMarshaller = gRecommendedProfile.marshaller()
          writer.writeFragment(gRecommendedProfileFieldMarshaller)
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment reads the fragment's fields from the same object that RecommendedUsers is
          // reading.
          val fragmentRecommendedProfile = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            GRecommendedProfile.invoke(reader)
          }
          // The !! throws a NullPointerException if the fragment reader yields null, which fails
          // the whole parse instead of producing partial data.
          return Fragments(
            gRecommendedProfile = fragmentRecommendedProfile!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments.invoke(it)
        }
      }
    }

    companion object {
      /**
       * Only index 0 is read or written; its non-null flag matches the !! in invoke below.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first and then passes the same reader to Fragments, so both draw from one
       * JSON object.
       */
      operator fun invoke(reader: ResponseReader): RecommendedUsers = RecommendedUsers(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = RecommendedUsers.Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<RecommendedUsers> = ResponseFieldMapper.invoke {
        RecommendedUsers.invoke(it)
      }
    }
  }

  companion object {
    /**
     * Identifies the operation when queries are persisted; it is sent in place of the document
     * when withQueryDocument is false.
     */
    const val OPERATION_ID: String =
        "2278cb75045e305d21023da57dc5cc7faf849dece6ef0ceb8c99db71c3addf59"

    /**
     * QueryDocumentMinifier strips the extra whitespace from this text before it is sent. The
     * ${'$'} escapes produce a literal dollar sign for each GraphQL variable.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query GetRecommendedProfileQuery(${'$'}limit: Int, ${'$'}screen: screenEnum) {\n"
          + "  recommendedUsers(limit: ${'$'}limit, screen: ${'$'}screen) {\n"
          + "    __typename\n"
          + "    ...GRecommendedProfile\n"
          + "  }\n"
          + "}\n"
          + "fragment GRecommendedProfile on RecommendedUsers {\n"
          + "  __typename\n"
          + "  edges {\n"
          + "    __typename\n"
          + "    id\n"
          + "    userGuid\n"
          + "    teamName\n"
          + "    profilePic {\n"
          + "      __typename\n"
          + "      src\n"
          + "    }\n"
          + "    officialTick {\n"
          + "      __typename\n"
          + "      src\n"
          + "    }\n"
          + "    userType\n"
          + "    connectionStatus\n"
          + "    reason\n"
          + "    skillScoreTotal {\n"
          + "      __typename\n"
          + "      totalScore\n"
          + "    }\n"
          + "    channelInfo {\n"
          + "      __typename\n"
          + "      channelUrl\n"
          + "      customType\n"
          + "    }\n"
          + "  }\n"
          + "  index\n"
          + "  totalCount\n"
          + "}"
    )

    /**
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetRecommendedProfileQuery"
    }
  }
}
