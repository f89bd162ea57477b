package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Map;
import org.junit.Test;

/** An analytics event builds its payload: the event name, the set properties, and no key for an absent one. */
public class ChatImageUploadedTest {
    @Test
    public void payloadCarriesNameAndSetPropertiesOnly() {
        AnalyticsEvent event = new ChatImageUploaded(new ChannelUrlProperty("sendbird_group_1"), null, null,
                new o.HasCaption(true), null, null, new SourceProperty("gallery"));

        Map<String, Object> payload = event.invoke();

        assertEquals("ChatImageUploaded", payload.get("eventName"));
        assertEquals("sendbird_group_1", payload.get("channelUrl"));
        assertEquals(true, payload.get("hasCaption"));
        assertEquals("gallery", payload.get("source"));
        assertFalse(payload.containsKey("other_user_id"));
        assertEquals(4, payload.size());
    }
}
