/*
 * Declares the chat feature that chat screens depend on: connecting, channel lookup, event
 * streams, group creation and update, reporting and ban checks, analytics, sharing, push
 * registration and media compression. Asynchronous results come back as RxJava Observables, while
 * flags, error codes, URLs and the channel list collections are returned directly.
 */
package com.app.dream11.chat.interfaces

import com.app.dream11.chat.ConnectionEvent
import com.app.dream11.chat.GroupMessageEvent
import com.app.dream11.chat.GroupTypingEvent
import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.MessageReactionEvent
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.core.service.graphql.api.Social.GetMappedChatOfContestQuery
import com.app.dream11.core.service.graphql.api.Social.GetReportAbuseReasonsQuery
import com.app.dream11.core.service.graphql.api.Social.chat.IsUserBannedFromChatQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ReportMessageMutation
import com.app.dream11.core.service.graphql.api.type.EntityType
import com.app.dream11.model.NewEvents
import com.sendbird.android.collection.GroupChannelCollection
import io.reactivex.Observable
import java.io.File
import o.AnalyticsEvent as ChatAnalyticsEvent
import o.ChatFeatureConfig
import o.GraphQlResponse
import org.json.JSONException

interface IChatFeature {
  fun getFeature(): ChatFeatureConfig

  fun getGroupById(groupId: String): Observable<IChatChannel>

  fun getOneOnChannelById(groupId: String): Observable<IOneToOneChatChannel>

  fun getGroupChannelById(groupId: String): Observable<IGroupChatChannel>

  fun connectChat(): Observable<IChatUser>

  /**
   * Callers may omit doDisconnect, in which case false is passed.
   */
  fun disconnectChat(doDisconnect: Boolean = false)

  fun subscribeMessageEvents(): Observable<GroupMessageEvent>

  fun subscribeTypingEvent(): Observable<GroupTypingEvent>

  fun logoutFromChat(): o.`TextViewCompat$Api17Impl`<Boolean>

  fun subscribeChannelEvents(): Observable<ChannelData>

  /**
   * Declared to throw JSONException, which Kotlin callers need not catch but Java callers must
   * handle; the new group is given both an image URL and a local file path.
   */
  @Throws(JSONException::class)
  fun requestGroupCreate(
      caller: String,
      groupName: String,
      imageURl: String,
      filePath: String
  ): Observable<IChatChannel>

  /**
   * Overloaded so that both the app's NewEvents and the chat module's own analytics events can be
   * tracked.
   */
  fun trackChatEvents(analyticsEvent: NewEvents)

  fun trackChatEvents(analyticsEvent: ChatAnalyticsEvent)

  fun shareGroupInfo(groupUrl: String)

  fun copyGroupInfo(invitationLink: String)

  fun getUnreadCountOfAGroup(onSystemGroupId: String): Observable<Int>

  fun subscribeMessageReactionEvent(): Observable<MessageReactionEvent>

  /**
   * Returns a Sendbird GroupChannelCollection whose page size is chosen by the caller, unlike
   * getChatRequestListQuery, which takes no page size.
   */
  fun getChatListQuery(pageSize: Int): GroupChannelCollection

  fun subscribeNetworkConnectionEventHandler(): Observable<ConnectionEvent>

  fun trackChatListLoadedEvent(
      screenName: String,
      chatListCount: Int
  )

  fun requestStoragePermission(): Observable<PermissionEnum>

  fun getChatRequestListQuery(): GroupChannelCollection

  /**
   * Reasons are requested for the given EntityType and wrapped in GraphQlResponse, whereas
   * isUserBannedFromChat emits the bare query data.
   */
  fun getMessageReportReasonListing(reportType: EntityType): Observable<GraphQlResponse<GetReportAbuseReasonsQuery.Data>>

  fun isUserBannedFromChat(): Observable<IsUserBannedFromChatQuery.Data>

  /**
   * The message is identified by an Int id together with the URL of its channel and an entity id,
   * along with both the chosen reason id and its text.
   */
  fun reportAbuseMessage(
      messageId: Int,
      reasonId: Int,
      reason: String,
      goodReason: String,
      channelUrl: String,
      entityId: String
  ): Observable<GraphQlResponse<ReportMessageMutation.Data>>

  fun getMappedChatForContest(contestId: String): Observable<GetMappedChatOfContestQuery.Data>
  /**
   * Like requestGroupCreate it is declared to throw JSONException, but it emits a Boolean rather
   * than the updated channel.
   */
  @Throws(JSONException::class)
  fun requestGroupUpdate(
      caller: String,
      groupUrl: String,
      groupName: String,
      groupImageUrl: String
  ): Observable<Boolean>

  fun getReportProfileReasonListing(): Observable<GraphQlResponse<GetReportAbuseReasonsQuery.Data>>
  fun isReportMessageEnableInDM(): Boolean
  /**
   * These error code getters let callers compare a failure against a code without hardcoding the
   * value.
   */
  fun getRequestFailedErrorCode(): Int
  fun getResourceNotFoundErrorCode(): Int
  fun getCommunityGuidelinesUrl(): String
  fun getGroupLeaderboardUrl(): String
  fun getAckTimeoutErrorCode(): Int
  fun getFloodProtectionErrorCode(): Int
  fun shareGroupOnWhatsApp(groupUrl: String): Observable<Boolean>
  fun getGroupInviteLink(groupId: String): String
  fun isConnected(): Boolean
  fun isNotificationTokenRegistered(): Boolean
  fun registerForPush(deviceToken: String): Observable<Boolean>
  fun getSendBirdDataExtractor(): ISendbirdDataExtractor
  fun getUserBanTime(): Long
  fun showToastAtCenterOfScreen(message: String)
  /**
   * Images and videos get separate target sizes, and the result is emitted as a File;
   * deleteCompressedFile takes a path and returns a Boolean.
   */
  fun compressImage(
    filePath: String,
    imageTargetSize: Int,
    videoTargetSize: Int
  ): Observable<File>

  fun deleteCompressedFile(filePath: String): Boolean
}
