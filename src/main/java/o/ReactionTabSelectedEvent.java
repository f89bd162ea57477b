package o;

import app.ChannelUrlProperty;
import app.MessageIdProperty;
import app.SenderIdProperty;
import java.util.HashMap;
import java.util.Map;

/** A reaction's tab was picked in the "all reactions" sheet. */
public final class ReactionTabSelectedEvent implements AnalyticsEvent {
   private final ChannelUrlProperty channelUrl;
   private final MessageIdProperty messageId;
   private final ReactionKeyProperty reactionKey;
   private final SenderIdProperty senderId;

   public ReactionTabSelectedEvent(ChannelUrlProperty channelUrl, MessageIdProperty messageId, ReactionKeyProperty reactionKey, SenderIdProperty senderId) {
      this.channelUrl = channelUrl;
      this.messageId = messageId;
      this.reactionKey = reactionKey;
      this.senderId = senderId;
   }

   @Override
   public Map<String, Object> invoke() {
      Map<String, Object> map = new HashMap<>();
      map.put("eventName", "ReactionTabSelected");
      map.put("channelUrl", this.channelUrl.getValue());
      map.put("messageId", this.messageId.getMessageId());
      map.put("reactionKey", this.reactionKey.get());
      map.put("senderId", this.senderId.senderId());
      return map;
   }
}
