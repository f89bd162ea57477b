/*
 * Runs a GraphQL query that looks up league details by invite code, site and round id, and maps
 * the JSON reply onto nested Kotlin data classes. On the way out, the three constructor properties
 * reach Apollo through variables, and composeRequestBody hands this operation to Apollo's request
 * composer, which takes the minified document, id and variables from it. On the way back, parse
 * passes the bytes to Apollo's simple response parser, which calls responseFieldMapper; Data then
 * reads the top-level object and recurses into LeagueDetailsFromInviteCode, Squad, Tour and Round.
 * Each class reads and writes its fields by position in its own RESPONSE_FIELDS array, so its
 * invoke and marshaller must keep the same order as that array.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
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

data class JoinWithInviteCodeQuery(
  val inviteCode: String,
  val site: String,
  val roundId: Int
) : Query<JoinWithInviteCodeQuery.Data, JoinWithInviteCodeQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed id string from the companion object, which the request composer can send
   * alongside or in place of the query text.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The raw and wrapped data types are both Data, so the parsed value is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The response parser calls this mapper to build the root Data from the reader positioned at the
   * top of the reply.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * Reads the whole reply from source; a read failure surfaces as IOException to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a fresh okio Buffer so that byte input goes through the same
   * BufferedSource path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * autoPersistQueries is false and withQueryDocument is true here, so the body carries the full
   * query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = RequestComposer.compose(this,
      false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Both flags are forwarded to the composer unchanged, so the caller alone decides what the body
   * contains.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call; the keys must match the $ variable names declared in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["inviteCode"] = inviteCode
      result["site"] = site
      result["roundId"] = roundId
      return result
    }

    // Writes the same three variables with typed writers: roundId goes out as an Int to match the
    // Int! declaration.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("inviteCode", inviteCode)
      writer.writeString("site", site)
      writer.writeInt("roundId", roundId)
    }
  }

  companion object {
    /**
     * Returned by operationId and reaches the request composer only through that method.
     */
    const val OPERATION_ID: String =
        "e6815397b7e7f1890a81ca79055d6463c6e629b25b6bb5cdfaac9b41bb5e94ab"

    /**
     * ${'$'} puts a literal dollar sign into the raw string so Kotlin does not treat it as a
     * template; trimMargin strips everything up to each leading pipe, and the minifier then
     * compacts the text. The selected fields must line up with the RESPONSE_FIELDS arrays of the
     * classes below.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query joinWithInviteCode(${'$'}inviteCode: String!, ${'$'}site: String!, ${'$'}roundId: Int!) {
      |  leagueDetailsFromInviteCode(inviteCode: ${'$'}inviteCode, site: ${'$'}site, roundId: ${'$'}roundId) {
      |    __typename
      |    squads {
      |      __typename
      |      id
      |      shortName
      |    }
      |    tour {
      |      __typename
      |      id
      |      slug
      |    }
      |    leagueId
      |    round {
      |      __typename
      |      id
      |      roundStartTime
      |      roundStatus
      |      displayStatus
      |    }
      |  }
      |}
    """.trimMargin()
    )

    /**
     * Must equal the operation name written after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "joinWithInviteCode"
    }
  }

  /**
   * Root of the reply; leagueDetailsFromInviteCode is null when the server returns no object for
   * that field.
   */
  data class Data(
    val leagueDetailsFromInviteCode: LeagueDetailsFromInviteCode?
  ) : Operation.Data {
    /**
     * Writes the nested object through its own marshaller, or null when there is none.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], leagueDetailsFromInviteCode?.marshaller())
    }

    companion object {
      /**
       * Each argument is marked as kind Variable, so the reader resolves inviteCode, site and
       * roundId from the operation's variables rather than from literals.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            "leagueDetailsFromInviteCode", "leagueDetailsFromInviteCode",
            mapOf<String, Any>(
                "inviteCode" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "inviteCode"
                    ),
                "site" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "site"
                    ),
                "roundId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "roundId"
                    )
            ), true, null)
        )

      /**
       * readObject runs the lambda only for a present object, so a null field yields a Data
       * holding null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        
        val leagueDetailsFromInviteCode = reader.readObject<LeagueDetailsFromInviteCode>(RESPONSE_FIELDS[0])
            {LeagueDetailsFromInviteCode(it)}

        return Data(leagueDetailsFromInviteCode)
      }

      /**
       * Same mapping as responseFieldMapper, reachable without an instance of the query.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
      }
    }
  }

  /**
   * Every field except __typename is nullable; squads may be null, and so may any single item in
   * it.
   */
  data class LeagueDetailsFromInviteCode(
    val __typename: String = "leagueDetailsFromInviteCode",
    val squads: List<Squad?>?,
    val tour: Tour?,
    val leagueId: String?,
    val round: Round?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Walks the list in order, writing a null object for each null Squad.
      writer.writeList(RESPONSE_FIELDS[1], squads) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
            }
      writer.writeObject(RESPONSE_FIELDS[2], tour?.marshaller())
      // The cast is needed because the array is typed as plain ResponseField; index 3 is built by
      // forCustomType, so it holds.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, leagueId)
      writer.writeObject(RESPONSE_FIELDS[4], round?.marshaller())
    }

    companion object {
      /**
       * Indices 0 to 4 are used directly by invoke and marshaller, so inserting or reordering an
       * entry shifts every field after it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forList("squads", "squads", null, true, null),
              ResponseField.forObject("tour", "tour", null, true, null),
              ResponseField.forCustomType("leagueId", "leagueId", null, true,
                  CustomType.ID, null),
              ResponseField.forObject("round", "round", null, true, null)
            )

      operator fun invoke(reader: ResponseReader): LeagueDetailsFromInviteCode {
        
        // The !! throws NullPointerException when __typename is missing, in line with the field
        // being declared non-optional.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        // Each list item gets its own reader, and readObject on it builds one Squad per element.
        val squads = reader.readList<Squad>(RESPONSE_FIELDS[1])
                {it1 -> it1.readObject<Squad>{
      Squad(it) }}


        val tour = reader.readObject<Tour>(RESPONSE_FIELDS[2])
            { Tour(it) }

        // Custom-type values go through the scalar adapters passed to parse; with the defaults,
        // the ID is read here as a String.
        val leagueId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
                ResponseField.CustomTypeField)

        val round = reader.readObject<Round>(RESPONSE_FIELDS[4])
            { Round(it) }

        return LeagueDetailsFromInviteCode(__typename, squads, tour, leagueId, round)
      }

      fun Mapper(): ResponseFieldMapper<LeagueDetailsFromInviteCode> =
          object : ResponseFieldMapper<LeagueDetailsFromInviteCode> {
        override fun map(responseReader: ResponseReader): LeagueDetailsFromInviteCode =
            LeagueDetailsFromInviteCode(responseReader)
      }
    }
  }

  /**
   * id and shortName are non-null, so a reply lacking either fails in invoke rather than yielding
   * a partial Squad.
   */
  data class Squad(
    val __typename: String = "Squad",
    val id: Int,
    val shortName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forInt("id", "id", null, false, null),
              ResponseField.forString("shortName", "shortName", null, false, null)
            )

      operator fun invoke(reader: ResponseReader): Squad {
        
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        // The !! throws NullPointerException when id is null or absent.
        val id = reader.readInt(RESPONSE_FIELDS[1])!!

        val shortName = reader.readString(RESPONSE_FIELDS[2])!!

        return Squad(__typename, id, shortName)
      }

      fun Mapper(): ResponseFieldMapper<Squad> = object : ResponseFieldMapper<Squad> {
        override fun map(responseReader: ResponseReader): Squad = Squad(responseReader)
      }
    }
  }

  /**
   * Same shape as Squad, with slug in place of shortName and every field required.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val slug: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], slug)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forInt("id", "id", null, false, null),
              ResponseField.forString("slug", "slug", null, false, null)
            )

      operator fun invoke(reader: ResponseReader): Tour {
        
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        // A missing id throws NullPointerException here, so the enclosing league object cannot be
        // built.
        val id = reader.readInt(RESPONSE_FIELDS[1])!!

        val slug = reader.readString(RESPONSE_FIELDS[2])!!

        return Tour(__typename, id, slug)
      }

      fun Mapper(): ResponseFieldMapper<Tour> = object : ResponseFieldMapper<Tour> {
        override fun map(responseReader: ResponseReader): Tour = Tour(responseReader)
      }
    }
  }

  /**
   * Only __typename and id are required; the start time, status and display status stay null when
   * the server omits them.
   */
  data class Round(
    val __typename: String = "Round",
    val id: Int,
    val roundStartTime: Double?,
    val roundStatus: String?,
    val displayStatus: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // A null roundStartTime is written as an explicit null, matching the optional flag in
      // RESPONSE_FIELDS.
      writer.writeDouble(RESPONSE_FIELDS[2], roundStartTime)
      writer.writeString(RESPONSE_FIELDS[3], roundStatus)
      writer.writeInt(RESPONSE_FIELDS[4], displayStatus)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forInt("id", "id", null, false, null),
              ResponseField.forDouble("roundStartTime", "roundStartTime", null, true, null),
              ResponseField.forString("roundStatus", "roundStatus", null, true, null),
              ResponseField.forInt("displayStatus", "displayStatus", null, true, null)
            )

      /**
       * Only the first two reads are forced with !!; the last three reads pass null straight
       * through to the constructor.
       */
      operator fun invoke(reader: ResponseReader): Round {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        val id = reader.readInt(RESPONSE_FIELDS[1])!!

        val roundStartTime = reader.readDouble(RESPONSE_FIELDS[2])

        val roundStatus = reader.readString(RESPONSE_FIELDS[3])

        val displayStatus = reader.readInt(RESPONSE_FIELDS[4])

        return Round(__typename, id, roundStartTime, roundStatus, displayStatus)
      }

      /**
       * Builds a Round from a reader whose position is set by the caller, as readObject does
       * above.
       */
      fun Mapper(): ResponseFieldMapper<Round> = object : ResponseFieldMapper<Round> {
        override fun map(responseReader: ResponseReader): Round = Round(responseReader)
      }
    }
  }
}
