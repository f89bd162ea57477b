/*
 * Immutable value type linking a session id to an incident id and type, plus a validation status
 * and a numeric id. Equality, hash and text form cover all five fields, and isValidated treats any
 * status above zero as validated.
 */
package com.instabug.commons.session;

import com.instabug.commons.models.Incident;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionIncident {
    private final long id;
    /**
     * Nullable: the constructor does not check it, and hashCode treats null as 0.
     */
    private final String incidentId;
    private final Incident.Type incidentType;
    private final String sessionId;
    private final int validationStatus;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionIncident)) {
            return false;
        }
        SessionIncident sessionIncident = (SessionIncident) other;
        // Two incidents with the same session and incident ids but a different id or status are
        // not equal.
        return Intrinsics.areEqual(this.sessionId, sessionIncident.sessionId) && Intrinsics.areEqual(this.incidentId, sessionIncident.incidentId) && this.incidentType == sessionIncident.incidentType && this.validationStatus == sessionIncident.validationStatus && this.id == sessionIncident.id;
    }

    @Override
    public int hashCode() {
        // sessionId and incidentType are checked non-null in the constructor, so only incidentId
        // needs a null guard here; a null incidentId contributes 0.
        int hashCode = this.sessionId.hashCode() * 31;
        String incidentId = this.incidentId;
        return ((((((hashCode + (incidentId == null ? 0 : incidentId.hashCode())) * 31) + this.incidentType.hashCode()) * 31) + this.validationStatus) * 31) + Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "SessionIncident(sessionId=" + this.sessionId + ", incidentId=" + this.incidentId + ", incidentType=" + this.incidentType + ", validationStatus=" + this.validationStatus + ", id=" + this.id + ')';
    }

    public SessionIncident(String sessionId, String incidentId, Incident.Type incidentType, int validationStatus, long id) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(incidentType, "incidentType");
        this.sessionId = sessionId;
        this.incidentId = incidentId;
        this.incidentType = incidentType;
        this.validationStatus = validationStatus;
        this.id = id;
    }

    public SessionIncident(String sessionId, String incidentId, Incident.Type incidentType, int validationStatus, long id, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 8 of defaultsMask replaces validationStatus with 0 and bit 16 replaces id with the
        // current time in milliseconds; e.g. mask 24 ignores both passed values.
        this(sessionId, incidentId, incidentType, (defaultsMask & 8) != 0 ? 0 : validationStatus, (defaultsMask & 16) != 0 ? System.currentTimeMillis() : id);
    }

    public final long getId() {
        return this.id;
    }

    public final String getIncidentId() {
        return this.incidentId;
    }

    public final Incident.Type getIncidentType() {
        return this.incidentType;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final int getValidationStatus() {
        return this.validationStatus;
    }

    public final boolean isValidated() {
        // Zero and negative statuses count as not validated.
        return this.validationStatus > 0;
    }
}
