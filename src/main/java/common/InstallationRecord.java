/*
 * Value record of an installation's registration state. Each transition method copies the current
 * record through toBuilder, changes a few fields and builds a new record. The status field alone
 * drives the boolean queries, and the tokens and timestamps ride along with it. New records start
 * from defaultBuilder, whose concrete builder comes from InstallationRecordImpl.
 */
package common;

import com.google.firebase.installations.local.PersistedInstallation;

public abstract class InstallationRecord {
    static {
        defaultBuilder().build();
    }

    public boolean isRegistered() {
        return getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTERED;
    }

    public boolean isRegisterError() {
        return getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR;
    }

    public boolean isUnregistered() {
        return getRegistrationStatus() == PersistedInstallation.RegistrationStatus.UNREGISTERED;
    }

    /**
     * A migrating record counts as needing registration too, so whenever isMigrating is true this
     * is true as well.
     */
    public boolean needsRegistration() {
        return getRegistrationStatus() == PersistedInstallation.RegistrationStatus.NOT_GENERATED || getRegistrationStatus() == PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION;
    }

    public boolean isMigrating() {
        return getRegistrationStatus() == PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION;
    }

    /**
     * Only fid and status change; any tokens and error message carried over by toBuilder stay in
     * place.
     */
    public InstallationRecord toUnregistered(String fid) {
        return toBuilder().setFid(fid).setStatus(PersistedInstallation.RegistrationStatus.UNREGISTERED).build();
    }

    /**
     * Sets fid, both tokens, expiry and creation time together with REGISTERED status; the error
     * message is carried over unchanged.
     */
    public InstallationRecord toRegistered(String fid, String authToken, long tokenCreationTime, String refreshToken, long expiresIn) {
        return toBuilder().setFid(fid).setStatus(PersistedInstallation.RegistrationStatus.REGISTERED).setRefreshToken(refreshToken).setAuthToken(authToken).setExpiresIn(expiresIn).setTokenCreationTime(tokenCreationTime).build();
    }

    public InstallationRecord toRegistrationError(String errorMessage) {
        return toBuilder().setErrorMessage(errorMessage).setStatus(PersistedInstallation.RegistrationStatus.REGISTER_ERROR).build();
    }

    public InstallationRecord toNotGenerated() {
        return toBuilder().setStatus(PersistedInstallation.RegistrationStatus.NOT_GENERATED).build();
    }

    /**
     * Refreshes the token and its timing fields without touching status or fid.
     */
    public InstallationRecord toUpdatedToken(String refreshToken, long expiresIn, long tokenCreationTime) {
        return toBuilder().setRefreshToken(refreshToken).setExpiresIn(expiresIn).setTokenCreationTime(tokenCreationTime).build();
    }

    public InstallationRecord withNullRefreshToken() {
        return toBuilder().setRefreshToken((String) null).build();
    }

    /**
     * Fresh records begin in ATTEMPT_MIGRATION with creation time and expiry at 0, so
     * needsRegistration and isMigrating both return true for them.
     */
    public static Builder defaultBuilder() {
        return new InstallationRecordImpl.BuilderFactory().setTokenCreationTime(0L).setStatus(PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION).setExpiresIn(0L);
    }

    public abstract String getAuthToken();

    public abstract String getErrorMessage();

    public abstract String getFid();

    public abstract long getExpiresInSecs();

    public abstract String getRefreshToken();

    public abstract PersistedInstallation.RegistrationStatus getRegistrationStatus();

    public abstract long getTokenCreationTime();

    public abstract Builder toBuilder();

    public static abstract class Builder {
        public abstract InstallationRecord build();

        public abstract Builder setAuthToken(String authToken);

        public abstract Builder setErrorMessage(String errorMessage);

        public abstract Builder setExpiresIn(long expiresIn);

        public abstract Builder setFid(String fid);

        public abstract Builder setRefreshToken(String refreshToken);

        public abstract Builder setStatus(PersistedInstallation.RegistrationStatus registrationStatus);

        public abstract Builder setTokenCreationTime(long tokenCreationTime);
    }
}
