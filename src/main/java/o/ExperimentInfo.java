package o;

import com.google.gson.annotations.Expose;

/**
 * The fields are private with no setters here, so they can only be set through the annotated
 * fields.
 */
public final class ExperimentInfo {
    @LocationManagerCompat$Api28Impl(Instrument = "apiPath")
    @Expose
    private String apiPath;
    @LocationManagerCompat$Api28Impl(Instrument = "experimentId")
    @Expose
    private String experimentId;
    @LocationManagerCompat$Api28Impl(Instrument = "variables")
    @Expose
    private com.google.gson.JsonObject variables;
    @LocationManagerCompat$Api28Impl(Instrument = "variantName")
    @Expose
    private String variantName;

    /**
     * experimentId and variantName have no getters in this class.
     */
    public final String getApiPath() {
        return this.apiPath;
    }

    public final com.google.gson.JsonObject getVariables() {
        return this.variables;
    }
}
