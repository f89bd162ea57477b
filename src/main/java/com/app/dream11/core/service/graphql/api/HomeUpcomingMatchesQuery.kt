/*
 * Defines one GraphQL query that fetches a site by slug with paged groups of upcoming home-screen
 * matches, and turns the JSON reply into nested immutable Kotlin values. The outer class holds the
 * query variables and writes them two ways, as a map and through a field writer. It also gives the
 * Apollo runtime the query text, the operation name, the parser and the request-body composer.
 * Parsing runs top-down: Data reads site, Site reads homeMatches, HomeMatch reads edges, and each
 * Edge reads its squads, tour and other nested objects, each through its companion invoke and a
 * private RESPONSE_FIELDS array. Each marshaller writes a value back through the same array
 * indexes, so the query text, every array, and every invoke and marshaller must change together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.HomeUpcomingMatchesCategory
import com.app.dream11.core.service.graphql.api.type.HomeUpcomingMatchesQueryExperiments
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as ResponseMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException
import java.util.Date

/**
 * The constructor values are the query variables. The three Input parameters default to
 * Input.absent(); left unset, they are not sent, and the defaults declared in QUERY_DOCUMENT apply
 * instead. Because variables is declared in the class body rather than the constructor, equals,
 * hashCode and copy see only these eight values.
 */
data class HomeUpcomingMatchesQuery(
  val slug: String,
  val wlsId: Int,
  val pageCount: Int,
  val personalizedVariant: Input<String> = Input.absent(),
  val shouldShowMarqueePlayers: Input<Boolean> = Input.absent(),
  val pageSize: Int,
  val experiments: HomeUpcomingMatchesQueryExperiments,
  val tourPillsPersonalizationVariant: Input<String> = Input.absent()
) : Query<HomeUpcomingMatchesQuery.Data, HomeUpcomingMatchesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds the variables in declaration order, since LinkedHashMap keeps insertion order. An
    // optional variable is put only when its Input is defined. An absent Input leaves the key out
    // altogether, while a defined Input holding null puts an explicit null value.
    override fun valueMap(): Map<String, Any?> {
      val map = LinkedHashMap<String, Any?>()
      map.put("slug", this@HomeUpcomingMatchesQuery.slug)
      map.put("wlsId", this@HomeUpcomingMatchesQuery.wlsId)
      map.put("pageCount", this@HomeUpcomingMatchesQuery.pageCount)
      if (this@HomeUpcomingMatchesQuery.personalizedVariant.defined) {
        map.put("personalizedVariant", this@HomeUpcomingMatchesQuery.personalizedVariant.value)
      }
      if (this@HomeUpcomingMatchesQuery.shouldShowMarqueePlayers.defined) {
        map.put("shouldShowMarqueePlayers",
            this@HomeUpcomingMatchesQuery.shouldShowMarqueePlayers.value)
      }
      map.put("pageSize", this@HomeUpcomingMatchesQuery.pageSize)
      // The experiments object is stored in the map as it is, whereas marshaller below writes it
      // field by field through its own marshaller.
      map.put("experiments", this@HomeUpcomingMatchesQuery.experiments)
      if (this@HomeUpcomingMatchesQuery.tourPillsPersonalizationVariant.defined) {
        map.put("tourPillsPersonalizationVariant",
            this@HomeUpcomingMatchesQuery.tourPillsPersonalizationVariant.value)
      }
      return map
    }

    // Writes the same keys, with the same defined checks, as valueMap. A variable added to or
    // removed from one method must be changed in the other as well, or the two outputs will
    // disagree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke {
      writer ->
      writer.writeString("slug", this@HomeUpcomingMatchesQuery.slug)
      writer.writeInt("wlsId", this@HomeUpcomingMatchesQuery.wlsId)
      writer.writeInt("pageCount", this@HomeUpcomingMatchesQuery.pageCount)
      if (this@HomeUpcomingMatchesQuery.personalizedVariant.defined) {
        writer.writeString("personalizedVariant", this@HomeUpcomingMatchesQuery.personalizedVariant.value)
      }
      if (this@HomeUpcomingMatchesQuery.shouldShowMarqueePlayers.defined) {
        writer.writeBoolean("shouldShowMarqueePlayers",
            this@HomeUpcomingMatchesQuery.shouldShowMarqueePlayers.value)
      }
      writer.writeInt("pageSize", this@HomeUpcomingMatchesQuery.pageSize)
      // Nested input objects are written through their own marshaller rather than as a plain
      // value.
      writer.writeObject("experiments", this@HomeUpcomingMatchesQuery.experiments.marshaller())
      if (this@HomeUpcomingMatchesQuery.tourPillsPersonalizationVariant.defined) {
        writer.writeString("tourPillsPersonalizationVariant",
            this@HomeUpcomingMatchesQuery.tourPillsPersonalizationVariant.value)
      }
    }
  }

  /**
   * Returns the document already minified in the companion, so the text is not rebuilt on each
   * request.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The runtime uses this to turn the top-level reader into Data. It does the same work as
   * Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
      reader ->
    Data.`invoke`(reader)
  }

  /**
   * All four parse overloads end here. The operation itself and the adapters are passed to the
   * parser, and the adapters are what decode custom scalars such as the DATE-typed startTime.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, so that parsing shares the
   * single path above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT for custom scalars; callers that need other scalar mappings
   * pass their own adapters to the two-argument overloads.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false and true as the two composer flags. The no-argument version below is the same
   * call with DEFAULT adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Forwards the caller's two flags unchanged, in the same positions the fixed overloads fill with
   * false and true.
   */
  override fun composeRequestBody(
    z: Boolean,
    z1: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, z, z1, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns its input unchanged, because Data serves as both the raw and the wrapped result type
   * in this Query's type arguments.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Input-typed properties are printed through their own toString, not unwrapped, so absent and
   * defined inputs stay distinguishable in logs.
   */
  override fun toString(): String =
      "HomeUpcomingMatchesQuery(slug=${this@HomeUpcomingMatchesQuery.slug}, wlsId=${this@HomeUpcomingMatchesQuery.wlsId}, pageCount=${this@HomeUpcomingMatchesQuery.pageCount}, personalizedVariant=${this@HomeUpcomingMatchesQuery.personalizedVariant}, shouldShowMarqueePlayers=${this@HomeUpcomingMatchesQuery.shouldShowMarqueePlayers}, pageSize=${this@HomeUpcomingMatchesQuery.pageSize}, experiments=${this@HomeUpcomingMatchesQuery.experiments}, tourPillsPersonalizationVariant=${this@HomeUpcomingMatchesQuery.tourPillsPersonalizationVariant})"

  /**
   * Root of the parsed response, holding exactly one non-null site.
   */
  data class Data(
    val site: Site
  ) : Operation.Data {
    override fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], site.marshaller())
    }

    companion object {
      /**
       * The site field takes one argument, slug, bound to the $slug variable rather than to a
       * literal value.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("site", "site", mapOf("slug" to mapOf("kind" to
            "Variable", "variableName" to "slug")), false, null)
      )

      /**
       * A null or missing site fails the !! with a NullPointerException instead of producing a
       * Data with no site.
       */
      operator fun `invoke`(reader: ResponseReader): Data {
        val site = reader.readObject<Site>(RESPONSE_FIELDS[0]) { reader ->
          Site.`invoke`(reader)
        }!!
        return Data(site)
      }

      /**
       * Gives the same result as the query's responseFieldMapper, for callers that parse a Data on
       * its own.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.`invoke`(reader)
      }
    }
  }

  /**
   * The __typename default applies only when the value is built by hand; parsing always passes the
   * string read from the response.
   */
  data class Site(
    val __typename: String = "Site",
    val slug: String,
    val name: String,
    val homeMatches: List<HomeMatch>
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], slug)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // Null list entries cannot occur here, because homeMatches holds only non-null items, so
      // each item is written through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[3], homeMatches) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("homeMatches", "homeMatches", mapOf("page" to mapOf("kind" to
            "Variable", "variableName" to "pageCount"), "personalizedVariant" to mapOf("kind" to
            "Variable", "variableName" to "personalizedVariant"), "pageSize" to mapOf("kind" to
            "Variable", "variableName" to "pageSize"), "wlsId" to mapOf("kind" to "Variable",
            "variableName" to "wlsId"), "experiments" to mapOf("kind" to "Variable", "variableName"
            to "experiments"), "tourPillsPersonalizationVariant" to mapOf("kind" to "Variable",
            "variableName" to "tourPillsPersonalizationVariant")), false, null)
      )

      operator fun `invoke`(reader: ResponseReader): Site {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val slug = reader.readString(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        // A null list, or any null element, throws a NullPointerException. For example, a reply of
        // [group, null] fails instead of dropping the null entry.
        val homeMatches = reader.readList<HomeMatch>(RESPONSE_FIELDS[3]) { listItemReader ->
          listItemReader.readObject<HomeMatch> { reader ->
            HomeMatch.`invoke`(reader)
          }
        }!!.map { it!! }
        return Site(__typename, slug, name, homeMatches)
      }

      fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper.invoke { reader ->
        Site.`invoke`(reader)
      }
    }
  }

  /**
   * One category of matches with its page of edges. Unlike most lists in this query, edges may
   * hold null entries.
   */
  data class HomeMatch(
    val __typename: String = "PaginateHomedMatches",
    val category: HomeUpcomingMatchesCategory,
    val edges: List<Edge?>
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum goes back out as its rawValue, the same string form that invoke reads it from.
      writer.writeString(RESPONSE_FIELDS[1], category.rawValue)
      writer.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("category", "category", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun `invoke`(reader: ResponseReader): HomeMatch {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The category arrives as a string and is converted by
        // HomeUpcomingMatchesCategory.safeValueOf when the value is built.
        val category = reader.readString(RESPONSE_FIELDS[1])!!
        // There is no map { it!! } here, so null entries are kept as null Edge values; only a
        // missing or null list throws.
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<Edge> { reader ->
            Edge.`invoke`(reader)
          }
        }!!
        return HomeMatch(__typename, HomeUpcomingMatchesCategory.safeValueOf(category),
            edges)
      }

      fun Mapper(): ResponseFieldMapper<HomeMatch> = ResponseFieldMapper.invoke { reader ->
        HomeMatch.`invoke`(reader)
      }
    }
  }

  /**
   * A single match. Each nullable property matches a field declared nullable in RESPONSE_FIELDS,
   * and each non-null one is enforced with !! in invoke.
   */
  data class Edge(
    val __typename: String = "Match",
    val marqueePlayers: MarqueePlayers?,
    val id: Int,
    val startTime: Date,
    val contestSummary: ContestSummary?,
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    val matchHighlight: MatchHighlight?,
    val squads: List<Squad>,
    val tour: Tour,
    val isNotificationSubscribed: Boolean?,
    val notificationSubscriptions: List<NotificationSubscription>?
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Nullable nested objects are written as null through the safe call rather than being
      // skipped.
      writer.writeObject(RESPONSE_FIELDS[1], marqueePlayers?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[2], id)
      // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField, while custom
      // scalars require a CustomTypeField. The index must keep pointing at the forCustomType
      // entry.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      writer.writeObject(RESPONSE_FIELDS[4], contestSummary?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], status.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], lineupStatus?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[7], matchHighlight?.marshaller())
      writer.writeList(RESPONSE_FIELDS[8], squads) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[9], tour.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[10], isNotificationSubscribed)
      writer.writeList(RESPONSE_FIELDS[11], notificationSubscriptions) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      /**
       * Indexes 0 to 11 follow the constructor order, and both marshaller and invoke address
       * fields by these positions. Inserting a field means shifting every later index in both
       * methods.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        // only requested when the shouldShowMarqueePlayers variable is true
        ResponseField.forObject("marqueePlayers", "marqueePlayers", null, true,
            listOf(ResponseField.Condition.booleanCondition("shouldShowMarqueePlayers", false))),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
        ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
        ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
        ResponseField.forList("squads", "squads", null, false, null),
        ResponseField.forObject("tour", "tour", null, false, null),
        ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed", null, true,
            null),
        ResponseField.forList("notificationSubscriptions", "notificationSubscriptions", null, true, null)
      )

      operator fun `invoke`(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Null when the server sends null, or when the field is left out by the @include
        // condition. With shouldShowMarqueePlayers absent, the document default of false applies,
        // so this stays null.
        val marqueePlayers = reader.readObject<MarqueePlayers>(RESPONSE_FIELDS[1]) { reader ->
          MarqueePlayers.`invoke`(reader)
        }
        // Integer fields are read as Double and narrowed with toInt(), so 42.0 becomes 42. Any
        // fraction is dropped toward zero, so 7.9 becomes 7.
        val id = reader.readDouble(RESPONSE_FIELDS[2])!!
        // Decoded by the ScalarTypeAdapters given to parse; a null value throws at the !!.
        val startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)!!
        val contestSummary = reader.readObject<ContestSummary>(RESPONSE_FIELDS[4]) { reader ->
          ContestSummary.`invoke`(reader)
        }
        val status = reader.readString(RESPONSE_FIELDS[5])!!
        // Left as a nullable string, so the enum conversion at construction runs only when a value
        // is present.
        val lineupStatus = reader.readString(RESPONSE_FIELDS[6])
        val matchHighlight = reader.readObject<MatchHighlight>(RESPONSE_FIELDS[7]) { reader ->
          MatchHighlight.`invoke`(reader)
        }
        val squads = reader.readList<Squad>(RESPONSE_FIELDS[8]) { listItemReader ->
          listItemReader.readObject<Squad> { reader ->
            Squad.`invoke`(reader)
          }
        }!!.map { it!! }
        // tour is required, so a null tour throws, while the other nested objects in this method
        // may be null.
        val tour = reader.readObject<Tour>(RESPONSE_FIELDS[9]) { reader ->
          Tour.`invoke`(reader)
        }!!
        val isNotificationSubscribed = reader.readBoolean(RESPONSE_FIELDS[10])
        // A null list stays null because of ?.map, but a null element inside a present list
        // throws.
        val notificationSubscriptions = reader.readList<NotificationSubscription>(RESPONSE_FIELDS[11]) {
            listItemReader ->
          listItemReader.readObject<NotificationSubscription> { reader ->
            NotificationSubscription.`invoke`(reader)
          }
        }?.map { it!! }
        return Edge(__typename,
            marqueePlayers,
            id.toInt(),
            startTime,
            contestSummary,
            MatchStatus.safeValueOf(status),
            lineupStatus?.let{ RoundLineupStatus.safeValueOf(it) },
            matchHighlight,
            squads,
            tour,
            isNotificationSubscribed,
            notificationSubscriptions)
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { reader ->
        Edge.`invoke`(reader)
      }
    }
  }

  /**
   * tag and amountInWords are required, while isGuaranteedPlus is null whenever the response
   * leaves it null.
   */
  data class ContestSummary(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String,
    val isGuaranteedPlus: Boolean?
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], tag)
      writer.writeString(RESPONSE_FIELDS[2], amountInWords)
      writer.writeBoolean(RESPONSE_FIELDS[3], isGuaranteedPlus)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("tag", "tag", null, false, null),
        ResponseField.forString("amountInWords", "amountInWords", null, false, null),
        ResponseField.forBoolean("isGuaranteedPlus", "isGuaranteedPlus", null, true, null)
      )

      /**
       * Fails with a NullPointerException if __typename, tag or amountInWords is null;
       * isGuaranteedPlus passes through as it is.
       */
      operator fun `invoke`(reader: ResponseReader): ContestSummary {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val tag = reader.readString(RESPONSE_FIELDS[1])!!
        val amountInWords = reader.readString(RESPONSE_FIELDS[2])!!
        val isGuaranteedPlus = reader.readBoolean(RESPONSE_FIELDS[3])
        return ContestSummary(__typename, tag, amountInWords, isGuaranteedPlus)
      }

      fun Mapper(): ResponseFieldMapper<ContestSummary> = ResponseFieldMapper.invoke {
          reader ->
        ContestSummary.`invoke`(reader)
      }
    }
  }

  /**
   * Both text and color are required strings and are passed through unchanged, without parsing or
   * checking.
   */
  data class MatchHighlight(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], text)
      writer.writeString(RESPONSE_FIELDS[2], color)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forString("color", "color", null, false, null)
      )

      /**
       * All three fields are required, so a null in any of them throws instead of producing a
       * partial highlight.
       */
      operator fun `invoke`(reader: ResponseReader): MatchHighlight {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val text = reader.readString(RESPONSE_FIELDS[1])!!
        val color = reader.readString(RESPONSE_FIELDS[2])!!
        return MatchHighlight(__typename, text, color)
      }

      fun Mapper(): ResponseFieldMapper<MatchHighlight> = ResponseFieldMapper.invoke {
          reader ->
        MatchHighlight.`invoke`(reader)
      }
    }
  }

  /**
   * A team in the match. The flag list and its entries are required, while fullName may be null.
   */
  data class Squad(
    val __typename: String = "Squad",
    val id: Int,
    val shortName: String,
    val flag: List<Flag>,
    val fullName: String?
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], shortName)
      writer.writeList(RESPONSE_FIELDS[3], flag) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeString(RESPONSE_FIELDS[4], fullName)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null),
        ResponseField.forList("flag", "flag", null, false, null),
        ResponseField.forString("fullName", "fullName", null, true, null)
      )

      operator fun `invoke`(reader: ResponseReader): Squad {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Read as Double and narrowed by toInt() in the constructor call below, the same way as
        // Edge.id.
        val id = reader.readDouble(RESPONSE_FIELDS[1])!!
        val shortName = reader.readString(RESPONSE_FIELDS[2])!!
        // Each flag entry must be non-null; a null list or a null entry throws.
        val flag = reader.readList<Flag>(RESPONSE_FIELDS[3]) { listItemReader ->
          listItemReader.readObject<Flag> { reader ->
            Flag.`invoke`(reader)
          }
        }!!.map { it!! }
        val fullName = reader.readString(RESPONSE_FIELDS[4])
        return Squad(__typename, id.toInt(), shortName, flag, fullName)
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper.invoke { reader ->
        Squad.`invoke`(reader)
      }
    }
  }

  /**
   * An image reference holding a single required src string.
   */
  data class Flag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun `invoke`(reader: ResponseReader): Flag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Flag(__typename, src)
      }

      fun Mapper(): ResponseFieldMapper<Flag> = ResponseFieldMapper.invoke { reader ->
        Flag.`invoke`(reader)
      }
    }
  }

  /**
   * The tour a match belongs to. format is the only optional field.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val slug: String,
    val format: String?
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], slug)
      writer.writeString(RESPONSE_FIELDS[4], format)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null),
        ResponseField.forString("format", "format", null, true, null)
      )

      operator fun `invoke`(reader: ResponseReader): Tour {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Read as Double and narrowed with toInt(), so a fractional id would lose its fraction.
        val id = reader.readDouble(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val slug = reader.readString(RESPONSE_FIELDS[3])!!
        val format = reader.readString(RESPONSE_FIELDS[4])
        return Tour(__typename, id.toInt(), name, slug, format)
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper.invoke { reader ->
        Tour.`invoke`(reader)
      }
    }
  }

  /**
   * Both the players list and its entries may be null, and tooltipText is optional.
   */
  data class MarqueePlayers(
    val __typename: String = "MarqueePlayersData",
    val players: List<Player?>?,
    val tooltipText: String?
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Null players are written as null entries through item?.marshaller(), which keeps positions
      // in the list.
      writer.writeList(RESPONSE_FIELDS[1], players) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
      writer.writeString(RESPONSE_FIELDS[2], tooltipText)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("players", "players", null, true, null),
        ResponseField.forString("tooltipText", "tooltipText", null, true, null)
      )

      operator fun `invoke`(reader: ResponseReader): MarqueePlayers {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No !! and no map here, so a null list and null entries both survive into the value.
        val players = reader.readList<Player>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Player> { reader ->
            Player.`invoke`(reader)
          }
        }
        val tooltipText = reader.readString(RESPONSE_FIELDS[2])
        return MarqueePlayers(__typename, players, tooltipText)
      }

      fun Mapper(): ResponseFieldMapper<MarqueePlayers> = ResponseFieldMapper.invoke {
          reader ->
        MarqueePlayers.`invoke`(reader)
      }
    }
  }

  /**
   * One featured player. name and nameInitial are required, while image may be null.
   */
  data class Player(
    val __typename: String = "PlayerMarquee",
    val name: String,
    val nameInitial: String,
    val image: String?
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], nameInitial)
      writer.writeString(RESPONSE_FIELDS[3], image)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("nameInitial", "nameInitial", null, false, null),
        ResponseField.forString("image", "image", null, true, null)
      )

      /**
       * Fails if name or nameInitial is null; a null image is kept.
       */
      operator fun `invoke`(reader: ResponseReader): Player {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val nameInitial = reader.readString(RESPONSE_FIELDS[2])!!
        val image = reader.readString(RESPONSE_FIELDS[3])
        return Player(__typename, name, nameInitial, image)
      }

      fun Mapper(): ResponseFieldMapper<Player> = ResponseFieldMapper.invoke { reader ->
        Player.`invoke`(reader)
      }
    }
  }

  /**
   * A named notification group for a match. Its options list and every entry in it are required.
   */
  data class NotificationSubscription(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption>
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions",
            null, false, null)
      )

      operator fun `invoke`(reader: ResponseReader): NotificationSubscription {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        // A null options list or a null option inside it throws a NullPointerException.
        val notificationSubscriptionOptions = reader.readList<NotificationSubscriptionOption>(RESPONSE_FIELDS[2]) {
            listItemReader ->
          listItemReader.readObject<NotificationSubscriptionOption> {
              reader ->
            NotificationSubscriptionOption.`invoke`(reader)
          }
        }!!.map { it!! }
        return NotificationSubscription(__typename, name, notificationSubscriptionOptions)
      }

      fun Mapper(): ResponseFieldMapper<NotificationSubscription> =
          ResponseFieldMapper.invoke { reader ->
        NotificationSubscription.`invoke`(reader)
      }
    }
  }

  /**
   * One selectable notification option. isSelected is a required Boolean, not a nullable one.
   */
  data class NotificationSubscriptionOption(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], type)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeBoolean(RESPONSE_FIELDS[4], isSelected)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("type", "type", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      operator fun `invoke`(reader: ResponseReader): NotificationSubscriptionOption {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Read as Double and narrowed with toInt(). A null id or a null isSelected fails at the !!
        // in this method.
        val id = reader.readDouble(RESPONSE_FIELDS[1])!!
        val type = reader.readString(RESPONSE_FIELDS[2])!!
        val name = reader.readString(RESPONSE_FIELDS[3])!!
        val isSelected = reader.readBoolean(RESPONSE_FIELDS[4])!!
        return NotificationSubscriptionOption(__typename, id.toInt(), type, name, isSelected)
      }

      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption> =
          ResponseFieldMapper.invoke { reader ->
        NotificationSubscriptionOption.`invoke`(reader)
      }
    }
  }

  companion object {
    /**
     * A fixed identifier returned by operationId(), kept as an opaque string.
     */
    const val OPERATION_ID: String =
        "c92a8c2114b44c350f7b7cbdbbfe5e5d4abe6f6b0a06413c1fef0fe40fb8df4c"

    /**
     * Minified once, when the companion is first used. The variable defaults here
     * (personalizedVariant = null, shouldShowMarqueePlayers = false,
     * tourPillsPersonalizationVariant = null) are what apply to Inputs left absent. Every
     * selection set must list the same fields as the matching RESPONSE_FIELDS array.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """query HomeUpcomingMatches(${'$'}slug: String!, ${'$'}wlsId: Int!, ${'$'}pageCount: Int!, ${'$'}personalizedVariant: String = null, ${'$'}shouldShowMarqueePlayers: Boolean = false, ${'$'}pageSize: Int!, ${'$'}experiments: HomeUpcomingMatchesQueryExperiments!, ${'$'}tourPillsPersonalizationVariant: String = null) {
  site(slug: ${'$'}slug) {
    __typename
    slug
    name
    homeMatches(page: ${'$'}pageCount, personalizedVariant: ${'$'}personalizedVariant, pageSize: ${'$'}pageSize, wlsId: ${'$'}wlsId, experiments: ${'$'}experiments, tourPillsPersonalizationVariant: ${'$'}tourPillsPersonalizationVariant) {
      __typename
      category
      edges {
        __typename
        marqueePlayers @include(if: ${'$'}shouldShowMarqueePlayers) {
          __typename
          players {
            __typename
            name
            nameInitial
            image
          }
          tooltipText
        }
        id
        startTime
        contestSummary {
          __typename
          tag
          amountInWords
          isGuaranteedPlus
        }
        status
        lineupStatus
        matchHighlight {
          __typename
          text
          color
        }
        squads {
          __typename
          id
          shortName
          flag {
            __typename
            src
          }
          fullName
        }
        tour {
          __typename
          id
          name
          slug
          format
        }
        isNotificationSubscribed
        notificationSubscriptions {
          __typename
          name
          notificationSubscriptionOptions {
            __typename
            id
            type
            name
            isSelected
          }
        }
      }
    }
  }
}"""
    )

    /**
     * Returns the same name that follows the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "HomeUpcomingMatches"
    }
  }
}
