/*
 * Gson model with one exposed "data" field, filled by deserialization and read through getData.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class createVariable {
    @SerializedName(value = "data")
    @Expose
    private getDisplayStrength data;

    /**
     * Null when the JSON had no "data" entry, because Gson leaves absent fields at their default.
     */
    public final getDisplayStrength getData() {
        return this.data;
    }
}
