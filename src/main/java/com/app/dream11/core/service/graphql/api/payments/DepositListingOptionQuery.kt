/*
 * Defines a GraphQL query that fetches the deposit listing page for an optional section, a
 * required API version and an optional amount, and turns the JSON response into a tree of Kotlin
 * data classes. The query object gives its document, name and variables to Apollo's request
 * composer. On a response, responseFieldMapper builds Data, which reads depositListingPage, which
 * reads each top-level item as Listing1, whose DepositSection case holds nested Listing items.
 * Each data class pairs a reader-driven invoke with a marshaller that writes the same fields back
 * in the same order, both indexing a private RESPONSE_FIELDS array.
 */
package com.app.dream11.core.service.graphql.api.payments

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.DepositOption
import com.app.dream11.core.service.graphql.api.fragment.DepositSubSection
import com.app.dream11.core.service.graphql.api.type.DepositListingType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * page and amount default to Input.absent(), so they are left out of the variables entirely; an
 * Input that is defined but holds null is still sent, as an explicit null.
 */
data class DepositListingOptionQuery(
    val page: Input<DepositListingType> = Input.absent(),
    val version: String,
    val amount: Input<Double> = Input.absent()
) : Query<DepositListingOptionQuery.Data, DepositListingOptionQuery.Data, Operation.Variables> {
  /**
   * The text comes from the companion and is minified once; the field names in it must match every
   * RESPONSE_FIELDS array, since parsing looks fields up by those names.
   */
  override fun queryDocument(): String = DepositListingOptionQuery.QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = DepositListingOptionQuery.OPERATION_NAME

  /**
   * Every parse overload reaches this mapper, which hands the root reader to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Declared in the body rather than the constructor, so it is not part of the data class's
   * equals, hashCode or copy; a copied query gets its own variables that read the copy's values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // For DepositListingOptionQuery(version = "v2") the map is just {version=v2}; adding amount =
    // Input.fromNullable(500.0) gives {version=v2, amount=500.0}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (page.defined) {
        result["page"] = page.value
      }
      // version is always included because the query declares $version as String!.
      result["version"] = version
      if (amount.defined) {
        result["amount"] = amount.value
      }
      return result
    }

    // Writes the same keys as valueMap, in the same order, when the request body is composed.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (page.defined) {
        // The enum is sent as its rawValue string; a defined page holding null writes null.
        writer.writeString("page", page.value?.rawValue)
      }
      writer.writeString("version", version)
      if (amount.defined) {
        writer.writeDouble("amount", amount.value)
      }
    }
  }

  /**
   * The ByteString and default-adapter overloads below all funnel into this one, so the same
   * mapper parses every response.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and no persisted-query id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets a caller switch to persisted-query mode, where operationId can identify the query instead
   * of the text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Identifier the request composer can send in place of the query text when persisted queries are
   * used.
   */
  override fun operationId(): String = DepositListingOptionQuery.OPERATION_ID

  /**
   * Returned as is, since the query's data type and its wrapped type are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val depositListingPage: DepositListingPage?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], depositListingPage?.marshaller())
        }

    companion object {
      /**
       * The arguments map tells Apollo to fill section, apiVersion and amount from the variables
       * page, version and amount; argument and variable names differ, so renaming either side
       * means changing this map and QUERY_DOCUMENT together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("depositListingPage", "depositListingPage", mapOf(
          "section" to mapOf(
            "kind" to "Variable",
            "variableName" to "page"
          ),
          "apiVersion" to mapOf(
            "kind" to "Variable",
            "variableName" to "version"
          ),
          "amount" to mapOf(
            "kind" to "Variable",
            "variableName" to "amount"
          )
        ), true, null)
      )

      /**
       * readObject gives null when the field is null, so a missing page yields Data(null) instead
       * of throwing.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val depositListingPage = readObject<DepositListingPage>(RESPONSE_FIELDS[0]) {
          DepositListingPage(
          it)
        }
        Data(depositListingPage)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object Companion {
    const val OPERATION_ID: String =
        "9389816c1d118b87cf0d5c0dc186c7b0e70ba5b0df48e89ce6a2fb06d38dc037"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, so the GraphQL variables come out as
     * $page, $version and $amount.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query DepositListingOptionQuery(${'$'}page : DepositListingType, ${'$'}version: String!, ${'$'}amount: Float) {
      |  depositListingPage(section: ${'$'}page, apiVersion: ${'$'}version, amount: ${'$'}amount) {
      |    __typename
      |    isSearchable
      |    pageAlertText
      |    listings {
      |      __typename
      |      ... on DepositSection {
      |        displayName
      |        iconURL
      |        listings {
      |          __typename
      |          ...DepositOption
      |          ...DepositSubSection
      |        }
      |      }
      |      ...DepositOption
      |    }
      |  }
      |}
      |fragment DepositOption on DepositOption {
      |  __typename
      |  itemType
      |  iconURL
      |  displayName
      |  id
      |  status
      |  statusText
      |  minAmountAlertText
      |  minDepositAmount
      |  successRate
      |  paymentOffer {
      |    __typename
      |    offerTag
      |    offerText
      |    offerId
      |  }
      |  aggregator {
      |    __typename
      |    id
      |    type
      |    meta {
      |      __typename
      |      base64Request
      |      checksum
      |    }
      |  }
      |  optionType
      |  channel
      |  isLinkable
      |  bankCode
      |  meta {
      |    __typename
      |    cardToken
      |  }
      |}
      |fragment DepositSubSection on DepositSubSection {
      |  __typename
      |  itemType
      |  displayName
      |  iconURL
      |  type
      |}
      """.trimMargin()
    )

    /**
     * Name Apollo uses to identify the operation; it matches the name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DepositListingOptionQuery"
    }
  }

  /**
   * Unlike the page itself, isSearchable and listings are declared non-null, so reading throws if
   * the server leaves them out.
   */
  data class DepositListingPage(
    val __typename: String = "DepositListings",
    val isSearchable: Boolean,
    val pageAlertText: String?,
    val listings: List<Listing1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeBoolean(RESPONSE_FIELDS[1], isSearchable)
          writer.writeString(RESPONSE_FIELDS[2], pageAlertText)
          // Each item writes itself through its own marshaller, so the output nests the same way
          // the reader reads it.
          writer.writeList(RESPONSE_FIELDS[3], listings) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isSearchable", "isSearchable", null, false, null),
          ResponseField.forString("pageAlertText", "pageAlertText", null, true, null),
          ResponseField.forList("listings", "listings", null, false, null)
      )

      /**
       * The !! on __typename and isSearchable throw a NullPointerException when the server sends
       * null, matching their non-null field flags.
       */
      operator fun invoke(reader: ResponseReader): DepositListingPage = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val isSearchable = readBoolean(RESPONSE_FIELDS[1])!!
        val pageAlertText = readString(RESPONSE_FIELDS[2])
        // Both the list and each element are forced non-null, so a single null entry fails the
        // whole parse.
        val listings = readList<Listing1>(RESPONSE_FIELDS[3]) {
          it.readObject<Listing1> { Listing1(it) }

        }!!.map { it!! }
        DepositListingPage(
            __typename = __typename,
            isSearchable = isSearchable, 
            pageAlertText = pageAlertText, 
            listings = listings
        )
      }

      fun Mapper(): ResponseFieldMapper<DepositListingPage> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Implemented by AsDepositSection, so a section can be marshalled through this shared type.
   */
  interface ListingDepositPageItem {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * One top-level item: a DepositOption lands in fragments.depositOption and a DepositSection in
   * asDepositSection; an item of neither type leaves both null.
   */
  data class Listing1(
    val __typename: String = "DepositPageItems",
    val fragments: Fragments,
    val asDepositSection: AsDepositSection?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment writes into the same writer, so its fields sit beside __typename instead
          // of in a nested object.
          fragments.marshaller().marshal(writer)
          writer.writeFragment(asDepositSection?.marshaller())
        }

    companion object {
      /**
       * The type condition makes readFragment return null unless __typename is DepositSection; for
       * an item with __typename "DepositOption" asDepositSection is null and the fragment is
       * filled.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("DepositSection"))
          ))
      )

      operator fun invoke(reader: ResponseReader): Listing1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Built from this same reader because fragment fields sit at this object's level, not
        // under a child key.
        val fragments = Fragments(
            this)
        val asDepositSection = readFragment<AsDepositSection>(RESPONSE_FIELDS[2]) {
          AsDepositSection(
          it)
        }
        Listing1(
            __typename = __typename,
            fragments = fragments, 
            asDepositSection = asDepositSection
        )
      }

      fun Mapper(): ResponseFieldMapper<Listing1> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Holds the one fragment a top-level item can match; depositOption is null when the item is
     * not a DepositOption.
     */
    data class Fragments(
      val depositOption: DepositOption?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(depositOption?.marshaller())
          }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("DepositOption"))
            ))
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val depositOption = readFragment<DepositOption>(RESPONSE_FIELDS[0]) {
            // The reader is passed through onPrepareFromMediaId.of before DepositOption gets it,
            // whereas DepositSubSection below takes the reader as is.
            DepositOption(
            onPrepareFromMediaId.of(it))
          }
          Fragments(depositOption)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * An item inside a section; it can be a DepositOption or a DepositSubSection, and nesting stops
   * here because the query asks for no sections within sections.
   */
  data class Listing(
    val __typename: String = "DepositSectionItems",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Like Listing1, fragment fields merge into this object's level when written.
          fragments.marshaller().marshal(writer)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The matching fragment is filled on Fragments; __typename alone tells which one it is.
       */
      operator fun invoke(reader: ResponseReader): Listing = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(
            this)
        Listing(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Listing> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Each fragment is non-null only when the item's __typename meets its type condition.
     */
    data class Fragments(
      val depositOption: DepositOption?,
      val depositSubSection: DepositSubSection?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(depositOption?.marshaller())
            // A null fragment makes writeFragment receive null, so only the matching fragment's
            // fields are written.
            writer.writeFragment(depositSubSection?.marshaller())
          }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("DepositOption"))
            )),
            ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("DepositSubSection"))
            ))
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The two reads are independent; neither short-circuits the other.
          val depositOption = readFragment<DepositOption>(RESPONSE_FIELDS[0]) {
            DepositOption(
            onPrepareFromMediaId.of(it))
          }
          val depositSubSection = readFragment<DepositSubSection>(RESPONSE_FIELDS[1]) {
            DepositSubSection(
            it)
          }
          Fragments(
              depositOption = depositOption, 
              depositSubSection = depositSubSection
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * A section within the page: displayName is required, while iconURL and listings may be null.
   */
  data class AsDepositSection(
    val __typename: String = "DepositSection",
    val displayName: String,
    val iconURL: String?,
    val listings: List<Listing>?
  ) : DepositListingOptionQuery.ListingDepositPageItem {
    /**
     * Field order here must match RESPONSE_FIELDS and invoke so a written object reads back the
     * same.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], displayName)
          writer.writeString(RESPONSE_FIELDS[2], iconURL)
          writer.writeList(RESPONSE_FIELDS[3], listings) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("displayName", "displayName", null, false, null),
          ResponseField.forString("iconURL", "iconURL", null, true, null),
          ResponseField.forList("listings", "listings", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsDepositSection = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // displayName is forced non-null and throws if the server sends null.
        val displayName = readString(RESPONSE_FIELDS[1])!!
        val iconURL = readString(RESPONSE_FIELDS[2])
        // Unlike the page's listings, ?.map keeps a null list as null, yet a null element inside a
        // present list still throws.
        val listings = readList<Listing>(RESPONSE_FIELDS[3]) {
          it.readObject<Listing> { Listing(it) }

        }?.map { it!! }
        AsDepositSection(
            __typename = __typename,
            displayName = displayName, 
            iconURL = iconURL, 
            listings = listings
        )
      }

      fun Mapper(): ResponseFieldMapper<AsDepositSection> = ResponseFieldMapper { invoke(it) }
    }
  }
}
