/*
 * Turns an early crash model into the JSON body that gets uploaded. The state's early items are
 * copied in first as key/value pairs. The crash's own fields are added after them, so a field with
 * the same key replaces the state item. Every report this mapper produces is marked as not
 * handled.
 */
package com.instabug.early_crash.model;

import com.instabug.library.map.Mapper;
import com.instabug.library.model.State;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class EarlyCrashJsonMapper implements Mapper {

    public static final Companion Companion = new Companion(null);

    /**
     * Each item goes through putStateItem, which drops items with a null key or a null value.
     */
    private final void putStateItems(JSONObject jsonObject, State state) throws JSONException {
        Iterable<State.StateItem<?>> items = state.getEarlyStateItems();
        Intrinsics.checkNotNullExpressionValue(items, "state.earlyStateItems");
        for (State.StateItem<?> item : items) {
            Intrinsics.checkNotNullExpressionValue(item, "it");
            putStateItem(jsonObject, item);
        }
    }

    private final void putStateItem(JSONObject jsonObject, State.StateItem stateItem) throws JSONException {
        Object value;
        String key = stateItem.getKey();
        // An item missing either its key or its value leaves no entry in the JSON.
        if (key == null || (value = stateItem.getValue()) == null) {
            return;
        }
        jsonObject.put(key, value);
    }

    public JSONObject toJson(EarlyCrashModel from) {
        try {
            Intrinsics.checkNotNullParameter(from, "from");
            JSONObject jsonObject = new JSONObject();
            State state = from.getState();
            if (state != null) {
                putStateItems(jsonObject, state);
            }
            // Example: with no state, or a state timestamp of 0, a model timestamp of 1700 is
            // written as reported_at 1700. With a nonzero state timestamp, this method writes no
            // reported_at of its own.
            Number reportedAt = from.getReportedAt();
            State state2 = from.getState();
            // The model's own timestamp is used only when the state carries none
            if ((state2 != null ? state2.getReportedAt() : 0L) != 0L) {
                reportedAt = null;
            }
            if (reportedAt != null) {
                jsonObject.put("reported_at", reportedAt.longValue());
            }
            String title = from.getTitle();
            if (title != null) {
                jsonObject.put("title", title);
            }
            String threadsDetails = from.getThreadsDetails();
            if (threadsDetails != null) {
                jsonObject.put("threads_details", threadsDetails);
            }
            // Early crashes are always sent as unhandled.
            jsonObject.put("handled", false);
            return jsonObject;
        } catch (Throwable th) {
            // Any failure, JSONException included, reaches the caller as the original throwable,
            // not wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override // com.instabug.library.map.Mapper
    public Object map(Object input) {
        // Any input that is not an EarlyCrashModel fails here with a ClassCastException.
        return toJson((EarlyCrashModel) input);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
