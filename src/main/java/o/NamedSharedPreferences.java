/*
 * A SharedPreferences whose reads come from an in-memory map, with one instance per name. The
 * constructor copies the delegate's contents into a synchronized map, and the getters read only
 * that map. WrappedEditor records changes and on commit or apply writes them into the map at once,
 * then queues the delegate editor's commit on one shared background thread. Factory.get creates
 * and reuses instances by name under the lock of a static map, and change listeners go straight to
 * the delegate.
 */
package o;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NamedSharedPreferences implements SharedPreferences {
    /**
     * A single thread, so queued delegate commits run one at a time in submit order.
     */
    private static final ExecutorService EXECUTOR;
    /**
     * Keyed by name and guarded by locking the map itself. Entries are only ever added in this
     * class.
     */
    private static final Map<String, NamedSharedPreferences> INSTANCES;
    private final SharedPreferences delegate;
    private final String name;
    private final Map<String, Object> cache;

    private NamedSharedPreferences(SharedPreferences sharedPreferences, String str) {
        this.delegate = sharedPreferences;
        this.name = str;
        // A one-time copy: later changes made directly on the delegate, not through this wrapper,
        // are not seen.
        HashMap hashMap = new HashMap();
        Map<String, ?> all = sharedPreferences.getAll();
        NullChecks.checkExpression(all, "sysPrefs.all");
        hashMap.putAll(all);
        this.cache = Collections.synchronizedMap(hashMap);
    }

    public final String getName() {
        return this.name;
    }

    @Override 
    public Map<String, Object> getAll() {
        return snapshot();
    }

    @Override 
    public boolean contains(String str) {
        // A key stored with a null value, such as putString(k, null), reports false.
        return this.cache.get(str) != null;
    }

    public HashMap<String, Object> snapshot() {
        // Copying iterates the map, and a synchronized map needs its own lock held for iteration.
        synchronized (this.cache) {
            return new HashMap<>(this.cache);
        }
    }

    @Override 
    public boolean getBoolean(String str, boolean z) {
        NullChecks.checkParameter(str, "key");
        // A value stored under another type makes this cast throw ClassCastException, and the same
        // holds for the other typed getters.
        Boolean bool = (Boolean) this.cache.get(str);
        return bool != null ? bool.booleanValue() : z;
    }

    @Override 
    public int getInt(String str, int i) {
        NullChecks.checkParameter(str, "key");
        Integer num = (Integer) this.cache.get(str);
        return num != null ? num.intValue() : i;
    }

    @Override 
    public long getLong(String str, long j) {
        NullChecks.checkParameter(str, "key");
        Long l = (Long) this.cache.get(str);
        return l != null ? l.longValue() : j;
    }

    @Override 
    public float getFloat(String str, float f) {
        NullChecks.checkParameter(str, "key");
        Float f2 = (Float) this.cache.get(str);
        return f2 != null ? f2.floatValue() : f;
    }

    @Override 
    public Set<String> getStringSet(String str, Set<String> set) {
        NullChecks.checkParameter(str, "key");
        Set stringSet = kotlin.jvm.internal.TypeIntrinsics.asMutableSet(this.cache.get(str));
        return stringSet != null ? stringSet : set;
    }

    @Override 
    public String getString(String str, String str2) {
        NullChecks.checkParameter(str, "key");
        String str3 = (String) this.cache.get(str);
        return str3 != null ? str3 : str2;
    }

    @Override 
    public SharedPreferences.Editor edit() {
        // Each call wraps a fresh delegate editor, and every write made through the wrapper is
        // forwarded to it.
        SharedPreferences.Editor edit = this.delegate.edit();
        NullChecks.checkExpression(edit, "sysPrefs.edit()");
        return new WrappedEditor(edit);
    }

    @Override 
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        NullChecks.checkParameter(onSharedPreferenceChangeListener, "listener");
        this.delegate.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    @Override 
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        NullChecks.checkParameter(onSharedPreferenceChangeListener, "listener");
        this.delegate.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    static {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        NullChecks.checkExpression(newSingleThreadExecutor, "newSingleThreadExecutor()");
        EXECUTOR = newSingleThreadExecutor;
        INSTANCES = new HashMap();
    }

    public static final Map getInstances() {
        return INSTANCES;
    }

    public static final Map getCache(NamedSharedPreferences namedSharedPreferences) {
        return namedSharedPreferences.cache;
    }

    public static final ExecutorService getExecutor() {
        return EXECUTOR;
    }

    public NamedSharedPreferences(SharedPreferences sharedPreferences, String str, byte b) {
        // The byte argument is ignored.
        this(sharedPreferences, str);
    }

    public static final SharedPreferences of(SharedPreferences sharedPreferences, String str) {
        return Factory.get(sharedPreferences, str);
    }

    public final class WrappedEditor implements SharedPreferences.Editor {
        final NamedSharedPreferences outer;
        /**
         * Set by clear() and consumed by applyChanges.
         */
        private boolean cleared;
        private final SharedPreferences.Editor delegate;
        /**
         * Writes since the last commit. removed holds the keys deleted in the same period.
         */
        private final Map<String, Object> pending;
        private Set<String> removed;

        public WrappedEditor(SharedPreferences.Editor editor) {
            NullChecks.checkParameter(editor, "sysEdit");
            this.outer = NamedSharedPreferences.this;
            this.delegate = editor;
            this.pending = new HashMap();
            this.removed = new HashSet();
        }

        @Override 
        public boolean commit() {
            commitAll();
            // Returns true before the delegate has written anything, so the result says nothing
            // about storage success.
            return true;
        }

        @Override 
        public void apply() {
            commitAll();
        }

        // Updates the in-memory cache, then writes through to the system preferences on the executor.
        private final void commitAll() {
            // Holding the cache lock makes a snapshot see all of an editor's changes or none, and
            // it queues the delegate commits in the same order as the cache updates.
            synchronized (NamedSharedPreferences.getCache(this.outer)) {
                applyChanges();
                commitAsync();
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
        }

        private final void applyChanges() {
            // After a clear, removals are moot and the puts still apply. So putInt("a",
            // 1).clear().commit() leaves only a=1, which matches the delegate applying clear
            // first.
            if (this.cleared) {
                NamedSharedPreferences.getCache(this.outer).clear();
                this.cleared = false;
            } else {
                // Removals run before puts, so the last call for a key wins. remove("k") then
                // putInt("k", 2) ends with k=2, and putInt then remove drops k, because remove
                // also deletes the pending value.
                NamedSharedPreferences.getCache(this.outer).keySet().removeAll(this.removed);
            }
            // Resetting the state lets the same editor be reused for another commit.
            this.removed.clear();
            NamedSharedPreferences.getCache(this.outer).putAll(this.pending);
            this.pending.clear();
        }

        private final void commitAsync() {
            try {
                NamedSharedPreferences.getExecutor().submit(new Runnable() {
                    @Override 
                    public final void run() {
                        NamedSharedPreferences.WrappedEditor.commitFrom(NamedSharedPreferences.WrappedEditor.this);
                    }
                });
            } catch (Exception unused) {
                this.outer.getName();
            }
        }

        private static final void commitFrom(WrappedEditor wrappedEditor) {
            NullChecks.checkParameter(wrappedEditor, "this$0");
            // Runs on the executor thread, and the result is ignored. Each submitted task commits
            // the same delegate editor.
            wrappedEditor.delegate.commit();
        }

        @Override 
        public SharedPreferences.Editor remove(String str) {
            NullChecks.checkParameter(str, "key");
            this.removed.add(str);
            this.pending.remove(str);
            this.delegate.remove(str);
            return this;
        }

        @Override 
        public SharedPreferences.Editor clear() {
            this.cleared = true;
            this.delegate.clear();
            return this;
        }

        @Override 
        public SharedPreferences.Editor putLong(String str, long j) {
            NullChecks.checkParameter(str, "key");
            this.pending.put(str, Long.valueOf(j));
            this.delegate.putLong(str, j);
            return this;
        }

        @Override 
        public SharedPreferences.Editor putInt(String str, int i) {
            NullChecks.checkParameter(str, "key");
            this.pending.put(str, Integer.valueOf(i));
            this.delegate.putInt(str, i);
            return this;
        }

        @Override 
        public SharedPreferences.Editor putBoolean(String str, boolean z) {
            NullChecks.checkParameter(str, "key");
            this.pending.put(str, Boolean.valueOf(z));
            this.delegate.putBoolean(str, z);
            return this;
        }

        @Override 
        public SharedPreferences.Editor putStringSet(String str, Set<String> set) {
            NullChecks.checkParameter(str, "key");
            // The caller's set is kept by reference in pending and then in the cache.
            this.pending.put(str, set);
            this.delegate.putStringSet(str, set);
            return this;
        }

        @Override 
        public SharedPreferences.Editor putFloat(String str, float f) {
            NullChecks.checkParameter(str, "key");
            this.pending.put(str, Float.valueOf(f));
            this.delegate.putFloat(str, f);
            return this;
        }

        @Override 
        public SharedPreferences.Editor putString(String str, String str2) {
            NullChecks.checkParameter(str, "key");
            this.pending.put(str, str2);
            this.delegate.putString(str, str2);
            return this;
        }

        public static void runCommit(WrappedEditor wrappedEditor) {
            // Commits on the calling thread, outside the executor.
            commitFrom(wrappedEditor);
        }
    }

    public static final class Factory {
        /**
         * Lookup and creation share one lock, so concurrent calls for a new name create a single
         * instance. When the name exists, the passed preferences are ignored and the first
         * instance is returned.
         */
        public static SharedPreferences get(SharedPreferences sharedPreferences, String str) {
            NullChecks.checkParameter(sharedPreferences, "sharedPreferences");
            NullChecks.checkParameter(str, "name");
            Map instances = NamedSharedPreferences.getInstances();
            Object namedSharedPreferences;
            synchronized (instances) {
                namedSharedPreferences = instances.get(str);
                if (namedSharedPreferences == null) {
                    namedSharedPreferences = new NamedSharedPreferences(sharedPreferences, str, (byte) 0);
                    instances.put(str, namedSharedPreferences);
                }
            }
            return (SharedPreferences) namedSharedPreferences;
        }
    }
}
