/*
 * Holds an immutable session description (a base URL, a session id and an integer ttl) as a
 * Parcelable value. The constructor rejects null for both strings, which lets hashCode call their
 * methods without null checks. writeToParcel and the nested creator share one field order (URL,
 * id, ttl), and equals and hashCode cover all three fields.
 */
package com.alneren.video.csl;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class SessionDetails implements Parcelable {

    public static final Parcelable.Creator<SessionDetails> CREATOR = new SessionDetailsCreator();

    private final String  baseUrl;
    private final String  sessionId;
    private final int     ttl;

    public SessionDetails(String baseUrl, String sessionId, int ttl) {
        super();
        // A null here throws at once, so every instance holds non-null strings; the creator passes
        // its reads straight in, so a parcel holding a null string fails on rebuild instead of
        // producing a half-filled object.
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl"); //required
        Intrinsics.checkNotNullParameter(sessionId, "sessionId"); //required
        this.baseUrl   = baseUrl;
        this.sessionId = sessionId;
        this.ttl       = ttl;
    }

    /**
     * sessionId(), baseUrl() and ttl() only delegate to the getters, so both naming styles return
     * the same values.
     */
    public String sessionId() {
        return getSessionId();
    }

    public String baseUrl() {
        return getBaseUrl();
    }

    public int ttl() {
        return getTtl();
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public int getTtl() {
        return this.ttl;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.baseUrl);
        out.writeString(this.sessionId);
        out.writeInt(this.ttl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SessionDetails(baseUrl=");
        sb.append(this.baseUrl);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", ttl=");
        sb.append(this.ttl);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // No null guards are needed because the constructor already rejected nulls; ttl is added
        // as its raw int value.
        int result = this.baseUrl.hashCode();
        result = result * 31 + this.sessionId.hashCode();
        result = result * 31 + this.ttl;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) other;
        if (!Intrinsics.areEqual(this.baseUrl, sessionDetails.baseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId)) {
            return false;
        }
        if (this.ttl != sessionDetails.ttl) {
            return false;
        }
        return true;
    }

    public static final class SessionDetailsCreator implements Parcelable.Creator<SessionDetails> {

        SessionDetailsCreator() {
            super();
        }

        @Override
        public SessionDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads follow the written order: base
            // URL, then session id, then the int ttl.
            return new SessionDetails(parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public SessionDetails[] newArray(int size) {
            return new SessionDetails[size];
        }
    }
}
