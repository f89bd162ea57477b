/*
 * Base for an interactive auth request that carries a random UUID as its id and the api object it
 * reports to. execute tells the api's request context that the request has started, passing a
 * record of the id and the request extras. Subclasses supply token fetching and redirect handling.
 * canRetry and incrementAttempt count attempts against getMaxRetries.
 */
package o;

import android.content.Context;
import android.net.Uri;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.interactive.InteractiveRequestRecord;

import java.util.UUID;

public abstract class InteractiveRequest {
    protected final MediaControllerCompat$TransportControlsApi29<?, ?, ?, ?> api;
    protected final String requestId;
    private int attemptCount;

    public abstract String fetchToken(Context context) throws AuthError;

    public abstract boolean handleRedirect(Uri uri, Context context);

    public int getMaxRetries() {
        return 1;
    }

    public InteractiveRequest(MediaControllerCompat$TransportControlsApi29<?, ?, ?, ?> api) {
        this.api = api;
        this.requestId = UUID.randomUUID().toString();
        this.attemptCount = 0;
    }

    public void execute() {
        MediaControllerCompat$TransportControlsApi29<?, ?, ?, ?> api = this.api;
        if (api != null) {
            api.getRequestContext().onRequestStarted(createRequestRecord());
        }
    }

    public String getRequestId() {
        return this.requestId;
    }

    public boolean canRetry() {
        // With the default limit of 1, this is true only before the first incrementAttempt.
        return this.attemptCount < getMaxRetries();
    }

    public void incrementAttempt() {
        this.attemptCount++;
    }

    public InteractiveRequestRecord createRequestRecord() {
        // Needs a non-null api; execute calls it only after checking.
        return new InteractiveRequestRecord(this.requestId, this.api.getRequestExtras());
    }

    public MediaControllerCompat$TransportControlsApi29<?, ?, ?, ?> getApi() {
        return this.api;
    }
}
