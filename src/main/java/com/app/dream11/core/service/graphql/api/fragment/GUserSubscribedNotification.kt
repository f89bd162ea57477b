/*
 * Models a GraphQL fragment on Match that holds whether the user is subscribed to notifications,
 * plus the named subscriptions and their selectable options. Each of the three levels keeps a
 * private RESPONSE_FIELDS array. Its marshaller writes fields in that array's index order, and its
 * companion invoke reads them back from a ResponseReader in the same order. Reading the top level
 * descends into NotificationSubscription, which in turn descends into
 * NotificationSubscriptionOption, and Mapper wraps invoke as a ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GUserSubscribedNotification(
  val __typename: String = "Match",
  val isNotificationSubscribed: Boolean?,
  val notificationSubscriptions: List<NotificationSubscription>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeBoolean(RESPONSE_FIELDS[1], isNotificationSubscribed)
    // Because the item lambda uses a safe call, a null subscriptions list adds no items; each
    // present item is written as a nested object through its own marshaller.
    writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptions) { value, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      }
    }
  }

  data class NotificationSubscription(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * The false optional flag on every field matches the non-null assertions in invoke below,
       * and the indices here must stay aligned with both marshaller and invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions",
            null, false, null)
      )

      /**
       * Throws NullPointerException if __typename, name or the options list is absent, or if any
       * list element comes back null, since each is asserted with !!.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscription = reader.run {
        NotificationSubscription(
            readString(RESPONSE_FIELDS[0])!!,
            readString(RESPONSE_FIELDS[1])!!,
            readList(RESPONSE_FIELDS[2]) {
              // Each list item is read as a nested object and built by
              // NotificationSubscriptionOption's own invoke.
              it.readObject { NotificationSubscriptionOption(it) }
            }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<NotificationSubscription> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class NotificationSubscriptionOption(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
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

      /**
       * Every field is required here, so any missing value throws at its !! rather than producing
       * a partial option.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption = reader.run {
        NotificationSubscriptionOption(
            readString(RESPONSE_FIELDS[0])!!,
            readInt(RESPONSE_FIELDS[1])!!.toInt(),
            readString(RESPONSE_FIELDS[2])!!,
            readString(RESPONSE_FIELDS[3])!!,
            readBoolean(RESPONSE_FIELDS[4])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * Only the top-level isNotificationSubscribed and notificationSubscriptions are flagged
     * optional (true), which is why invoke keeps them nullable.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed", null, true,
          null), ResponseField.forList("notificationSubscriptions", "notificationSubscriptions",
        null, true, null)
    )
    /**
     * trimMargin removes everything up to each leading "|", leaving the plain fragment text whose
     * selections mirror the three RESPONSE_FIELDS arrays.
     */
    val FRAGMENT_DEFINITION = """fragment GUserSubscribedNotification on Match {
  |  __typename
  |  isNotificationSubscribed
  |  notificationSubscriptions {
  |    __typename
  |    name
  |    notificationSubscriptionOptions {
  |      __typename
  |      id
  |      type
  |      name
  |      isSelected
  |    }
  |  }
  |}""".trimMargin()

    /**
     * Only __typename is required here: a missing boolean stays null, and a missing list stays
     * null via ?.map, but a null element inside a present list still throws.
     */
    operator fun invoke(reader: ResponseReader): GUserSubscribedNotification = reader.run {
      GUserSubscribedNotification(
          readString(RESPONSE_FIELDS[0])!!,
          readBoolean(RESPONSE_FIELDS[1]),
          readList(RESPONSE_FIELDS[2]) {
            it.readObject { NotificationSubscription(it) }
          }?.map { it!! }
      )
    }

    /**
     * Returns a fresh mapper that delegates to invoke, for callers that expect Apollo's mapper
     * interface.
     */
    fun Mapper(): ResponseFieldMapper<GUserSubscribedNotification> = ResponseFieldMapper { invoke(it) }
  }
}
