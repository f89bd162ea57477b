/*
 * Holds one stored event record: a payload, a timestamp, an event type, an id and a status. The
 * constructor rejects a null payload, type or id through Checks.valueNotNull, and equality,
 * hashing and the text form each cover all five fields.
 */
package app;

public final class DBEvents {
    private final String eventType;
    private String id;
    private final String payload;
    private final int status;
    private final long timeStamp;

    /**
     * Arguments come in a different order from the fields; status and the timestamp are not
     * checked, so any int or long is kept as given.
     */
    public DBEvents(String payload, long time_stamp, String eventType, String id, int status) {
        Checks.valueNotNull(payload, "payload");
        Checks.valueNotNull(eventType, "eventType");
        Checks.valueNotNull(id, "id");
        this.payload = payload;
        this.timeStamp = time_stamp;
        this.eventType = eventType;
        this.id = id;
        this.status = status;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final long getTimeStamp() {
        return this.timeStamp;
    }

    public final String getEventType() {
        return this.eventType;
    }

    public final String getId() {
        return this.id;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference skips every field check and returns true; otherwise the other
        // object must be a DBEvents matching on all five fields.
        if (this != obj) {
            if (!(obj instanceof DBEvents)) {
                return false;
            }
            DBEvents other = (DBEvents) obj;
            if (!Checks.areEqual(this.payload, other.payload)) {
                return false;
            }
            if (this.timeStamp != other.timeStamp) {
                return false;
            }
            if (!Checks.areEqual(this.eventType, other.eventType)) {
                return false;
            }
            if (!Checks.areEqual(this.id, other.id)) {
                return false;
            }
            if (this.status != other.status) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order equals compares them, as ((((payload*31 + time)*31 +
        // type)*31 + id)*31 + status), with int overflow wrapping around.
        int hashCode = this.payload.hashCode();
        int i = ((hashCode * 31) + Long.hashCode(this.timeStamp)) * 31;
        String str = this.eventType;
        int hashCode2 = str != null ? str.hashCode() : 0;
        hashCode = (i + hashCode2) * 31;
        str = this.id;
        return ((hashCode + (str != null ? str.hashCode() : 0)) * 31) + Integer.hashCode(this.status);
    }

    @Override
    public String toString() {
        return "DBEvents(payload=" + this.payload + ", time_stamp=" + this.timeStamp + ", eventType=" + this.eventType + ", id=" + this.id + ", status=" + this.status + ')';
    }
}
