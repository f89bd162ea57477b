package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as FieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader
import com.apollographql.apollo.api.Operation as GraphqlOperation
import com.apollographql.apollo.api.OperationName as OperationLabel

/**
 * Query with no variables that fetches upcoming matches, each with its match and lobby details,
 * plus a next-page marker.
 */
class ShmeUpcomingMatchesQuery : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, GraphqlOperation.OperationVariables> {
  companion object {
    /**
     * Field names selected here must match the response names declared in the nested
     * RESPONSE_FIELDS arrays, or those readers find nothing under the names they look up.
     */
    val QUERY_DOCUMENT: String = "QUERY shmeUpcomingMatches {" +
        "shmeUpcomingMatches {" +
        "__typename" +
        "response {" +
        "__typename" +
        "pageInfo {" +
        "__typename" +
        "nextPage" +
        "}" +
        "matches {" +
        "__typename" +
        "shmeMatchDetails {" +
        "__typename" +
        "id" +
        "status {" +
        "__typename" +
        "nextUpdate" +
        "text" +
        "winningTeamId" +
        "}" +
        "name" +
        "shortName" +
        "start" +
        "matchType" +
        "}" +
        "shmeLobbyDetails {" +
        "__typename" +
        "id" +
        "name" +
        "availablePlots" +
        "teamA {" +
        "__typename" +
        "name" +
        "shortName" +
        "image" +
        "code" +
        "id" +
        "}" +
        "teamB {" +
        "__typename" +
        "name" +
        "shortName" +
        "image" +
        "id" +
        "code" +
        "}" +
        "networkPayoutRatio" +
        "status {" +
        "__typename" +
        "type" +
        "name" +
        "isPaused" +
        "}" +
        "entryFee" +
        "availableRounds {" +
        "__typename" +
        "ordinal" +
        "name" +
        "}" +
        "currentRound {" +
        "__typename" +
        "ordinal" +
        "ordinal" +
        "}" +
        "shmeEnabled" +
        "notificationSubscriptionOption {" +
        "__typename" +
        "id" +
        "type" +
        "name" +
        "isSelected" +
        "}" +
        "notificationSubscriptionOptions {" +
        "__typename" +
        "id" +
        "type" +
        "name" +
        "isSelected" +
        "}" +
        "lobbyTypeSyndicate" +
        "}" +
        "}" +
        "}" +
        "}" +
        "}"

    /**
     * Must match the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationLabel = object : OperationLabel {
      override fun name(): String = "shmeUpcomingMatches"
    }
  }

  /**
   * nextPage is nullable, so null is a normal value here rather than a missing field.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val nextPage: Int?
  ) {
    companion object {
      /**
       * Index order is a contract: invoke and marshaller both address entries by position, so
       * reordering this array changes which field each read or write uses.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
         ResponseField.forInt("nextPage", "nextPage", null, true, null)
      )

      operator fun invoke(reader: FieldReader): PageInfo {
        // Declared non-nullable, so an absent __typename throws here instead of taking the
        // constructor default.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No !! here, because the field is declared optional in RESPONSE_FIELDS.
        val nextPage = reader.readInt(RESPONSE_FIELDS[1])
        return PageInfo(__typename, nextPage)
      }

      /**
       * Adapts the reader-based invoke to the FieldMapper interface.
       */
      fun Mapper(): FieldMapper<PageInfo> =
          FieldMapper.invoke { reader -> invoke(reader) }
    }

    /**
     * Writes fields in the same order and with the same descriptors used for reading, so a value
     * can be written back in the shape it was read.
     */
    fun marshaller(): FieldMarshaller = FieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@PageInfo.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], nextPage)
    }
  }

  /**
   * Same fields and default typename as NotificationSubscriptionOption2, but a separate type.
   */
  data class NotificationSubscriptionOption1(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
         ResponseField.forInt("id", "id", null, false, null),
         ResponseField.forString("type", "type", null, false, null),
         ResponseField.forString("name", "name", null, false, null),
         ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      operator fun invoke(reader: FieldReader): NotificationSubscriptionOption1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Every field is non-nullable, so one missing value fails the whole object.
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val type = reader.readString(RESPONSE_FIELDS[2])!!
        val name = reader.readString(RESPONSE_FIELDS[3])!!
        val isSelected = reader.readBoolean(RESPONSE_FIELDS[4])!!
        return NotificationSubscriptionOption1(__typename, id, type, name, isSelected)
      }

      fun Mapper(): FieldMapper<NotificationSubscriptionOption1> =
          FieldMapper.invoke { reader -> invoke(reader) }
    }

    fun marshaller(): FieldMarshaller = FieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@NotificationSubscriptionOption1.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], type)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeBoolean(RESPONSE_FIELDS[4], isSelected)
    }
  }

  /**
   * Field set must stay identical to RESPONSE_FIELDS, invoke and marshaller below, which all index
   * by position.
   */
  data class NotificationSubscriptionOption2(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
         ResponseField.forInt("id", "id", null, false, null),
         ResponseField.forString("type", "type", null, false, null),
         ResponseField.forString("name", "name", null, false, null),
         ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      operator fun invoke(reader: FieldReader): NotificationSubscriptionOption2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val type = reader.readString(RESPONSE_FIELDS[2])!!
        val name = reader.readString(RESPONSE_FIELDS[3])!!
        val isSelected = reader.readBoolean(RESPONSE_FIELDS[4])!!
        return NotificationSubscriptionOption2(__typename, id, type, name, isSelected)
      }

      fun Mapper(): FieldMapper<NotificationSubscriptionOption2> =
          FieldMapper.invoke { reader -> invoke(reader) }
    }

    fun marshaller(): FieldMarshaller = FieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@NotificationSubscriptionOption2.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], type)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeBoolean(RESPONSE_FIELDS[4], isSelected)
    }
  }

}
