package o;

import com.dream.sports.pluggermodule.base.CoreClient;

/**
 * The plugin SDK's core component (kept by addToHashMap, built by isContinuous): the core client with its
 * parts set.
 */
public interface numberOfInterpolatedValues {
    CoreClient coreClient();
}
