package common;

/** A flow of the engagement SDK as its floating view (FlowViewDialog) shows it: its id, whether it is active, and its payload. */
public class FlowConfig {
    public String id;
    public boolean active;
    public FlowViewPayload payload;
    /** The flow's background audio (empty for none), whether it is switched off, and whether it loops. */
    public String stringValues = "";
    public boolean disabled;
    public boolean loop;
    /** The flow's top element. */
    public o.FlowElement rootElement;
    /** The types shown at a target view on screen. */
    public static final java.util.Set<String> targetedTypes = new java.util.HashSet<>(java.util.Arrays.asList("COACHMARK", "TOOLTIP", "BADGE", "SPOTLIGHT", "BANNER"));
    /** The campaign's type, its target view's id (empty for none) and the fragment holding it. */
    public String type = "";
    public String url = "";
    public String fragmentName = "";
    /** Seconds before showing and before the timeout ends it (0 for none). */
    public int delayMs;
    public Integer timeout = 0;
    /** Share of the target that must be on screen. */
    public float visibility;
    public Target target = new Target();

    /** Offset from the target view, and the action a finish with no action applies. */
    public static class Target {
        public float x;
        public float y;
        public o.ActionConfig defaultAction = new o.ActionConfig();
    }

    /** The events that show the step, the decision campaign ids that must allow it, and its category. */
    public java.util.List<String> triggerEvents = new java.util.ArrayList<>();
    public java.util.List<String> decisionRules = new java.util.ArrayList<>();
    public String category;

    public FlowConfig(String id, boolean active, FlowViewPayload payload) {
        this.id = id;
        this.active = active;
        this.payload = payload;
    }

    /** A flow step as the server sends it ({@code id}, {@code active}, {@code triggerEvents}, {@code decisionRules}, {@code category}). */
    public FlowConfig(org.json.JSONObject step) {
        this(step.optString("id", ""), step.optBoolean("active", true), null);
        triggerEvents = o.ViewUtilsKt.toStringList(step.optJSONArray("triggerEvents"));
        decisionRules = o.ViewUtilsKt.toStringList(step.optJSONArray("decisionRules"));
        category = step.optString("category", null);
    }
}
