package common;

import com.google.firebase.installations.local.PersistedInstallation;

/**
 * The value form of an InstallationRecord: fid, registration status, tokens, token times and the
 * last error, each as set on its builder. Equality and the hash cover all seven fields.
 */
final class InstallationRecordImpl extends InstallationRecord {
    private final String fid;
    private final PersistedInstallation.RegistrationStatus registrationStatus;
    private final String authToken;
    private final String refreshToken;
    private final long expiresInSecs;
    private final long tokenCreationTime;
    private final String errorMessage;

    private InstallationRecordImpl(String fid, PersistedInstallation.RegistrationStatus registrationStatus, String authToken,
            String refreshToken, long expiresInSecs, long tokenCreationTime, String errorMessage) {
        this.fid = fid;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationTime = tokenCreationTime;
        this.errorMessage = errorMessage;
    }

    @Override
    public String getFid() {
        return fid;
    }

    @Override
    public PersistedInstallation.RegistrationStatus getRegistrationStatus() {
        return registrationStatus;
    }

    @Override
    public String getAuthToken() {
        return authToken;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public long getExpiresInSecs() {
        return expiresInSecs;
    }

    @Override
    public long getTokenCreationTime() {
        return tokenCreationTime;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public InstallationRecord.Builder toBuilder() {
        return new BuilderFactory(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InstallationRecord)) {
            return false;
        }
        InstallationRecord that = (InstallationRecord) o;
        return java.util.Objects.equals(fid, that.getFid())
                && registrationStatus == that.getRegistrationStatus()
                && java.util.Objects.equals(authToken, that.getAuthToken())
                && java.util.Objects.equals(refreshToken, that.getRefreshToken())
                && expiresInSecs == that.getExpiresInSecs()
                && tokenCreationTime == that.getTokenCreationTime()
                && java.util.Objects.equals(errorMessage, that.getErrorMessage());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationTime, errorMessage);
    }

    @Override
    public String toString() {
        return "InstallationRecord{fid=" + fid + ", registrationStatus=" + registrationStatus + ", authToken=" + authToken
                + ", refreshToken=" + refreshToken + ", expiresInSecs=" + expiresInSecs + ", tokenCreationTime="
                + tokenCreationTime + ", errorMessage=" + errorMessage + "}";
    }

    /** The builder: starts empty, or from a record's values; build needs the status set. */
    static final class BuilderFactory extends InstallationRecord.Builder {
        private String fid;
        private PersistedInstallation.RegistrationStatus registrationStatus;
        private String authToken;
        private String refreshToken;
        private Long expiresInSecs;
        private Long tokenCreationTime;
        private String errorMessage;

        BuilderFactory() {
        }

        private BuilderFactory(InstallationRecord source) {
            this.fid = source.getFid();
            this.registrationStatus = source.getRegistrationStatus();
            this.authToken = source.getAuthToken();
            this.refreshToken = source.getRefreshToken();
            this.expiresInSecs = source.getExpiresInSecs();
            this.tokenCreationTime = source.getTokenCreationTime();
            this.errorMessage = source.getErrorMessage();
        }

        @Override
        public InstallationRecord.Builder setFid(String fid) {
            this.fid = fid;
            return this;
        }

        @Override
        public InstallationRecord.Builder setStatus(PersistedInstallation.RegistrationStatus registrationStatus) {
            if (registrationStatus == null) {
                throw new NullPointerException("Null registrationStatus");
            }
            this.registrationStatus = registrationStatus;
            return this;
        }

        @Override
        public InstallationRecord.Builder setAuthToken(String authToken) {
            this.authToken = authToken;
            return this;
        }

        @Override
        public InstallationRecord.Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        @Override
        public InstallationRecord.Builder setExpiresIn(long expiresIn) {
            this.expiresInSecs = expiresIn;
            return this;
        }

        @Override
        public InstallationRecord.Builder setTokenCreationTime(long tokenCreationTime) {
            this.tokenCreationTime = tokenCreationTime;
            return this;
        }

        @Override
        public InstallationRecord.Builder setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        @Override
        public InstallationRecord build() {
            if (registrationStatus == null || expiresInSecs == null || tokenCreationTime == null) {
                throw new IllegalStateException("Missing required properties: registrationStatus, expiresInSecs, tokenCreationTime");
            }
            return new InstallationRecordImpl(fid, registrationStatus, authToken, refreshToken, expiresInSecs,
                    tokenCreationTime, errorMessage);
        }
    }
}
