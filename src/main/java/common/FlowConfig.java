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
     * offset ({@code x}, {@code y}) with the {@code defaultAction} ({@code type}, {@code value}, {@code platform});
     * a floating step's {@code payload}, a video step's {@code rootElement}, and the step's {@code audio}
     * ({@code url}, {@code disabled}, {@code loop}).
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
        org.json.JSONObject floating = step.optJSONObject("payload");
        if (floating != null) {
            payload = readPayload(floating);
        }
        org.json.JSONObject root = step.optJSONObject("rootElement");
        if (root != null) {
            rootElement = readElement(root);
        }
        org.json.JSONObject audio = step.optJSONObject("audio");
        if (audio != null) {
            stringValues = audio.optString("url", "");
            disabled = audio.optBoolean("disabled", false);
            loop = audio.optBoolean("loop", false);
        }
    }

    /** Margins in dp (top, end, bottom, start); missing ones are 0. */
    static float[] readMargins(org.json.JSONArray array) {
        float[] margins = new float[4];
        for (int i = 0; array != null && i < Math.min(4, array.length()); i++) {
            margins[i] = (float) array.optDouble(i, 0);
        }
        return margins;
    }

    /** An action as sent: {@code actionType}, {@code actionValue} (both empty for none), {@code actionTarget}, {@code actionExtra}. */
    static FlowAction readAction(org.json.JSONObject json) {
        org.json.JSONObject action = json == null ? new org.json.JSONObject() : json;
        FlowAction result = new FlowAction();
        result.actionType = action.optString("actionType", "");
        result.actionValue = action.optString("actionValue", "");
        result.actionTarget = action.optString("actionTarget", null);
        result.actionExtra = action.optString("actionExtra", null);
        return result;
    }

    static FlowViewPayload readPayload(org.json.JSONObject json) {
        FlowViewPayload result = new FlowViewPayload();
        result.enabled = json.optBoolean("enabled", true);
        org.json.JSONArray items = json.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            org.json.JSONObject item = items.optJSONObject(i);
            FlowViewPayload.Item read = new FlowViewPayload.Item();
            read.type = item.optString("type", "");
            read.width = item.optDouble("width", 0);
            read.height = item.optDouble("height", 0);
            read.margins = readMargins(item.optJSONArray("margins"));
            read.imageUrl = item.optString("imageUrl", null);
            read.action = readAction(item.optJSONObject("action"));
            result.items.add(read);
        }
        result.margins = readMargins(json.optJSONArray("margins"));
        result.horizontalAlignment = json.optString("horizontalAlignment", result.horizontalAlignment);
        result.verticalAlignment = json.optString("verticalAlignment", result.verticalAlignment);
        org.json.JSONObject settings = json.optJSONObject("settings");
        if (settings != null) {
            result.settings.dragDisabled = settings.optBoolean("dragDisabled", false);
            result.settings.showCloseButton = settings.optBoolean("showCloseButton", false);
            result.settings.closeIcon = settings.optString("closeIcon", null);
            result.settings.closeIconWidth = (float) settings.optDouble("closeIconWidth", 0);
            result.settings.closeIconHeight = (float) settings.optDouble("closeIconHeight", 0);
        }
        return result;
    }

    static o.FlowElement readElement(org.json.JSONObject json) {
        o.FlowElement result = new o.FlowElement();
        result.type = json.optString("type", "");
        result.content = json.optString("content", "");
        org.json.JSONArray children = json.optJSONArray("children");
        for (int i = 0; children != null && i < children.length(); i++) {
            result.children.add(readElement(children.optJSONObject(i)));
        }
        result.action = readAction(json.optJSONObject("action"));
        org.json.JSONObject style = json.optJSONObject("style");
        if (style != null) {
            result.style.backgroundColor = style.optString("backgroundColor", null);
            result.style.strokeColor = style.optString("strokeColor", null);
            result.style.strokeWidth = style.has("strokeWidth") ? style.optInt("strokeWidth") : null;
        }
        result.style.cornerRadius = style == null ? 0 : style.optInt("cornerRadius", 0);
        result.values = readMargins(json.optJSONArray("values"));
        result.horizontalPosition = json.optString("horizontalPosition", result.horizontalPosition);
        result.verticalPosition = json.optString("verticalPosition", result.verticalPosition);
        org.json.JSONObject video = json.optJSONObject("videoProperties");
        if (video != null) {
            o.VideoProperties read = result.videoProperties;
            read.fixedSize = video.optBoolean("fixedSize", false);
            read.width = (float) video.optDouble("width", 0);
            read.videoWidth = video.optInt("videoWidth", 0);
            read.videoHeight = video.optInt("videoHeight", 0);
            read.compactButtonSize = (float) video.optDouble("compactButtonSize", read.compactButtonSize);
            read.fullButtonSize = (float) video.optDouble("fullButtonSize", read.fullButtonSize);
            read.buttonMargin = (float) video.optDouble("buttonMargin", read.buttonMargin);
            read.expandIcon = video.optString("expandIcon", null);
            read.collapseIcon = video.optString("collapseIcon", null);
            read.closeIcon = video.optString("closeIcon", null);
        }
        return result;
    }
}
