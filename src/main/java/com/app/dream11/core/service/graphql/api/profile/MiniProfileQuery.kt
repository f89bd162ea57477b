/*
 * Describes one GraphQL query that fetches a single user's compact profile by numeric id,
 * optionally with unlocked awards, and turns the JSON reply into nested immutable data classes.
 * The outer class holds the two variables, the minified query text and the operation name and id,
 * and hands request-body building and response parsing to Apollo's helpers. Parsing runs top-down:
 * the parser calls responseFieldMapper, which calls Data.invoke, which reads user through
 * User.invoke, which in turn calls each nested type's reader for its sub-objects and lists. Each
 * nested type keeps a private RESPONSE_FIELDS array whose indices are shared by its invoke reader
 * and its marshaller writer, so these must stay in step with the selection set in QUERY_DOCUMENT.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.StatType
import com.app.dream11.core.service.graphql.api.type.UserType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * The Query type arguments are the parsed data, the wrapped data and the variables; because
 * wrapData returns its argument, both data slots are Data. Since id and isAwardsEnabled are the
 * only constructor parameters, two instances with the same values are equal and share a hash code.
 */
data class MiniProfileQuery(
  val id: Int,
  val isAwardsEnabled: Boolean
) : Query<MiniProfileQuery.Data, MiniProfileQuery.Data, Operation.Variables> {
  /**
   * Not a constructor parameter, so data-class equals, hashCode, toString and copy ignore it; copy
   * builds a new instance whose own variables object reads the copied values through
   * this@MiniProfileQuery.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Names here must match the $id and $isAwardsEnabled variables declared in QUERY_DOCUMENT; for
    // MiniProfileQuery(42, true) the map is id=42, isAwardsEnabled=true.
    override fun valueMap(): Map<String, Any> = mapOf(
      "id" to this@MiniProfileQuery.id,
      "isAwardsEnabled" to this@MiniProfileQuery.isAwardsEnabled
    )
    // Writes the same two values under the same names as valueMap; the variables object in the
    // request body is written through this marshaller, so the two must be changed together.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeInt("id", this@MiniProfileQuery.id)
        writer.writeBoolean("isAwardsEnabled", this@MiniProfileQuery.isAwardsEnabled)
      }
    }
  }

  /**
   * Returns the shared minified text, so every instance sends the same document and only the
   * variables differ.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Main parse path: SimpleOperationResponseParser reads the JSON body and maps its data object
   * through responseFieldMapper, so a required field missing from the reply makes one of the !!
   * reads below throw.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<MiniProfileQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the ByteString form reuses the streaming parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<MiniProfileQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * These convenience overloads pass ScalarTypeAdapters.DEFAULT; the selection uses only Int,
   * Boolean, String and enums read as strings, with no custom scalar.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource):
      Response<MiniProfileQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString):
      Response<MiniProfileQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The arguments false, true mean the body carries the full query text and no automatic
   * persisted-query hash; for MiniProfileQuery(7, false) the body holds operationName
   * MiniProfileQuery, variables id 7 and isAwardsEnabled false, and the minified query.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the overload above, with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose: with autoPersistQueries true the composer adds OPERATION_ID as the
   * persisted-query hash, and with withQueryDocument false it leaves the query text out of the
   * body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Fixed identifier, the same for every instance; the composer reads it through this method when
   * auto-persisting.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Each call builds a new mapper object that forwards the reader to Data.invoke, the root of the
   * parse chain.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<MiniProfileQuery.Data> =
      object: ResponseFieldMapper<MiniProfileQuery.Data> {
    override fun map(responseReader: ResponseReader):
        MiniProfileQuery.Data = MiniProfileQuery.Data.invoke(responseReader)
  }

  /**
   * Data and its wrapped form are the same type, so the parsed data, null included, passes through
   * unchanged.
   */
  override fun wrapData(data: MiniProfileQuery.Data?): MiniProfileQuery.Data? = data

  /**
   * Root of the response with exactly one field, user, declared non-null, so a reply without user
   * fails in invoke rather than yielding a Data with no user.
   */
  data class Data(
    val user: User
  ) : Operation.Data {
    /**
     * Writes user with the same descriptor used for reading, so index 0 here and in invoke must
     * keep pointing at the user field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
    }

    companion object {
      /**
       * The argument map records that user's id argument comes from the $id variable rather than a
       * literal; false marks the field non-nullable, and the final null means no include or skip
       * condition.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("user", "user",
            mapOf("id" to mapOf("kind" to "Variable",
                "variableName" to "id")),
            false, null)
      )
      operator fun invoke(reader: ResponseReader): MiniProfileQuery.Data = reader.run {
        val userResponseField = RESPONSE_FIELDS[0]
        // readObject returns null when the field is absent or JSON null; the !! turns that into a
        // NullPointerException, matching the non-null user property.
        val user = readObject<MiniProfileQuery.User>(userResponseField) { reader ->
          MiniProfileQuery.User.invoke(reader)
        }!!

        MiniProfileQuery.Data(
            user = user
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper object for callers that need the mapper interface
       * rather than the operator function.
       */
      fun Mapper(): ResponseFieldMapper<MiniProfileQuery.Data> =
          ResponseFieldMapper<MiniProfileQuery.Data> {
        Data.invoke(it)
      }
    }
  }

  /**
   * Each property maps by position to one RESPONSE_FIELDS entry, from __typename at index 0 to
   * awards at index 15. The default __typename applies only to hand-built instances, since invoke
   * always passes the value read from the reply. Only __typename, id and isMobileVerified are
   * non-null, matching the entries flagged false in RESPONSE_FIELDS.
   */
  data class User(
    val __typename: String = "Opponent",
    val id: Int,
    val userGuid: String?,
    val userType: UserType?,
    val userFullName: String?,
    val userLocation: String?,
    val teamName: String?,
    val name: String?,
    val profilePic: List<ProfilePic?>?,
    val officialTick: List<OfficialTick?>?,
    val skillScoreTotal: SkillScoreTotal?,
    val isMobileVerified: Boolean,
    val relationStatus: MyConnectionStatus?,
    val careerStats: List<CareerStat?>?,
    val channelInfo: ChannelInfo?,
    val awards: Awards?
  ) {
    /**
     * Writes fields in the same order and with the same descriptors that invoke reads; enums go
     * out as their rawValue strings, and null objects are passed on as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], userGuid)
      writer.writeString(RESPONSE_FIELDS[3], userType?.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], userFullName)
      writer.writeString(RESPONSE_FIELDS[5], userLocation)
      writer.writeString(RESPONSE_FIELDS[6], teamName)
      writer.writeString(RESPONSE_FIELDS[7], name)
      // The safe call on it writes a null element as a null object, mirroring the
      // List<ProfilePic?> element type; when the list itself is null, value?. skips the loop.
      writer.writeList(RESPONSE_FIELDS[8], profilePic) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }

      }

      writer.writeList(RESPONSE_FIELDS[9], officialTick) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }

      }

      writer.writeObject(RESPONSE_FIELDS[10], skillScoreTotal?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[11], isMobileVerified)
      writer.writeString(RESPONSE_FIELDS[12], relationStatus?.rawValue)
      // careerStats follows the same null-tolerant list pattern as profilePic and officialTick.
      writer.writeList(RESPONSE_FIELDS[13], careerStats) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }

      }

      writer.writeObject(RESPONSE_FIELDS[14], channelInfo?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[15], awards?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("userGuid", "userGuid", null, true, null),
        ResponseField.forEnum("userType", "userType", null, true, null),
        ResponseField.forString("userFullName", "userFullName", null, true, null),
        ResponseField.forString("userLocation", "userLocation", null, true, null),
        ResponseField.forString("teamName", "teamName", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("profilePic", "profilePic", null, true, null),
        ResponseField.forList("officialTick", "officialTick", null, true, null),
        ResponseField.forObject("skillScoreTotal", "skillScoreTotal", null, true, null),
        ResponseField.forBoolean("isMobileVerified", "isMobileVerified", null, false, null),
        ResponseField.forEnum("relationStatus", "relationStatus", null, true, null),
        ResponseField.forList("careerStats", "careerStats", null, true, null),
        ResponseField.forObject("channelInfo", "channelInfo", null, true, null),
        ResponseField.forObject("awards", "awards", mapOf("status" to "UNLOCKED"), true, listOf(
            ResponseField.Condition.booleanCondition("isAwardsEnabled", inverted = false )))
      )
      /**
       * Reads every field in array order; the non-null ones (__typename, id, isMobileVerified) use
       * !!, so a reply lacking any of them throws instead of building a partial User.
       */
      operator fun invoke(reader: ResponseReader): MiniProfileQuery.User = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val userGuid = readString(RESPONSE_FIELDS[2])
        // The let runs only for a non-null string, so a missing userType stays null; otherwise the
        // raw string goes through UserType.safeValueOf.
        val userType = readString(RESPONSE_FIELDS[3])?.let { UserType.safeValueOf(it) }
        val userFullName = readString(RESPONSE_FIELDS[4])
        val userLocation = readString(RESPONSE_FIELDS[5])
        val teamName = readString(RESPONSE_FIELDS[6])
        val name = readString(RESPONSE_FIELDS[7])
        // For each list element, readObject calls ProfilePic.invoke; a JSON null element becomes a
        // null entry, which is why the element type is ProfilePic?.
        val profilePic = readList<MiniProfileQuery.ProfilePic>(RESPONSE_FIELDS[8]) { reader ->
          reader.readObject<MiniProfileQuery.ProfilePic> { reader ->
            MiniProfileQuery.ProfilePic.invoke(reader)
          }
        }
        val officialTick = readList<MiniProfileQuery.OfficialTick>(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<MiniProfileQuery.OfficialTick> { reader ->
            MiniProfileQuery.OfficialTick.invoke(reader)
          }
        }
        val skillScoreTotal = readObject<MiniProfileQuery.SkillScoreTotal>(RESPONSE_FIELDS[10]) {
            reader ->
          MiniProfileQuery.SkillScoreTotal.invoke(reader)
        }
        // Unlike the nullable fields around it, a missing isMobileVerified throws here.
        val isMobileVerified = readBoolean(RESPONSE_FIELDS[11])!!
        val relationStatus = readString(RESPONSE_FIELDS[12])?.let {
            MyConnectionStatus.safeValueOf(it) }
        val careerStats = readList<MiniProfileQuery.CareerStat>(RESPONSE_FIELDS[13]) { reader ->
          reader.readObject<MiniProfileQuery.CareerStat> { reader ->
            MiniProfileQuery.CareerStat.invoke(reader)
          }
        }
        val channelInfo = readObject<MiniProfileQuery.ChannelInfo>(RESPONSE_FIELDS[14]) { reader ->
          MiniProfileQuery.ChannelInfo.invoke(reader)
        }
        // Returns null when awards was not requested because isAwardsEnabled was false, or when
        // the server sent null.
        val awards = readObject<MiniProfileQuery.Awards>(RESPONSE_FIELDS[15]) { reader ->
          MiniProfileQuery.Awards.invoke(reader)
        }

        MiniProfileQuery.User(
            __typename = __typename,
            id = id,
            userGuid = userGuid,
            userType = userType,
            userFullName = userFullName,
            userLocation = userLocation,
            teamName = teamName,
            name = name,
            profilePic = profilePic,
            officialTick = officialTick,
            skillScoreTotal = skillScoreTotal,
            isMobileVerified = isMobileVerified,
            relationStatus = relationStatus,
            careerStats = careerStats,
            channelInfo = channelInfo,
            awards = awards
        )
      }

      fun Mapper(): ResponseFieldMapper<MiniProfileQuery.User> =
          ResponseFieldMapper<MiniProfileQuery.User> {
        User.invoke(it)
      }
    }
  }

  /**
   * ProfilePic, OfficialTick and Image share one two-field shape, __typename plus a required src
   * string, with identical readers and writers; each stays a separate type bound to its own
   * selection.
   */
  data class ProfilePic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )
      /**
       * Both fields are required, so a null src throws here, even though the surrounding
       * profilePic list may itself hold null entries.
       */
      operator fun invoke(reader: ResponseReader): MiniProfileQuery.ProfilePic = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!

        MiniProfileQuery.ProfilePic(
            __typename = __typename,
            src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<MiniProfileQuery.ProfilePic> =
          ResponseFieldMapper<MiniProfileQuery.ProfilePic> {
        ProfilePic.invoke(it)
      }
    }
  }

  data class OfficialTick(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )
      /**
       * Same required-field rule as ProfilePic: a missing __typename or src throws.
       */
      operator fun invoke(reader: ResponseReader): MiniProfileQuery.OfficialTick = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!

        MiniProfileQuery.OfficialTick(
            __typename = __typename,
            src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<MiniProfileQuery.OfficialTick> =
          ResponseFieldMapper<MiniProfileQuery.OfficialTick> {
        OfficialTick.invoke(it)
      }
    }
  }

  /**
   * The only nested object whose payload field is nullable: totalScore may be null while the
   * object itself exists.
   */
  data class SkillScoreTotal(
    val __typename: String = "SkillScoreTotal",
    val totalScore: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], totalScore)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalScore", "totalScore", null, true, null)
      )
      /**
       * readInt without !! leaves totalScore null when it is absent; only __typename is enforced.
       */
      operator fun invoke(reader: ResponseReader): MiniProfileQuery.SkillScoreTotal = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val totalScore = readInt(RESPONSE_FIELDS[1])

        MiniProfileQuery.SkillScoreTotal(
            __typename = __typename,
            totalScore = totalScore
        )
      }

      fun Mapper(): ResponseFieldMapper<MiniProfileQuery.SkillScoreTotal> =
          ResponseFieldMapper<MiniProfileQuery.SkillScoreTotal> {
        SkillScoreTotal.invoke(it)
      }
    }
  }

  /**
   * All four fields are required, including the statType enum.
   */
  data class CareerStat(
    val __typename: String = "CareerStat",
    val statName: String,
    val statType: StatType,
    val opp: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], statName)
      writer.writeString(RESPONSE_FIELDS[2], statType.rawValue)
      writer.writeString(RESPONSE_FIELDS[3], opp)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("statName", "statName", null, false, null),
        ResponseField.forEnum("statType", "statType", null, false, null),
        ResponseField.forString("opp", "opp", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): MiniProfileQuery.CareerStat = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val statName = readString(RESPONSE_FIELDS[1])!!
        // Here the let runs even on null, and it!! throws before safeValueOf is reached, so a
        // missing statType fails the whole CareerStat read; compare userType, where the safe call
        // keeps null.
        val statType = readString(RESPONSE_FIELDS[2]).let { StatType.safeValueOf(it!!) }
        val opp = readString(RESPONSE_FIELDS[3])!!

        MiniProfileQuery.CareerStat(
            __typename = __typename,
            statName = statName,
            statType = statType,
            opp = opp
        )
      }

      fun Mapper(): ResponseFieldMapper<MiniProfileQuery.CareerStat> =
          ResponseFieldMapper<MiniProfileQuery.CareerStat> {
        CareerStat.invoke(it)
      }
    }
  }

  /**
   * channelUrl and customType are both required; customType is parsed through
   * ChannelCustomType.safeValueOf with the same forced non-null pattern as statType.
   */
  data class ChannelInfo(
    val __typename: String = "ChannelInfo",
    val channelUrl: String,
    val customType: ChannelCustomType
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], channelUrl)
      writer.writeString(RESPONSE_FIELDS[2], customType.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("channelUrl", "channelUrl", null, false, null),
        ResponseField.forEnum("customType", "customType", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): MiniProfileQuery.ChannelInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val channelUrl = readString(RESPONSE_FIELDS[1])!!
        val customType = readString(RESPONSE_FIELDS[2]).let { ChannelCustomType.safeValueOf(it!!) }

        MiniProfileQuery.ChannelInfo(
            __typename = __typename,
            channelUrl = channelUrl,
            customType = customType
        )
      }

      fun Mapper(): ResponseFieldMapper<MiniProfileQuery.ChannelInfo> =
          ResponseFieldMapper<MiniProfileQuery.ChannelInfo> {
        ChannelInfo.invoke(it)
      }
    }
  }

  /**
   * Present only when awards was requested; totalAwards is required and edges may be null, but a
   * non-null edges list may not contain null items.
   */
  data class Awards(
    val __typename: String = "AwardsResponse",
    val totalAwards: Int,
    val edges: List<Edge>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], totalAwards)
      writer.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }

      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalAwards", "totalAwards", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null)
      )
      operator fun invoke(reader: ResponseReader): MiniProfileQuery.Awards = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val totalAwards = readInt(RESPONSE_FIELDS[1])!!
        // The map with !! turns List<Edge?> into List<Edge>, so a single null element throws; a
        // null list skips the map through ?. and stays null.
        val edges = readList<MiniProfileQuery.Edge>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<MiniProfileQuery.Edge> { reader ->
            MiniProfileQuery.Edge.invoke(reader)
          }
        }?.map { it!! }

        MiniProfileQuery.Awards(
            __typename = __typename,
            totalAwards = totalAwards,
            edges = edges
        )
      }

      fun Mapper(): ResponseFieldMapper<MiniProfileQuery.Awards> =
          ResponseFieldMapper<MiniProfileQuery.Awards> {
        Awards.invoke(it)
      }
    }
  }

  data class Edge(
    val __typename: String = "Award",
    val image: List<Image>
  ) {
    /**
     * The element lambda calls it.marshaller() without a safe call, since image items are
     * non-null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], image) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }

      }
    }

    companion object {
      /**
       * image is flagged non-nullable, unlike the other lists in the query.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("image", "image", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): MiniProfileQuery.Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Both the list and each element are forced non-null: a missing image list throws at !!,
        // and any null entry throws inside map.
        val image = readList<MiniProfileQuery.Image>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<MiniProfileQuery.Image> { reader ->
            MiniProfileQuery.Image.invoke(reader)
          }
        }!!.map { it!! }

        MiniProfileQuery.Edge(
            __typename = __typename,
            image = image
        )
      }

      fun Mapper(): ResponseFieldMapper<MiniProfileQuery.Edge> =
          ResponseFieldMapper<MiniProfileQuery.Edge> {
        Edge.invoke(it)
      }
    }
  }

  /**
   * Leaf type for award artwork, with the same layout as ProfilePic and OfficialTick.
   */
  data class Image(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): MiniProfileQuery.Image = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!

        MiniProfileQuery.Image(
            __typename = __typename,
            src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<MiniProfileQuery.Image> =
          ResponseFieldMapper<MiniProfileQuery.Image> {
        Image.invoke(it)
      }
    }
  }

  /**
   * Constants shared by every instance: the operation id, the minified document and the operation
   * name.
   */
  companion object {
    /**
     * Opaque identifier returned by operationId(), used by the composer only when auto-persisting.
     */
    const val OPERATION_ID: String =
        "bb3243d12533d3d31d30d666f359b045dc33f2b7866ad1f6286fd339d904946a"

    /**
     * In the raw string ${'$'} yields a literal dollar sign, so ${'$'}id reaches the server as
     * $id; trimMargin strips everything up to and including each leading | and minify then
     * collapses whitespace into single spaces. The selection here must match the RESPONSE_FIELDS
     * arrays above, since the readers look up only the fields named in those arrays.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query MiniProfileQuery(${'$'}id: Int!, ${'$'}isAwardsEnabled: Boolean!) {
  |  user(id: ${'$'}id) {
  |    __typename
  |    id
  |    userGuid
  |    userType
  |    userFullName
  |    userLocation
  |    teamName
  |    name
  |    profilePic {
  |      __typename
  |      src
  |    }
  |    officialTick {
  |      __typename
  |      src
  |    }
  |    skillScoreTotal {
  |      __typename
  |      totalScore
  |    }
  |    isMobileVerified
  |    relationStatus
  |    careerStats {
  |      __typename
  |      statName
  |      statType
  |      opp
  |    }
  |    channelInfo {
  |      __typename
  |      channelUrl
  |      customType
  |    }
  |    awards(status: UNLOCKED) @include(if: ${'$'}isAwardsEnabled) {
  |      __typename
  |      totalAwards
  |      edges {
  |        __typename
  |        image {
  |          __typename
  |          src
  |        }
  |      }
  |    }
  |  }
  |}""".trimMargin())

    /**
     * Returned by name(); the composer sends it as operationName, and it matches the name after
     * query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MiniProfileQuery"
    }
  }
}
