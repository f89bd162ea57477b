package common;

import java.util.HashMap;
import java.util.Map;

import o.EventPayload;
import o.FeatureFlag;

/**
 * Reports that a flag (or an experiment value) read for the prefetched home requests has changed
 * since, so the prefetched data is stale.
 */
public final class SendDiffEventMessage implements EventPayload {
    private final DiffFlagName diffFlagName;
    private final FeatureFlag featureFlag;

    public SendDiffEventMessage(DiffFlagName diffFlagName, FeatureFlag featureFlag) {
        this.diffFlagName = diffFlagName;
        this.featureFlag = featureFlag;
    }

    @Override
    public Map<String, Object> getProperties() {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("diffFlagName", this.diffFlagName.getValue());
        eventData.put("isFeatureFlag", this.featureFlag.getValue());
        return eventData;
    }
}
