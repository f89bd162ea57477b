/*
 * Defines the GraphQL query that fetches one contest, looked up by site, match, tour and contest
 * id, for the Apollo runtime. The caller builds a ContestShareQuery from the four arguments.
 * variables() turns them into both a plain map and an input marshaller, and composeRequestBody
 * packages them with the operation id and the minified QUERY_DOCUMENT. On the way back, parse
 * hands the JSON to SimpleOperationResponseParser. That parser calls responseFieldMapper, which
 * builds Data, which builds Contest, which in turn builds Tour, Match, Squad and the smaller value
 * types. Each nested type keeps a private RESPONSE_FIELDS array whose indices are shared by its
 * reader factory and its marshaller, so the two always walk the fields in the same order.
 */
package com.app.dream11.core.service.graphql.api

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
import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException
import java.util.Date

/**
 * Immutable query holding the four arguments. componentN, copy, toString, hashCode and equals are
 * written out by hand to give it data-class value semantics: two queries with the same site,
 * matchId, tourId and contestId compare equal and hash alike.
 */
class ContestShareQuery(
    val site: String,
    val matchId: Int,
    val tourId: Int,
    val contestId: String
) : Query<ContestShareQuery.Data, ContestShareQuery.Data, Operation.Variables> {

    /**
     * Returns the fixed OPERATION_ID constant, the same for every instance whatever its arguments.
     * The request body composer can send this identifier for the persisted-query exchange.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Returns the document minified once in the companion, so repeated calls cost nothing.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Main parsing path; the three other parse overloads all funnel into this one.
     * SimpleOperationResponseParser reads the JSON from the source and uses responseFieldMapper()
     * on the data object. The given adapters convert the ID and DATE custom scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wraps the bytes in a fresh okio Buffer, which is a BufferedSource, so they reach the
        // overload above.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Same as the two-argument form but with ScalarTypeAdapters.DEFAULT in place of
        // caller-supplied adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        // Converts through the ByteString overload, which in turn wraps the bytes in a Buffer.
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Passes false for withoutAutoPersistedQueryInfo and true for autoPersistQueries, going by the
     * parameter order of the three-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Same fixed flags as the overload above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Lets the caller choose both persisted-query flags instead of the fixed false/true used by
     * the shorter overloads.
     */
    override fun composeRequestBody(
        withoutAutoPersistedQueryInfo: Boolean,
        autoPersistQueries: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this, withoutAutoPersistedQueryInfo,
            autoPersistQueries, scalarTypeAdapters
        )
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // A new mutable map on every call, so a caller that changes the result does not affect
            // later calls.
            val result = mutableMapOf<String, Any>()
            result["site"] = site
            result["matchId"] = matchId
            result["tourId"] = tourId
            result["contestId"] = contestId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the variables into the request JSON; the key names here must match valueMap
            // and the document.
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("site", site)
                writer.writeInt("matchId", matchId)
                writer.writeInt("tourId", tourId)
                // contestId is a Kotlin String but is written through the ID custom scalar,
                // matching the $contestId: ID! declaration in the document; the scalar adapters in
                // use decide its JSON form.
                writer.writeCustom("contestId", CustomType.ID, contestId)
            }
        }
    }

    /**
     * Returns the single shared variables object rather than building a new one per call.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Entry point the parser uses for the top-level data object: each call hands the root reader
     * to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { reader -> Data(reader) }
    }

    /**
     * Identity, because this query declares Data both as its response data type and as its wrapped
     * type.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * component1 to component4 allow destructuring in constructor order, as in val (site, matchId,
     * tourId, contestId) = query.
     */
    operator fun component1(): String {
        return site
    }

    operator fun component2(): Int {
        return matchId
    }

    operator fun component3(): Int {
        return tourId
    }

    operator fun component4(): String {
        return contestId
    }

    /**
     * Each parameter defaults to the current value, so copy(matchId = 5) keeps site, tourId and
     * contestId and changes only matchId.
     */
    fun copy(
        site: String = this.site,
        matchId: Int = this.matchId,
        tourId: Int = this.tourId,
        contestId: String = this.contestId
    ): ContestShareQuery {
        return ContestShareQuery(
            site = site,
            matchId = matchId,
            tourId = tourId,
            contestId = contestId
        )
    }

    override fun toString(): String {
        return "ContestShareQuery(site=$site, matchId=$matchId, tourId=$tourId, contestId=$contestId)"
    }

    /**
     * Standard 31-multiplier fold over the same four fields equals compares, so equal queries hash
     * alike. With site.hashCode() = 1, matchId = 2, tourId = 3 and contestId.hashCode() = 4, the
     * result is ((1*31+2)*31+3)*31+4 = 31810. Larger inputs wrap silently in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = site.hashCode()
        result = result * 31 + matchId
        result = result * 31 + tourId
        result = result * 31 + contestId.hashCode()
        return result
    }

    /**
     * Value equality over the four constructor properties in declaration order. Any other type,
     * including null, returns false at the is check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContestShareQuery) {
            return false
        }
        if (site != other.site) {
            return false
        }
        if (matchId != other.matchId) {
            return false
        }
        if (tourId != other.tourId) {
            return false
        }
        if (contestId != other.contestId) {
            return false
        }
        return true
    }

    /**
     * The contest selected by the query. A property is nullable exactly where its RESPONSE_FIELDS
     * entry passes true in the optional slot (id, isPartnerContest, contestName, prizeDisplayText,
     * behaviour); every other property is non-null. The __typename default only applies when the
     * constructor is called directly; the reader always supplies the value from the response.
     */
    data class Contest(
        val __typename: String = "Contest",
        val inviteCode: String,
        val contestType: String,
        val id: String?,
        val contestCategory: ContestCategory,
        val entryFee: EntryFee,
        val isPartnerContest: Boolean?,
        val isMultipleEntry: Boolean,
        val isGuaranteed: Boolean,
        val prizeAmount: PrizeAmount,
        val contestSize: Int,
        val contestName: String?,
        val prizeDisplayText: String?,
        val tour: Tour,
        val behaviour: Behaviour?,
        val match: Match
    ) {
        /**
         * Writes the contest back in RESPONSE_FIELDS order. Enum fields go out as their rawValue
         * strings, and nested objects delegate to their own marshallers.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], inviteCode)
                writer.writeString(RESPONSE_FIELDS[2], contestType)
                // The cast is needed because writeCustom takes a CustomTypeField, which is what
                // forCustomType built at index 3.
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
                writer.writeString(RESPONSE_FIELDS[4], contestCategory.rawValue)
                writer.writeObject(RESPONSE_FIELDS[5], entryFee.marshaller())
                writer.writeBoolean(RESPONSE_FIELDS[6], isPartnerContest)
                writer.writeBoolean(RESPONSE_FIELDS[7], isMultipleEntry)
                writer.writeBoolean(RESPONSE_FIELDS[8], isGuaranteed)
                writer.writeObject(RESPONSE_FIELDS[9], prizeAmount.marshaller())
                writer.writeInt(RESPONSE_FIELDS[10], contestSize)
                writer.writeString(RESPONSE_FIELDS[11], contestName)
                writer.writeString(RESPONSE_FIELDS[12], prizeDisplayText)
                writer.writeObject(RESPONSE_FIELDS[13], tour.marshaller())
                // A null behaviour writes null instead of calling rawValue, matching the optional
                // flag at index 14.
                writer.writeString(RESPONSE_FIELDS[14], behaviour?.rawValue)
                writer.writeObject(RESPONSE_FIELDS[15], match.marshaller())
            }
        }

        companion object {
            /**
             * Index order here is the contract shared by invoke and marshaller. Inserting or
             * removing an entry means shifting every later index in both, or fields will be read
             * into the wrong property.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("inviteCode", "inviteCode", null, false, null),
                ResponseField.forString("contestType", "contestType", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forEnum("contestCategory", "contestCategory", null, false, null),
                ResponseField.forObject("entryFee", "entryFee", null, false, null),
                ResponseField.forBoolean("isPartnerContest", "isPartnerContest", null, true, null),
                ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false, null),
                ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, null),
                ResponseField.forObject("prizeAmount", "prizeAmount", null, false, null),
                ResponseField.forInt("contestSize", "contestSize", null, false, null),
                ResponseField.forString("contestName", "contestName", null, true, null),
                ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
                ResponseField.forObject("tour", "tour", null, false, null),
                ResponseField.forEnum("behaviour", "behaviour", null, true, null),
                ResponseField.forObject("match", "match", null, false, null)
            )

            /**
             * Builds a Contest from the reader, one field per RESPONSE_FIELDS index. Every
             * non-optional field is forced with !!, so a null from the server in any of them, such
             * as inviteCode or match, throws NullPointerException and aborts the whole parse.
             */
            operator fun invoke(reader: ResponseReader): Contest {
                return Contest(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    inviteCode = reader.readString(RESPONSE_FIELDS[1])!!,
                    contestType = reader.readString(RESPONSE_FIELDS[2])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                    contestCategory = ContestCategory.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!),
                    entryFee = reader.readObject<EntryFee>(RESPONSE_FIELDS[5]) { reader ->
                        EntryFee(reader)
                    }!!,
                    isPartnerContest = reader.readBoolean(RESPONSE_FIELDS[6]),
                    isMultipleEntry = reader.readBoolean(RESPONSE_FIELDS[7])!!,
                    isGuaranteed = reader.readBoolean(RESPONSE_FIELDS[8])!!,
                    prizeAmount = reader.readObject<PrizeAmount>(RESPONSE_FIELDS[9]) { reader ->
                        PrizeAmount(reader)
                    }!!,
                    contestSize = reader.readInt(RESPONSE_FIELDS[10])!!,
                    contestName = reader.readString(RESPONSE_FIELDS[11]),
                    prizeDisplayText = reader.readString(RESPONSE_FIELDS[12]),
                    tour = reader.readObject<Tour>(RESPONSE_FIELDS[13]) { reader ->
                        Tour(reader)
                    }!!,
                    behaviour = reader.readString(RESPONSE_FIELDS[14])?.let { Behaviour.safeValueOf(it) },
                    match = reader.readObject<Match>(RESPONSE_FIELDS[15]) { reader ->
                        Match(reader)
                    }!!
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper, for callers that need a mapper object rather
             * than a direct call.
             */
            fun Mapper(): ResponseFieldMapper<Contest> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Entry fee amount; the type name defaults to "Currency", as in the response selection.
     */
    data class EntryFee(
        val __typename: String = "Currency",
        val amount: Double
    ) {
        /**
         * Writes the type name and then the amount, in RESPONSE_FIELDS order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeDouble(RESPONSE_FIELDS[1], amount)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("amount", "amount", null, false, null)
            )

            /**
             * Both fields are required; a missing amount throws through !! rather than defaulting
             * to zero.
             */
            operator fun invoke(reader: ResponseReader): EntryFee {
                return EntryFee(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    amount = reader.readDouble(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<EntryFee> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Artwork entry from a squad's flagWithName list. It has the same shape as Flag and
     * SharedBanner but is a separate type, one per selection in the document.
     */
    data class FlagWithName(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * Reads the type name and the src string, both required.
             */
            operator fun invoke(reader: ResponseReader): FlagWithName {
                return FlagWithName(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    src = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<FlagWithName> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Artwork entry from a squad's flag list, read and written exactly like FlagWithName.
     */
    data class Flag(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * A null src throws, so every flag in the list must carry an image source.
             */
            operator fun invoke(reader: ResponseReader): Flag {
                return Flag(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    src = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Flag> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * The match the contest belongs to. startTime is a java.util.Date produced by the DATE custom
     * scalar, so the scalar adapters used during parsing must be able to convert it.
     */
    data class Match(
        val __typename: String = "MatchReqNodesForContest",
        val id: Int,
        val startTime: Date,
        val status: MatchStatus,
        val name: String,
        val squads: List<Squad>
    ) {
        /**
         * Writes the match fields in RESPONSE_FIELDS order, ending with the squads list.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                // The cast is needed for writeCustom, as with Contest.id; the DATE adapter turns
                // the Date back into its JSON form.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, startTime)
                writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
                writer.writeString(RESPONSE_FIELDS[4], name)
                // The lambda parameter is typed nullable, hence the safe call; each squad is
                // written through its own marshaller, one list item at a time.
                writer.writeList(RESPONSE_FIELDS[5], squads) { list, listItemWriter ->
                    list?.forEach { listItem ->
                        listItemWriter.writeObject(listItem.marshaller())
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
                ResponseField.forEnum("status", "status", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forList("squads", "squads", null, false, null)
            )

            /**
             * Reads the required match fields. Both the squads list and each of its elements must
             * be non-null.
             */
            operator fun invoke(reader: ResponseReader): Match {
                return Match(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                    status = MatchStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!),
                    name = reader.readString(RESPONSE_FIELDS[4])!!,
                    squads = reader.readList<Squad>(RESPONSE_FIELDS[5]) { reader ->
                        reader.readObject<Squad> { reader ->
                            Squad(reader)
                        }
                    }!!.map { it!! }
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper, like the other Mapper factories.
             */
            fun Mapper(): ResponseFieldMapper<Match> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Prize amount. It has the same fields as EntryFee but is a separate type because it is
     * selected under a different field.
     */
    data class PrizeAmount(
        val __typename: String = "Currency",
        val amount: Double
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeDouble(RESPONSE_FIELDS[1], amount)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("amount", "amount", null, false, null)
            )

            /**
             * Reads the type name and amount; a null amount throws.
             */
            operator fun invoke(reader: ResponseReader): PrizeAmount {
                return PrizeAmount(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    amount = reader.readDouble(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<PrizeAmount> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Artwork entry from the tour's sharedBanner list, with the same type-name-plus-src shape as
     * the flag types.
     */
    data class SharedBanner(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * Reads the type name and src, both required.
             */
            operator fun invoke(reader: ResponseReader): SharedBanner {
                return SharedBanner(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    src = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<SharedBanner> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * One team of the match, with two artwork lists selected separately as flagWithName and flag.
     */
    data class Squad(
        val __typename: String = "Squad",
        val id: Int,
        val shortName: String,
        val flagWithName: List<FlagWithName>,
        val flag: List<Flag>
    ) {
        /**
         * Writes the scalars first and then both lists, each element through its own marshaller,
         * matching the index order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], shortName)
                writer.writeList(RESPONSE_FIELDS[3], flagWithName) { list, listItemWriter ->
                    list?.forEach { listItem ->
                        listItemWriter.writeObject(listItem.marshaller())
                    }
                }
                writer.writeList(RESPONSE_FIELDS[4], flag) { list, listItemWriter ->
                    list?.forEach { listItem ->
                        listItemWriter.writeObject(listItem.marshaller())
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("shortName", "shortName", null, false, null),
                ResponseField.forList("flagWithName", "flagWithName", null, false, null),
                ResponseField.forList("flag", "flag", null, false, null)
            )

            /**
             * Both artwork lists are required and null-free. A null list or a null element in
             * either one throws, and empty lists are kept as they are.
             */
            operator fun invoke(reader: ResponseReader): Squad {
                return Squad(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    shortName = reader.readString(RESPONSE_FIELDS[2])!!,
                    flagWithName = reader.readList<FlagWithName>(RESPONSE_FIELDS[3]) { reader ->
                        reader.readObject<FlagWithName> { reader ->
                            FlagWithName(reader)
                        }
                    }!!.map { it!! },
                    flag = reader.readList<Flag>(RESPONSE_FIELDS[4]) { reader ->
                        reader.readObject<Flag> { reader ->
                            Flag(reader)
                        }
                    }!!.map { it!! }
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Squad> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * The tour the contest belongs to, carrying its list of shared banner artwork.
     */
    data class Tour(
        val __typename: String = "TourReqNodesForContest",
        val id: Int,
        val sharedBanner: List<SharedBanner>,
        val name: String
    ) {
        /**
         * Writes the fields in index order; the banner list sits between id and name, matching
         * RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeList(RESPONSE_FIELDS[2], sharedBanner) { list, listItemWriter ->
                    list?.forEach { listItem ->
                        listItemWriter.writeObject(listItem.marshaller())
                    }
                }
                writer.writeString(RESPONSE_FIELDS[3], name)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forList("sharedBanner", "sharedBanner", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            /**
             * The banner list must be present and free of nulls, and the tour name must be
             * non-null.
             */
            operator fun invoke(reader: ResponseReader): Tour {
                return Tour(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    sharedBanner = reader.readList<SharedBanner>(RESPONSE_FIELDS[2]) { reader ->
                        reader.readObject<SharedBanner> { reader ->
                            SharedBanner(reader)
                        }
                    }!!.map { it!! },
                    name = reader.readString(RESPONSE_FIELDS[3])!!
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Tour> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Root of the response, holding the single required contest field that responseFieldMapper
     * builds.
     */
    data class Data(
        val contest: Contest
    ) : Operation.Data {

        /**
         * Writes the contest under the same response field used for reading.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], contest.marshaller())
            }
        }

        companion object {
            /**
             * The arguments map tells the runtime which variable feeds each argument of the
             * contest field. site, matchId and tourId come from same-named variables, while the id
             * argument comes from contestId, matching id: $contestId in the document.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("contest", "contest", mapOf(
                    "site" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "site"
                    ),
                    "matchId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "matchId"
                    ),
                    "tourId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "tourId"
                    ),
                    "id" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "contestId"
                    )
                ), false, null)
            )

            /**
             * A null contest in the response, for example when no contest matches the arguments,
             * throws NullPointerException here instead of producing Data.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    contest = reader.readObject<Contest>(RESPONSE_FIELDS[0]) { reader ->
                        Contest(reader)
                    }!!
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for the root type.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Constants shared by every instance, so all queries report the same id, document and name
     * whatever their arguments.
     */
    companion object {
        /**
         * Returned unchanged by operationId() for every instance.
         */
        const val OPERATION_ID: String = "7bb4f907c87916229e81e3e53daba0aef08f597d5a517e6ca3af0ef15d8381f0"
        /**
         * Minified once, when the companion is first used. The selection set must stay in step
         * with the RESPONSE_FIELDS arrays above, since the reader only understands the fields
         * listed there.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query ContestShare(\$site: String!, \$matchId: Int!, \$tourId: Int!, \$contestId: ID!) {\n  contest(site: \$site, matchId: \$matchId, tourId: \$tourId, id: \$contestId) {\n    __typename\n    inviteCode\n    contestType\n    id\n    contestCategory\n    entryFee {\n      __typename\n      amount\n    }\n    isPartnerContest\n    isMultipleEntry\n    isGuaranteed\n    prizeAmount {\n      __typename\n      amount\n    }\n    contestSize\n    contestName\n    prizeDisplayText\n    tour {\n      __typename\n      id\n      sharedBanner {\n        __typename\n        src\n      }\n      name\n    }\n    behaviour\n    match {\n      __typename\n      id\n      startTime\n      status\n      name\n      squads {\n        __typename\n        id\n        shortName\n        flagWithName {\n          __typename\n          src\n        }\n        flag {\n          __typename\n          src\n        }\n      }\n    }\n  }\n}"
        )
        /**
         * Reports "ContestShare", the operation name declared in the document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "ContestShare"
            }
        }
    }
}
