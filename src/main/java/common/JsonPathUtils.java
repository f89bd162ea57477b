package common;

import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.spi.json.JsonOrgJsonProvider;
import com.jayway.jsonpath.spi.mapper.JsonOrgMappingProvider;

/**
 * Opens JSON for JsonPath edits (json-path over org.json nodes).
 */
public final class JsonPathUtils {
    private static final Configuration CONFIGURATION = Configuration.builder()
            .jsonProvider(new JsonOrgJsonProvider())
            .mappingProvider(new JsonOrgMappingProvider())
            .build();

    private JsonPathUtils() {
    }

    public static JsonPathEditor parse(String json) {
        return new JsonPathEditor(JsonPath.using(CONFIGURATION).parse(json));
    }

    /** Wraps an org.json JSONObject or JSONArray, edited in place. */
    public static JsonPathEditor wrap(Object node) {
        return new JsonPathEditor(JsonPath.using(CONFIGURATION).parse(node));
    }
}
