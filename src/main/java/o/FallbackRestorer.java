package o;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONAware;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link RestorerRegistry}'s reader of untyped JSON that keeps the keys' order (json-smart's {@code
 * DefaultMapperOrdered}): objects become insertion-ordered maps, arrays {@code JSONArray}; nested values
 * are read the same way.
 */
public class FallbackRestorer extends restoreAllState<JSONAware> {
    public FallbackRestorer(RestorerRegistry registry) {
        super(null);
    }

    @Override
    public restoreAllState<JSONAware> Instrument(String key) {
        return this;
    }

    @Override
    public restoreAllState<JSONAware> CampaignStorageManager$storage$2(String key) {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void CampaignStorageManager$storage$2(Object current, String key, Object value) {
        ((Map<String, Object>) current).put(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Object current, Object value) {
        ((List<Object>) current).add(value);
    }

    @Override
    public Object invoke() {
        return new LinkedHashMap<String, Object>();
    }

    @Override
    public Object valueOf() {
        return new JSONArray();
    }
}
