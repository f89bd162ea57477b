package o;

/**
 * The options the engagement SDK renders a flow view with: its display mode ({@link #values},
 * e.g. "PIPVIDEO" for the picture-in-picture video), and, for an entry the screen tracker
 * (o.dispatchAndEnqueue) checks, its key, type, id ({@link #value}), the screens it shows on, its flows,
 * its margin filter ({@link #range}) and its target's fragment and view id ({@link #stringKeys}).
 */
public class LookupTableInterpolator {
    public String values = "";
    /** The ids of the entries whose target must stay where it was when shown. */
    public static final java.util.Set<String> knownIds = new java.util.HashSet<>();
    public String key = "";
    public String type = "";
    public String value = "";
    public java.util.List<String> screens = new java.util.ArrayList<>();
    public java.util.List<Campaign2> flows = new java.util.ArrayList<>();
    public org.json.JSONArray range;
    public android.util.Pair<String, String> stringKeys = new android.util.Pair<>("", "");
}
