package core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A campaign of the engagement SDK: its id and type (JOURNEY, FLOW, STUDY), the user attributes and event
 * properties its trigger needs, and the props queued with its events.
 */
public class Campaign {
    public String id;
    public String type;
    public List<String> attributeKeys = new ArrayList<>();
    public Map<String, Object> props = new HashMap<>();
    public JSONObject queuedProps;
    /** Whether the campaign may still be shown once the SDK's count of shown campaigns reached its target. */
    public boolean bypassesLimit;
}
