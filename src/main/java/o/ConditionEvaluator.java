/*
 * Splits a list of campaigns into those whose condition lists hold and those whose lists don't,
 * doing the work on an AsyncTask background thread. doInBackground calls partition, which runs
 * evaluateAll once per campaign; onPostExecute passes the resulting pair to dispatchResult, which
 * calls ProgressTracker.finish and then the callback. evaluateAll fetches the needed event and
 * attribute records by name, turns each TIMESTAMP, ATTRIBUTE and EVENT condition into an
 * "Evaluated" condition holding "true" or "false", keeps OPERATOR conditions as they are, and
 * hands the sequence to RuleEngine. resolveValue and countInRange count event occurrences in time
 * windows, using the JSON timestamp list stored on each event record.
 */
package o;

import android.os.AsyncTask;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import so.plotline.insights.Database.UserDatabase;

/**
 * The result pair holds the campaigns that passed in first and the ones that failed in second.
 */
public class ConditionEvaluator extends AsyncTask<Void,Void,Pair<List<Campaign2>,List<Campaign2>>> {
    /**
     * Read by partition on the background thread, so it should not be changed while the task runs.
     */
    public List<Campaign2> campaigns;
    /**
     * Called from dispatchResult on the main thread once partitioning is done.
     */
    public ResultCallback callback;

    public static final Gson GSON = new Gson();

    /**
     * Built from an anonymous TypeToken subclass so Gson knows the element type; a plain
     * List.class would lose the Long element type.
     */
    public static final Type LONG_LIST_TYPE = new TypeToken<List<Long>>() {}.getType();

    public ConditionEvaluator(List<Campaign2> campaigns, ResultCallback callback) {
        this.campaigns = campaigns;
        this.callback = callback;
    }

    @Override
    public Pair<List<Campaign2>, List<Campaign2>> doInBackground(Void... voids) {
        return partition();
    }

    @Override
    public void onPostExecute(Pair<List<Campaign2>, List<Campaign2>> result) {
        dispatchResult(result);
    }

    /**
     * Returns false for a null list and true for an empty one. It also returns false when there is
     * no database, a condition has a null type, an EVENT or ATTRIBUTE has a null key, an ATTRIBUTE
     * or EVENT has a null or unknown comparator or aggregate, or any exception is thrown during
     * evaluation.
     */
    public static Boolean evaluateAll(List<Condition> conditions) {
        if (conditions == null) {
            return false;
        }
        if (conditions.size() == 0) {
            return true;
        }

        UserDatabase database = StoreHolder.getStorage().getDatabase();
        if (database == null) {
            return false;
        }
        // This first pass only collects names so that records are loaded in two bulk queries. An
        // EVENT's secondKey is loaded as well because resolveValue needs that event's lastUsed
        // time.
        List<String> eventNames = new ArrayList<>();
        List<String> attributeNames = new ArrayList<>();
        for (Condition condition : conditions) {
            if (condition.type == null) {
                return false;
            }
            switch (condition.type) {
                case "EVENT":
                    if (condition.key == null) {
                        return false;
                    } else {
                        eventNames.add(condition.key);
                        if (condition.secondKey != null) {
                            eventNames.add(condition.secondKey);
                        }
                    }
                    break;
                case "ATTRIBUTE":
                    if (condition.key == null) {
                        return false;
                    } else {
                        attributeNames.add(condition.key);
                    }
                    break;
            }
        }
        List<AttributeRecord> attributes;
        List<EventRecord> allEvents = new ArrayList<>();
        attributes = new ArrayList<>();
        // If a query throws, any list not yet reassigned stays empty, so evaluation continues as
        // if those records did not exist: EXISTS becomes false and a plain COUNT becomes 0.
        try {
            allEvents = database.eventDao().getEventsByNames(eventNames);
            attributes = database.getStorage().getAttributesByNames(attributeNames);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Records are keyed by name; if two share a name, the later one in the list replaces the
        // earlier.
        Map<String, EventRecord> eventMap = new HashMap<>();
        Map<String, AttributeRecord> attrMap = new HashMap<>();
        for (EventRecord e : allEvents) {
            eventMap.put(e.eventName, e);
        }

        for (AttributeRecord a : attributes) {
            attrMap.put(a.name, a);
        }

        try {
            List<Condition> evaluated = new ArrayList<>();
            for (Condition c : conditions) {
                // Each non-operator condition is replaced by this placeholder, whose value carries
                // the outcome as the string "true" or "false". An unknown TIMESTAMP comparator
                // leaves the value null.
                Condition evalCondition = new Condition("Evaluated", null, null, null, null, null);
                switch (c.type) {
                    // Compares the current time in milliseconds with c.value parsed as a long. For
                    // example, GREATER_THAN "1000" is true once the clock passes 1000. EQUALS
                    // matches only the exact millisecond. A non-numeric value or a null comparator
                    // throws, which reaches the outer catch and makes the whole list false.
                    case "TIMESTAMP":
                        switch (c.comparator) {
                            case "EQUALS":
                                evalCondition.value = String.valueOf(c.value != null && System.currentTimeMillis() == Long.parseLong(c.value));
                                break;
                            case "GREATER_THAN":
                                evalCondition.value = String.valueOf(c.value != null && System.currentTimeMillis() > Long.parseLong(c.value));
                                break;
                            case "GREATER_THAN_OR_EQUALS":
                                evalCondition.value = String.valueOf(c.value != null && System.currentTimeMillis() >= Long.parseLong(c.value));
                                break;
                            case "LESS_THAN":
                                evalCondition.value = String.valueOf(c.value != null && System.currentTimeMillis() < Long.parseLong(c.value));
                                break;
                            case "LESS_THAN_OR_EQUALS":
                                evalCondition.value = String.valueOf(c.value != null && System.currentTimeMillis() <= Long.parseLong(c.value));
                                break;
                            default:
                                // Unknown comparators leave the value unset
                                break;
                        }
                        evaluated.add(evalCondition);
                        break;
                    case "ATTRIBUTE":
                        // record is null when no stored attribute has this key.
                        AttributeRecord record = attrMap.get(c.key);
                        if (c.comparator == null) {
                            return false;
                        }
                        switch (c.comparator) {
                            case "EXISTS":
                                evalCondition.value = String.valueOf(record != null);
                                break;
                            case "EQUALS":
                                // With a missing record or value, EQUALS and NOT_EQUALS are both
                                // false.
                                evalCondition.value = String.valueOf(record != null && record.value != null && record.value.equals(c.value));
                                break;
                            case "NOT_EQUALS":
                                evalCondition.value = String.valueOf(record != null && record.value != null && !record.value.equals(c.value));
                                break;
                            case "GREATER_THAN":
                                // compareValues compares numerically only when both strings look
                                // like numbers. "10" against "9" gives 10 > 9, so the result is
                                // true; a string like "abc" is compared lexicographically.
                                evalCondition.value = String.valueOf(record != null && record.value != null && c.value != null && compareValues(record.value, c.value) > 0);
                                break;
                            case "GREATER_THAN_OR_EQUALS":
                                evalCondition.value = String.valueOf(record != null && record.value != null && c.value != null && compareValues(record.value, c.value) >= 0);
                                break;
                            case "LESS_THAN":
                                evalCondition.value = String.valueOf(record != null && record.value != null && c.value != null && compareValues(record.value, c.value) < 0);
                                break;
                            case "LESS_THAN_OR_EQUALS":
                                evalCondition.value = String.valueOf(record != null && record.value != null && c.value != null && compareValues(record.value, c.value) <= 0);
                                break;
                            case "CONTAINS":
                                // This is a plain substring test on the stored value;
                                // DOES_NOT_CONTAIN is its negation under the same null guards.
                                evalCondition.value = String.valueOf(record != null && record.value != null && c.value != null && record.value.contains(c.value));
                                break;
                            case "DOES_NOT_CONTAIN":
                                evalCondition.value = String.valueOf(record != null && record.value != null && c.value != null && !record.value.contains(c.value));
                                break;
                            case "IS_ONE_OF":
                                if (c.value == null || record == null || record.value == null) {
                                    evalCondition.value = String.valueOf(false);
                                    break;
                                }
                                // The list is split on commas without trimming. A list "a, b"
                                // yields " b", which does not match a stored "b".
                                List<String> values = Arrays.asList(c.value.split(","));
                                evalCondition.value = String.valueOf(record.value != null && c.value != null && values.contains(record.value));
                                break;
                            case "IS_NOT_ONE_OF":
                                // Unlike IS_ONE_OF, a missing list, record or value counts as true
                                // here.
                                if (c.value == null || record == null || record.value == null) {
                                    evalCondition.value = String.valueOf(true);
                                    break;
                                }
                                List<String> valuesNot = Arrays.asList(c.value.split(","));
                                evalCondition.value = String.valueOf(record.value != null && c.value != null && !valuesNot.contains(record.value));
                                break;
                            default:
                                return false;
                        }
                        evaluated.add(evalCondition);
                        break;
                    case "EVENT":
                        EventRecord eventRecord = eventMap.get(c.key);

                        // Every reachable branch below either overwrites this value or returns, so
                        // the 0 is never compared.
                        Number value = 0;

                        if (c.aggregate == null) {
                            return false;
                        }
                        // With a record, FIRST_USED and LAST_USED become elapsed milliseconds
                        // since that occurrence. For example, a lastUsed 5000 ms ago gives 5000,
                        // so LESS_THAN "60000" means the event happened within the last minute.
                        if (eventRecord != null) {
                            switch (c.aggregate) {
                                case "COUNT": {
                                    value = resolveValue(c, eventMap);
                                    break;
                                }
                                case "FIRST_USED": {
                                    value = System.currentTimeMillis() - eventRecord.firstUsed;
                                    break;
                                }
                                case "LAST_USED": {
                                    value = System.currentTimeMillis() - eventRecord.lastUsed;
                                    break;
                                }
                                default:
                                    return false;
                            }
                        } else {
                            // Without a record, COUNT is still resolved, since resolveValue may
                            // return 0 or null. A null FIRST_USED or LAST_USED makes every
                            // comparator below false.
                            switch (c.aggregate) {
                                case "COUNT": {
                                    value = resolveValue(c, eventMap);
                                    break;
                                }
                                case "FIRST_USED": {
                                    value = null;
                                    break;
                                }
                                case "LAST_USED": {
                                    value = null;
                                    break;
                                }
                                default:
                                    return false;
                            }
                        }
                        if (c.comparator == null) {
                            return false;
                        }
                        switch (c.comparator) {
                            case "EQUALS": {
                                // A null value means no record or no usable window, and it yields
                                // false instead of throwing. A non-numeric c.value throws
                                // NumberFormatException, which the outer catch turns into false.
                                evalCondition.value = String.valueOf(value != null && c.value != null && value.longValue() == Long.parseLong(c.value));
                                break;
                            }
                            case "GREATER_THAN": {
                                evalCondition.value = String.valueOf(value != null && c.value != null && value.longValue() > Long.parseLong(c.value));
                                break;
                            }
                            case "GREATER_THAN_OR_EQUALS": {
                                evalCondition.value = String.valueOf(value != null && c.value != null && value.longValue() >= Long.parseLong(c.value));
                                break;
                            }
                            case "LESS_THAN": {
                                evalCondition.value = String.valueOf(value != null && c.value != null && value.longValue() < Long.parseLong(c.value));
                                break;
                            }
                            case "LESS_THAN_OR_EQUALS": {
                                evalCondition.value = String.valueOf(value != null && c.value != null && value.longValue() <= Long.parseLong(c.value));
                                break;
                            }
                            default:
                                return false;
                        }
                        evaluated.add(evalCondition);
                        break;
                    // Operators pass through unchanged so that RuleEngine sees them between the
                    // evaluated operands, in the original order.
                    case "OPERATOR":

                        if (c.operator == null) {
                            return false;
                        }

                        evaluated.add(c);
                        break;
                    default:
                        // Unknown condition types are skipped
                        continue;

                }
            }
            // The order of the evaluated list matches the input order minus skipped types, and the
            // rule engine's result becomes the list's result.
            return RuleEngine.evaluate(Condition.toTokens(evaluated));
        } catch (Exception e) {
            // Any failure here means the campaign is treated as not matching, never as matching.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null when the window cannot be settled, either because the second event has no
     * record or because its window has not finished yet.
     */
    public static Long resolveValue(Condition c, Map<String, EventRecord> eventMap) {
        EventRecord eventRecord = eventMap.get(c.key);
        Long end = System.currentTimeMillis();

        // Case 1: Total count
        if (c.secondKey == null && c.duration == null) {
            if (eventRecord == null) {
                return 0L;
            } else {
                // This uses the stored running total instead of the timestamp list, so no JSON
                // parsing is needed.
                return (long) eventRecord.count.intValue();
            }
        }

        Long start;

        // Case 3: Count since N duration ago
        if (c.secondKey == null) {
            // For example, a duration of 3600000 counts occurrences in the last hour: from now
            // minus 3600000 up to now.
            start = end - c.duration;
        } else {
            // Case 2: Count since another event
            if (c.duration == null) {
                // since last time
                EventRecord secondEventRecord = eventMap.get(c.secondKey);
                if (secondEventRecord == null) {
                    return null;
                } else {
                    // The window runs from the second event's most recent occurrence up to now.
                    start = secondEventRecord.lastUsed;
                }
            } else {
                // Case 4: count between the last time of another event and N duration after that
                EventRecord secondEventRecord = eventMap.get(c.secondKey);
                if (secondEventRecord == null) {
                    return null;
                } else {
                    start = secondEventRecord.lastUsed;
                    // For example, if the second event last occurred 10 minutes ago and the
                    // duration is one hour, the end falls 50 minutes in the future, so null is
                    // returned and the comparison fails until the window closes.
                    end = start + c.duration;
                    if (end > System.currentTimeMillis()) {
                        return null;
                    }
                }
            }
        }

        // Both bounds are inclusive in countInRange.
        return countInRange(eventRecord, start, end);
    }

    /**
     * Returns 0 for a missing record. A null timestamps field is replaced with "[]" on the record
     * itself before parsing.
     */
    public static long countInRange(EventRecord ev, Long start, Long end) {
        if (ev == null) {
            return 0;
        }
        if (ev.timestamps == null) {
            ev.timestamps = "[]";
        }
        List<Long> timestamps = GSON.fromJson(ev.timestamps, LONG_LIST_TYPE);
        long count = 0;

        for (Long t : timestamps) {
            // An occurrence exactly at start or end is counted, because both checks are inclusive.
            if (t >= start && t <= end) {
                count++;
            }
        }

        return count;
    }

    /**
     * Each campaign lands in exactly one of the two lists, and the input order is kept within each
     * list.
     */
    public Pair<List<Campaign2>, List<Campaign2>> partition() {
        List<Campaign2> valid = new ArrayList<>();
        List<Campaign2> invalid = new ArrayList<>();
        for (Campaign2 c : campaigns) {
            if (evaluateAll(c.conditions)) {
                valid.add(c);
            } else {
                invalid.add(c);
            }
        }

        return new Pair<>(valid, invalid);
    }

    /**
     * This is reached through onPostExecute, so it runs on the main thread.
     */
    public void dispatchResult(Pair<List<Campaign2>, List<Campaign2>> result) {
        super.onPostExecute(result);

        List<Campaign2> valid = result.first;
        List<Campaign2> invalid = result.second;

        valid.size();
        invalid.size();

        // The tracker is finished before the callback runs, so the callback already sees tracking
        // as ended.
        ProgressTracker.finish();
        callback.onResult(valid, invalid);
    }

    /**
     * The pattern accepts an optional sign and digits with an optional decimal point, such as
     * "-2", "3." or ".5", but not exponents like "1e3". Both strings must match to compare
     * numerically; otherwise the comparison is lexicographic, so "10" against "9a" sorts "10"
     * first.
     */
    public static int compareValues(String a, String b) {

        // Numeric strings are compared by value, everything else lexicographically
        if (a.matches("[+-]?(?:\\d+\\.?\\d*|\\d*\\.\\d+)") && b.matches("[+-]?(?:\\d+\\.?\\d*|\\d*\\.\\d+)")) {
            try {
                double aNum = Double.parseDouble(a);
                double bNum = Double.parseDouble(b);
                return Double.compare(aNum, bNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return a.compareTo(b);
    }
}
