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

    /**
     * A flow step as the server sends it: {@code id}, {@code active}, {@code triggerEvents}, {@code decisionRules},
     * {@code category}, its {@code type}, target element and fragment ({@code clientElementId}, {@code clientFragmentId},
     * "null" for none), {@code delay} and {@code timeout} in seconds, {@code visibility}, and its {@code target}
     * offset ({@code x}, {@code y}) with the {@code defaultAction} ({@code type}, {@code value}, {@code platform}).
     */
    public FlowConfig(org.json.JSONObject step) {
        this(step.optString("id", ""), step.optBoolean("active", true), null);
        triggerEvents = o.ViewUtilsKt.toStringList(step.optJSONArray("triggerEvents"));
        decisionRules = o.ViewUtilsKt.toStringList(step.optJSONArray("decisionRules"));
        category = step.optString("category", null);
        type = step.optString("type", "");
        url = step.optString("clientElementId", "").equals("null") ? "" : step.optString("clientElementId", "");
        fragmentName = step.optString("clientFragmentId", "").equals("null") ? "" : step.optString("clientFragmentId", "");
        delayMs = step.optInt("delay", 0);
        timeout = step.optInt("timeout", 0);
        visibility = (float) step.optDouble("visibility", 0);
        org.json.JSONObject offset = step.optJSONObject("target");
        if (offset != null) {
            target.x = (float) offset.optDouble("x", 0);
            target.y = (float) offset.optDouble("y", 0);
            org.json.JSONObject action = offset.optJSONObject("defaultAction");
            if (action != null) {
                target.defaultAction.type = action.optString("type", null);
                target.defaultAction.value = action.optString("value", null);
                target.defaultAction.platform = action.optString("platform", "");
            }
        }
    }
}
