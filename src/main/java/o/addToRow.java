package o;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Each field's annotation names the key it maps to; only name, variables and refreshableVariables
 * have getters.
 */
public final class addToRow {
    @LocationManagerCompat$Api28Impl(Instrument = "unitId")
    @Expose
    private Integer unitId;
    @LocationManagerCompat$Api28Impl(Instrument = "refreshableVariables")
    @Expose
    private List<String> refreshableVariables;
    @LocationManagerCompat$Api28Impl(Instrument = "variables")
    @Expose
    private com.google.gson.JsonObject variables;
    @LocationManagerCompat$Api28Impl(Instrument = "unitName")
    @Expose
    private String unitName;
    @LocationManagerCompat$Api28Impl(Instrument = "status")
    @Expose
    private String status;
    /**
     * name and id start as empty strings, while the other fields start as null.
     */
    @LocationManagerCompat$Api28Impl(Instrument = "name")
    @Expose
    private String name = "";
    @LocationManagerCompat$Api28Impl(Instrument = "id")
    @Expose
    private String id = "";

    public final String getName() {
        return this.name;
    }

    public final com.google.gson.JsonObject getVariables() {
        return this.variables;
    }

    public final List<String> getRefreshableVariables() {
        return this.refreshableVariables;
    }
}
