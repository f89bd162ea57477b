/*
 * Gson model for one experiment entry read from the JSON keys apiPath, experimentId, variables and
 * variantName; only apiPath and the raw variables object have getters, and any key absent from the
 * JSON leaves its field null.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ExperimentInfo {
    @SerializedName(value = "apiPath")
    @Expose
    private String apiPath;
    @SerializedName(value = "experimentId")
    @Expose
    private String experimentId;
    @SerializedName(value = "variables")
    @Expose
    private com.google.gson.JsonObject variables;
    @SerializedName(value = "variantName")
    @Expose
    private String variantName;

    public final String getApiPath() {
        return this.apiPath;
    }

    public final com.google.gson.JsonObject getVariables() {
        return this.variables;
    }
}
