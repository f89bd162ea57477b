/*
 * Defines a GraphQL query that fetches tiers, optionally filtered by one tier id, together with
 * each tier's benefits. The query class supplies Apollo with the variables, the minified document,
 * the operation name and id, and composes request bodies. Parsing runs from Data.invoke through
 * Tier.invoke down to TierBenefit.invoke, each reading its own RESPONSE_FIELDS by index. The
 * marshallers write the same fields back in the same order. The isCbFlowEnabled variable drives
 * the @include directives, so bucketBenefitId and isClaimed are only present when it is true.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryText
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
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
 * GraphQL query retrieving tier data including benefits.
 *
 * Returns the tiers with their associated benefits.
 * The benefit fields bucketBenefitId and isClaimed are only requested when the CB flow is enabled.
 *
 * @property tierId Optional tier ID to filter data
 * @property isCbFlowEnabled Includes the CB flow benefit fields when true
 */
data class TierDataQuery(
  val tierId: Input<Int> = Input.absent(),
  val isCbFlowEnabled: Boolean
) : Query<TierDataQuery.Data, TierDataQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap() = mutableMapOf<String, Any?>().also {
      // Input.absent() has defined == false, so the key is left out and tiers gets no argument. An
      // Input that is defined with a null value writes an explicit null instead.
      if (tierId.defined) {
        it["tierId"] = tierId.value
      }
      // Always written, because the document declares it as Boolean!, which is required.
      it["isCbFlowEnabled"] = isCbFlowEnabled
    }

    // Must write the same keys under the same conditions as valueMap, so that the map form and the
    // JSON form of the variables agree.
    override fun marshaller() = InputFieldMarshaller { writer ->
      if (tierId.defined) {
        writer.writeInt("tierId", tierId.value)
      }
      writer.writeBoolean("isCbFlowEnabled", isCbFlowEnabled)
    }
  }

  override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single variables object built at construction, not a new one per call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates to Data.invoke, which starts the nested read chain for a whole response.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  @JvmOverloads
  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so both parse paths end in the same BufferedSource
   * parser.
   */
  @JvmOverloads
  @Throws(IOException::class)
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The flags false and true mean no automatic persisting and the full query document included,
   * matching the parameter order of the three-argument overload below.
   */
  override fun composeRequestBody(
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = RequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    shouldAutoPersist: Boolean,
    shouldIncludeQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestBodyComposer.compose(this, shouldAutoPersist,
      shouldIncludeQueryDocument, scalarTypeAdapters)

  /**
   * Same literal as the OPERATION_ID constant; if the document changes, both must be updated
   * together.
   */
  override fun operationId(): String = "5365c6f501641b0b9c86917b121c09b0acf983886ac063f03db5e8ada5392da3"

  /**
   * Returns the data unchanged, since this operation's wrapped type is Data itself.
   */
  override fun wrapData(`data`: TierDataQuery.Data?): TierDataQuery.Data? = `data`

  /**
   * Response Data - List of tiers with their benefits
   */
  data class Data(val tiers: List<Tier?>) : Operation.Data {
    /**
     * Null tier elements are passed to writeObject as null, so the list keeps its length and
     * positions.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], tiers) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * The tierId argument is bound to the variable of the same name rather than to a literal
       * value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("tiers", "tiers", mapOf<String, Any>("tierId" to mapOf<String,
            Any>("kind" to "Variable", "variableName" to "tierId")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The list itself is required, so a missing tiers list throws a NullPointerException at
        // the !!. Elements stay nullable as List<Tier?>.
        val tiers = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
          listItemReader.readObject { objectReader -> Tier(objectReader) }
        }!!
        Data(tiers)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Tier - Represents a tier level with benefits
   */
  data class Tier(
    val __typename: String = "Tier",
    val name: String,
    val id: Int,
    val rank: Int,
    val tierBenefits: List<TierBenefit>
  ) {
    /**
     * The indexes must match RESPONSE_FIELDS in the companion; reordering that array without
     * updating them would write values under the wrong keys.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeInt(RESPONSE_FIELDS[2], id)
      writer.writeInt(RESPONSE_FIELDS[3], rank)
      writer.writeList(RESPONSE_FIELDS[4], tierBenefits) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forInt("rank", "rank", null, false, null),
        ResponseField.forList("tierBenefits", "tierBenefits", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Tier = reader.run {
        // All four scalars are non-optional, so a null from the server throws at the !! instead of
        // building a partial Tier.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val id = reader.readInt(RESPONSE_FIELDS[2])!!
        val rank = reader.readInt(RESPONSE_FIELDS[3])!!
        // The !! rejects a null list, and map { it!! } turns List<TierBenefit?> into
        // List<TierBenefit>. One null benefit therefore fails the whole Tier.
        val tierBenefits = reader.readList(RESPONSE_FIELDS[4]) { listItemReader ->
          listItemReader.readObject { objectReader -> TierBenefit(objectReader) }
        }!!.map { it!! }
        Tier(__typename, name, id, rank, tierBenefits)
      }

      fun Mapper(): ResponseFieldMapper<Tier> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * TierBenefit - Individual benefit with CB flow conditional fields
   */
  data class TierBenefit(
    val __typename: String = "TierBenefits",
    val title: String,
    val subTitle: String?,
    val isHighlighted: Boolean,
    val iconUrl: String,
    val bucketBenefitId: Int?,
    val isClaimed: Boolean?
  ) {
    /**
     * subTitle, bucketBenefitId and isClaimed may be null and are written as null values, not
     * skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeString(RESPONSE_FIELDS[2], subTitle)
      writer.writeBoolean(RESPONSE_FIELDS[3], isHighlighted)
      writer.writeString(RESPONSE_FIELDS[4], iconUrl)
      writer.writeInt(RESPONSE_FIELDS[5], bucketBenefitId)
      writer.writeBoolean(RESPONSE_FIELDS[6], isClaimed)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("subTitle", "subTitle", null, true, null),
        ResponseField.forBoolean("isHighlighted", "isHighlighted", null, false, null),
        ResponseField.forString("iconUrl", "iconUrl", null, false, null),
        ResponseField.forInt("bucketBenefitId", "bucketBenefitId", null, true,
            listOf(ResponseField.Condition.booleanCondition("isCbFlowEnabled", false))),
        ResponseField.forBoolean("isClaimed", "isClaimed", null, true,
            listOf(ResponseField.Condition.booleanCondition("isCbFlowEnabled", false)))
      )

      operator fun invoke(reader: ResponseReader): TierBenefit = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])!!
        // subTitle is declared optional, so it is read without !! and may be null.
        val subTitle = reader.readString(RESPONSE_FIELDS[2])
        val isHighlighted = reader.readBoolean(RESPONSE_FIELDS[3])!!
        val iconUrl = reader.readString(RESPONSE_FIELDS[4])!!
        // Null either when the CB flow is off and the field was excluded, or when the server sends
        // null. The two cases cannot be told apart here.
        val bucketBenefitId = reader.readInt(RESPONSE_FIELDS[5])
        val isClaimed = reader.readBoolean(RESPONSE_FIELDS[6])
        TierBenefit(__typename, title, subTitle, isHighlighted, iconUrl, bucketBenefitId, isClaimed)
      }

      fun Mapper(): ResponseFieldMapper<TierBenefit> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "5365c6f501641b0b9c86917b121c09b0acf983886ac063f03db5e8ada5392da3"

    /**
     * Minified once when the companion is initialized; the $ characters are written as ${'$'} so
     * Kotlin does not treat them as string templates.
     */
    val QUERY_DOCUMENT: String = QueryText.minify(
      """
        query TierData(${'$'}tierId: Int, ${'$'}isCbFlowEnabled: Boolean!) {
          tiers(tierId: ${'$'}tierId) {
            __typename
            name
            id
            rank
            tierBenefits {
              __typename
              title
              subTitle
              isHighlighted
              iconUrl
              bucketBenefitId @include(if: ${'$'}isCbFlowEnabled)
              isClaimed @include(if: ${'$'}isCbFlowEnabled)
            }
          }
        }
      """.trimIndent()
    )

    /**
     * Must match the operation name TierData declared inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TierData"
    }
  }
}
