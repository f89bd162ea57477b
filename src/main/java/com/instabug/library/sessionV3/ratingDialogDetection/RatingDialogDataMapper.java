/*
 * Turns a RatingDialogData into a compact JSON string with keys "etmus", "dmus" and, only when the
 * keyboard duration is present, "kdmus". map casts its argument first, so any other input type
 * throws ClassCastException.
 */
package com.instabug.library.sessionV3.ratingDialogDetection;

import androidx.annotation.NonNull;

import com.instabug.library.map.Mapper;

import org.json.JSONException;
import org.json.JSONObject;

public final class RatingDialogDataMapper implements Mapper {

    public String toJson(@NonNull RatingDialogData from) {
        try {
            JSONObject ratingDialogData = new JSONObject();
            ratingDialogData.put("etmus", from.getEndTimeStampMicros());
            ratingDialogData.put("dmus", from.getDialogDurationMicros());

            Number kbDuration = from.getKeyboardDurationMicros();
            if (kbDuration != null) {
                // The key is left out entirely, rather than written as null, when no keyboard time
                // was measured.
                ratingDialogData.put("kdmus", kbDuration.longValue());
            }

            return ratingDialogData.toString();
        } catch (JSONException e) {
            // The checked JSONException escapes unwrapped even though toJson declares no checked
            // exception; the throw keyword only satisfies the compiler, since rethrow never
            // returns.
            throw rethrow(e);
        }
    }

    @Override
    public Object map(Object from) {
        return toJson((RatingDialogData) from);
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // With generics erased, the cast to T performs no runtime check, so the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
