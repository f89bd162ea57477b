/*
 * Defines a GraphQL query that fetches the signed-in user's tier state, current tier with its
 * assets, and next tier, and parses the JSON reply into nested immutable data classes. The single
 * Boolean variable is sent with the request and also controls two conditional fields of the
 * current tier. Parsing runs from SimpleOperationResponseParser through responseFieldMapper into
 * Data, then Me, MyTier, CurrentTier, Assets and NextTier, each reading its own RESPONSE_FIELDS in
 * order. Each class's marshaller writes the same fields back in the same order, so the field
 * arrays, readers and writers must stay in step with QUERY_DOCUMENT.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.TierStateChangeEnum
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing depend only on isCbFlowEnabled, so two instances with the same flag
 * describe the same operation.
 */
public data class TierInitInfoQuery(
  public val isCbFlowEnabled: Boolean
) : Query<TierInitInfoQuery.Data, TierInitInfoQuery.Data, Operation.Variables> {
  /**
   * Marked transient so the JVM field is skipped by Java serialization; it is a view over
   * isCbFlowEnabled and holds no state of its own.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call with the single key that matches the $isCbFlowEnabled
    // variable declared in QUERY_DOCUMENT.
    public override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["isCbFlowEnabled"] = this@TierInitInfoQuery.isCbFlowEnabled
      return result
    }

    // Writes the same key and value as valueMap, so any rename must be made here, in valueMap and
    // in the query text together.
    public override fun marshaller(): InputFieldMarshaller =
        object:InputFieldMarshaller {
          public override fun marshal(writer: InputFieldWriter) {
            writer.writeBoolean("isCbFlowEnabled", this@TierInitInfoQuery.isCbFlowEnabled)
          }
        }
  }

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables  = variables

  /**
   * All parse overloads end here, where the library reads the JSON and hands the data object to
   * responseFieldMapper.
   */
  override public fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<TierInitInfoQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, and delegates to the source
   * overload.
   */
  override public fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<TierInitInfoQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters; the query declares no custom scalar types.
   */
  override public fun parse(source: BufferedSource): Response<TierInitInfoQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override public fun parse(byteString: ByteString): Response<TierInitInfoQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to sending the full query text without automatic persisted queries, that is
   * autoPersistQueries false and withQueryDocument true.
   */
  override public fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override public fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The composer takes the document, operation name, id and variables from this object through the
   * accessor methods.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  public override fun name(): OperationName = OPERATION_NAME

  public override fun operationId(): String = OPERATION_ID

  /**
   * Returns a new mapper on each call; its map step starts parsing at the root Data invoke.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    public override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * Data is returned unchanged because the query's data type and its wrapped result type are the
   * same class.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the reply; me is non-null, so a reply without it fails during parsing.
   */
  public data class Data(
    public val me: TierInitInfoQuery.Me
  ) : Operation.Data {
    /**
     * Rebuilds the response shape from the parsed objects, delegating the nested object to Me's
     * marshaller.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.me.marshaller())
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, false, null)
      )

      /**
       * The !! throws a NullPointerException when me is missing or null, making the non-null
       * contract of the field a hard failure.
       */
      public operator fun invoke(reader: ResponseReader): TierInitInfoQuery.Data {
        val me = reader.readObject<TierInitInfoQuery.Me>(RESPONSE_FIELDS[0]) { reader2 ->
            TierInitInfoQuery.Me(reader2)
        }!!
        return TierInitInfoQuery.Data(me = me)
      }
    }
  }

  /**
   * The __typename default applies only when built by hand; parsed instances always take the value
   * sent by the server.
   */
  public data class Me(
    public val __typename: String = "User",
    public val myTier: TierInitInfoQuery.MyTier
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Me.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Me.myTier.marshaller())
    }

    public companion object {
      /**
       * The argument map must equal the literal arguments written on myTier in QUERY_DOCUMENT,
       * because the library uses field arguments when keying normalized cache entries.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("myTier", "myTier", mapOf(
            "isProgressRequired" to "false",
            "isStateChangeRequired" to "true"), false, null)
      )

      /**
       * Reads fields in array order; both __typename and myTier are required, and a null in either
       * throws at the !!.
       */
      public operator fun invoke(reader: ResponseReader): TierInitInfoQuery.Me {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val myTier = reader.readObject<TierInitInfoQuery.MyTier>(RESPONSE_FIELDS[1]) { reader2 ->
            TierInitInfoQuery.MyTier(reader2)
        }!!
        return TierInitInfoQuery.Me(__typename = __typename, myTier = myTier)
      }
    }
  }

  /**
   * Only __typename is required here; the state change and both tiers may each be absent, for
   * example a user with no next tier gives nextTier null.
   */
  public data class MyTier(
    public val __typename: String = "MyTier",
    public val tierStateChange: TierStateChangeEnum?,
    public val currentTier: TierInitInfoQuery.CurrentTier?,
    public val nextTier: TierInitInfoQuery.NextTier?
  ) {
    /**
     * Null nested objects are written as null through the safe calls, and the enum is written as
     * its raw string.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MyTier.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@MyTier.tierStateChange?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[2], this@MyTier.currentTier?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], this@MyTier.nextTier?.marshaller())
    }

    public companion object {
      /**
       * tierStateChange is declared with forEnum, but the wire value is read and written as a
       * plain string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("tierStateChange", "tierStateChange", null, true, null),
          ResponseField.forObject("currentTier", "currentTier", null, true, null),
          ResponseField.forObject("nextTier", "nextTier", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): TierInitInfoQuery.MyTier {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null or absent value stays null; a present string is converted by
        // TierStateChangeEnum.safeValueOf.
        val tierStateChange = reader.readString(RESPONSE_FIELDS[1])?.let {
            TierStateChangeEnum.safeValueOf(it) }
        // No !! on either tier, so a missing currentTier or nextTier yields null instead of an
        // exception.
        val currentTier = reader.readObject<TierInitInfoQuery.CurrentTier>(RESPONSE_FIELDS[2]) { reader2 ->
            TierInitInfoQuery.CurrentTier(reader2)
        }
        val nextTier = reader.readObject<TierInitInfoQuery.NextTier>(RESPONSE_FIELDS[3]) { reader2 ->
            TierInitInfoQuery.NextTier(reader2)
        }
        return TierInitInfoQuery.MyTier(__typename = __typename, tierStateChange = tierStateChange, currentTier = currentTier, nextTier = nextTier)
      }
    }
  }

  /**
   * name, id, rank and assets are required; the last two fields are nullable because the server
   * omits them when the flag is false.
   */
  public data class CurrentTier(
    public val __typename: String = "TierDetails",
    public val name: String,
    public val id: Int,
    public val rank: Int,
    public val paletteCode: String?,
    public val assets: TierInitInfoQuery.Assets,
    public val isAllBenefitsClaimed: Boolean?,
    public val numOfBenefitsInCurrentLevel: Int?
  ) {
    /**
     * Writes the eight fields in the same order as RESPONSE_FIELDS, including nulls for the
     * conditional fields that were never sent.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CurrentTier.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@CurrentTier.name)
      writer.writeInt(RESPONSE_FIELDS[2], this@CurrentTier.id)
      writer.writeInt(RESPONSE_FIELDS[3], this@CurrentTier.rank)
      writer.writeString(RESPONSE_FIELDS[4], this@CurrentTier.paletteCode)
      writer.writeObject(RESPONSE_FIELDS[5], this@CurrentTier.assets.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[6], this@CurrentTier.isAllBenefitsClaimed)
      writer.writeInt(RESPONSE_FIELDS[7], this@CurrentTier.numOfBenefitsInCurrentLevel)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forInt("rank", "rank", null, false, null),
          ResponseField.forString("paletteCode", "paletteCode", null, true, null),
          ResponseField.forObject("assets", "assets", null, false, null),
          ResponseField.forBoolean("isAllBenefitsClaimed", "isAllBenefitsClaimed", null, true,
              listOf(ResponseField.Condition.booleanCondition("isCbFlowEnabled", false))),
          ResponseField.forInt("numOfBenefitsInCurrentLevel", "numOfBenefitsInCurrentLevel", null,
              true, listOf(ResponseField.Condition.booleanCondition("isCbFlowEnabled", false)))
      )

      /**
       * Reads each required field with !!, so a missing name, id, rank or assets throws, while
       * paletteCode may be null.
       */
      public operator fun invoke(reader: ResponseReader): TierInitInfoQuery.CurrentTier {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val id = reader.readInt(RESPONSE_FIELDS[2])!!
        val rank = reader.readInt(RESPONSE_FIELDS[3])!!
        val paletteCode = reader.readString(RESPONSE_FIELDS[4])
        val assets = reader.readObject<TierInitInfoQuery.Assets>(RESPONSE_FIELDS[5]) { reader2 ->
            TierInitInfoQuery.Assets(reader2)
        }!!
        // With isCbFlowEnabled false, these two fields are not requested, so both reads give null;
        // with true, they carry whatever the server returned, which may still be null.
        val isAllBenefitsClaimed = reader.readBoolean(RESPONSE_FIELDS[6])
        val numOfBenefitsInCurrentLevel = reader.readInt(RESPONSE_FIELDS[7])
        return TierInitInfoQuery.CurrentTier(__typename = __typename, name = name, id = id, rank =
            rank, paletteCode = paletteCode, assets = assets, isAllBenefitsClaimed =
            isAllBenefitsClaimed, numOfBenefitsInCurrentLevel = numOfBenefitsInCurrentLevel)
      }
    }
  }

  /**
   * All three image fields are optional strings; only __typename must be present.
   */
  public data class Assets(
    public val __typename: String = "TierAssets",
    public val upgradeImgUrl: String?,
    public val downgradeImgUrl: String?,
    public val unlockBenefitsImgUrl: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Assets.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Assets.upgradeImgUrl)
      writer.writeString(RESPONSE_FIELDS[2], this@Assets.downgradeImgUrl)
      writer.writeString(RESPONSE_FIELDS[3], this@Assets.unlockBenefitsImgUrl)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("upgradeImgUrl", "upgradeImgUrl", null, true, null),
          ResponseField.forString("downgradeImgUrl", "downgradeImgUrl", null, true, null),
          ResponseField.forString("unlockBenefitsImgUrl", "unlockBenefitsImgUrl", null, true, null)
      )

      /**
       * Each optional image field becomes null when the server sends null or leaves it out.
       */
      public operator fun invoke(reader: ResponseReader): TierInitInfoQuery.Assets {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val upgradeImgUrl = reader.readString(RESPONSE_FIELDS[1])
        val downgradeImgUrl = reader.readString(RESPONSE_FIELDS[2])
        val unlockBenefitsImgUrl = reader.readString(RESPONSE_FIELDS[3])
        return TierInitInfoQuery.Assets(__typename = __typename, upgradeImgUrl = upgradeImgUrl,
            downgradeImgUrl = downgradeImgUrl, unlockBenefitsImgUrl = unlockBenefitsImgUrl)
      }
    }
  }

  /**
   * Lighter record than CurrentTier, with only name and id, both required.
   */
  public data class NextTier(
    public val __typename: String = "TierMiniDetail",
    public val name: String,
    public val id: Int
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NextTier.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@NextTier.name)
      writer.writeInt(RESPONSE_FIELDS[2], this@NextTier.id)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forInt("id", "id", null, false, null)
      )

      /**
       * A next tier object without name or id throws at the !!, even though nextTier itself may be
       * null.
       */
      public operator fun invoke(reader: ResponseReader): TierInitInfoQuery.NextTier {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val id = reader.readInt(RESPONSE_FIELDS[2])!!
        return TierInitInfoQuery.NextTier(__typename = __typename, name = name, id = id)
      }
    }
  }

  public companion object {
    /**
     * Returned by operationId() and kept as a fixed constant next to the query text.
     */
    public const val OPERATION_ID: String =
        "c6b4b451ce68955103237ecf4e521b290efc9f41d95bccc50cf5286114b81d2e"

    /**
     * Minified once at class load; the $ signs are escaped so Kotlin keeps them as GraphQL
     * variable markers instead of string templates.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query TierInitInfoQuery(\$isCbFlowEnabled: Boolean!) {\n  me {\n    __typename\n    myTier(isProgressRequired: false, isStateChangeRequired: true) {\n      __typename\n      tierStateChange\n      currentTier {\n        __typename\n        name\n        id\n        rank\n        paletteCode\n        assets {\n          __typename\n          upgradeImgUrl\n          downgradeImgUrl\n          unlockBenefitsImgUrl\n        }\n        isAllBenefitsClaimed @include(if: \$isCbFlowEnabled)\n        numOfBenefitsInCurrentLevel @include(if: \$isCbFlowEnabled)\n      }\n      nextTier {\n        __typename\n        name\n        id\n      }\n    }\n  }\n}")

    /**
     * Supplies the operation name returned by name(); it matches the name written after the query
     * keyword in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "TierInitInfoQuery"
    }
  }
}
