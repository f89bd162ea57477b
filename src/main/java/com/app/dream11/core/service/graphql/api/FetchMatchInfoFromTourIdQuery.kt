/*
 * Describes a GraphQL query that takes a site and a tour id and fetches the matching tours, each
 * with the id of its next active match, through Apollo's Query contract. The variables are written
 * from the constructor values. The request body is composed from the minified document, the name
 * and the operation id. The response is parsed into Data, which reads a list of Tour, and each
 * Tour holds an optional NextActiveMatchDetails. Each nested type keeps a RESPONSE_FIELDS array
 * that its invoke reader and its marshaller both index into, so all three must change together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.ScalarTypeAdapters as onAddQueueItem
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onCustomAction
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as onFastForward
import o.onMediaButtonEvent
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

data class FetchMatchInfoFromTourIdQuery(
  val site: String,
  val id: Int
) : Query<FetchMatchInfoFromTourIdQuery.Data, FetchMatchInfoFromTourIdQuery.Data, setRegistrationCallback.Instrument> {
  @Transient
  private val variables: setRegistrationCallback.Instrument = object : setRegistrationCallback.Instrument() {
    // valueMap and marshaller must list the same names and values; both send id under the name id,
    // which the query document binds to the tourId argument.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
          put("site", site)
        put("id", id)
        }

    override fun marshaller(): onMediaButtonEvent = onMediaButtonEvent { writer ->
      writer.valueOf("site", site)
      writer.valueOf("id", id)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): setRegistrationCallback.Instrument = variables

  override fun name(): setRatingType = OPERATION_NAME

  override fun responseFieldMapper(): onPlayFromMediaId<Data> = object : onPlayFromMediaId<Data> {
    override fun map(responseReader: onPrepareFromMediaId) = Data.invoke(responseReader)
  }

  /**
   * The ByteString and no-adapter overloads all end here: a ByteString is first written into a
   * fresh Buffer, and a missing adapter set becomes the DEFAULT adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: onAddQueueItem):
      setSessionActivity<Data> = onRemoveQueueItem.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: onAddQueueItem):
      setSessionActivity<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): setSessionActivity<Data> = parse(source,
      onAddQueueItem.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): setSessionActivity<Data> = parse(byteString,
      onAddQueueItem.DEFAULT)

  /**
   * Both default forms pass withQueryDocument = false and autoPersistQueries = true; only the
   * three-argument form lets the caller choose these flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString =
      onFastForward.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = onFastForward.compose(this, false,
      true, onAddQueueItem.DEFAULT)

  override fun composeRequestBody(
    withQueryDocument: Boolean,
    autoPersistQueries: Boolean,
    scalarTypeAdapters: onAddQueueItem
  ): ByteString = onFastForward.compose(this, withQueryDocument, autoPersistQueries,
      scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the raw and the wrapped result type, so it is returned unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   *  A data element of a GraphQL query response
   */
  data class Data(
    val tours: List<Tour>
  ) : setRegistrationCallback._2 {
    /**
     * Writes tours under RESPONSE_FIELDS[0] and writes each Tour through its own marshaller; a
     * null list item passes a null marshaller.
     */
    override fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
          writer.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0], tours) { value, listItemWriter ->
             value?.forEach { value -> 
        listItemWriter.`$values`(value?.marshaller())
        }
          }
    }

    companion object {
      /**
       * The list argument site comes from variable site and tourId from variable id, so a query
       * built with id 42 asks for tours with tourId 42; the field is not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("tours", "tours", mapOf<String, Any>(
          "site" to mapOf("kind" to "Variable", "variableName" to "site"), 
          "tourId" to mapOf("kind" to "Variable", "variableName" to "id")
        ), false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): Data {
         // Each list item is built by Tour.invoke, and the !! throws a NullPointerException if the
         // reader returns no list.
         val tours = reader.Instrument(RESPONSE_FIELDS[0]) { reader ->
          reader.Instrument { reader ->
            Tour.invoke(reader)
          }
        }!!
        return Data(tours)
      }

      fun Mapper(): onPlayFromMediaId<Data> = onPlayFromMediaId { reader -> Data.invoke(reader)
      }
    }
  }

  /**
   * The __typename default applies only when a Tour is built directly, because invoke always
   * passes the value read from the response.
   */
  data class Tour(
    val __typename: String = "Tour",
    val nextActiveMatchDetails: NextActiveMatchDetails?
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
          writer.`$values`(RESPONSE_FIELDS[0], __typename)
          writer.valueOf(RESPONSE_FIELDS[1], nextActiveMatchDetails?.marshaller())
    }

    companion object {
      /**
       * NextActiveMatchDetails is capitalised exactly as in QUERY_DOCUMENT and is marked optional,
       * unlike __typename.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("NextActiveMatchDetails", "NextActiveMatchDetails", null, true, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): Tour {
         val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        // There is no !! here, so a tour with no next active match keeps null, and its marshaller
        // then writes null.
        val nextActiveMatchDetails =
            reader.`$values`<NextActiveMatchDetails>(RESPONSE_FIELDS[1]) { reader ->
          NextActiveMatchDetails.invoke(reader)
        }
        return Tour(__typename, nextActiveMatchDetails)
      }

      fun Mapper(): onPlayFromMediaId<Tour> = onPlayFromMediaId { reader -> Tour.invoke(reader)
      }
    }
  }

  data class NextActiveMatchDetails(
    val __typename: String = "Match",
    val id: Int
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
          writer.`$values`(RESPONSE_FIELDS[0], __typename)
          writer.invoke(RESPONSE_FIELDS[1], id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): NextActiveMatchDetails {
         val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        // Both fields are required, so a missing __typename or id throws a NullPointerException
        // instead of building a partial object.
        val id = reader.Instrument(RESPONSE_FIELDS[1])!!
        return NextActiveMatchDetails(__typename, id)
      }

      fun Mapper(): onPlayFromMediaId<NextActiveMatchDetails> = onPlayFromMediaId { reader ->
          NextActiveMatchDetails.invoke(reader) }
    }
  }

  companion object {
    /**
     * Returned by operationId(), through which the body composer receives it along with the query.
     */
    const val OPERATION_ID: String =
        "64aef7ed0bcd1341c744e6635dbc0333e7b411275fdb442daeae070ebefa191b"

    /**
     * Minified once when the companion loads; its field and variable names must match the
     * RESPONSE_FIELDS entries and the names written in valueMap.
     */
    val QUERY_DOCUMENT: String = onCustomAction.minify(
        "query FetchMatchInfoFromTourIdQuery(\$site: String!, \$id: Int!) {\n" +
        "  tours(site: \$site, tourId: \$id) {\n" +
        "    __typename\n" +
        "    NextActiveMatchDetails {\n" +
        "      __typename\n" +
        "      id\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * name() returns the same string that names the operation inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: setRatingType = object : setRatingType {
      override fun name(): String = "FetchMatchInfoFromTourIdQuery"
    }
  }
}
