package o;

import org.json.JSONException;
import org.json.JSONObject;

/** Copies identify properties, so later changes to the caller's object do not show in the copy. */
public final class FragmentViewModelLazyKt$viewModels$2 {
    private FragmentViewModelLazyKt$viewModels$2() {
    }

    public static JSONObject $values(JSONObject properties) {
        if (properties == null) {
            return null;
        }
        try {
            return new JSONObject(properties.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
