/*
 * Defines a GraphQL query that asks for the first page of five matches for a home carousel, along
 * with typed models for its response. A request starts from the query's variables and
 * composeRequestBody, which produce the request body. A response goes from parse through the
 * response parser into responseFieldMapper, which builds Data, then Matches, then each Edge with
 * its Squad, Flag, FlagWithName, Tour, MatchHighlight and SportInfo. Each model keeps a private
 * RESPONSE_FIELDS array whose index order is shared by its invoke reader and its marshaller, and
 * that order must match the selections in QUERY_DOCUMENT. The single showJoinCount input decides
 * whether three Edge fields are requested at all.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import com.apollographql.apollo.api.ScalarTypeAdapters as onAddQueueItem
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onCustomAction
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as onFastForward
import o.onMediaButtonEvent
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as onRemoveQueueItem
import o.setMetadata
import com.apollographql.apollo.api.OperationName as setRatingType
import o.setRegistrationCallback
import com.apollographql.apollo.api.Response as setSessionActivity
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException
import java.util.Date

/**
 * showJoinCount is the only constructor property, so this data class's equality, hashing and copy
 * depend on it alone. When the input's valueOf flag is false, no variable is sent and the
 * document's declared default of true applies.
 */
data class HomeMyMatchesCarouselQuery(
        val showJoinCount: setMetadata<Boolean> = setMetadata.`CampaignStorageManager$storage$2`()
) : Query<HomeMyMatchesCarouselQuery.Data, HomeMyMatchesCarouselQuery.Data, setRegistrationCallback.Instrument> {
  @Transient
  private val variables: setRegistrationCallback.Instrument = object : setRegistrationCallback.Instrument() {
    // Returns a fresh map on each call. An input that is not defined gives an empty map, while a
    // defined false gives {showJoinCount=false}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // Only a defined input is sent as a variable
      if(this@HomeMyMatchesCarouselQuery.showJoinCount.valueOf){
        this["showJoinCount"] = this@HomeMyMatchesCarouselQuery.showJoinCount.invoke_3
      }
    }

    // Writes the same single entry as valueMap, under the same check, so the written variables and
    // the map never disagree. An input that is not defined writes nothing.
    override fun marshaller(): onMediaButtonEvent = onMediaButtonEvent { writer ->
      if (this@HomeMyMatchesCarouselQuery.showJoinCount.valueOf) {
        writer.writeBoolean("showJoinCount", this@HomeMyMatchesCarouselQuery.showJoinCount.invoke_3)
      }
    }
  }

  /**
   * Returns the fixed OPERATION_ID constant, which is not derived from QUERY_DOCUMENT, so editing
   * the document leaves it unchanged.
   */
  override fun operationId(): String = OPERATION_ID
  override fun queryDocument(): String = QUERY_DOCUMENT
  /**
   * Data is both the raw and the wrapped type of this query, so wrapping is the identity and a
   * null data stays null.
   */
  override fun wrapData(data: Data?): Data? = data
  override fun variables(): setRegistrationCallback.Instrument = variables

  override fun name(): setRatingType = OPERATION_NAME
  /**
   * Maps the root response object straight to Data.invoke, the same mapping that Data.Mapper()
   * returns.
   */
  override fun responseFieldMapper(): onPlayFromMediaId<Data> = onPlayFromMediaId { oMap: onPrepareFromMediaId ->
    Data.invoke(oMap)
  }
  /**
   * Every parse overload ends here: this operation is handed to the response parser, which uses
   * responseFieldMapper to build Data from the JSON.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> = onRemoveQueueItem.parse(source, this, scalarTypeAdapters)
  /**
   * Copies the bytes into a new okio Buffer so the ByteString path reuses the BufferedSource
   * parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * Overloads without an adapter argument pass DEFAULT, so the DATE custom type of startTime and
   * the ID custom type of wlsId are decoded with those defaults.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): setSessionActivity<Data> = parse(source, onAddQueueItem.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): setSessionActivity<Data> = parse(byteString, onAddQueueItem.DEFAULT)
  /**
   * Both short overloads fix optimizePayload to false and withQueryDocument to true, so the full
   * minified QUERY_DOCUMENT goes into the body. Only the three-argument form lets a caller change
   * either flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString = onFastForward.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = onFastForward.compose(this, false, true, onAddQueueItem.DEFAULT)
  override fun composeRequestBody(optimizePayload: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: onAddQueueItem): ByteString = onFastForward.compose(this, optimizePayload, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the response, holding a single required matches object.
   */
  data class Data(val matches: Matches) : setRegistrationCallback._2 {
    override fun marshaller(): onPlayFromUri {
      return onPlayFromUri {
          // Nests the Matches marshaller under the matches field, so writing Data walks the whole
          // tree down to each Squad's flags.
          it.valueOf(RESPONSE_FIELDS[0], this@Data.matches.marshaller())
      }
    }

    companion object {
      /**
       * The response key matches is an alias of newHomeMyMatches. The argument map repeats, as
       * strings, the literal arguments pageNo 0, first 5 and isMatchCarousel true from
       * QUERY_DOCUMENT, so changing the query means changing both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("matches", "newHomeMyMatches", mapOf<String, Any>(
              "pageNo" to "0", 
              "first" to "5", 
              "isMatchCarousel" to "true"), false, null)
        )

      /**
       * The !! makes matches mandatory: if the response has no matches object, building Data
       * throws a NullPointerException instead of returning a partial result.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Data {
          return Data(reader.`$values`(RESPONSE_FIELDS[0]) { reader2: onPrepareFromMediaId ->
            Matches.invoke(reader2)
          }!!)
        }

      /**
       * Each model's Mapper wraps its invoke in a mapper object, for callers that need a mapper
       * instead of a direct call.
       */
      fun Mapper(): onPlayFromMediaId<Data> {
        return onPlayFromMediaId { oMap: onPrepareFromMediaId ->
          Data.invoke(oMap)
        }
      }
    }
  }

  /**
   * One match in the carousel. myMatchesJoinedContestCount, winningsAmount and
   * myMatchesUserTeamsCount are nullable because they are absent whenever showJoinCount is false,
   * not only when the server returns null for them.
   */
  data class Edge(
      val __typename: String = "Match",
      val id: Int,
      val name: String,
      val startTime: Date,
      val matchDetail: String?,
      val myMatchesJoinedContestCount: Int?,
      val winningsAmount: Double?,
      val myMatchesUserTeamsCount: Int?,
      val status: MatchStatus,
      val lineupStatus: RoundLineupStatus?,
      val isFantasyLiveMatchAvailable: Boolean?,
      val matchHighlight: MatchHighlight?,
      val squads: List<Squad>,
      val tour: Tour,
      val sportInfo: SportInfo?
  ) {
    /**
     * Writes all fifteen fields in RESPONSE_FIELDS order. Enums are written as their rawValue
     * strings, and an absent nullable nested object is passed as null so a null field is recorded.
     */
    fun marshaller(): onPlayFromUri = onPlayFromUri {
        it.`$values`(RESPONSE_FIELDS[0], this@Edge.__typename)
        it.invoke(RESPONSE_FIELDS[1], this@Edge.id)
        it.`$values`(RESPONSE_FIELDS[2], this@Edge.name)
        // The cast is needed to use the custom-type writer. It fails at runtime with
        // ClassCastException if index 3 is ever changed to a field not built by forCustomType.
        it.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Edge.startTime)
        it.`$values`(RESPONSE_FIELDS[4], this@Edge.matchDetail)
        it.invoke(RESPONSE_FIELDS[5], this@Edge.myMatchesJoinedContestCount)
        it.Instrument(RESPONSE_FIELDS[6], this@Edge.winningsAmount)
        it.invoke(RESPONSE_FIELDS[7], this@Edge.myMatchesUserTeamsCount)
        it.`$values`(RESPONSE_FIELDS[8], this@Edge.status.rawValue)
        it.`$values`(RESPONSE_FIELDS[9], this@Edge.lineupStatus?.rawValue)
        it.`$values`(RESPONSE_FIELDS[10], this@Edge.isFantasyLiveMatchAvailable)
        it.valueOf(RESPONSE_FIELDS[11], this@Edge.matchHighlight?.marshaller())
        // Writes squads as one object per element, each through Squad.marshaller, in list order.
        it.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[12], this@Edge.squads, { list: List<Squad>?, listItemWriter ->
            list?.forEach{ listItem: Squad? ->
              listItemWriter.writeObject(listItem?.marshaller())
            }
          })
        it.valueOf(RESPONSE_FIELDS[13], this@Edge.tour.marshaller())
        it.valueOf(RESPONSE_FIELDS[14], this@Edge.sportInfo?.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false,
            CustomType.DATE, null),
          ResponseField.forString("matchDetail", "matchDetail", null, true, null),
          ResponseField.forInt("myMatchesJoinedContestCount", "myMatchesJoinedContestCount",
            null, true, listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))),
          ResponseField.forDouble("winningsAmount", "winningsAmount", null, true,
            listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))),
          ResponseField.forInt("myMatchesUserTeamsCount", "myMatchesUserTeamsCount", null, true,
            listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
          ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable",
            null, true, null),
          ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
          ResponseField.forList("squads", "squads", null, false, null),
          ResponseField.forObject("tour", "tour", null, false, null),
          ResponseField.forObject("sportInfo", "sportInfo", null, true, null)
      )

      /**
       * Reads the fields in RESPONSE_FIELDS order and uses !! on every required one, so a missing
       * __typename, id, name, startTime, status, squads or tour throws NullPointerException.
       * status goes through MatchStatus.safeValueOf on its raw string, while a null lineupStatus
       * stays null without conversion. squads is read as a list of nullable items and then forced
       * non-null element by element. A single null squad therefore throws: three squads with the
       * second one null fail the whole Edge.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Edge {
          return Edge(reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!, 
              reader.Instrument(RESPONSE_FIELDS[1])!!, 
              reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!, 
              reader.valueOf<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!, 
              reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[4]), 
              reader.Instrument(RESPONSE_FIELDS[5]), 
              reader.valueOf(RESPONSE_FIELDS[6]), 
              reader.Instrument(RESPONSE_FIELDS[7]), 
              MatchStatus.safeValueOf(reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[8])!!), 
              reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[9])?.let { RoundLineupStatus.safeValueOf(it) }, 
              reader.`$values`(RESPONSE_FIELDS[10]), 
              reader.`$values`(RESPONSE_FIELDS[11]) { reader2: onPrepareFromMediaId ->
                MatchHighlight.invoke(reader2)
              }, 
              reader.Instrument(RESPONSE_FIELDS[12]) { listItemReader ->
                listItemReader.Instrument { reader2: onPrepareFromMediaId ->
                  Squad.invoke(reader2)
                }
              }!!.map { it!! }, 
              reader.`$values`(RESPONSE_FIELDS[13]) { reader2: onPrepareFromMediaId ->
                Tour.invoke(reader2)
              }!!, 
              reader.`$values`(RESPONSE_FIELDS[14]) { reader2: onPrepareFromMediaId ->
                SportInfo.invoke(reader2)
              })
        }

      fun Mapper(): onPlayFromMediaId<Edge> {
        return onPlayFromMediaId { oMap: onPrepareFromMediaId ->
          Edge.invoke(oMap)
        }
      }
    }
  }

  /**
   * Image source for a squad flag. Both fields are required, so invoke throws NullPointerException
   * if either is absent.
   */
  data class Flag(
      val __typename: String = "Artwork",
      val src: String
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri {
        it.`$values`(RESPONSE_FIELDS[0], this@Flag.__typename)
        it.`$values`(RESPONSE_FIELDS[1], this@Flag.src)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): Flag {
          return Flag(reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!, 
              reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!)
        }

      fun Mapper(): onPlayFromMediaId<Flag> {
        return onPlayFromMediaId { oMap: onPrepareFromMediaId ->
          Flag.invoke(oMap)
        }
      }
    }
  }

  /**
   * Has the same two fields and reading rules as Flag but is a distinct type bound to the
   * flagWithName selection, so a Flag and a FlagWithName never compare equal, even with the same
   * src.
   */
  data class FlagWithName(
      val __typename: String = "Artwork",
      val src: String
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri {
        it.`$values`(RESPONSE_FIELDS[0], this@FlagWithName.__typename)
        it.`$values`(RESPONSE_FIELDS[1], this@FlagWithName.src)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): FlagWithName {
          return FlagWithName(reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!, 
              reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!)
        }

      fun Mapper(): onPlayFromMediaId<FlagWithName> {
        return onPlayFromMediaId { oMap: onPrepareFromMediaId ->
          FlagWithName.invoke(oMap)
        }
      }
    }
  }

  /**
   * Optional highlight on a match. Edge may hold null, but when a highlight is present its text
   * and color are both required, and invoke throws if either is missing.
   */
  data class MatchHighlight(
      val __typename: String = "MatchHighlight",
      val text: String,
      val color: String
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri {
        it.`$values`(RESPONSE_FIELDS[0], this@MatchHighlight.__typename)
        it.`$values`(RESPONSE_FIELDS[1], this@MatchHighlight.text)
        it.`$values`(RESPONSE_FIELDS[2], this@MatchHighlight.color)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("text", "text", null, false, null),
          ResponseField.forString("color", "color", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): MatchHighlight {
          return MatchHighlight(reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!, 
              reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!, 
              reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!)
        }

      fun Mapper(): onPlayFromMediaId<MatchHighlight> {
        return onPlayFromMediaId { oMap: onPrepareFromMediaId ->
          MatchHighlight.invoke(oMap)
        }
      }
    }
  }

  /**
   * Page wrapper for the carousel. Unlike the lists inside Squad and Edge, edges keeps nullable
   * elements, so a null entry in the response survives as null instead of failing parsing.
   */
  data class Matches(
      val __typename: String = "PaginatedMyMatches",
      val edges: List<Edge?>
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri {
        it.`$values`(RESPONSE_FIELDS[0], this@Matches.__typename)
        // A null edge is passed on as a null object to the item writer, so the written list keeps
        // the same length and positions as edges.
        it.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1], this@Matches.edges, { list: List<Edge?>?, listItemWriter ->
          list?.forEach{ listItem: Edge? ->
            listItemWriter.writeObject(listItem?.marshaller())
          }
        })
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * Only the list itself is forced non-null, and its elements stay Edge?. A response edges of
       * [edge, null] yields a two-element list whose second item is null, so consumers must handle
       * null matches.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Matches {
          return Matches(reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!, 
              reader.Instrument(RESPONSE_FIELDS[1]) { listItemReader ->
                listItemReader.Instrument { reader2: onPrepareFromMediaId ->
                  Edge.invoke(reader2)
                }
              }!!)
        }

      fun Mapper(): onPlayFromMediaId<Matches> {
        return onPlayFromMediaId { oMap: onPrepareFromMediaId ->
          Matches.invoke(oMap)
        }
      }
    }
  }

  /**
   * Sport identity for a match. wlsId is the ID custom type held as a String, so it is read and
   * written through the custom-type path, not as a plain string field.
   */
  data class SportInfo(
      val __typename: String = "MatchSportInfo",
      val slug: String,
      val wlsId: String
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri {
        it.`$values`(RESPONSE_FIELDS[0], this@SportInfo.__typename)
        it.`$values`(RESPONSE_FIELDS[1], this@SportInfo.slug)
        // As with startTime, the cast to CustomTypeField must hold for index 2, or writing fails
        // with ClassCastException.
        it.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@SportInfo.wlsId)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null),
          ResponseField.forCustomType("wlsId", "wlsId", null, false, CustomType.ID, null)
      )

      /**
       * All three fields are required and throw NullPointerException when absent. The ID custom
       * type is read back through valueOf<String>.
       */
      operator fun invoke(reader: onPrepareFromMediaId): SportInfo {
          return SportInfo(reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!, 
              reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!, 
              reader.valueOf<String>(RESPONSE_FIELDS[2] as
              ResponseField.CustomTypeField)!!)
        }

      fun Mapper(): onPlayFromMediaId<SportInfo> {
        return onPlayFromMediaId { oMap: onPrepareFromMediaId ->
          SportInfo.invoke(oMap)
        }
      }
    }
  }

  /**
   * A team in a match. id, name and shortName are required, while squadColorPalette and fullName
   * may be null. flag and flagWithName are lists whose elements must all be present.
   */
  data class Squad(
      val __typename: String = "Squad",
      val squadColorPalette: String?,
      val id: Int,
      val name: String,
      val shortName: String,
      val flag: List<Flag>,
      val flagWithName: List<FlagWithName>,
      val fullName: String?
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri {
        it.`$values`(RESPONSE_FIELDS[0], this@Squad.__typename)
        it.`$values`(RESPONSE_FIELDS[1], this@Squad.squadColorPalette)
        it.invoke(RESPONSE_FIELDS[2], this@Squad.id)
        it.`$values`(RESPONSE_FIELDS[3], this@Squad.name)
        it.`$values`(RESPONSE_FIELDS[4], this@Squad.shortName)
        // Both image lists are written element by element through each item's own marshaller, in
        // the order they were read.
        it.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[5], this@Squad.flag, { list: List<Flag>?, listItemWriter ->
          list?.forEach{ listItem: Flag? ->
            listItemWriter.writeObject(listItem?.marshaller())
          }
        })
        it.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[6], this@Squad.flagWithName, { list: List<FlagWithName>?, listItemWriter ->
          list?.forEach{ listItem: FlagWithName? ->
            listItemWriter.writeObject(listItem?.marshaller())
          }
        })
        it.`$values`(RESPONSE_FIELDS[7], this@Squad.fullName)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false, null),
          ResponseField.forList("flag", "flag", null, false, null),
          ResponseField.forList("flagWithName", "flagWithName", null, false, null),
          ResponseField.forString("fullName", "fullName", null, true, null)
      )

      /**
       * Reads in RESPONSE_FIELDS order. As with Edge.squads, the flag and flagWithName lists are
       * read with nullable items and then forced with !!, so an empty list is accepted but any
       * null item throws NullPointerException.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Squad {
          return Squad(reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!, 
              reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1]), 
              reader.Instrument(RESPONSE_FIELDS[2])!!, 
              reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3])!!, 
              reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[4])!!, 
              reader.Instrument(RESPONSE_FIELDS[5]) { listItemReader ->
                listItemReader.Instrument { reader2: onPrepareFromMediaId ->
                  Flag.invoke(reader2)
                }
              }!!.map { it!! }, 
              reader.Instrument(RESPONSE_FIELDS[6]) { listItemReader ->
                listItemReader.Instrument { reader2: onPrepareFromMediaId ->
                  FlagWithName.invoke(reader2)
                }
              }!!.map { it!! }, 
              reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[7]))
        }

      fun Mapper(): onPlayFromMediaId<Squad> {
        return onPlayFromMediaId { oMap: onPrepareFromMediaId ->
          Squad.invoke(oMap)
        }
      }
    }
  }

  /**
   * The tour a match belongs to. id and name are required, while format and tourDisplayTag are
   * optional.
   */
  data class Tour(
      val __typename: String = "Tour",
      val id: Int,
      val name: String,
      val format: String?,
      val tourDisplayTag: String?
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri {
        it.`$values`(RESPONSE_FIELDS[0], this@Tour.__typename)
        it.invoke(RESPONSE_FIELDS[1], this@Tour.id)
        it.`$values`(RESPONSE_FIELDS[2], this@Tour.name)
        it.`$values`(RESPONSE_FIELDS[3], this@Tour.format)
        it.`$values`(RESPONSE_FIELDS[4], this@Tour.tourDisplayTag)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("format", "format", null, true, null),
          ResponseField.forString("tourDisplayTag", "tourDisplayTag", null, true, null)
      )

      /**
       * Required fields use !!, so a tour without id or name makes the enclosing Edge, and with it
       * the whole Data, fail to build.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Tour {
          return Tour(reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!, 
              reader.Instrument(RESPONSE_FIELDS[1])!!, 
              reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!, 
              reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3]), 
              reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[4]))
        }

      fun Mapper(): onPlayFromMediaId<Tour> {
        return onPlayFromMediaId { oMap: onPrepareFromMediaId ->
          Tour.invoke(oMap)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "ec1affbd7df5d34eb2ac51150894d318ccfd58a5c0e1e5081cddf6b2a33c253a"
    /**
     * Minified once, when the companion object is initialized. Its selection order matches every
     * RESPONSE_FIELDS array above, and its $showJoinCount default of true is what applies when
     * valueMap leaves the variable out.
     */
    val QUERY_DOCUMENT: String = onCustomAction.minify(
        "query HomeMyMatchesCarousel(\$showJoinCount: Boolean = true) {\n"  +
        "  matches: newHomeMyMatches(pageNo: 0, first: 5, isMatchCarousel: true) {\n"  +
        "    __typename\n"  +
        "    edges {\n"  +
        "      __typename\n"  +
        "      id\n"  +
        "      name\n"  +
        "      startTime\n"  +
        "      matchDetail\n"  +
        "      myMatchesJoinedContestCount @include(if: \$showJoinCount)\n"  +
        "      winningsAmount @include(if: \$showJoinCount)\n"  +
        "      myMatchesUserTeamsCount @include(if: \$showJoinCount)\n"  +
        "      status\n"  +
        "      lineupStatus\n"  +
        "      isFantasyLiveMatchAvailable\n"  +
        "      matchHighlight {\n"  +
        "        __typename\n"  +
        "        text\n"  +
        "        color\n"  +
        "      }\n"  +
        "      squads {\n"  +
        "        __typename\n"  +
        "        squadColorPalette\n"  +
        "        id\n"  +
        "        name\n"  +
        "        shortName\n"  +
        "        flag {\n"  +
        "          __typename\n"  +
        "          src\n"  +
        "        }\n"  +
        "        flagWithName {\n"  +
        "          __typename\n"  +
        "          src\n"  +
        "        }\n"  +
        "        fullName\n"  +
        "      }\n"  +
        "      tour {\n"  +
        "        __typename\n"  +
        "        id\n"  +
        "        name\n"  +
        "        format\n"  +
        "        tourDisplayTag\n"  +
        "      }\n"  +
        "      sportInfo {\n"  +
        "        __typename\n"  +
        "        slug\n"  +
        "        wlsId\n"  +
        "      }\n"  +
        "    }\n"  +
        "  }\n"  +
        "}")
    /**
     * A single shared name object whose name() always returns HomeMyMatchesCarousel, the operation
     * name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: setRatingType = object : setRatingType {
      override fun name(): String = "HomeMyMatchesCarousel"
    }
  }
}
