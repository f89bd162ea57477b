package o;

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;

/** The answer of a follow, unfollow or unblock: the server's message and the new status. */
public class ConnectionResult {
    private String message;
    private MyConnectionStatus status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public MyConnectionStatus getStatus() {
        return status;
    }

    public void setStatus(MyConnectionStatus status) {
        this.status = status;
    }
}
