package so.plotline.insights.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import java.util.List;

import o.EventRecord;
import o.StoredEvent;
import o.WidgetData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The engagement SDK's local database keeps widget data, events and the events queued for sending. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserDatabaseTest {

    @Test
    public void keepsWidgetDataEventsAndQueuedEvents() {
        UserDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), UserDatabase.class, "plotline-test")
                .allowMainThreadQueries().build();
        WidgetData widget = new WidgetData();
        widget.clientElementId = "banner";
        widget.widgetData = "{\"title\":\"Hi\"}";
        widget.lastUpdated = 5L;
        db.widgetDataDao().insertAll(widget);
        EventRecord event = new EventRecord();
        event.eventName = "opened";
        event.count = 1;
        db.eventDao().insert(event);
        db.eventDao().update("opened", 2, 9L, "[9]", "{}");
        StoredEvent queued = new StoredEvent();
        queued.eventName = "clicked";
        queued.timestamp = 7L;
        db.storedEventDao().insertEvents(queued, queued);

        assertEquals("{\"title\":\"Hi\"}", db.widgetDataDao().getById("banner").widgetData);
        assertEquals(Integer.valueOf(2), db.eventDao().getEvent("opened").count);
        List<StoredEvent> stored = db.storedEventDao().getEvents(10);
        assertEquals(2, stored.size());
        db.storedEventDao().deleteEvents(List.of(stored.get(0).eventId, stored.get(1).eventId));
        assertTrue(db.storedEventDao().getEvents(10).isEmpty());
        db.close();
    }
}
