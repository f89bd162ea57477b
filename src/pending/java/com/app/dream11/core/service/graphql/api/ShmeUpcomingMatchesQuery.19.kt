package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.OperationData
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class ShmeUpcomingMatchesQuery :
        Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, OperationData.Variables> {

    data class NotificationSubscription2(
        val __typename: String = "NotificationSubscription",
        val name: String,
        val notificationSubscriptionOptions: List<NotificationSubscriptionOption2>
    ) {
        companion object {
            /**
             * Indices into this array are shared by the reader and the marshaller, so reordering
             * entries changes which field each index reads and writes.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null, false, null)
            )
            operator fun invoke(reader: ResponseReader): NotificationSubscription2 {
                // Every field is declared non-optional, so a missing or null value throws here
                // instead of producing a partial object.
                val FIELD_0                             = reader.readString(RESPONSE_FIELDS[0])!!                            //__typename
                val FIELD_1                               = reader.readString(RESPONSE_FIELDS[1])!!                             //name
                // Each list item is read as a nested object through
                // NotificationSubscriptionOption2's own reader, and the list itself must be
                // present.
                val FIELD_2 = reader.readList<NotificationSubscriptionOption2>(RESPONSE_FIELDS[2]) { listItemReader -> listItemReader.readObject<NotificationSubscriptionOption2> { NotificationSubscriptionOption2(it) } }!!                 //notificationSubscriptionOptions
                // Any null entry in the options list fails here, so the model never holds a null
                // option even though the reader's list type allows one.
                return NotificationSubscription2(FIELD_0, FIELD_1, FIELD_2.map { it!! })
            }
            fun Mapper(): ResponseFieldMapper<NotificationSubscription2> = ResponseFieldMapper.invoke<NotificationSubscription2> { NotificationSubscription2.invoke(it) }
        }
        /**
         * Writes fields in the same order and at the same indices as they are read, so a written
         * object reads back to an equal one.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
            writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions) { element, _writer -> _writer.writeObject(element?.marshaller()) }
        }
    }

    data class NotificationSubscriptionOption(
        val __typename: String = "NotificationSubscriptionOptions",
        val id: Int,
        val type: String,
        val name: String,
        val isSelected: Boolean
    ) {
        /**
         * Same index-sharing rule as the other field array: all five fields are required and read
         * in declared order.
         */
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null),
                    ResponseField.forString("type", "type", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
            )
            operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption {
                val FIELD_0  = reader.readString(RESPONSE_FIELDS[0])!!     //__typename
                // The number is narrowed with toInt, so the id must fit in an Int.
                val FIELD_1    = reader.readNumber(RESPONSE_FIELDS[1])!!.toInt()                            //id
                val FIELD_2  = reader.readString(RESPONSE_FIELDS[2])!!     //type
                val FIELD_3  = reader.readString(RESPONSE_FIELDS[3])!!      //name
                val FIELD_4 = reader.readBoolean(RESPONSE_FIELDS[4])!!                           //isSelected
                return NotificationSubscriptionOption(FIELD_0, FIELD_1, FIELD_2, FIELD_3, FIELD_4)
            }
            fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption> = ResponseFieldMapper.invoke<NotificationSubscriptionOption> { NotificationSubscriptionOption.invoke(it) }
        }
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], type)
            writer.writeString(RESPONSE_FIELDS[3], name)
            writer.writeBoolean(RESPONSE_FIELDS[4], isSelected)
        }
    }
}
