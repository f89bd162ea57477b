/*
 * Ad-session monitor on top of the legacy Conviva player monitor. createSession opens one ad
 * session, passing the content monitor's session id when one exists. Cleanup runs the base cleanup
 * and then the ad-specific cleanup hook.
 */
package o;

import com.conviva.api.ConvivaException;
import com.conviva.sdk.ConvivaLegacyPlayerMonitor;

public class ConvivaAdMonitor extends ConvivaLegacyPlayerMonitor {

    public ConvivaAdMonitor(MonitorListener listener, ConvivaSettings gatewayUrl) {
        super(listener, gatewayUrl);
    }

    @Override
    public void createSession() {
        // -2 means no session has been created yet
        if (null == mClient || (-2 != internalSessionId) || null != playerStateManagerAPI) {
            return;
        }

        ConvivaLegacyPlayerMonitor contentMonitor = (ConvivaLegacyPlayerMonitor) getContentPlayerMonitor();
        // Stays -2 when there is no content monitor, so -2 is passed as the content session id.
        int playerId = -2;
        if (null != contentMonitor) {
            playerId = contentMonitor.internalSessionId;
        }

        try {

            playerStateManagerAPI = mClient.getPlayerStateManager();
            // Player info is pushed to the new state manager before that manager is handed to
            // createAdSession.
            onPlayerInfoChanged();
            playerStateManagerAPI.setClientMeasureInterface(this);
            internalSessionId = mClient.createAdSession(playerId, contentMetadata, playerStateManagerAPI, "4.0.42 ");
        } catch (ConvivaException e) {
            // a failed ad session is ignored
        }
    }

    @Override
    public void cleanupPlayerMonitor() {
        super.cleanupPlayerMonitor();
        onAdPlayerMonitorCleanUp();
    }
}
