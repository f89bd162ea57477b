package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as FieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader
import com.apollographql.apollo.api.internal.ResponseWriter as FieldWriter
import com.apollographql.apollo.api.Operation as GraphqlOperation

// This file shows part of the class ShmeUpcomingMatchesQuery: the nested Matches, NotificationSubscription and
// NotificationSubscription1 types, with their field tables, serialising and parsing code.
// Declared elsewhere in the class:
//   companion object with QUERY_DOCUMENT and OPERATION_NAME
//   Data, Edge, PageInfo, NotificationSubscriptionOption, NotificationSubscriptionOption1
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType", "LocalVariableType", "CanBeVal", "PropertyName")
class ShmeUpcomingMatchesQuery : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, GraphqlOperation.QueryVariables> {

  /**
   * The __typename default only applies when the object is built in code. invoke always passes the
   * value read from the response.
   */
  data class Matches(
    val __typename: String = "PaginatedMatches",
    val edges: List<Edge?>,
    val pageInfo: PageInfo
  ) {
    fun marshaller(): FieldMarshaller = object : FieldMarshaller {
      override fun marshal(writer: FieldWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null edge is written as a null object, so a list with null entries round-trips
        // unchanged.
        writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
        }
        writer.writeObject(RESPONSE_FIELDS[2], pageInfo.marshaller())
      }
    }

    companion object {
      /**
       * The marshaller and invoke both read these entries by index, so they must stay in the order
       * __typename, edges, pageInfo. Reordering them makes both reads and writes use the wrong
       * field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("edges", "edges", null, false, null), ResponseField.forObject("pageInfo", "pageInfo", null, false, null))

      operator fun invoke(reader: FieldReader): Matches {
        // A missing required field throws a NullPointerException from !! rather than producing a
        // partially filled Matches.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null item inside edges is kept as a null entry in the list. Only an absent edges list
        // fails, via the trailing !!.
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader -> Edge.invoke(reader) }
        }!!
        val pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[2]) { reader ->
          PageInfo.invoke(reader)
        }!!
        return Matches(__typename, edges, pageInfo)
      }

      fun Mapper(): FieldMapper<Matches> = FieldMapper.invoke { responseReader ->
        Matches.invoke(responseReader)
      }
    }
  }

  data class NotificationSubscription(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption>
  ) {
    fun marshaller(): FieldMarshaller = object : FieldMarshaller {
      override fun marshal(writer: FieldWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * Same index rule as Matches: __typename at 0, name at 1, options at 2.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null, false, null))

      operator fun invoke(reader: FieldReader): NotificationSubscription {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        // Unlike Matches.edges, null items are not allowed here. map { it!! } throws on the first
        // null, and one null option fails the whole object.
        val notificationSubscriptionOptions = reader.readList<NotificationSubscriptionOption>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<NotificationSubscriptionOption> { reader -> NotificationSubscriptionOption.invoke(reader) }
        }!!.map { it!! }
        return NotificationSubscription(__typename, name, notificationSubscriptionOptions)
      }

      fun Mapper(): FieldMapper<NotificationSubscription> = FieldMapper.invoke { responseReader ->
        NotificationSubscription.invoke(responseReader)
      }
    }
  }

  /**
   * Same shape as NotificationSubscription but holds NotificationSubscriptionOption1, so the two
   * types are parsed and written separately.
   */
  data class NotificationSubscription1(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption1>
  ) {
    fun marshaller(): FieldMarshaller = object : FieldMarshaller {
      override fun marshal(writer: FieldWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null, false, null))

      operator fun invoke(reader: FieldReader): NotificationSubscription1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        // Null option items throw here too, as in NotificationSubscription.
        val notificationSubscriptionOptions = reader.readList<NotificationSubscriptionOption1>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<NotificationSubscriptionOption1> { reader -> NotificationSubscriptionOption1.invoke(reader) }
        }!!.map { it!! }
        return NotificationSubscription1(__typename, name, notificationSubscriptionOptions)
      }

      fun Mapper(): FieldMapper<NotificationSubscription1> = FieldMapper.invoke { responseReader ->
        NotificationSubscription1.invoke(responseReader)
      }
    }
  }

}
