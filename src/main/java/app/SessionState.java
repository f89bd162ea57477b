/*
 * Keeps state for one session in mutable fields, and static fields shared across the process for
 * the current activity, session count, request code and a visibility flag. Activities are held
 * through WeakReference, so their getters return null once the activity is collected or never set.
 * category, pageName, origin and properties keep the first value set until the matching clear
 * method runs, and all reads and writes of these four fields synchronize on the instance.
 * pendingFlag is guarded by stateLock and dirty by mapLock, while the remaining fields and the
 * extras map are accessed without locking.
 */
package app;

import android.app.Activity;
import android.location.Location;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

public class SessionState extends MetaData {

    private long startTime = 0;
    private boolean pendingFlag = false;
    private final Object stateLock = new Object();
    private String label = null;
    private boolean finishing;
    private int visitCount = 0;
    private boolean dirty = false;
    private boolean created = false;
    private boolean ready = false;
    private int priority = 0;
    private boolean isHidden = false;
    private boolean enabled = false;
    private boolean interactive = false;
    private int retryCount = 0;
    private Location location = null;
    /**
     * Only dirty is read and written under this lock.
     */
    private final Object mapLock = new Object();
    /**
     * Filled through putInfo and exposed directly by getExtras.
     */
    private HashMap<String, Integer> extras = new HashMap<>();
    private long timestamp = 0;

    private String origin = null;
    private String pageName = null;

    private String category = null;

    private JSONObject properties = null;

    private boolean sizeFlag;
    private boolean extraFlag;
    /**
     * Process-wide and shared by every instance, unlike activityRef, which belongs to one session.
     */
    private static WeakReference<Activity> currentActivity;

    private WeakReference<Activity> activityRef;
    private static int sessionCount;

    private static int requestCode;

    private static boolean isVisible;

    /**
     * Returns null when no activity was recorded, when the reference was cleared, or when the
     * activity has been garbage-collected.
     */
    public static Activity getCurrentActivity() {
        WeakReference<Activity> reference = currentActivity;
        return reference == null ? null : reference.get();
    }

    public static int getRequestCode() {
        return requestCode;
    }

    // The in-app notification screen is never recorded as the current activity.
    public static void setCurrentActivity(Activity activity) {
        if (activity == null) {
            currentActivity = null;
        } else if (!activity.getLocalClassName().contains("InAppNotificationActivity")) {
            currentActivity = new WeakReference<>(activity);
        }
    }

    public static String getCurrentActivityName() {
        Activity activity = getCurrentActivity();
        return activity != null ? activity.getLocalClassName() : null;
    }

    public void setActivity(Activity activity) {
        // A null argument still creates a reference, and getActivity then returns null.
        this.activityRef = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        WeakReference<Activity> reference = activityRef;
        return reference == null ? null : reference.get();
    }


    public static boolean isSuppressed() {
        // Returns whatever setVisible last stored; it starts false.
        return isVisible;
    }

    public static void setVisible(boolean isVisible) {
        SessionState.isVisible = isVisible;
    }

    public static void setRequestCode(int requestCode) {
        SessionState.requestCode = requestCode;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long value) {
        startTime = value;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location value) {
        location = value;
    }


    public boolean isFinishing() {
        return finishing;
    }

    public void setFinishing(boolean value) {
        this.finishing = value;
    }

    public void setLabel(String value) {
        label = value;
    }

    /**
     * The clear methods are the only way to reopen a write-once field, so clear first to replace a
     * value.
     */
    void clearCategory() {
        synchronized (this) {
            category = null;
        }
    }

    void clearPageName() {
        synchronized (this) {
            pageName = null;
        }
    }
    void clearOrigin() {
        synchronized (this) {
            origin = null;
        }
    }
    void clearProperties() {
        synchronized (this) {
            properties = null;
        }
    }
    public static int getSessionCount() {
        return sessionCount;
    }

    // Only the first value is kept until the field is cleared.
    public void setCategory(String value) {
        synchronized (this) {
            if (category == null) {
                category = value;
            }
        }
    }

    public String getCategory() {
        synchronized (this) {
            return category;
        }
    }

    public int getVisitCount() {
        return this.visitCount;
    }

    public int getPriority()
    {
        return priority;
    }

    public void setPriority(int value)
    {
        this.priority = value;
    }

    public void putInfo(String key, int value)
    {
        // A repeated key replaces the earlier value. The map is not synchronized, so concurrent
        // callers need their own locking.
        extras.put(key, value);
    }

    public HashMap<String, Integer> getExtras()
    {
        // Returns the live map rather than a snapshot, so changes made by callers show up in this
        // session.
        return extras;
    }

    void setRetryCount(int value) {
        retryCount = value;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Follows the same first-value-wins rule as setCategory; a later value is dropped until
     * clearPageName runs.
     */
    public void setPageName(String value) {
        synchronized (this) {
            if (pageName == null) {
                pageName = value;
            }
        }
    }

    public String getPageName() {
        synchronized (this) {
            return pageName;
        }
    }

    void setTimestamp(long value) {
        timestamp = value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getOrigin() {
        synchronized (this) {
            return origin;
        }
    }
    /**
     * A second call with a different origin has no effect while the first value is set.
     */
    public void setOrigin(String value) {
        synchronized (this) {
            if (origin == null) {
                origin = value;
            }
        }
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Stores the given JSONObject itself, so later changes to it by the caller remain visible
     * through getProperties.
     */
    public void setProperties(JSONObject value) {
        synchronized (this) {
            if (properties == null) {
                properties = value;
            }
        }
    }
    public JSONObject getProperties() {
        synchronized (this) {
            return properties;
        }
    }

    public boolean hasVisits() {
        // True only for a positive count, so zero and negative values both report no visits.
        return this.visitCount > 0;
    }

    public void setPendingFlag(boolean pendingFlag) {
        synchronized (this.stateLock) {
            this.pendingFlag = pendingFlag;
        }
    }

    public boolean isPendingFlag() {
        synchronized (this.stateLock) {
            return pendingFlag;
        }
    }
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }
    public void setDirty(boolean value) {
        synchronized (this.mapLock) {
            dirty = value;
        }
    }

    public boolean isDirty() {
        synchronized (mapLock) {
            return dirty;
        }
    }

    public boolean isCreated() {
        return created;
    }

    public void setCreated(boolean value) {
        created = value;
    }

    void setReady(boolean value) {
        ready = value;
    }

    public boolean isReady() {
        return ready;
    }

    void setHidden(boolean value) {
        isHidden = value;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public void setInteractive(boolean value) {
        interactive = value;
    }

    public void setSizeFlag(boolean flag) {
        sizeFlag = flag;
    }

    void setVisitCount(int value) {
        visitCount = value;
    }

    public boolean isSizeFlag() {
        return sizeFlag;
    }

    public boolean isExtraFlag() {
        return extraFlag;
    }

    public static void setSessionCount(int value) {
        sessionCount = value;
    }

    public static void incrementSessionCount() {
        // Changes the static count for the whole process, not for this instance.
        sessionCount++;
    }


}
