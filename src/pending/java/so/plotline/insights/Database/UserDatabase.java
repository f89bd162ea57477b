package so.plotline.insights.Database;

import androidx.room.RoomDatabase;

import internal.AttributeDao;
import internal.EventDao;
import internal.InitDataDao;
import internal.StoredEventDao;
import internal.StoryViewDao;
import internal.WidgetDataDao;

/**
 * User Database used for local storage
 */
public abstract class UserDatabase extends RoomDatabase {
    public abstract EventDao eventDao();
    public abstract AttributeDao attributeDao();
    public abstract WidgetDataDao widgetDataDao();
    public abstract InitDataDao initDataDao();
    public abstract StoryViewDao storyViewDao();
    public abstract StoredEventDao storedEventDao();
}
