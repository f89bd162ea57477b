/*
 * Defines one GraphQL query, ContestInfo, which fetches a single contest by site, match id and
 * contest id and maps the reply into immutable Kotlin data classes. On the way out, the
 * composeRequestBody overloads pass this object to the Apollo body composer, which reads the
 * minified query document, the operation id and the variables marshaller. On the way in, the parse
 * overloads hand the body to the simple response parser, which calls responseFieldMapper. From
 * there Data.invoke reads contestInfo, and each nested invoke reads its own object. Every nested
 * class keeps a private RESPONSE_FIELDS array whose index order its reader and its marshaller
 * share.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as StringDecoder
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The three constructor values are the query variables, and as the only constructor parameters
 * they alone decide equals, hashCode and copy.
 */
data class ContestInfoQuery(
  val site: String,
  val matchId: Int,
  val id: String
) : Query<ContestInfoQuery.Data, ContestInfoQuery.Data, Operation.Variables> {
  /**
   * Transient keeps this anonymous object out of Java serialization; because it is declared in the
   * body, it is also outside the data class's generated equality.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call, keyed by the exact variable names used in QUERY_DOCUMENT;
    // renaming a key here would leave that server variable unset.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["site"] = site
      result["matchId"] = matchId
      result["id"] = id
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("site", site)
        writer.writeInt("matchId", matchId)
        // id goes through the ID custom scalar, so the adapter registered for CustomType.ID in the
        // supplied ScalarTypeAdapters decides its JSON form, unlike site, which is a plain string.
        writer.writeCustom("id", CustomType.ID, id)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    // The typed model is entered here; the reader is already positioned on the data object, so
    // Data.invoke only reads the contestInfo field.
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The byte string is written into a fresh Okio Buffer, so both byte-string overloads reuse the
   * BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT, so a custom ID
   * adapter is applied only when passed explicitly.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the no-argument one always include the full query text and never request
   * persisted queries; only the three-argument overload lets a caller change either flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = RequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is its own wrapper type, so parsed data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val contestInfo: ContestInfo
  ) : Operation.Data {
    /**
     * Writes contestInfo under the same field entry that invoke reads, delegating its contents to
     * ContestInfo.marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], contestInfo.marshaller())
    }

    companion object {
      /**
       * The arguments map ties each contestInfo argument to the operation variable of the same
       * name, so argument values are resolved from variables() rather than from literals; false
       * marks the field as not optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("contestInfo", "contestInfo",
          mutableMapOf<String, Any?>(
            "site" to mutableMapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "site"
            ),
            "matchId" to mutableMapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "matchId"
            ),
            "id" to mutableMapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "id"
            )
          ), false, null)
      )

      /**
       * The !! turns a null contestInfo into a NullPointerException, so a reply without this
       * object fails here instead of producing a Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          contestInfo = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
              ContestInfo.invoke(reader)
          }!!
      )

      /**
       * Offers the same reading path as a function object for callers that need a
       * ResponseFieldMapper instead of invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> {
          responseReader ->
          Data.invoke(responseReader)
      }
    }
  }

  /**
   * Only id, parentLeagueId and prizeDistributionTemplateId are nullable, matching the three
   * entries built with optional set to true; the __typename default matters only for hand-built
   * instances, because invoke always reads the value.
   */
  data class ContestInfo(
    val __typename: String = "ContestInfo",
    val entryFee: EntryFee,
    val contestCategory: ContestCategory,
    val id: String?,
    val contestSize: Int,
    val contestType: String,
    val parentLeagueId: String?,
    val tour: Tour,
    val isMultipleEntry: Boolean,
    val prizeDistributionTemplateId: Int?,
    val numberOfWinners: Int,
    val prizeAmount: PrizeAmount,
    val match: Match,
    val isGuaranteed: Boolean
  ) {
    /**
     * Writes fields in the same index order that invoke reads them, and each index must point at a
     * ResponseField of the matching kind, or a value is written under the wrong name.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], entryFee.marshaller())
        // The enum is written as its rawValue string and is paired with safeValueOf on read.
        writer.writeString(RESPONSE_FIELDS[2], contestCategory.rawValue)
        // The cast is needed because writeCustom takes a CustomTypeField while the array is typed
        // as plain ResponseField; it holds only because entries 3 and 6 are built with
        // forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
        writer.writeInt(RESPONSE_FIELDS[4], contestSize)
        writer.writeString(RESPONSE_FIELDS[5], contestType)
        writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, parentLeagueId)
        writer.writeObject(RESPONSE_FIELDS[7], tour.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[8], isMultipleEntry)
        // writeInt takes a nullable Int, so a null template id is written as a null value.
        writer.writeInt(RESPONSE_FIELDS[9], prizeDistributionTemplateId)
        writer.writeInt(RESPONSE_FIELDS[10], numberOfWinners)
        writer.writeObject(RESPONSE_FIELDS[11], prizeAmount.marshaller())
        writer.writeObject(RESPONSE_FIELDS[12], match.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[13], isGuaranteed)
    }

    companion object {
      /**
       * marshaller and invoke address these entries by index, so inserting a field means
       * renumbering every later index in both.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("entryFee", "entryFee", null, false, null),
          ResponseField.forEnum("contestCategory", "contestCategory", null, false, null),
          ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
          ResponseField.forInt("contestSize", "contestSize", null, false, null),
          ResponseField.forString("contestType", "contestType", null, false, null),
          ResponseField.forCustomType("parentLeagueId", "parentLeagueId", null, true, CustomType.ID,
          null),
          ResponseField.forObject("tour", "tour", null, false, null),
          ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false, null),
          ResponseField.forInt("prizeDistributionTemplateId", "prizeDistributionTemplateId", null,
          true, null),
          ResponseField.forInt("numberOfWinners", "numberOfWinners", null, false, null),
          ResponseField.forObject("prizeAmount", "prizeAmount", null, false, null),
          ResponseField.forObject("match", "match", null, false, null),
          ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, null)
      )

      /**
       * Each non-optional field is forced with !!, so a null in any of them throws instead of
       * producing a ContestInfo; nested objects are read through their own invoke with a reader
       * for that object.
       */
      operator fun invoke(reader: ResponseReader): ContestInfo = ContestInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          entryFee = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
              EntryFee.invoke(reader)
          }!!,
          contestCategory = ContestCategory.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
          id = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
              ResponseField.CustomTypeField),
          contestSize = reader.readInt(RESPONSE_FIELDS[4])!!,
          contestType = reader.readString(RESPONSE_FIELDS[5])!!,
          parentLeagueId = reader.readCustomType<String>(RESPONSE_FIELDS[6] as
              ResponseField.CustomTypeField),
          tour = reader.readObject(RESPONSE_FIELDS[7]) { reader ->
              Tour.invoke(reader)
          }!!,
          isMultipleEntry = reader.readBoolean(RESPONSE_FIELDS[8])!!,
          prizeDistributionTemplateId = reader.readInt(RESPONSE_FIELDS[9]),
          numberOfWinners = reader.readInt(RESPONSE_FIELDS[10])!!,
          prizeAmount = reader.readObject(RESPONSE_FIELDS[11]) { reader ->
              PrizeAmount.invoke(reader)
          }!!,
          match = reader.readObject(RESPONSE_FIELDS[12]) { reader ->
              Match.invoke(reader)
          }!!,
          isGuaranteed = reader.readBoolean(RESPONSE_FIELDS[13])!!
      )

      fun Mapper(): ResponseFieldMapper<ContestInfo> = ResponseFieldMapper<ContestInfo> {
          responseReader ->
          ContestInfo.invoke(responseReader)
      }
    }
  }

  /**
   * EntryFee and PrizeAmount have the same Currency shape but stay separate types, one for each
   * selection in the query.
   */
  data class EntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], amount)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null)
      )

      /**
       * Both fields are required; a null amount throws at the !! rather than defaulting to zero.
       */
      operator fun invoke(reader: ResponseReader): EntryFee = EntryFee(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<EntryFee> = ResponseFieldMapper<EntryFee> { responseReader
          ->
          EntryFee.invoke(responseReader)
      }
    }
  }

  data class PrizeAmount(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], amount)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PrizeAmount = PrizeAmount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<PrizeAmount> = ResponseFieldMapper<PrizeAmount> {
          responseReader ->
          PrizeAmount.invoke(responseReader)
      }
    }
  }

  /**
   * Tour carries only the id selected in the query; adding a tour field needs a matching change to
   * QUERY_DOCUMENT, this constructor and RESPONSE_FIELDS.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null)
      )

      /**
       * Reads __typename first and id second, the same order marshaller writes them.
       */
      operator fun invoke(reader: ResponseReader): Tour = Tour(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper<Tour> { responseReader ->
          Tour.invoke(responseReader)
      }
    }
  }

  data class Match(
    val __typename: String = "Match",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null)
      )

      /**
       * As with Tour, a null match id throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper<Match> { responseReader ->
          Match.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(); the body composer can send it to the server as the operation's
     * identifier when persisted queries are requested.
     */
    const val OPERATION_ID: String =
        "6387ed57a4d52ce3e96bdd606b44dde31a555a31877ca1b3d0e54645ddfa5f4a"

    /**
     * Minified once when the companion initializes; the \$ escapes keep Kotlin from treating the
     * GraphQL variable names as string templates.
     */
    val QUERY_DOCUMENT: String = StringDecoder.minify("query ContestInfo(\$site: String!, \$matchId: Int!, \$id: ID!) {\n  contestInfo(site: \$site, matchId: \$matchId, id: \$id) {\n    __typename\n    entryFee {\n      __typename\n      amount\n    }\n    contestCategory\n    id\n    contestSize\n    contestType\n    parentLeagueId\n    tour {\n      __typename\n      id\n    }\n    isMultipleEntry\n    prizeDistributionTemplateId\n    numberOfWinners\n    prizeAmount {\n      __typename\n      amount\n    }\n    match {\n      __typename\n      id\n    }\n    isGuaranteed\n  }\n}")

    /**
     * The returned name matches the name after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ContestInfo"
    }
  }
}
