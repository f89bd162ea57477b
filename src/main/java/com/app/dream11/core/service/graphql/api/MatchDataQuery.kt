/*
 * Defines a GraphQL query that loads one match inside one tour and turns the JSON reply into
 * nested immutable objects. The constructor properties feed a Variables object, and Apollo's
 * request composer serializes those variables with QUERY_DOCUMENT or OPERATION_ID. On the way
 * back, Apollo's response parser calls responseFieldMapper, which descends Data, Tour, Match,
 * Fragments and then the shared MatchData fragment through one ResponseReader. Each nested type
 * keeps its RESPONSE_FIELDS in the same order as its invoke reader and its marshaller, and that
 * order must match the selection set in QUERY_DOCUMENT.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.MatchData
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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

/**
 * As a data class, equality, hashCode and copy cover only the six constructor arguments, so two
 * queries with the same arguments compare equal; the two flags default to absent rather than
 * false.
 */
data class MatchDataQuery(
    val site: String,
    val tourId: Int,
    val matchId: Int,
    val showJoinCount: Boolean,
    val fetchNotificationData: Input<Boolean> = Input.absent(),
    val fetchNetworkInMatchData: Input<Boolean> = Input.absent()
) : Query<MatchDataQuery.Data, MatchDataQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization and out of the data-class members; each instance, including one
   * made by copy, builds its own Variables over its current properties.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Optional inputs are only sent when they were set.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["site"] = site
      result["tourId"] = tourId
      result["matchId"] = matchId
      result["showJoinCount"] = showJoinCount
      // An Input defined with a null value still adds the key with null, and under GraphQL rules
      // an explicit null overrides the document's default of false, unlike an absent Input.
      if (fetchNotificationData.defined) {
        result["fetchNotificationData"] = fetchNotificationData.value
      }
      if (fetchNetworkInMatchData.defined) {
        result["fetchNetworkInMatchData"] = fetchNetworkInMatchData.value
      }
      return result
    }

    // Writes the same keys as valueMap and under the same conditions, so a new variable has to be
    // added in both places.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("site", site)
        writer.writeInt("tourId", tourId)
        writer.writeInt("matchId", matchId)
        writer.writeBoolean("showJoinCount", showJoinCount)
        if (fetchNotificationData.defined) {
          writer.writeBoolean("fetchNotificationData", fetchNotificationData.value)
        }
        if (fetchNetworkInMatchData.defined) {
          writer.writeBoolean("fetchNetworkInMatchData", fetchNetworkInMatchData.value)
        }
      }
    }
  }

  /**
   * Fixed hex identifier of the document, used in place of the full text when a request is
   * composed with automatic persisted queries turned on.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped result type, so the parsed value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Entry point the parser uses to build the root object; it reads the single tour field from the
   * reply's data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data.invoke(reader) }

  override fun name(): OperationName = OPERATION_NAME

  @Suppress("UNCHECKED_CAST")
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that both byte forms go through the same
   * streaming parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT, which is enough here because
   * every variable is a String, Int or Boolean.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text, since auto-persist is false, and asks for optimized variables JSON.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = RequestComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    shouldAutoPersistQuery: Boolean,
    shouldOptimizeVariablesJson: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      RequestComposer.compose(this, shouldAutoPersistQuery, shouldOptimizeVariablesJson,
      scalarTypeAdapters)

  data class Data(val tour: Tour) : Operation.Data {
    // Writes tour back under the same response name it was read from, so a marshalled Data can be
    // parsed again by invoke.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeObject(RESPONSE_FIELDS[0], tour.marshaller()) }

    companion object {
      /**
       * The tour field is non-null and takes site and tourId as arguments bound to variables, so
       * the server receives them by reference through the variables map.
       */
      private val RESPONSE_FIELDS = arrayOf(
              ResponseField.forObject("tour", "tour", mapOf("site" to mapOf("kind" to "Variable", "variableName" to
              "site"),"id" to mapOf("kind" to "Variable", "variableName" to "tourId")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // A null tour in the reply makes !! throw a NullPointerException while parsing, instead of
        // producing a Data that holds null.
        return Data(reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          Tour.invoke(reader)
        }!!)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * The "Tour" default only matters when an instance is built by hand; parsing always takes
   * __typename from the reply.
   */
  data class Tour(
    val __typename: String = "Tour",
    val match: Match
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], match.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("match", "match", mapOf("id" to mapOf("kind" to "Variable", "variableName" to
              "matchId")), false, null)
      )

      /**
       * Reads __typename first and then match, in the order of RESPONSE_FIELDS; either value
       * missing throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Tour = Tour(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject(RESPONSE_FIELDS[1]) { reader -> Match.invoke(reader) }!!)

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  data class Match(
    val __typename: String = "Match",
    val fragments: Fragments
  ) {
    /**
     * Fragment fields are written into the same writer as __typename, which flattens them into the
     * match object just as the ...MatchData spread flattens them in the query.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(val matchData: MatchData) {
      /**
       * writeFragment lets MatchData's own marshaller write its fields at the current level rather
       * than under a nested key.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeFragment(matchData.marshaller()) }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment is read through a __typename field and handed to MatchData.invoke; a null
         * result throws through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
          MatchData.invoke(reader)
        }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments is built from the same reader as __typename, because the spread fragment's
       * fields sit beside it in the match object and have no key of their own.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(reader))

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "4ab2bb5bf8d6e2239a6e0b29ee7f78e1f283d94c1abbe63c11d9608ed95015f3"

    /**
     * Minified once, when the companion is first initialized. Both optional flags default to false
     * in the document, so an absent fetchNotificationData omits the key, the default applies, and
     * the GUserSubscribedNotification fields are left out. With showJoinCount false,
     * joinedContestsCount, winningsAmount and noOfTeams are dropped from every reply.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query MatchDataQuery(\$site: String!, \$tourId: Int!, \$matchId: Int!, \$showJoinCount: Boolean!, \$fetchNotificationData: Boolean = false, \$fetchNetworkInMatchData: Boolean = false) {\n" +
            "  tour(site: \$site, id: \$tourId) {\n" +
            "    __typename\n" +
            "    match(id: \$matchId) {\n" +
            "      __typename\n" +
            "      ...MatchData\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment MatchData on Match {\n" +
            "  __typename\n" +
            "  id\n" +
            "  name\n" +
            "  startTime\n" +
            "  matchDetail\n" +
            "  joinedContestsCount @include(if: \$showJoinCount)\n" +
            "  winningsAmount @include(if: \$showJoinCount)\n" +
            "  noOfTeams @include(if: \$showJoinCount)\n" +
            "  status\n" +
            "  lineupStatus\n" +
            "  isFantasyLiveMatchAvailable\n" +
            "  matchHighlight {\n" +
            "    __typename\n" +
            "    text\n" +
            "    color\n" +
            "  }\n" +
            "  squads {\n" +
            "    __typename\n" +
            "    squadColorPalette\n" +
            "    id\n" +
            "    name\n" +
            "    shortName\n" +
            "    flag {\n" +
            "      __typename\n" +
            "      src\n" +
            "    }\n" +
            "    flagWithName {\n" +
            "      __typename\n" +
            "      src\n" +
            "    }\n" +
            "    fullName\n" +
            "  }\n" +
            "  tour {\n" +
            "    __typename\n" +
            "    id\n" +
            "    name\n" +
            "    slug\n" +
            "  }\n" +
            "  liveBroadcast {\n" +
            "    __typename\n" +
            "    artwork {\n" +
            "      __typename\n" +
            "      src\n" +
            "    }\n" +
            "  }\n" +
            "  myNetworkInfo @include(if: \$fetchNetworkInMatchData) {\n" +
            "    __typename\n" +
            "    ...NetworkInfoFragment\n" +
            "  }\n" +
            "  ...GUserSubscribedNotification @include(if: \$fetchNotificationData)\n" +
            "}\n" +
            "fragment GUserSubscribedNotification on Match {\n" +
            "  __typename\n" +
            "  isNotificationSubscribed\n" +
            "  notificationSubscriptions {\n" +
            "    __typename\n" +
            "    name\n" +
            "    notificationSubscriptionOptions {\n" +
            "      __typename\n" +
            "      id\n" +
            "      type\n" +
            "      name\n" +
            "      isSelected\n" +
            "    }\n" +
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
            "}")

    /**
     * The returned name has to match the operation name declared in QUERY_DOCUMENT, because the
     * server uses that name to choose the operation when it runs the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MatchDataQuery"
    }
  }
}
