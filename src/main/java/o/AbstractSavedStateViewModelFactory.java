/*
 * Holds display style settings parsed from a JSON object, plus a valid flag telling whether
 * parsing succeeded. The JSON constructor reads required keys in a fixed order, then optional
 * ones. Any JSONException stops reading, clears valid, and leaves the fields not yet read at their
 * defaults. copy() and clone() both return a shallow field copy.
 */
package o;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AbstractSavedStateViewModelFactory implements Cloneable {
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy(), which catches the exception itself, so this never throws it in
        // practice.
        return copy();
    }

    // Clone without the checked exception; falls back to a default instance
    public AbstractSavedStateViewModelFactory copy() {
        try {
            // Shallow copy: the clone and the original share the same textDecoration list object.
            return (AbstractSavedStateViewModelFactory) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return new AbstractSavedStateViewModelFactory();
        }
    }

    //Default values
    public Boolean valid = false;
    public String bgColor = "";
    public Integer borderSize = 0;
    public String borderColor = "";
    public Integer borderRadius = 0;
    public Float fontSize = 0f;
    public String fontColor = "";
    public Float fontSpacing = 0f;
    public Integer fontWeight = 0;
    public java.util.List<String> textDecoration = new java.util.ArrayList<String>();
    public String fontFamily = "";
    public String fontURL = "";
    public Boolean shouldAnimate = false;

    /**
     * Leaves every field at its default, so valid is false.
     */
    public AbstractSavedStateViewModelFactory() {
    }

    public AbstractSavedStateViewModelFactory(JSONObject data) {
        try {
            this.bgColor = data.getString("bgColor");
            this.borderSize = data.getInt("borderSize");
            this.borderColor = data.getString("borderColor");
            this.borderRadius = data.getInt("borderRadius");
            // JSON numbers are read as double and narrowed, e.g. 14.5 becomes 14.5f.
            this.fontSize = (float) data.getDouble("fontSize");
            this.fontColor = data.getString("fontColor");
            this.fontSpacing = (float) data.getDouble("fontSpacing");
            this.fontWeight = data.getInt("fontWeight");
            // lineHeight is required but not stored
            data.getInt("lineHeight");
            // Convert textDecoration to a Java List
            JSONArray textDecoration = data.getJSONArray("textDecoration");
            this.textDecoration = new java.util.ArrayList<>();
            for (int i = 0; i < textDecoration.length(); i++) {
                this.textDecoration.add(textDecoration.getString(i));
            }
            this.fontFamily = data.getString("fontFamily");
            // Set before the optional keys, but a bad optional value still reaches the catch and
            // clears it.
            this.valid = true;

            // Optional font file URL
            if (data.has("fontURL")) {
                this.fontURL = data.getString("fontURL");
            }

            // Optional, may be null
            if (data.has("shouldAnimate") && !data.isNull("shouldAnimate")) {
                this.shouldAnimate = data.getBoolean("shouldAnimate");
            }

        } catch (JSONException e) {
            // Mark this as not valid
            this.valid = false;
            e.printStackTrace();
        }
    }
}
