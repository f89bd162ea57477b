package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import androidx.room.Room;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import so.plotline.insights.Database.UserDatabase;

/** Campaign conditions are judged against the stored attributes and events, combined in postfix order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConditionEvaluatorTest {
    private UserDatabase db;

    @Before
    public void storeUser() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserDatabase.class).allowMainThreadQueries().build();
        ComputableLiveData.getInstance().database = db;
        AttributeRecord plan = new AttributeRecord();
        plan.name = "plan";
        plan.value = "gold";
        db.attributeDao().insertAll(plan);
        long now = System.currentTimeMillis();
        EventRecord opened = new EventRecord();
        opened.eventName = "opened";
        opened.count = 3;
        opened.firstUsed = now - 200_000_000L;
        opened.lastUsed = now - 1_000L;
        opened.timestamps = "[" + (now - 200_000_000L) + "," + (now - 1_000L) + "]";
        db.eventDao().insert(opened);
    }

    @After
    public void close() {
        ComputableLiveData.getInstance().database = null;
        db.close();
    }

    private static Condition attribute(String comparator, String value) {
        return new Condition("ATTRIBUTE", "plan", null, value, comparator, null);
    }

    private static Condition count(String comparator, String value, Long duration) {
        Condition c = new Condition("EVENT", "opened", null, value, comparator, "COUNT");
        c.duration = duration;
        return c;
    }

    private static Condition operator(String op) {
        Condition c = new Condition("OPERATOR", null, null, null, null, null);
        c.operator = op;
        return c;
    }

    @Test
    public void combinesAttributeAndEventConditions() {
        assertTrue(ConditionEvaluator.evaluateAll(Arrays.asList(attribute("EQUALS", "gold"), count("EQUALS", "3", null), operator("AND"))));
        // Within the last day only the recent use counts.
        assertTrue(ConditionEvaluator.evaluateAll(Arrays.asList(count("EQUALS", "1", 86_400_000L))));
        assertFalse(ConditionEvaluator.evaluateAll(Arrays.asList(attribute("EQUALS", "silver"), count("GREATER_THAN", "1", null), operator("AND"))));
        assertTrue(ConditionEvaluator.evaluateAll(Arrays.asList(attribute("EQUALS", "silver"), count("GREATER_THAN", "1", null), operator("OR"))));
        assertTrue(ConditionEvaluator.evaluateAll(Arrays.asList(attribute("IS_ONE_OF", "silver,gold"))));
        assertTrue(ConditionEvaluator.evaluateAll(new ArrayList<>()));
        assertFalse(ConditionEvaluator.evaluateAll(null));
    }

    @Test
    public void partitionKeepsOrderInBothLists() {
        Campaign2 first = new Campaign2();
        first.conditions = Arrays.asList(attribute("EXISTS", null));
        Campaign2 second = new Campaign2();
        second.conditions = Arrays.asList(attribute("NOT_EQUALS", "gold"));
        Campaign2 third = new Campaign2();
        Pair<List<Campaign2>, List<Campaign2>> result = new ConditionEvaluator(Arrays.asList(first, second, third), null).partition();
        assertEquals(Arrays.asList(first, third), result.first);
        assertEquals(Arrays.asList(second), result.second);
    }
}
