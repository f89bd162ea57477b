package so.plotline.insights.Database;

import androidx.room.RoomDatabase;

import o.AttributeDao;
import o.EventStore;
import o.InitDataDao;
import o.EventDao;
import o.ensureContent;
import o.EventRecord;
import o.IdCount;
import o.IdCountDao;
import o.WidgetDataDao;

import java.util.ArrayList;
import java.util.List;

/**
 * User Database used for local storage
 */
public abstract class UserDatabase extends RoomDatabase {
    public abstract EventStore eventDao();
    public abstract AttributeDao attributeDao();
    public abstract WidgetDataDao widgetDataDao();
    public abstract InitDataDao initDataDao();
    public abstract ensureContent storyViewDao();
    public abstract EventDao storedEventDao();

    /** The attribute store as the identify task reads and writes traits. */
    public o.FragmentStateManagerControl CampaignStorageManager$storage$2() {
        return new o.FragmentStateManagerControl(attributeDao());
    }

    /** The attribute store. */
    public AttributeDao getStorage() {
        return attributeDao();
    }

    public WidgetDataDao getWidgetDataDao() {
        return widgetDataDao();
    }

    /** Counts by id: the stored count of the event of that name. */
    public IdCountDao getIdCountDao() {
        return ids -> {
            List<IdCount> counts = new ArrayList<>();
            for (EventRecord record : eventDao().getEvents(ids)) {
                counts.add(new IdCount(record.eventName, record.count == null ? 0 : record.count));
            }
            return counts;
        };
    }
}
