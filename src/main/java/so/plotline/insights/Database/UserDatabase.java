package so.plotline.insights.Database;

import androidx.room.RoomDatabase;

import o.AttributeDao;
import o.EventStore;
import o.InitDataDao;
import o.EventDao;
import o.ensureContent;
import o.WidgetDataDao;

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

    /** The attribute store. */
    public AttributeDao getStorage() {
        return attributeDao();
    }
}
