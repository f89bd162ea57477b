package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import o.setMetadata
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as StringCodec
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The group's match list (one page of rounds, each with its page of contest invites), written from its
 * helpers in this package (VariablesMarshaller, the companion mappers and readers and the list
 * marshallers) after MatchListForGroupQuery, whose objects it shares. channelUrl, limit and page are
 * always sent; the four flags are sent only when set.
 */
data class MatchListForGroupQuery(
  val channelUrl: String,
  val limit: Int,
  val page: Int,
  val isJoined: setMetadata<Boolean> = setMetadata.absent(),
  val isLoggedIn: setMetadata<Boolean> = setMetadata.absent(),
  val isNetworkInContestNeeded: setMetadata<Boolean> = setMetadata.absent(),
  val isInvitationInfoNeeded: setMetadata<Boolean> = setMetadata.absent()
) : Query<MatchListForGroupQuery.Data, MatchListForGroupQuery.Data, Operation.Variables>   {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables  = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This builds the same mapper as Data.Mapper, starting at the response root.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<MatchListForGroupQuery.Data> =
      ResponseFieldMapper { reader ->
        Data.invoke(reader)
      }

  /**
   * Data serves as both the raw and the wrapped type, so the data passes through unchanged.
   */
  override fun wrapData(data: MatchListForGroupQuery.Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Required variables always go into the map. Each Boolean flag goes in only when its Input is
    // defined. Leaving a key out lets the default declared in QUERY_DOCUMENT apply: isLoggedIn
    // becomes true and the other three become false. A defined Input is put in even when its value
    // is null, and an explicit null for a variable overrides its default instead of falling back
    // to it.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["channelUrl"] = channelUrl
      result["limit"] = limit
      result["page"] = page
      if (isJoined.defined) {
        result["isJoined"] = isJoined.value
      }
      if (isLoggedIn.defined) {
        result["isLoggedIn"] = isLoggedIn.value
      }
      if (isNetworkInContestNeeded.defined) {
        result["isNetworkInContestNeeded"] = isNetworkInContestNeeded.value
      }
      if (isInvitationInfoNeeded.defined) {
        result["isInvitationInfoNeeded"] = isInvitationInfoNeeded.value
      }
      return result
    }

    // VariablesMarshaller writes the same names under the same defined checks as valueMap.
    override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@MatchListForGroupQuery)
  }

  /**
   * Both shortcuts pass autoPersistQueries = false and withQueryDocument = true, so the full query
   * text goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(this, false, true,
      scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = RequestComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Callers choose persisted-query mode and whether to include the document text; this overload
   * forwards both choices unchanged.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      RequestComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * This uses ScalarTypeAdapters.DEFAULT, as does the ByteString overload below.
   */
  override fun parse(source: BufferedSource): Response<MatchListForGroupQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are copied into an okio Buffer so the BufferedSource overload can parse them.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<MatchListForGroupQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun operationId(): String {
    return OPERATION_ID
  }

  data class Data(
    val getMatchListForGroup: GetMatchListForGroup?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], getMatchListForGroup?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("getMatchListForGroup", "getMatchListForGroup", mapOf<String, Any>(
        "channelUrl" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "channelUrl"),
        "limit" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "limit"),
        "page" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "page")
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val getMatchListForGroup = readObject<GetMatchListForGroup>(RESPONSE_FIELDS[0]) { reader ->
          GetMatchListForGroup.invoke(reader)
        }
        Data(
          getMatchListForGroup = getMatchListForGroup
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.invoke(reader)
      }
    }
  }

  /**
   * One page of the group's rounds: matchList holds a MatchList per round, pageInfo (PageInfo1) pages
   * the rounds themselves.
   */
  data class GetMatchListForGroup(
    val __typename: String = "MatchListForGroupResponse",
    val matchList: List<MatchList>,
    val pageInfo: PageInfo1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], matchList) { values, listItemWriter ->
        values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[2], pageInfo.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("matchList", "matchList", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): GetMatchListForGroup = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val matchList = readList<MatchList>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<MatchList> { reader ->
            MatchList(reader)
          }
        }!!.map { it!! }
        val pageInfo = readObject<PageInfo1>(RESPONSE_FIELDS[2]) { reader ->
          PageInfo1(reader)
        }!!
        GetMatchListForGroup(
          __typename = __typename,
          matchList = matchList,
          pageInfo = pageInfo
        )
      }

      fun Mapper(): ResponseFieldMapper<GetMatchListForGroup> = ResponseFieldMapper { reader ->
        GetMatchListForGroup.invoke(reader)
      }
    }
  }

  /**
   * One round of the group: its details and a page of its contest invites (a null edge is kept, as
   * MatchListMarshaller writes it back).
   */
  data class MatchList(
    val __typename: String = "ContestListForGroupResponse",
    val edges: List<Edge?>?,
    val roundDetails: RoundDetails,
    val pageInfo: PageInfo
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges) { values, listItemWriter ->
        values?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[2], roundDetails.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], pageInfo.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null),
        ResponseField.forObject("roundDetails", "roundDetails", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MatchList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }
        val roundDetails = readObject<RoundDetails>(RESPONSE_FIELDS[2]) { reader ->
          RoundDetails(reader)
        }!!
        val pageInfo = readObject<PageInfo>(RESPONSE_FIELDS[3]) { reader ->
          PageInfo(reader)
        }!!
        MatchList(
          __typename = __typename,
          edges = edges,
          roundDetails = roundDetails,
          pageInfo = pageInfo
        )
      }

      fun Mapper(): ResponseFieldMapper<MatchList> = ResponseFieldMapper { reader ->
        MatchList.invoke(reader)
      }
    }
  }

  data class Edge(
    val __typename: String = "ContestInviteDetail",
    val contestId: String,
    val inviterInfo: InviterInfo,
    val contest: Contest
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], contestId)
      writer.writeObject(RESPONSE_FIELDS[2], inviterInfo.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], contest.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("contestId", "contestId", null, false, null),
        ResponseField.forObject("inviterInfo", "inviterInfo", null, false, null),
        ResponseField.forObject("contest", "contest", null, false, null)
      )

      /**
       * All four fields are required, and a null in any of them, including inviterInfo or contest,
       * fails the parse.
       */
      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val contestId = readString(RESPONSE_FIELDS[1])!!
        val inviterInfo = readObject<InviterInfo>(RESPONSE_FIELDS[2]) { reader ->
          InviterInfo(reader)
        }!!
        val contest = readObject<Contest>(RESPONSE_FIELDS[3]) { reader ->
          Contest(reader)
        }!!
        Edge(
          __typename = __typename,
          contestId = contestId,
          inviterInfo = inviterInfo,
          contest = contest
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { reader ->
        Edge.invoke(reader)
      }
    }
  }

  data class InviterInfo(
    val __typename: String = "InviterInfo",
    val inviterId: Int,
    val teamName: String,
    val profilePicUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], inviterId)
      writer.writeString(RESPONSE_FIELDS[2], teamName)
      writer.writeString(RESPONSE_FIELDS[3], profilePicUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("inviterId", "inviterId", null, false, null),
        ResponseField.forString("teamName", "teamName", null, false, null),
        ResponseField.forString("profilePicUrl", "profilePicUrl", null, false, null)
      )

      /**
       * inviterId, teamName and profilePicUrl are all non-null; !! rejects a null from the server.
       */
      operator fun invoke(reader: ResponseReader): InviterInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val inviterId = readInt(RESPONSE_FIELDS[1])!!
        val teamName = readString(RESPONSE_FIELDS[2])!!
        val profilePicUrl = readString(RESPONSE_FIELDS[3])!!
        InviterInfo(
          __typename = __typename,
          inviterId = inviterId,
          teamName = teamName,
          profilePicUrl = profilePicUrl
        )
      }

      fun Mapper(): ResponseFieldMapper<InviterInfo> = ResponseFieldMapper { reader ->
        InviterInfo.invoke(reader)
      }
    }
  }

  data class Contest(
    val __typename: String = "Contest",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // This writes the fragment's fields into this same writer, flat next to __typename, which is
      // how invoke reads them back.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val contestItem: ContestItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(contestItem.marshaller())
              }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! makes a null ContestItem fail the whole parse, as for the other required fields.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val contestItem = readFragment<ContestItem>(RESPONSE_FIELDS[0]) { reader ->
            ContestItem.invoke(onPrepareFromMediaId.of(reader))
          }!!
          Fragments(
            contestItem = contestItem
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Contest = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader, not from a nested object. This matches the
        // ...ContestItem spread, whose fields sit beside __typename on the contest object.
        val fragments = com.app.dream11.core.service.graphql.api.Social.chat.MatchListForGroupQuery.Contest.Fragments.invoke(this)
        Contest(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Contest> = ResponseFieldMapper { reader ->
        Contest.invoke(reader)
      }
    }
  }

  data class RoundDetails(
    val __typename: String = "RoundDetails",
    val roundId: Int?,
    val roundName: String?,
    val roundStartTime: String?,
    val sport: String?,
    val squadFirst: SquadFirst?,
    val squadSecond: SquadSecond?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], roundId)
      writer.writeString(RESPONSE_FIELDS[2], roundName)
      writer.writeString(RESPONSE_FIELDS[3], roundStartTime)
      writer.writeString(RESPONSE_FIELDS[4], sport)
      writer.writeObject(RESPONSE_FIELDS[5], squadFirst?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], squadSecond?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("roundId", "roundId", null, true, null),
        ResponseField.forString("roundName", "roundName", null, true, null),
        ResponseField.forString("roundStartTime", "roundStartTime", null, true, null),
        ResponseField.forString("sport", "sport", null, true, null),
        ResponseField.forObject("squadFirst", "squadFirst", null, true, null),
        ResponseField.forObject("squadSecond", "squadSecond", null, true, null)
      )

      /**
       * Only __typename is required here. roundId, the strings and both squads stay null when the
       * response has null for them, and marshaller writes those nulls back unchanged.
       */
      operator fun invoke(reader: ResponseReader): RoundDetails = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val roundId = readInt(RESPONSE_FIELDS[1])
        val roundName = readString(RESPONSE_FIELDS[2])
        val roundStartTime = readString(RESPONSE_FIELDS[3])
        val sport = readString(RESPONSE_FIELDS[4])
        val squadFirst = readObject<SquadFirst>(RESPONSE_FIELDS[5]) { reader ->
          SquadFirst(reader)
        }
        val squadSecond = readObject<SquadSecond>(RESPONSE_FIELDS[6]) { reader ->
          SquadSecond(reader)
        }
        RoundDetails(
          __typename = __typename,
          roundId = roundId,
          roundName = roundName,
          roundStartTime = roundStartTime,
          sport = sport,
          squadFirst = squadFirst,
          squadSecond = squadSecond
        )
      }

      fun Mapper(): ResponseFieldMapper<RoundDetails> = ResponseFieldMapper { reader ->
                RoundDetails.invoke(reader)
              }
    }
  }

  /**
   * SquadFirst and SquadSecond have the same fields and the same default __typename but are
   * separate types. A value of one cannot be passed where the other is expected.
   */
  data class SquadFirst(
    val __typename: String = "GroupLeaderboardSquad",
    val squadFlagUrl: String?,
    val squadName: String?,
    val squadShortName: String?,
    val squadColorPalette: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], squadFlagUrl)
      writer.writeString(RESPONSE_FIELDS[2], squadName)
      writer.writeString(RESPONSE_FIELDS[3], squadShortName)
      writer.writeString(RESPONSE_FIELDS[4], squadColorPalette)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("squadFlagUrl", "squadFlagUrl", null, true, null),
        ResponseField.forString("squadName", "squadName", null, true, null),
        ResponseField.forString("squadShortName", "squadShortName", null, true, null),
        ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquadFirst = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val squadFlagUrl = readString(RESPONSE_FIELDS[1])
        val squadName = readString(RESPONSE_FIELDS[2])
        val squadShortName = readString(RESPONSE_FIELDS[3])
        val squadColorPalette = readString(RESPONSE_FIELDS[4])
        SquadFirst(
          __typename = __typename,
          squadFlagUrl = squadFlagUrl,
          squadName = squadName,
          squadShortName = squadShortName,
          squadColorPalette = squadColorPalette
        )
      }

      fun Mapper(): ResponseFieldMapper<SquadFirst> = ResponseFieldMapper { reader ->
                SquadFirst.invoke(reader)
              }
    }
  }

  data class SquadSecond(
    val __typename: String = "GroupLeaderboardSquad",
    val squadFlagUrl: String?,
    val squadName: String?,
    val squadShortName: String?,
    val squadColorPalette: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], squadFlagUrl)
      writer.writeString(RESPONSE_FIELDS[2], squadName)
      writer.writeString(RESPONSE_FIELDS[3], squadShortName)
      writer.writeString(RESPONSE_FIELDS[4], squadColorPalette)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("squadFlagUrl", "squadFlagUrl", null, true, null),
        ResponseField.forString("squadName", "squadName", null, true, null),
        ResponseField.forString("squadShortName", "squadShortName", null, true, null),
        ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquadSecond = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val squadFlagUrl = readString(RESPONSE_FIELDS[1])
        val squadName = readString(RESPONSE_FIELDS[2])
        val squadShortName = readString(RESPONSE_FIELDS[3])
        val squadColorPalette = readString(RESPONSE_FIELDS[4])
        SquadSecond(
          __typename = __typename,
          squadFlagUrl = squadFlagUrl,
          squadName = squadName,
          squadShortName = squadShortName,
          squadColorPalette = squadColorPalette
        )
      }

      fun Mapper(): ResponseFieldMapper<SquadSecond> = ResponseFieldMapper { reader ->
        SquadSecond.invoke(reader)
      }
    }
  }

  /**
   * nextPage and previousPage are nullable and copied as they come. Nothing here derives either
   * one from the page that was requested.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val nextPage: Int?,
    val previousPage: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], nextPage)
      writer.writeInt(RESPONSE_FIELDS[2], previousPage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("nextPage", "nextPage", null, true, null),
        ResponseField.forInt("previousPage", "previousPage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PageInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val nextPage = readInt(RESPONSE_FIELDS[1])
        val previousPage = readInt(RESPONSE_FIELDS[2])
        PageInfo(
          __typename = __typename,
          nextPage = nextPage,
          previousPage = previousPage
        )
      }

      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper { reader ->
                PageInfo.invoke(reader)
              }
    }
  }

  /** The pages of the rounds (getMatchListForGroup's own pageInfo), of the same fields as PageInfo. */
  data class PageInfo1(
    val __typename: String = "PageInfo",
    val nextPage: Int?,
    val previousPage: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], nextPage)
      writer.writeInt(RESPONSE_FIELDS[2], previousPage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("nextPage", "nextPage", null, true, null),
        ResponseField.forInt("previousPage", "previousPage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PageInfo1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val nextPage = readInt(RESPONSE_FIELDS[1])
        val previousPage = readInt(RESPONSE_FIELDS[2])
        PageInfo1(
          __typename = __typename,
          nextPage = nextPage,
          previousPage = previousPage
        )
      }

      fun Mapper(): ResponseFieldMapper<PageInfo1> = ResponseFieldMapper { reader ->
                PageInfo1.invoke(reader)
              }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "1daede170518766f6dc396c93da026897841a28ef3490c3736b3c3fcf36079e8"

    val QUERY_DOCUMENT: String = StringCodec.minify(
        "query MatchListForGroupQuery(\$channelUrl: String!, \$limit: Int!, \$page: Int!, \$isJoined: Boolean = false, \$isLoggedIn: Boolean = true, \$isNetworkInContestNeeded : Boolean = false, \$isInvitationInfoNeeded:Boolean=false) {\n" +
            "  getMatchListForGroup(channelUrl: \$channelUrl, limit: \$limit, page: \$page) {\n" +
            "    __typename\n" +
            "    matchList {\n" +
            "    __typename\n" +
            "    edges {\n" +
            "      __typename\n" +
            "      contestId\n" +
            "      inviterInfo {\n" +
            "        __typename\n" +
            "        inviterId\n" +
            "        teamName\n" +
            "        profilePicUrl\n" +
            "      }\n" +
            "      contest {\n" +
            "        __typename\n" +
            "        ...ContestItem\n" +
            "      }\n" +
            "    }\n" +
            "    roundDetails {\n" +
            "      __typename\n" +
            "      roundId\n" +
            "      roundName\n" +
            "      roundStartTime\n" +
            "      sport\n" +
            "      squadFirst {\n" +
            "        __typename\n" +
            "        squadFlagUrl\n" +
            "        squadName\n" +
            "        squadShortName\n" +
            "        squadColorPalette\n" +
            "      }\n" +
            "      squadSecond {\n" +
            "        __typename\n" +
            "        squadFlagUrl\n" +
            "        squadName\n" +
            "        squadShortName\n" +
            "        squadColorPalette\n" +
            "      }\n" +
            "    }\n" +
            "    pageInfo {\n" +
            "      __typename\n" +
            "      nextPage\n" +
            "      previousPage\n" +
            "    }\n" +
            "    }\n" +
            "    pageInfo {\n" +
            "      __typename\n" +
            "      nextPage\n" +
            "      previousPage\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment ContestItem on Contest {\n" +
            "  __typename\n" +
            "  contestName\n" +
            "  contestCategory\n" +
            "  contestType\n" +
            "  contestSize\n" +
            "  currentSize\n" +
            "  explanation\n" +
            "  currentPrizeAmount {\n" +
            "    __typename\n" +
            "    amount\n" +
            "    code\n" +
            "    symbol\n" +
            "  }\n" +
            "  currentPrizeDisplayText\n" +
            "  actualContestSize\n" +
            "  entryFee {\n" +
            "    __typename\n" +
            "    amount\n" +
            "    symbol\n" +
            "  }\n" +
            "  id\n" +
            "  inviteCode\n" +
            "  isInfiniteEntry\n" +
            "  isPartnerContest\n" +
            "  isGuaranteed\n" +
            "  isMultipleEntry\n" +
            "  prizeDisplayText\n" +
            "  numberOfWinners\n" +
            "  winnerPercent\n" +
            "  isMultipleEntry\n" +
            "  behaviour\n" +
            "  invitationsInfo @include(if: \$isInvitationInfoNeeded) {\n" +
            "    __typename\n" +
            "    channelName\n" +
            "    channelUrl\n" +
            "    invitationsCount\n" +
            "    coverUrl\n" +
            "    customType\n" +
            "  }\n" +
            "  myNetworkInfo @include(if: \$isNetworkInContestNeeded) {\n" +
            "    __typename\n" +
            "    ...NetworkInfoFragment\n" +
            "  }\n" +
            "  maxAllowedTeams\n" +
            "  winnerBreakup(limit: 1) {\n" +
            "    __typename\n" +
            "    prizeDisplayText\n" +
            "  }\n" +
            "  prizeAmount {\n" +
            "    __typename\n" +
            "    amount\n" +
            "    symbol\n" +
            "  }\n" +
            "  isFreeEntry\n" +
            "  ... on Contest @include(if: \$isLoggedIn) {\n" +
            "    effectiveEntryFee {\n" +
            "      __typename\n" +
            "      amount\n" +
            "    }\n" +
            "  }\n" +
            "  match {\n" +
            "    __typename\n" +
            "    id\n" +
            "    status\n" +
            "  }\n" +
            "  tour {\n" +
            "    __typename\n" +
            "    id\n" +
            "    name\n" +
            "  }\n" +
            "  site\n" +
            "  ... on Contest @include(if: \$isJoined) {\n" +
            "    joinedTeamsCount\n" +
            "    hasJoined @include(if: \$isJoined)\n" +
            "  }\n" +
            "  myTeams @include(if: \$isJoined) {\n" +
            "    __typename\n" +
            "    id\n" +
            "  }\n" +
            "}\n" +
            "fragment NetworkInfoFragment on MyNetworkInfo {\n" +
            "  __typename\n" +
            "  networkMemberTeams {\n" +
            "    __typename\n" +
            "    ...NetworkMemberTeam\n" +
            "  }\n" +
            "  totalCount\n" +
            "}\n" +
            "fragment NetworkMemberTeam on TeamsInNetwork {\n" +
            "  __typename\n" +
            "  name\n" +
            "  profilePic {\n" +
            "    __typename\n" +
            "    src\n" +
            "  }\n" +
            "}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // This must match the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "MatchListForGroupQuery"
    }
  }
}
