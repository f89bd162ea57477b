/*
 * Defines a closed set of event kinds: kinds without a payload are singleton objects, and kinds
 * with one are data classes that compare by value.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.User

/**
 * Being sealed, every subclass must live here, so a `when` over it can be exhaustive without an
 * else branch.
 */
sealed class EventDetail {
  object None : EventDetail()

  object ChannelChangelogs : EventDetail()

  object ChannelRefresh : EventDetail()

  object OnChannelHidden : EventDetail()

  object OnChannelChanged : EventDetail()

  object OnChannelDeleted : EventDetail()

  data class OnMentionReceived(
    val message: BaseMessage
  ) : EventDetail()

  object OnTypingStatusUpdated : EventDetail()

  object OnReadStatusUpdated : EventDetail()

  object OnDeliveryStatusUpdated : EventDetail()

  /**
   * The inviter is nullable but the invitee is not, so consumers must handle a missing inviter.
   */
  data class OnUserDeclinedInvitation(
    val inviter: User?,
    val invitee: User
  ) : EventDetail()

  /**
   * A single event can carry several invitees.
   */
  data class OnUserReceivedInvitation(
    val inviter: User?,
    val invitees: List<User>
  ) : EventDetail()

  data class OnUserJoined(
    val user: User
  ) : EventDetail()

  data class OnUserLeft(
    val user: User
  ) : EventDetail()

  object OnOperatorUpdated : EventDetail()

  object OnPinnedMessageUpdated : EventDetail()

  object OnChannelMemberCountChanged : EventDetail()

  object OnChannelFrozen : EventDetail()

  object OnChannelUnfrozen : EventDetail()

  /**
   * Mute and ban events carry a RestrictedUser, while unmute and unban carry a plain User.
   */
  data class OnUserMuted(
    val restrictedUser: RestrictedUser
  ) : EventDetail()

  data class OnUserUnmuted(
    val user: User
  ) : EventDetail()

  data class OnUserBanned(
    val restrictedUser: RestrictedUser
  ) : EventDetail()

  data class OnUserUnbanned(
    val user: User
  ) : EventDetail()

  data class OnMetaDataCreated(
    val metaDataMap: Map<String, String>
  ) : EventDetail()

  data class OnMetaDataUpdated(
    val metaDataMap: Map<String, String>
  ) : EventDetail()

  data class OnMetaDataDeleted(
    val keys: List<String>
  ) : EventDetail()

  /**
   * Counter values are Int, unlike the String metadata values; deletions of either carry only
   * keys.
   */
  data class OnMetaCountersCreated(
    val metaCounterMap: Map<String, Int>
  ) : EventDetail()

  data class OnMetaCountersUpdated(
    val metaCounterMap: Map<String, Int>
  ) : EventDetail()

  data class OnMetaCountersDeleted(
    val keys: List<String>
  ) : EventDetail()
}
