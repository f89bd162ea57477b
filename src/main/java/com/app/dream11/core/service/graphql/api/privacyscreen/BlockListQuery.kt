/*
 * Defines a GraphQL query that fetches one page of blocked users for a given pageNo and maps the
 * response into nested Kotlin data classes through Apollo's Operation contract. A request body
 * comes from composeRequestBody, which combines QUERY_DOCUMENT with the pageNo variable. A
 * response goes through parse, which hands a ResponseReader to Data.invoke. That call reads
 * blockList, BlockList.invoke reads edges and pageInfo, and Edge and PageInfo read their scalar
 * fields, so the parsing nests the same way the query text does. Each type's marshaller writes its
 * fields back in the same order as its RESPONSE_FIELDS array.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onCustomAction
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as onFastForward
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as onRemoveQueueItem
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Returns list of Blocked Users
 * @param pageNo the page of data to fetch
 */
data class BlockListQuery(
        val pageNo: Int
) : Query<BlockListQuery.Data, BlockListQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID, so every pageNo gives the same id, because the page number
   * travels separately in variables().
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the operation data and the wrapped result type here, so it is passed through
   * unchanged, including null.
   */
  override fun wrapData(data: BlockListQuery.Data?): BlockListQuery.Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Each call builds a new mapper object that only forwards to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): BlockListQuery.Data = Data.invoke(responseReader)
  }

  /**
   * Hands the source and this operation to onRemoveQueueItem.parse so the response is read with
   * this query's mapper. The other three parse overloads all end here, either wrapping a
   * ByteString in an okio Buffer or filling in ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = onRemoveQueueItem.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersist false and withQueryDocument true, so the default body carries the full
   * query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      onFastForward.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags, for example leaving out the query document when relying on
   * the operation id.
   */
  override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = onFastForward.compose(this, autoPersist, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new one-entry map on every call; BlockListQuery(3) yields {pageNo=3}.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["pageNo"] = pageNo
      return result
    }

    // Writes pageNo as an Int, matching the Int! type declared for the variable in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeInt("pageNo", pageNo)
      }
    }
  }

  /**
   * Root of the response; blockList is nullable because its ResponseField is declared optional.
   */
  data class Data(
    val blockList: BlockList?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], blockList?.marshaller())
      }
    }

    companion object {
      /**
       * The argument map marks the blockList argument pageNo as taking the value of the variable
       * named pageNo, not a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("blockList", "blockList", mapOf<String, Any>(
            "pageNo" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "pageNo"
            )
          ), true, null)
        )

      /**
       * readObject yields null when blockList is null in the response, which leaves Data.blockList
       * null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readObject<BlockList>(RESPONSE_FIELDS[0]) { reader ->
          BlockList.invoke(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): BlockListQuery.Data =
            invoke(responseReader)
      }
    }
  }

  data class BlockList(
    val __typename: String = "BlockedUserResult",
    val edges: List<Edge?>,
    val pageInfo: PageInfo?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each edge is written through its own marshaller. A null edge is written as a null
        // object, so list positions stay aligned with the parsed list.
        writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
        writer.writeObject(RESPONSE_FIELDS[2], pageInfo?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, true, null)
        )

      /**
       * The !! on __typename and edges matches their non-optional ResponseFields, so a null in
       * either field throws during parsing instead of building a partial BlockList. Individual
       * items can still be null because each item's readObject may return null.
       */
      operator fun invoke(reader: ResponseReader): BlockList = BlockList(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge.invoke(reader)
          }
        }!!,
        pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[2]) { reader ->
          PageInfo.invoke(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<BlockList> = object : ResponseFieldMapper<BlockList> {
        override fun map(responseReader: ResponseReader): BlockListQuery.BlockList =
            invoke(responseReader)
      }
    }
  }

  /**
   * One entry of the blocked list. The default __typename is only used when a caller constructs an
   * Edge directly; parsing always overwrites it with the value from the response.
   */
  data class Edge(
    val __typename: String = "BlockedUser",
    val id: Int,
    val teamName: String,
    val profilePicUrl: String?,
    val userGuid: String?,
    val connectionStatus: MyConnectionStatus?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], teamName)
        writer.writeString(RESPONSE_FIELDS[3], profilePicUrl)
        writer.writeString(RESPONSE_FIELDS[4], userGuid)
        // The enum is written as its rawValue string, and null stays null.
        writer.writeString(RESPONSE_FIELDS[5], connectionStatus?.rawValue)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("teamName", "teamName", null, false, null),
          ResponseField.forString("profilePicUrl", "profilePicUrl", null, true, null),
          ResponseField.forString("userGuid", "userGuid", null, true, null),
          ResponseField.forEnum("connectionStatus", "connectionStatus", null, true, null)
        )

      /**
       * id, teamName and __typename are required and use !!. connectionStatus is read as a string
       * and converted with MyConnectionStatus.safeValueOf only when that string is non-null.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        teamName = reader.readString(RESPONSE_FIELDS[2])!!,
        profilePicUrl = reader.readString(RESPONSE_FIELDS[3]),
        userGuid = reader.readString(RESPONSE_FIELDS[4]),
        connectionStatus = reader.readString(RESPONSE_FIELDS[5])?.let { MyConnectionStatus.safeValueOf(it) }
      )

      fun Mapper(): ResponseFieldMapper<Edge> = object : ResponseFieldMapper<Edge> {
        override fun map(responseReader: ResponseReader): BlockListQuery.Edge =
            invoke(responseReader)
      }
    }
  }

  /**
   * Both page numbers are declared optional and read without !!, so a missing value comes out as
   * null.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val previousPage: Int?,
    val nextPage: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], previousPage)
        writer.writeInt(RESPONSE_FIELDS[2], nextPage)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("previousPage", "previousPage", null, true, null),
          ResponseField.forInt("nextPage", "nextPage", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        previousPage = reader.readInt(RESPONSE_FIELDS[1]),
        nextPage = reader.readInt(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<PageInfo> = object : ResponseFieldMapper<PageInfo> {
        override fun map(responseReader: ResponseReader): BlockListQuery.PageInfo =
            invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and identical for every instance of this query.
     */
    const val OPERATION_ID: String =
        "0df264a6339b3493859dd0fcca6fa467bcaeded69d36e2cb731f17a5c49a3910"

    /**
     * Built once when the companion is initialized. ${'$'} produces a literal $ for the GraphQL
     * variable syntax, trimMargin strips the leading | margins, and onCustomAction.minify compacts
     * the result into the string that queryDocument() returns.
     */
    val QUERY_DOCUMENT: String = onCustomAction.minify(
        """
        |query BlockListQuery(${'$'}pageNo: Int!) {
        |  blockList(pageNo: ${'$'}pageNo) {
        |    __typename
        |    edges {
        |      __typename
        |      id
        |      teamName
        |      profilePicUrl
        |      userGuid
        |      connectionStatus
        |    }
        |    pageInfo {
        |      __typename
        |      previousPage
        |      nextPage
        |    }
        |  }
        |}
        """.trimMargin()
        )

    /**
     * The name returned here matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "BlockListQuery"
    }
  }
}
