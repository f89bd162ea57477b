package common;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Application;
import com.app.dream11.mledge.RuntimeOutputOptions;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import o.SQLiteHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A stored model fills its temp table, computes its input from it, and post-processes predictions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeatureComputeStoreTest {
    @Test
    public void computesInputAndPostProcessesOutput() throws Exception {
        SQLiteHelper.create(RuntimeEnvironment.getApplication(), "mledge.db");
        SqliteEngine.get().execute(new ArrayList<>(asList("CREATE TABLE tt_events (amount REAL, kind TEXT)")));
        FeatureComputeStore.INSTANCE.storeModel(JavaOnlyMap.of(
                "inputs", JavaOnlyArray.of(JavaOnlyMap.of("name", "spend", "dataType", 1, "shape", JavaOnlyArray.of(1, 2),
                        "queries", JavaOnlyArray.of("SELECT count(*) AS n, sum(amount) AS total FROM tt_events"),
                        "tt_id", JavaOnlyArray.of("tt_events"))),
                "tempTables", JavaOnlyArray.of(JavaOnlyMap.of("name", "events", "id", "tt_events", "query", "")),
                "outputs", JavaOnlyArray.of(JavaOnlyMap.of("name", "score", "dataType", 1, "shape", JavaOnlyArray.of(1),
                        "tableName", "preds", "createTableQuery", "CREATE TABLE IF NOT EXISTS preds (prediction REAL)",
                        "postProcessing", JavaOnlyMap.of("tt_id", JavaOnlyArray.of("preds"),
                                "queries", JavaOnlyArray.of("SELECT avg(prediction) AS p FROM preds"))))), "m1");
        HashMap<String, Serializable> rows = new HashMap<>();
        rows.put("tt_events", new ArrayList<>(asList(row(12.5, "o'clock"), row(7.5, "b"))));
        assertTrue(FeatureComputeStore.insertTempTables(rows));

        ResultEntry spend = FeatureComputeStore.runFeatureCompute("m1").get("spend");
        assertEquals(asList(asList(2L, 20.0)), spend.getData());
        assertEquals(asList(1, 2), spend.getShape());
        RuntimeOutputOptions score = FeatureComputeStore.postProcess("m1", "score", new double[] {0.25, 0.75});
        assertArrayEquals(new long[] {1}, score.getDims());
        assertEquals(asList(asList(0.5)), score.getData());
    }

    /** A read query written over several lines answers its rows. */
    @Test
    public void queryOverSeveralLinesAnswersItsRows() {
        SQLiteHelper.create(RuntimeEnvironment.getApplication(), "mledge.db");
        SqliteEngine.get().execute(new ArrayList<>(asList("CREATE TABLE tt_points (points REAL)", "INSERT INTO tt_points VALUES (4.5)")));
        assertEquals(asList(Map.of("total", 4.5)), SqliteEngine.get().query("SELECT\n  sum(points) AS total\nFROM tt_points").get("response"));
    }

    private static LinkedHashMap<String, Serializable> row(double amount, String kind) {
        LinkedHashMap<String, Serializable> row = new LinkedHashMap<>();
        row.put("amount", amount);
        row.put("kind", kind);
        return row;
    }
}
