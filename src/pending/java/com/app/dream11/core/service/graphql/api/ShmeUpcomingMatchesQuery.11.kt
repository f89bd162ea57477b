package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * This query takes no variables, and it uses Data for both the raw result and the mapped result.
 */
class ShmeUpcomingMatchesQuery :
    Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, Operation.Variables> {
    companion object {
        fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

        fun getOPERATION_NAME(): OperationName = OPERATION_NAME
    }

    data class EntryFee(
        val __typename: String = "Currency",
        val amount: Double,
        val code: String,
        val symbol: String
    ) {
        /**
         * A null amount cannot be written, because the type is a non-null Double.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeDouble(RESPONSE_FIELDS[1], amount)
            writer.writeString(RESPONSE_FIELDS[2], code)
            writer.writeString(RESPONSE_FIELDS[3], symbol)
        }

        companion object {
            /**
             * Each index here is shared by marshaller() and invoke(), so reordering or inserting
             * an entry shifts both the writes and the reads; keep all three in step.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("amount", "amount", null, false, null),
                ResponseField.forString("code", "code", null, false, null),
                ResponseField.forString("symbol", "symbol", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<EntryFee> = ResponseFieldMapper.invoke { reader -> EntryFee(reader) }

            /**
             * A null from the reader for any of these fields throws NullPointerException, because
             * the response is required to carry each of them.
             */
            operator fun invoke(reader: ResponseReader): EntryFee = EntryFee(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
                code = reader.readString(RESPONSE_FIELDS[2])!!,
                symbol = reader.readString(RESPONSE_FIELDS[3])!!
            )
        }
    }

    data class Filter(
        val __typename: String = "MatchesFilter",
        val id: Int,
        val name: String,
        val hasOptions: Boolean,
        val filterOptions: List<FilterOption>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeBoolean(RESPONSE_FIELDS[3], hasOptions)
            // A null filterOptions is written as an absent list, and the forEach is skipped.
            writer.writeList(RESPONSE_FIELDS[4], filterOptions) { value, listItemWriter ->
                value?.forEach { option -> listItemWriter.writeObject(option.marshaller()) }
            }
        }

        companion object {
            /**
             * filterOptions is the only field marked optional here; every other field is required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forBoolean("hasOptions", "hasOptions", null, false, null),
                ResponseField.forList("filterOptions", "filterOptions", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Filter> = ResponseFieldMapper.invoke { reader -> Filter(reader) }

            /**
             * A missing id, name or hasOptions throws here, while a missing filterOptions yields
             * null.
             */
            operator fun invoke(reader: ResponseReader): Filter = Filter(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!,
                name = reader.readString(RESPONSE_FIELDS[2])!!,
                hasOptions = reader.readBoolean(RESPONSE_FIELDS[3])!!,
                // the list itself may be absent, but each of its items is required
                filterOptions = reader.readList<FilterOption>(RESPONSE_FIELDS[4]) { listItemReader ->
                    listItemReader.readObject<FilterOption> { optionReader -> FilterOption(optionReader) }
                }?.map { it!! }
            )
        }
    }

    data class FilterOption(
        val __typename: String = "FilterOptionValues",
        val id: Int,
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], name)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<FilterOption> =
                ResponseFieldMapper.invoke { reader -> FilterOption(reader) }

            operator fun invoke(reader: ResponseReader): FilterOption = FilterOption(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!,
                name = reader.readString(RESPONSE_FIELDS[2])!!
            )
        }
    }

}
