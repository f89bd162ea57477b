package shared;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import o.ExperimentEntry;
import o.ExperimentManager;
import o.ExperimentRegistry;
import o.ExperimentSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's experiment manager (from the experiment services) over the registry's cache: stored
 * experiments answer at once; a fetch lands new ones, saves them and reports "fetchSuccess". A failing
 * fetch is tried four times in all; an experiment already read keeps its value through a later fetch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ExperimentManagerTest {
    @Test
    public void loadsCachesAndAnswersExperiments() throws Exception {
        // The registry is one per process and keeps its first source: let this test's source in.
        setRegistry("loaded", false);
        setRegistry("fetching", false);
        final HashMap<String, ExperimentEntry> stored = new HashMap<>();
        stored.put("rn_migration_home", entry("{\"value\":true,\"tabs\":4}"));
        final HashMap<String, ExperimentEntry> fetched = new HashMap<>();
        fetched.put("banner", entry("{\"title\":\"new\"}"));
        fetched.put("should_fetch_experiments_plugger", entry("{\"value\":true}"));
        final List<HashMap<String, ExperimentEntry>> saved = new ArrayList<>();
        final List<Function1<? super HashMap<String, ExperimentEntry>, Unit>> pending = new ArrayList<>();
        ExperimentRegistry.INSTANCE.load(new ExperimentSource() {
            public HashMap<String, ExperimentEntry> current() { return stored; }
            public void load(List<String> names) { }
            public void fetch(Function1<? super HashMap<String, ExperimentEntry>, Unit> onSuccess,
                              Function1<? super Throwable, Unit> onFailure) { pending.add(onSuccess); }
            public void save(HashMap<String, ExperimentEntry> entries) { saved.add(entries); }
            public void clear() { }
        });
        try {
            ExperimentManager manager = new ExperimentServicesImpl().getExperimentManager();
            assertTrue(manager.getBoolean("rn_migration_home", false));
            assertEquals(4L, manager.getLongVariable("rn_migration_home", "tabs", false));

            List<String> events = new ArrayList<>();
            manager.fetchExperiments().subscribe(events::add);
            pending.get(pending.size() - 1).invoke(fetched);
            assertEquals("fetchSuccess", events.get(0));
            assertEquals("new", manager.getStringVariable("banner", "title", false));
            assertEquals(fetched, saved.get(0));
            assertTrue(DreamApplication.getInstance().getStorage()
                    .getBoolean("should_fetch_experiments_from_plugger", false));
        } finally {
            setRegistry("loaded", false);
        }
    }

    @Test
    public void failingFetchIsTriedFourTimesAndAReadExperimentKeepsItsValue() throws Exception {
        setRegistry("loaded", false);
        setRegistry("fetching", false);
        final HashMap<String, ExperimentEntry> stored = new HashMap<>();
        stored.put("pinned_tab", entry("{\"value\":true}"));
        final HashMap<String, ExperimentEntry> fetched = new HashMap<>();
        fetched.put("pinned_tab", entry("{\"value\":false}"));
        fetched.put("fresh_tab", entry("{\"value\":true}"));
        final int[] tries = {0};
        ExperimentRegistry.INSTANCE.load(new ExperimentSource() {
            public HashMap<String, ExperimentEntry> current() { return stored; }
            public void load(List<String> names) { }
            public void fetch(Function1<? super HashMap<String, ExperimentEntry>, Unit> onSuccess,
                              Function1<? super Throwable, Unit> onFailure) {
                if (++tries[0] <= 4) onFailure.invoke(null);
                else onSuccess.invoke(fetched);
            }
            public void save(HashMap<String, ExperimentEntry> entries) { }
            public void clear() { }
        });
        try {
            ExperimentManager manager = new ExperimentServicesImpl().getExperimentManager();
            assertTrue(manager.getBoolean("pinned_tab", false));
            manager.fetchExperiments();
            assertEquals(4, tries[0]);

            // The next fetch (the app's refresh, common.Experiments.refresh) lands.
            ExperimentRegistry.INSTANCE.fetch(new ArrayList<>());
            assertEquals(5, tries[0]);
            assertTrue(manager.getBoolean("pinned_tab", false));
            assertTrue(manager.getBoolean("fresh_tab", false));
        } finally {
            setRegistry("loaded", false);
        }
    }

    /** A fetch asked for before the registry has its source leaves the fetches after the load to run. */
    @Test
    public void aFetchBeforeTheLoadDoesNotHoldLaterFetches() throws Exception {
        setRegistry("loaded", false);
        setRegistry("fetching", false);
        Field source = ExperimentRegistry.class.getDeclaredField("source");
        source.setAccessible(true);
        source.set(null, null);
        ExperimentRegistry.INSTANCE.fetch(new ArrayList<>());
        final int[] tries = {0};
        ExperimentRegistry.INSTANCE.load(new ExperimentSource() {
            public HashMap<String, ExperimentEntry> current() { return new HashMap<>(); }
            public void load(List<String> names) { }
            public void fetch(Function1<? super HashMap<String, ExperimentEntry>, Unit> onSuccess,
                              Function1<? super Throwable, Unit> onFailure) {
                tries[0]++;
                onSuccess.invoke(new HashMap<>());
            }
            public void save(HashMap<String, ExperimentEntry> entries) { }
            public void clear() { }
        });
        try {
            ExperimentRegistry.INSTANCE.fetch(new ArrayList<>());
            assertEquals(1, tries[0]);
        } finally {
            setRegistry("loaded", false);
        }
    }

    private static ExperimentEntry entry(String variables) {
        return new Gson().fromJson("{\"experimentId\":\"e\",\"variables\":" + variables + "}", ExperimentEntry.class);
    }

    private static void setRegistry(String name, boolean value) throws Exception {
        Field field = ExperimentRegistry.class.getDeclaredField(name);
        field.setAccessible(true);
        field.setBoolean(null, value);
    }
}
