package o;

import java.util.Map;

/** Hears an ad-break manager's breaks: the break's info when it starts, the manager's name when it ends. */
public interface AdBreakCallback {
    void onAdBreakStart(Map<String, Object> adBreakInfo);

    void onAdBreakEnd(String managerName, Map<String, Object> data);
}
