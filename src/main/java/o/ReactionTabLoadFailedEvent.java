package o;

import java.util.HashMap;
import java.util.Map;

/** The list of users who reacted to a message failed to load. */
public final class ReactionTabLoadFailedEvent implements AnalyticsEvent {
   private final ChannelUrlParam channelUrl;
   private final ErrorCodeParam errorCode;
   private final ErrorCodeParam.ErrorMessageParam errorMessage;
   private final IsDmChatParam isDmChat;
   private final MessageIdParam messageId;
   private final ReactionKeyParam reactionKey;
   private final SenderIdParam senderId;

   public ReactionTabLoadFailedEvent(ChannelUrlParam channelUrl, ErrorCodeParam errorCode,
         ErrorCodeParam.ErrorMessageParam errorMessage, IsDmChatParam isDmChat, MessageIdParam messageId,
         ReactionKeyParam reactionKey, SenderIdParam senderId) {
      this.channelUrl = channelUrl;
      this.errorCode = errorCode;
      this.errorMessage = errorMessage;
      this.isDmChat = isDmChat;
      this.messageId = messageId;
      this.reactionKey = reactionKey;
      this.senderId = senderId;
   }

   @Override
   public Map<String, Object> invoke() {
      Map<String, Object> map = new HashMap<>();
      map.put("eventName", "ReactionTabLoadFailed");
      map.put("channelUrl", this.channelUrl.getValue());
      map.put("errorCode", this.errorCode.getValue());
      map.put("errorMessage", this.errorMessage.getValue());
      map.put("isDmChat", this.isDmChat.getValue());
      map.put("messageId", this.messageId.getValue());
      map.put("reactionKey", this.reactionKey.getValue());
      map.put("senderId", this.senderId.getValue());
      return map;
   }
}
