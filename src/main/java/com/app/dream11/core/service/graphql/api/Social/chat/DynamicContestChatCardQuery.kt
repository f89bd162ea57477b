/*
 * Defines a GraphQL query operation for the Apollo Android runtime. It fetches one contest, chosen
 * by site, match id, tour id and contest id, and turns the JSON reply into a tree of immutable
 * data classes. The outer class holds the four variables and supplies the fixed operation id, the
 * minified document and the operation name. It hands parsing to SimpleOperationResponseParser and
 * request-body building to OperationRequestBodyComposer. Parsing descends from Data into Contest
 * and then into its nested types. For each type, the order of its RESPONSE_FIELDS array, of its
 * companion invoke reads and of its marshaller writes must stay the same.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.fragment.ContestTeams
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException
import java.util.Date

/**
 * Data-class equality and hashing cover only these four constructor values, so two queries with
 * the same variables compare equal; the variables object declared in the body is left out.
 */
data class DynamicContestChatCardQuery(
  val site: String,
  val matchId: Int,
  val tourId: Int,
  val contestId: String
) : Query<DynamicContestChatCardQuery.Data, DynamicContestChatCardQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID constant for this document, so every instance reports the same
   * id whatever its variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * SimpleOperationResponseParser reads the JSON from the source and builds Data through
   * responseFieldMapper. The scalar adapters passed in decide how the custom ID and DATE values
   * are converted.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters) =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a fresh Okio Buffer so that it goes through the BufferedSource
   * overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars are read only with the adapters that
   * default provides.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
   * document text alongside the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody() =
      composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether to send the persisted-query form and whether to include the
   * document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Entry point the parser uses for the response root; it delegates to Data.invoke, which starts
   * the descent through every nested type.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * Data is both the parsed and the returned type, so no wrapping is needed and the value passes
   * through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun toString(): String =
      ("DynamicContestChatCardQuery(site=$site, matchId=$matchId, tourId=$tourId, contestId=$contestId)")

  /**
   * Root of the response; the single contest field is declared non-optional, so a parsed Data
   * always holds a contest.
   */
  data class Data(
    val contest: Contest
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object :ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Delegates to Contest's marshaller, which writes the nested fields under the contest key.
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.contest.marshaller())
      }

    }


    companion object {
      /**
       * Each argument refers to an operation variable by name, not to a literal. The contest
       * argument id is bound to the variable contestId, so the argument names and the variable
       * names differ here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("contest", "contest", mapOf("site" to
          mapOf("kind" to "Variable", "variableName" to
          "site"), "matchId" to
          mapOf("kind" to "Variable", "variableName" to
          "matchId"), "tourId" to
          mapOf("kind" to "Variable", "variableName" to
          "tourId"), "id" to
          mapOf("kind" to "Variable", "variableName" to
          "contestId")), false, null))

      /**
       * The !! throws a NullPointerException when the server returns null for contest, since the
       * field is read as required.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val contest = readObject<Contest>(RESPONSE_FIELDS[0]) { reader ->
          Contest(reader)
        }!!
        Data(contest)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * The nullable properties line up with the fields marked optional (true) in RESPONSE_FIELDS
   * below; every other property is required, and parsing throws when it is absent.
   */
  data class Contest(
    val __typename: String = "Contest",
    val sameTeamRefund: SameTeamRefund?,
    val myTeams: List<MyTeam>?,
    val id: String?,
    val contestCategory: ContestCategory,
    val entryFee: EntryFee,
    val tour: Tour,
    val isMultipleEntry: Boolean,
    val currentSize: Int,
    val maxAllowedTeams: Int?,
    val joinedTeamsCount: Int?,
    val hasJoined: Boolean,
    val contestSize: Int,
    val prizeDisplayText: String?,
    val effectiveEntryFee: EffectiveEntryFee?,
    val match: Match
  ) {
    /**
     * Writes the fields in the same index order as RESPONSE_FIELDS. Nullable nested objects pass a
     * null marshaller, so a missing sameTeamRefund or effectiveEntryFee is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = object :ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Contest.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@Contest.sameTeamRefund?.marshaller())
        // The item lambda does nothing when the list is null. Otherwise each MyTeam is written
        // through its own marshaller, which writes the fragment fields at the same level as
        // __typename.
        writer.writeList(RESPONSE_FIELDS[2], this@Contest.myTeams) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
        // The cast is needed because writeCustom takes a CustomTypeField, the subtype that
        // forCustomType builds for entry 3.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Contest.id)
        // Enums go out as their raw string, the same form that invoke reads back through
        // safeValueOf.
        writer.writeString(RESPONSE_FIELDS[4], this@Contest.contestCategory.rawValue)
        writer.writeObject(RESPONSE_FIELDS[5], this@Contest.entryFee.marshaller())
        writer.writeObject(RESPONSE_FIELDS[6], this@Contest.tour.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[7], this@Contest.isMultipleEntry)
        writer.writeInt(RESPONSE_FIELDS[8], this@Contest.currentSize)
        writer.writeInt(RESPONSE_FIELDS[9], this@Contest.maxAllowedTeams)
        writer.writeInt(RESPONSE_FIELDS[10], this@Contest.joinedTeamsCount)
        writer.writeBoolean(RESPONSE_FIELDS[11], this@Contest.hasJoined)
        writer.writeInt(RESPONSE_FIELDS[12], this@Contest.contestSize)
        writer.writeString(RESPONSE_FIELDS[13], this@Contest.prizeDisplayText)
        writer.writeObject(RESPONSE_FIELDS[14], this@Contest.effectiveEntryFee?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[15], this@Contest.match.marshaller())
      }
    }

    companion object {
      /**
       * Sixteen entries, indexed 0 to 15. Index 3 must stay a custom-type field for the casts in
       * marshaller and invoke, and index 4 must stay the enum that feeds ContestCategory.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("sameTeamRefund", "sameTeamRefund", null, true, null),
          ResponseField.forList("myTeams", "myTeams", null, true, null),
          ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
          ResponseField.forEnum("contestCategory", "contestCategory", null, false, null),
          ResponseField.forObject("entryFee", "entryFee", null, false, null),
          ResponseField.forObject("tour", "tour", null, false, null),
          ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false, null),
          ResponseField.forInt("currentSize", "currentSize", null, false, null),
          ResponseField.forInt("maxAllowedTeams", "maxAllowedTeams", null, true, null),
          ResponseField.forInt("joinedTeamsCount", "joinedTeamsCount", null, true, null),
          ResponseField.forBoolean("hasJoined", "hasJoined", null, false, null),
          ResponseField.forInt("contestSize", "contestSize", null, false, null),
          ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
          ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null),
          ResponseField.forObject("match", "match", null, false, null))

      /**
       * Reads each field by index. Required ones use !! and throw on null; optional ones keep null
       * as it comes.
       */
      operator fun invoke(reader: ResponseReader): Contest = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val sameTeamRefund = readObject<SameTeamRefund>(RESPONSE_FIELDS[1]) { reader ->
          SameTeamRefund(reader)
        }
        // readList returns null when the list itself is null. The trailing map then forces each
        // element non-null, so a list like [team, null] throws rather than yielding a null entry.
        val myTeams = readList<MyTeam>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<MyTeam> { reader ->
            MyTeam(reader)
          }
        }?.map { it!! }
        // Read through the adapter the parser holds for CustomType.ID; the result stays null when
        // the server omits id.
        val id = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        // A missing category throws at the !! before ContestCategory.safeValueOf sees the raw
        // string.
        val contestCategory = ContestCategory.safeValueOf(readString(RESPONSE_FIELDS[4])!!)
        val entryFee = readObject<EntryFee>(RESPONSE_FIELDS[5]) { reader ->
          EntryFee(reader)
        }!!
        val tour = readObject<Tour>(RESPONSE_FIELDS[6]) { reader ->
          Tour(reader)
        }!!
        val isMultipleEntry = readBoolean(RESPONSE_FIELDS[7])!!
        val currentSize = readInt(RESPONSE_FIELDS[8])!!
        val maxAllowedTeams = readInt(RESPONSE_FIELDS[9])
        val joinedTeamsCount = readInt(RESPONSE_FIELDS[10])
        val hasJoined = readBoolean(RESPONSE_FIELDS[11])!!
        val contestSize = readInt(RESPONSE_FIELDS[12])!!
        val prizeDisplayText = readString(RESPONSE_FIELDS[13])
        val effectiveEntryFee = readObject<EffectiveEntryFee>(RESPONSE_FIELDS[14]) { reader ->
          EffectiveEntryFee(reader)
        }
        val match = readObject<Match>(RESPONSE_FIELDS[15]) { reader ->
          Match(reader)
        }!!
        Contest(
          __typename = __typename,
          sameTeamRefund = sameTeamRefund,
          myTeams = myTeams,
          id = id,
          contestCategory = contestCategory,
          entryFee = entryFee,
          tour = tour,
          isMultipleEntry = isMultipleEntry,
          currentSize = currentSize,
          maxAllowedTeams = maxAllowedTeams,
          joinedTeamsCount = joinedTeamsCount,
          hasJoined = hasJoined,
          contestSize = contestSize,
          prizeDisplayText = prizeDisplayText,
          effectiveEntryFee = effectiveEntryFee,
          match = match
        )
      }

      fun Mapper(): ResponseFieldMapper<Contest> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Optional block at the contest level. Its only payload, refundTag, may itself be null, so
   * consumers must check both levels.
   */
  data class SameTeamRefund(
    val __typename: String = "SameTeamRefund",
    val refundTag: RefundTag?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object :ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@SameTeamRefund.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@SameTeamRefund.refundTag?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("refundTag", "refundTag", null, true, null))

      operator fun invoke(reader: ResponseReader): SameTeamRefund = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val refundTag = readObject<RefundTag>(RESPONSE_FIELDS[1]) { reader ->
          RefundTag(reader)
        }
        SameTeamRefund(
          __typename = __typename,
          refundTag = refundTag
        )
      }

      fun Mapper(): ResponseFieldMapper<SameTeamRefund> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * One element of myTeams. Apart from __typename, its data lives in the ContestTeams fragment,
   * which is read from the same JSON object rather than from a nested one.
   */
  data class MyTeam(
    val __typename: String = "UserTeam",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object :ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@MyTeam.__typename)
        // Marshals the fragment into this same writer, so its fields land flat beside __typename,
        // as they were read.
        this@MyTeam.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): MyTeam = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passes the same reader rather than a child reader, because the fragment's fields sit on
        // this team's own object.
        val fragments = Fragments(reader)
        MyTeam(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<MyTeam> = ResponseFieldMapper.invoke { invoke(it) }
    }

    /**
     * Holds the fragment this selection spreads in; its data comes from the same JSON object as
     * MyTeam.
     */
    data class Fragments(
      val contestTeams: ContestTeams
    ) {
      fun marshaller(): ResponseFieldMarshaller = object :ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(this@Fragments.contestTeams.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Builds ContestTeams from the same reader; the !! throws if readFragment yields null.
          val contestTeams = readFragment<ContestTeams>(RESPONSE_FIELDS[0]) { reader ->
            ContestTeams(reader)
          }!!
          Fragments(
            contestTeams = contestTeams
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }

  /**
   * Required entry fee at the contest level; amount is required too, so a missing amount throws
   * during parsing.
   */
  data class EntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = object :ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@EntryFee.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@EntryFee.amount)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null))

      operator fun invoke(reader: ResponseReader): EntryFee = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        EntryFee(
          __typename = __typename,
          amount = amount
        )
      }

      fun Mapper(): ResponseFieldMapper<EntryFee> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Required tour block carrying only its required name.
   */
  data class Tour(
    val __typename: String = "TourReqNodesForContest",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object :ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Tour.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Tour.name)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null))

      operator fun invoke(reader: ResponseReader): Tour = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        Tour(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Same shape as EntryFee, but Contest holds it as nullable. A contest without it parses, while
   * one with the object but no amount throws.
   */
  data class EffectiveEntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = object :ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@EffectiveEntryFee.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@EffectiveEntryFee.amount)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null))

      operator fun invoke(reader: ResponseReader): EffectiveEntryFee = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        EffectiveEntryFee(
          __typename = __typename,
          amount = amount
        )
      }

      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Required match block. startTime is a custom DATE scalar, so turning the server value into a
   * Date depends on the adapter available for CustomType.DATE.
   */
  data class Match(
    val __typename: String = "MatchReqNodesForContest",
    val id: Int,
    val startTime: Date,
    val status: MatchStatus
  ) {
    fun marshaller(): ResponseFieldMarshaller = object :ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Match.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Match.id)
        // Hands the Date back to the DATE custom-type adapter for writing; the cast matches the
        // forCustomType entry at index 2.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Match.startTime)
        writer.writeString(RESPONSE_FIELDS[3], this@Match.status.rawValue)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
          ResponseField.forEnum("status", "status", null, false, null))

      operator fun invoke(reader: ResponseReader): Match = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val startTime = readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        // A missing status throws at the !! before MatchStatus.safeValueOf receives the raw
        // string.
        val status = MatchStatus.safeValueOf(readString(RESPONSE_FIELDS[3])!!)
        Match(
          __typename = __typename,
          id = id,
          startTime = startTime,
          status = status
        )
      }

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Leaf type with a required __typename and two optional strings; either label or message may be
   * null by itself.
   */
  data class RefundTag(
    val __typename: String = "RefundTag",
    val label: String?,
    val message: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object :ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@RefundTag.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@RefundTag.label)
        writer.writeString(RESPONSE_FIELDS[2], this@RefundTag.message)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("label", "label", null, true, null),
          ResponseField.forString("message", "message", null, true, null))

      operator fun invoke(reader: ResponseReader): RefundTag = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val label = readString(RESPONSE_FIELDS[1])
        val message = readString(RESPONSE_FIELDS[2])
        RefundTag(
          __typename = __typename,
          label = label,
          message = message
        )
      }

      fun Mapper(): ResponseFieldMapper<RefundTag> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    /**
     * Identifier that operationId returns for this query.
     */
    const val OPERATION_ID: String =
        "01923078f846112d8862f95a435c2ebaa2dfaa5088e8486e33b26f34c065d186"

    /**
     * Minified once when the companion is first loaded. It includes the ContestTeams fragment
     * definition, so the fragment's selection goes out with the query. Each selection here must
     * match the RESPONSE_FIELDS of the type that reads it.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("query DynamicContestChatCard(\$site: String!, \$matchId: Int!, \$tourId: Int!, \$contestId: ID!) {\n  contest(site: \$site, matchId: \$matchId, tourId: \$tourId, id: \$contestId) {\n    __typename\n    sameTeamRefund {\n      __typename\n      refundTag {\n        __typename\n        label\n        message\n      }\n    }\n    myTeams {\n      __typename\n      ...ContestTeams\n    }\n    id\n    contestCategory\n    entryFee {\n      __typename\n      amount\n    }\n    tour {\n      __typename\n      name\n    }\n    isMultipleEntry\n    currentSize\n    maxAllowedTeams\n    joinedTeamsCount\n    hasJoined\n    contestSize\n    prizeDisplayText\n    effectiveEntryFee {\n      __typename\n      amount\n    }\n    match {\n      __typename\n      id\n      startTime\n      status\n    }\n  }\n}\nfragment ContestTeams on UserTeam {\n  __typename\n  id\n  name\n  user {\n    __typename\n    id\n  }\n  rank\n  winningAmount {\n    __typename\n    amount\n  }\n}")

    /**
     * Returns the same name that the query declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object :OperationName{
      override fun name(): String = "DynamicContestChatCard"

    }

  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The LinkedHashMap keeps insertion order. For example, a query built with ("s", 10, 20, "c1")
    // yields {site=s, matchId=10, tourId=20, contestId=c1}, in that order.
    override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
      put("site", this@DynamicContestChatCardQuery.site)
      put("matchId", this@DynamicContestChatCardQuery.matchId)
      put("tourId", this@DynamicContestChatCardQuery.tourId)
      put("contestId", this@DynamicContestChatCardQuery.contestId)
    }


    // contestId is written as a custom ID value, matching $contestId: ID! in the document, while
    // site and the two numbers go out as a plain String and Ints.
    override fun marshaller(): InputFieldMarshaller = object :InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("site", site)
        writer.writeInt("matchId", matchId)
        writer.writeInt("tourId", tourId)
        writer.writeCustom("contestId", CustomType.ID, contestId)
      }
    }
  }
}
