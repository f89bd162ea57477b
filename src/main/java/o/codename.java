package o;

import com.app.dream11.dream11.DreamApplication;

import common.DeviceModuleFactory;

/** The user's codename: the team name kept in the device preferences. */
public final class codename {
    static final String KEY = "team_name";

    private codename() {
    }

    /** Forgets the stored codename. */
    public static void reset() {
        DeviceModuleFactory.create(DreamApplication.getInstance()).getStorage().getPreferences().remove(KEY);
    }
}
