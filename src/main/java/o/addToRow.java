package o;

import java.util.List;

/**
 * Each field's annotation names the key it maps to; only name, variables and refreshableVariables
 * have getters.
 */
public final class addToRow {
    @LocationManagerCompat$Api28Impl(Instrument = "unitId")
    @LocationManagerCompat$Api30Impl
    private Integer unitId;
    @LocationManagerCompat$Api28Impl(Instrument = "refreshableVariables")
    @LocationManagerCompat$Api30Impl
    private List<String> refreshableVariables;
    @LocationManagerCompat$Api28Impl(Instrument = "variables")
    @LocationManagerCompat$Api30Impl
    private com.google.gson.JsonObject variables;
    @LocationManagerCompat$Api28Impl(Instrument = "unitName")
    @LocationManagerCompat$Api30Impl
    private String unitName;
    @LocationManagerCompat$Api28Impl(Instrument = "status")
    @LocationManagerCompat$Api30Impl
    private String status;
    /**
     * name and id start as empty strings, while the other fields start as null.
     */
    @LocationManagerCompat$Api28Impl(Instrument = "name")
    @LocationManagerCompat$Api30Impl
    private String name = "";
    @LocationManagerCompat$Api28Impl(Instrument = "id")
    @LocationManagerCompat$Api30Impl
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
