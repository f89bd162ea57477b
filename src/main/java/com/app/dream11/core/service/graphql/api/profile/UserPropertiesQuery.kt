/*
 * Defines a GraphQL query with no variables that fetches the current user's `me` object, its user
 * type and a flat block of profile properties such as balances, contact details and identifiers.
 * The outer class supplies the query text, operation name and id, and hands request-body building
 * to onFastForward and response parsing to onRemoveQueueItem. Parsed data goes from
 * responseFieldMapper into Data, which builds Me, which builds UserProperties, each from its own
 * RESPONSE_FIELDS array. The marshaller methods walk the same arrays in the same order to write
 * the objects back out, so each array must stay aligned with its reads, writes, constructor
 * arguments and the fields in QUERY_DOCUMENT.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.UserType
import java.io.IOException
import com.apollographql.apollo.api.ScalarTypeAdapters as onAddQueueItem
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onCustomAction
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as onFastForward
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as onRemoveQueueItem
import com.apollographql.apollo.api.OperationName as setRatingType
import o.setRegistrationCallback
import com.apollographql.apollo.api.Response as setSessionActivity
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class UserPropertiesQuery : Query<UserPropertiesQuery.Data, UserPropertiesQuery.Data, setRegistrationCallback.Instrument> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * QUERY_DOCUMENT declares no variables, so every call returns the same shared companion value
   * rather than one built per instance.
   */
  override fun variables(): setRegistrationCallback.Instrument = setRegistrationCallback.valueOf_5

  override fun name(): setRatingType = OPERATION_NAME

  /**
   * Builds the root object by calling Data.invoke on the reader, the same as Data.Mapper().
   */
  override fun responseFieldMapper(): onPlayFromMediaId<Data> = onPlayFromMediaId { Data(it) }

  /**
   * Every other parse overload ends in this one, which hands the source, this query and the
   * adapters to onRemoveQueueItem.parse.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
      onRemoveQueueItem.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so they can go through the BufferedSource overload; any
   * IOException reaches the caller.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses onAddQueueItem.DEFAULT when the caller gives no adapters; the ByteString overload below
   * does the same before wrapping.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): setSessionActivity<Data> =
      parse(source, onAddQueueItem.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): setSessionActivity<Data> =
      parse(byteString, onAddQueueItem.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the default body carries the
   * full minified query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString = onFastForward.compose(this,
      false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(onAddQueueItem.DEFAULT)

  /**
   * Both flags go straight through to onFastForward.compose in the same order as the shorter
   * overload's fixed values.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: onAddQueueItem): ByteString = onFastForward.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the data and the wrapped-data type, so the input is returned unchanged and null
   * stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * `me` is non-nullable here, so a response without it fails inside invoke instead of producing a
   * Data.
   */
  data class Data(
    val me: Me
  ) : setRegistrationCallback._2 {
    override fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.valueOf(RESPONSE_FIELDS[0], me.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, false, null)
      )

      @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
      operator fun invoke(reader: onPrepareFromMediaId): Data {
        // The `!!` throws a NullPointerException when the reader gives no `me` object, which
        // matches index 0 being declared as not optional.
        val me = reader.`$values`<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me(reader)
        }!!
        return Data(me)
      }

      fun Mapper(): onPlayFromMediaId<Data> = onPlayFromMediaId { Data(it) }
    }
  }

  /**
   * The "User" default for __typename applies only when Me is built directly in Kotlin; invoke
   * always passes the value read from the response.
   */
  data class Me(
    val __typename: String = "User",
    val userType: UserType?,
    val userProperties: UserProperties?
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      // userType is written as its rawValue string, the reverse of the safeValueOf step in invoke;
      // a null userType writes null.
      writer.`$values`(RESPONSE_FIELDS[1], userType?.rawValue)
      // A null userProperties passes a null marshaller, so no nested object is written.
      writer.valueOf(RESPONSE_FIELDS[2], userProperties?.marshaller())
    }

    companion object {
      /**
       * The fourth ResponseField argument is the optional flag: only __typename is false, so
       * userType and userProperties may be missing from the response.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("userType", "userType", null, true, null),
        ResponseField.forObject("userProperties", "userProperties", null, true, null)
      )

      @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
      operator fun invoke(reader: onPrepareFromMediaId): Me {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        // A missing userType stays null and never reaches UserType.safeValueOf; only a present raw
        // string is converted.
        val userType = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])?.let { UserType.safeValueOf(it) }
        // Unlike `me` in Data, there is no `!!` here, so a missing userProperties object simply
        // leaves the property null.
        val userProperties = reader.`$values`<UserProperties>(RESPONSE_FIELDS[2]) { reader ->
          UserProperties(reader)
        }
        return Me(__typename, userType, userProperties)
      }

      fun Mapper(): onPlayFromMediaId<Me> = onPlayFromMediaId { Me(it) }
    }
  }

  /**
   * Apart from __typename, all 23 properties are nullable. The verification and notification flags
   * are Int rather than Boolean because their fields are declared with forInt.
   */
  data class UserProperties(
    val __typename: String = "UserProperties",
    val allowSmsNotification: Int?,
    val commEmailId: String?,
    val country: String?,
    val currentAccountBalance: Double?,
    val currentCashBonusBalance: Double?,
    val currentDepositBalance: Double?,
    val currentWinningsBalance: Double?,
    val dateOfBirth: String?,
    val firstName: String?,
    val email: String?,
    val familyId: Int?,
    val fpvScore: Double?,
    val isCommEmailVerified: Int?,
    val isMobileVerified: Int?,
    val phone: String?,
    val refId: Int?,
    val regFromWlsId: Int?,
    val registrationSource: String?,
    val state: String?,
    val teamName: String?,
    val userId: Int?,
    val userSegment: Int?,
    val utmFullString: String?
  ) {
    /**
     * The writer call depends on the value type: `$values` for String, invoke for Int and
     * Instrument for Double. Fields are written in index order from 0 to 23.
     */
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      writer.invoke(RESPONSE_FIELDS[1], allowSmsNotification)
      writer.`$values`(RESPONSE_FIELDS[2], commEmailId)
      writer.`$values`(RESPONSE_FIELDS[3], country)
      writer.Instrument(RESPONSE_FIELDS[4], currentAccountBalance)
      writer.Instrument(RESPONSE_FIELDS[5], currentCashBonusBalance)
      writer.Instrument(RESPONSE_FIELDS[6], currentDepositBalance)
      writer.Instrument(RESPONSE_FIELDS[7], currentWinningsBalance)
      writer.`$values`(RESPONSE_FIELDS[8], dateOfBirth)
      writer.`$values`(RESPONSE_FIELDS[9], firstName)
      writer.`$values`(RESPONSE_FIELDS[10], email)
      writer.invoke(RESPONSE_FIELDS[11], familyId)
      writer.Instrument(RESPONSE_FIELDS[12], fpvScore)
      writer.invoke(RESPONSE_FIELDS[13], isCommEmailVerified)
      writer.invoke(RESPONSE_FIELDS[14], isMobileVerified)
      writer.`$values`(RESPONSE_FIELDS[15], phone)
      writer.invoke(RESPONSE_FIELDS[16], refId)
      writer.invoke(RESPONSE_FIELDS[17], regFromWlsId)
      writer.`$values`(RESPONSE_FIELDS[18], registrationSource)
      writer.`$values`(RESPONSE_FIELDS[19], state)
      writer.`$values`(RESPONSE_FIELDS[20], teamName)
      writer.invoke(RESPONSE_FIELDS[21], userId)
      writer.invoke(RESPONSE_FIELDS[22], userSegment)
      writer.`$values`(RESPONSE_FIELDS[23], utmFullString)
    }

    companion object {
      /**
       * This index order controls both the reads in invoke and the writes in marshaller. Inserting
       * a field in the middle means shifting every later index in both methods.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("allowSmsNotification", "allowSmsNotification", null, true, null),
        ResponseField.forString("commEmailId", "commEmailId", null, true, null),
        ResponseField.forString("country", "country", null, true, null),
        ResponseField.forDouble("currentAccountBalance", "currentAccountBalance", null, true, null),
        ResponseField.forDouble("currentCashBonusBalance", "currentCashBonusBalance", null, true, null),
        ResponseField.forDouble("currentDepositBalance", "currentDepositBalance", null, true, null),
        ResponseField.forDouble("currentWinningsBalance", "currentWinningsBalance", null, true, null),
        ResponseField.forString("dateOfBirth", "dateOfBirth", null, true, null),
        ResponseField.forString("firstName", "firstName", null, true, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forInt("familyId", "familyId", null, true, null),
        ResponseField.forDouble("fpvScore", "fpvScore", null, true, null),
        ResponseField.forInt("isCommEmailVerified", "isCommEmailVerified", null, true, null),
        ResponseField.forInt("isMobileVerified", "isMobileVerified", null, true, null),
        ResponseField.forString("phone", "phone", null, true, null),
        ResponseField.forInt("refId", "refId", null, true, null),
        ResponseField.forInt("regFromWlsId", "regFromWlsId", null, true, null),
        ResponseField.forString("registrationSource", "registrationSource", null, true, null),
        ResponseField.forString("state", "state", null, true, null),
        ResponseField.forString("teamName", "teamName", null, true, null),
        ResponseField.forInt("userId", "userId", null, true, null),
        ResponseField.forInt("userSegment", "userSegment", null, true, null),
        ResponseField.forString("utmFullString", "utmFullString", null, true, null)
      )

      @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
      operator fun invoke(reader: onPrepareFromMediaId): UserProperties {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        // The reader uses Instrument for Int fields, valueOf for Double fields and
        // `CampaignStorageManager$storage$2` for String fields. Note that the writer's Instrument
        // is its Double method, not its Int method.
        val allowSmsNotification = reader.Instrument(RESPONSE_FIELDS[1])
        val commEmailId = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])
        val country = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3])
        // Indexes 4 to 7 are the four balance fields, all read as Double.
        val currentAccountBalance = reader.valueOf(RESPONSE_FIELDS[4])
        val currentCashBonusBalance = reader.valueOf(RESPONSE_FIELDS[5])
        val currentDepositBalance = reader.valueOf(RESPONSE_FIELDS[6])
        val currentWinningsBalance = reader.valueOf(RESPONSE_FIELDS[7])
        val dateOfBirth = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[8])
        val firstName = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[9])
        val email = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[10])
        val familyId = reader.Instrument(RESPONSE_FIELDS[11])
        // fpvScore is the only Double outside the balance group, at index 12.
        val fpvScore = reader.valueOf(RESPONSE_FIELDS[12])
        val isCommEmailVerified = reader.Instrument(RESPONSE_FIELDS[13])
        val isMobileVerified = reader.Instrument(RESPONSE_FIELDS[14])
        val phone = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[15])
        val refId = reader.Instrument(RESPONSE_FIELDS[16])
        val regFromWlsId = reader.Instrument(RESPONSE_FIELDS[17])
        val registrationSource = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[18])
        val state = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[19])
        val teamName = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[20])
        val userId = reader.Instrument(RESPONSE_FIELDS[21])
        val userSegment = reader.Instrument(RESPONSE_FIELDS[22])
        val utmFullString = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[23])
        // The arguments are positional, so they must follow the property order of the data class.
        // Swapping two arguments of the same type, such as two balances, would still compile but
        // would store the values in the wrong fields.
        return UserProperties(
          __typename,
          allowSmsNotification,
          commEmailId,
          country,
          currentAccountBalance,
          currentCashBonusBalance,
          currentDepositBalance,
          currentWinningsBalance,
          dateOfBirth,
          firstName,
          email,
          familyId,
          fpvScore,
          isCommEmailVerified,
          isMobileVerified,
          phone,
          refId,
          regFromWlsId,
          registrationSource,
          state,
          teamName,
          userId,
          userSegment,
          utmFullString
        )
      }

      fun Mapper(): onPlayFromMediaId<UserProperties> = onPlayFromMediaId { UserProperties(it) }
    }
  }

  companion object {
    /**
     * This fixed id is returned by operationId() and is stored apart from QUERY_DOCUMENT, so
     * editing the query text does not change it.
     */
    const val OPERATION_ID: String =
        "ae097e2caf1775e52672af3919ceb4393308e688b7297927b000e1e2a140e1ba"

    /**
     * trimMargin strips the leading `|` margins, and the text is then minified once, when the
     * companion object is initialized. The selection set lists exactly the fields in the three
     * RESPONSE_FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = onCustomAction.minify(
        """
        |query UserPropertiesQuery {
        |  me {
        |    __typename
        |    userType
        |    userProperties {
        |      __typename
        |      allowSmsNotification
        |      commEmailId
        |      country
        |      currentAccountBalance
        |      currentCashBonusBalance
        |      currentDepositBalance
        |      currentWinningsBalance
        |      dateOfBirth
        |      firstName
        |      email
        |      familyId
        |      fpvScore
        |      isCommEmailVerified
        |      isMobileVerified
        |      phone
        |      refId
        |      regFromWlsId
        |      registrationSource
        |      state
        |      teamName
        |      userId
        |      userSegment
        |      utmFullString
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * name() returns this single shared instance, and its string matches the operation name
     * written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: setRatingType = object : setRatingType {
      override fun name(): String = "UserPropertiesQuery"
    }
  }
}
