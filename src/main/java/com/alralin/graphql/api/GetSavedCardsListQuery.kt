/*
 * Defines a GraphQL query that fetches a customer's saved cards and turns the JSON reply into
 * nested immutable data classes. The six constructor values become the operation's variables,
 * written both as a plain map and through an InputFieldMarshaller. composeRequestBody hands the
 * query to OperationRequestBodyComposer, and every parse overload funnels into
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Each nested class
 * pairs a private RESPONSE_FIELDS array with a reading invoke and a writing marshaller, and both
 * index that array in the same order, so they must stay in step with each other and with the query
 * text. Required fields are unwrapped with !!, so a null in any of them throws while parsing.
 */
package com.alralin.graphql.api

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.CardCategory
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the six argument values. As a data class, two queries built from equal values compare
 * equal, and those values feed both the variables map and the marshaller below. amount is a Double
 * to match the Float! type declared for it in the query text.
 */
data class GetSavedCardsListQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val amount: Double,
  val base64Request: String,
  val checksum: String
) : Query<GetSavedCardsListQuery.Data, GetSavedCardsListQuery.Data, Operation.Variables> {
  /**
   * Built once per query instance and returned unchanged by variables(). It is JVM-transient, so
   * Java serialization of the query skips this field.
   */
  @Transient
  private val variablesField: Operation.Variables = object : Operation.Variables() {
    // The keys must match the dollar-prefixed variable names in QUERY_DOCUMENT, or the server will
    // not bind them. A new map is built on each call, so a caller that edits it does not change
    // the stored values.
    override fun valueMap(): MutableMap<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["merchantKey"] = this@GetSavedCardsListQuery.merchantKey
      result["accountKey"] = this@GetSavedCardsListQuery.accountKey
      result["customerId"] = this@GetSavedCardsListQuery.customerId
      result["amount"] = this@GetSavedCardsListQuery.amount
      result["base64Request"] = this@GetSavedCardsListQuery.base64Request
      result["checksum"] = this@GetSavedCardsListQuery.checksum
      return result
    }

    // Writes the same six values as valueMap, using typed writers. amount goes through writeDouble
    // to match the Float! declaration, and the rest are written as strings.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("merchantKey", this@GetSavedCardsListQuery.merchantKey)
        writer.writeString("accountKey", this@GetSavedCardsListQuery.accountKey)
        writer.writeString("customerId", this@GetSavedCardsListQuery.customerId)
        writer.writeDouble("amount", this@GetSavedCardsListQuery.amount)
        writer.writeString("base64Request", this@GetSavedCardsListQuery.base64Request)
        writer.writeString("checksum", this@GetSavedCardsListQuery.checksum)
      }
    }
  }

  /**
   * Returns the minified text held in the companion, not the indented source form.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variablesField

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this mapper with a reader placed on the reply's data object. Data.invoke then
   * reads the savedCards list from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { responseReader -> Data(responseReader) }

  /**
   * Returns its argument unchanged, because this query uses Data both as its raw result and as its
   * wrapped result type.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Parses server response into [Data]
   *
   * @param source that holds server response
   * @param scalarTypeAdapters to be used when parsing [Data]
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Parses server response into [Data]
   *
   * @param byteString to parse
   * @param scalarTypeAdapters to be used when parsing [Data]
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Parses server response into [Data]
   *
   * @param source that holds server response
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Parses server response into [Data]
   *
   * @param byteString to parse
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the full
   * query text along with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same defaults as the overload above, using ScalarTypeAdapters.DEFAULT for the variable values.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's flags straight through. With automatic persisted queries on and the
   * document left out, the library sends the operationId hash in place of the query text.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the fixed OPERATION_ID constant from the companion.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The data structure of GetSavedCardsList query.
   */
  data class Data(
    val savedCards: List<SavedCard>
  ) : Operation.Data {
    /**
     * Writes savedCards as a list, and each item is written through its own SavedCard marshaller.
     * The null-safe forEach writes nothing if the writer hands the callback a null list.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
          writer.writeList(RESPONSE_FIELDS[0], this@Data.savedCards) { list, listItemWriter ->
          list?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    /**
     * Holds the field description for the reply's one root field.
     */
    companion object {
      /**
       * The argument map mirrors the savedCards call in QUERY_DOCUMENT. Six entries refer to
       * operation variables by name, so the library resolves them from variables(). paymentFlow
       * and version are fixed literals, normal and V2. The false flag marks the list itself as
       * non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("savedCards", "savedCards", mapOf<String, Any?>(
            "merchantKey" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "merchantKey"
            ),
            "accountKey" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "accountKey"
            ),
            "customerId" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "customerId"
            ),
            "amount" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "amount"
            ),
            "base64Request" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "base64Request"
            ),
            "checksum" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "checksum"
            ),
            "paymentFlow" to "normal",
            "version" to "V2"
        ), false, null)
      )

      /**
       * Reads each list element as an object through SavedCard.invoke. The first !! throws if
       * savedCards is null, and map { it!! } throws on any null element. An empty array yields
       * Data with an empty list. A reply with two card objects yields two SavedCard values in
       * reply order.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readList<SavedCard>(
          RESPONSE_FIELDS[0]) { reader -> reader.readObject<SavedCard>  { reader ->
          SavedCard(reader) } }!!.map { it!! })
    }
  }

  /**
   * An masked Debit or Credit Card.
   */
  data class SavedCard(
    val __typename: String,
    /**
     * Masked card number
     */
    val cardNumber: String,
    /**
     * To identify which category of card this return
     */
    val category: CardCategory,
    /**
     * Masked token used in place of an unmasked card number
     */
    val token: String,
    /**
     * Expiration date of card
     */
    val expiry: Expiry,
    /**
     * The entity that issued the card.
     */
    val issuer: String?,
    val type: Type,
    /**
     * Card nickname
     */
    val nickname: String?,
    /**
     * Card owner name
     */
    val nameOnCard: String?,
    /**
     * Card's availability for selection
     */
    val isAvailable: Boolean?,
    /**
     * Error message
     */
    val errorMessage: String?,
    /**
     * Promotion text on card
     */
    val promotionText: String?,
    /**
     * Object to indicate card status
     */
    val health: Health?
  ) {
    /**
     * Each write uses the RESPONSE_FIELDS index that matches the reading order in invoke. category
     * is written as its rawValue string because the field is an enum. Optional values such as
     * issuer or health are written as null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@SavedCard.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@SavedCard.cardNumber)
        writer.writeString(RESPONSE_FIELDS[2], this@SavedCard.category.rawValue)
        writer.writeString(RESPONSE_FIELDS[3], this@SavedCard.token)
        writer.writeObject(RESPONSE_FIELDS[4], this@SavedCard.expiry.marshaller())
        writer.writeString(RESPONSE_FIELDS[5], this@SavedCard.issuer)
        writer.writeObject(RESPONSE_FIELDS[6], this@SavedCard.type.marshaller())
        writer.writeString(RESPONSE_FIELDS[7], this@SavedCard.nickname)
        writer.writeString(RESPONSE_FIELDS[8], this@SavedCard.nameOnCard)
        writer.writeBoolean(RESPONSE_FIELDS[9], this@SavedCard.isAvailable)
        writer.writeString(RESPONSE_FIELDS[10], this@SavedCard.errorMessage)
        writer.writeString(RESPONSE_FIELDS[11], this@SavedCard.promotionText)
        writer.writeObject(RESPONSE_FIELDS[12], this@SavedCard.health?.marshaller())
      }
    }

    /**
     * Field descriptions shared by invoke and marshaller for one saved card.
     */
    companion object {
      /**
       * Indices 5 and 7 to 12 are flagged nullable (true), and these match the nullable
       * constructor properties. The rest are required, so invoke unwraps them with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("cardNumber", "cardNumber", null, false, null),
        ResponseField.forEnum("category", "category", null, false, null),
        ResponseField.forString("token", "token", null, false, null),
        ResponseField.forObject("expiry", "expiry", null, false, null),
        ResponseField.forString("issuer", "issuer", null, true, null),
        ResponseField.forObject("type", "type", null, false, null),
        ResponseField.forString("nickname", "nickname", null, true, null),
        ResponseField.forString("nameOnCard", "nameOnCard", null, true, null),
        ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
        ResponseField.forString("errorMessage", "errorMessage", null, true, null),
        ResponseField.forString("promotionText", "promotionText", null, true, null),
        ResponseField.forObject("health", "health", null, true, null)
      )

      /**
       * The raw category string is turned into a CardCategory through safeValueOf. expiry and type
       * are required nested objects, so invoke reads them through their own invoke and unwraps
       * them. A null there throws. health may be absent and stays null.
       */
      operator fun invoke(reader: ResponseReader): SavedCard = SavedCard(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          cardNumber = reader.readString(RESPONSE_FIELDS[1])!!,
          category = CardCategory.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
          token = reader.readString(RESPONSE_FIELDS[3])!!,
          expiry = reader.readObject<Expiry>(RESPONSE_FIELDS[4]) { reader ->
              Expiry(reader) }!!,
          issuer = reader.readString(RESPONSE_FIELDS[5]),
          type = reader.readObject<Type>(RESPONSE_FIELDS[6]) { reader ->
              Type(reader) }!!,
          nickname = reader.readString(RESPONSE_FIELDS[7]),
          nameOnCard = reader.readString(RESPONSE_FIELDS[8]),
          isAvailable = reader.readBoolean(RESPONSE_FIELDS[9]),
          errorMessage = reader.readString(RESPONSE_FIELDS[10]),
          promotionText = reader.readString(RESPONSE_FIELDS[11]),
          health = reader.readObject<Health>(RESPONSE_FIELDS[12]) { reader ->
              Health(reader) }
      )
    }
  }

  /**
   * Expiry date parts as the server sends them. year and month stay strings, and isExpired comes
   * from the reply rather than being worked out from them.
   */
  data class Expiry(
    val __typename: String,
    val year: String,
    val month: String,
    val isExpired: Boolean
  ) {
    /**
     * Writes the four fields in RESPONSE_FIELDS order. isExpired is always non-null here.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Expiry.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Expiry.year)
        writer.writeString(RESPONSE_FIELDS[2], this@Expiry.month)
        writer.writeBoolean(RESPONSE_FIELDS[3], this@Expiry.isExpired)
      }
    }

    /**
     * All four fields are flagged non-nullable.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("year", "year", null, false, null),
        ResponseField.forString("month", "month", null, false, null),
        ResponseField.forBoolean("isExpired", "isExpired", null, false, null)
      )

      /**
       * Every value is unwrapped with !!, so a reply missing any of them, including isExpired,
       * throws while parsing.
       */
      operator fun invoke(reader: ResponseReader): Expiry = Expiry(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          year = reader.readString(RESPONSE_FIELDS[1])!!,
          month = reader.readString(RESPONSE_FIELDS[2])!!,
          isExpired = reader.readBoolean(RESPONSE_FIELDS[3])!!
      )
    }
  }

  /**
   * A grouping for card issuer details
   */
  data class Type(
    val __typename: String,
    /**
     * The name of card issuer
     */
    val name: String,
    /**
     * card issuer images
     */
    val artwork: List<Artwork>
  ) {
    /**
     * Writes artwork as a list, each item through Artwork's marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Type.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Type.name)
        writer.writeList(RESPONSE_FIELDS[2], this@Type.artwork) { list, listItemWriter ->
          list?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    /**
     * artwork is flagged as a non-null list.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )

      /**
       * The artwork list and each element are unwrapped with !!. An empty list is accepted, but a
       * null list or a null element throws.
       */
      operator fun invoke(reader: ResponseReader): Type = Type(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          artwork = reader.readList<Artwork>(RESPONSE_FIELDS[2]) { reader ->
              reader.readObject<Artwork>  { reader ->
              Artwork(reader) } }!!.map { it!! }
      )
    }
  }

  /**
   * One issuer image entry inside Type.artwork.
   */
  data class Artwork(
    val __typename: String,
    /**
     * The url of card issuer logo
     */
    val src: String
  ) {
    /**
     * Writes both required strings in RESPONSE_FIELDS order.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Artwork.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Artwork.src)
      }
    }

    /**
     * Both fields are non-nullable.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both fields are unwrapped with !!, so a missing src throws.
       */
      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  /**
   * Grouping that holds card status
   */
  data class Health(
    val __typename: String,
    /**
     * Error message
     */
    val message: String,
    /**
     * indicates payment availability for card, can be null
     */
    val disablePayment: Boolean?,
    /**
     * Icon image that can be displayed next to error message
     */
    val icon: Icon?,
    /**
     * Color for Error message text
     */
    val textColor: String,
    /**
     * Color for Error message background
     */
    val backgroundColor: String
  ) {
    /**
     * icon is optional, so a null icon passes a null marshaller to writeObject. disablePayment is
     * written as a nullable Boolean.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Health.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Health.message)
        writer.writeBoolean(RESPONSE_FIELDS[2], this@Health.disablePayment)
        writer.writeObject(RESPONSE_FIELDS[3], this@Health.icon?.marshaller())
        writer.writeString(RESPONSE_FIELDS[4], this@Health.textColor)
        writer.writeString(RESPONSE_FIELDS[5], this@Health.backgroundColor)
      }
    }

    /**
     * Only disablePayment and icon are flagged nullable. message and both colour strings are
     * required.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
        ResponseField.forObject("icon", "icon", null, true, null),
        ResponseField.forString("textColor", "textColor", null, false, null),
        ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )

      /**
       * message, textColor and backgroundColor are unwrapped and throw if they are null.
       * disablePayment and icon are read as nullable and left null when the reply omits them.
       */
      operator fun invoke(reader: ResponseReader): Health = Health(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          message = reader.readString(RESPONSE_FIELDS[1])!!,
          disablePayment = reader.readBoolean(RESPONSE_FIELDS[2]),
          icon = reader.readObject<Icon>(RESPONSE_FIELDS[3]) { reader -> Icon(
          reader) },
          textColor = reader.readString(RESPONSE_FIELDS[4])!!,
          backgroundColor = reader.readString(RESPONSE_FIELDS[5])!!
      )
    }
  }

  /**
   * Icon image details
   */
  data class Icon(
    val __typename: String,
    /**
     * image source url
     */
    val src: String,
    /**
     * image height
     */
    val height: Int?,
    /**
     * image width
     */
    val width: Int?,
    /**
     * image type
     */
    val type: String?
  ) {
    /**
     * height and width go through writeInt as nullable Ints, so a missing size is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Icon.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Icon.src)
        writer.writeInt(RESPONSE_FIELDS[2], this@Icon.height)
        writer.writeInt(RESPONSE_FIELDS[3], this@Icon.width)
        writer.writeString(RESPONSE_FIELDS[4], this@Icon.type)
      }
    }

    /**
     * src and __typename are required, while height, width and type are flagged nullable.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null),
        ResponseField.forInt("height", "height", null, true, null),
        ResponseField.forInt("width", "width", null, true, null),
        ResponseField.forString("type", "type", null, true, null)
      )

      /**
       * Only __typename and src are unwrapped. The two sizes and type stay null when they are
       * absent.
       */
      operator fun invoke(reader: ResponseReader): Icon = Icon(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!,
          height = reader.readInt(RESPONSE_FIELDS[2]),
          width = reader.readInt(RESPONSE_FIELDS[3]),
          type = reader.readString(RESPONSE_FIELDS[4])
      )
    }
  }

  /**
   * Holds the constants shared by every instance of the query.
   */
  companion object {
    /**
     * Returned by operationId(). The request composer uses it as the query's identifier when
     * persisted queries are enabled.
     */
    const val OPERATION_ID: String =
        "3dba5fb917da94f3b490798765310d6aeb6ce50b866c65306dd734297b87604f"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string template.
     * trimMargin strips everything up to each bar, and minify then compacts the whitespace. Every
     * selected field here has a matching RESPONSE_FIELDS entry and constructor parameter. A field
     * added here without them would never be read into the data classes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetSavedCardsList(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}amount: Float!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {
        |  savedCards(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, amount: ${'$'}amount, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum, paymentFlow: normal, version: V2) {
        |    __typename
        |    cardNumber
        |    category
        |    token
        |    expiry {
        |      __typename
        |      year
        |      month
        |      isExpired
        |    }
        |    issuer
        |    type {
        |      __typename
        |      name
        |      artwork {
        |        __typename
        |        src
        |      }
        |    }
        |    nickname
        |    nameOnCard
        |    isAvailable
        |    errorMessage
        |    promotionText
        |    health {
        |      __typename
        |      message
        |      disablePayment
        |      icon {
        |        __typename
        |        src
        |        height
        |        width
        |        type
        |      }
        |      textColor
        |      backgroundColor
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name must match the operation name written in QUERY_DOCUMENT, because it is sent
     * alongside the query.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetSavedCardsList"
    }
  }
}
