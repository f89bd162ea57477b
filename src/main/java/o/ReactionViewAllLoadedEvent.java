package o;

import app.ChannelUrlProperty;
import app.MessageIdProperty;
import app.SenderIdProperty;
import java.util.HashMap;
import java.util.Map;

/** The "all reactions" sheet was shown for a message. */
public final class ReactionViewAllLoadedEvent implements AnalyticsEvent {
   private final ChannelUrlProperty channelUrl;
   private final MessageIdProperty messageId;
   private final SenderIdProperty senderId;

   public ReactionViewAllLoadedEvent(ChannelUrlProperty channelUrl, MessageIdProperty messageId, SenderIdProperty senderId) {
      this.channelUrl = channelUrl;
      this.messageId = messageId;
      this.senderId = senderId;
   }

   @Override
   public Map<String, Object> invoke() {
      Map<String, Object> map = new HashMap<>();
      map.put("eventName", "ReactionViewAllLoaded");
      map.put("channelUrl", this.channelUrl.getValue());
      map.put("messageId", this.messageId.getMessageId());
      map.put("senderId", this.senderId.senderId());
      return map;
   }
}
