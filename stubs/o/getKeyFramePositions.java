/*
 * Stands in for the plugin SDK's sign-in component (getKeyFramePositions) and its builder (valueOf), which no registry serves. PositionFactory implements it.
 */
package o;

import com.dream.sports.provider.di.AuthProviderModule;

public interface getKeyFramePositions {
    positionKeyframe CampaignStorageManager$storage$2();

    interface valueOf {
        valueOf invoke(AuthProviderModule module);

        getKeyFramePositions CampaignStorageManager$storage$2();
    }
}
