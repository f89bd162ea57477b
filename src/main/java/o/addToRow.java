/*
 * Gson-mapped model of a named unit with its variables, the names of refreshable variables, a
 * status and ids. The JSON keys are fixed by @SerializedName. @Expose matters only when Gson is
 * built to exclude fields without that annotation.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class addToRow {
    @SerializedName(value = "unitId")
    @Expose
    private Integer unitId;
    @SerializedName(value = "refreshableVariables")
    @Expose
    private List<String> refreshableVariables;
    @SerializedName(value = "variables")
    @Expose
    private com.google.gson.JsonObject variables;
    @SerializedName(value = "unitName")
    @Expose
    private String unitName;
    @SerializedName(value = "status")
    @Expose
    private String status;
    /**
     * Because Gson uses the implicit no-argument constructor, name and id stay empty when the JSON
     * omits them. An explicit JSON null overwrites them with null.
     */
    @SerializedName(value = "name")
    @Expose
    private String name = "";
    @SerializedName(value = "id")
    @Expose
    private String id = "";

    public final String getName() {
        return this.name;
    }

    /**
     * Returned as the parsed tree itself, so the caller reads raw JSON values rather than typed
     * fields.
     */
    public final com.google.gson.JsonObject getVariables() {
        return this.variables;
    }

    public final List<String> getRefreshableVariables() {
        return this.refreshableVariables;
    }
}
