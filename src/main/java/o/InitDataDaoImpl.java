package o;

import androidx.room.RoomDatabase;

/** The `init_data` table's DAO on the engagement SDK's database. */
public final class InitDataDaoImpl implements InitDataDao {
    public final RoomDatabase database;

    public InitDataDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
