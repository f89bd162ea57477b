/*
 * Immutable pair of a network type and a mobile subtype, both of which may be null, made through
 * the nested Builder. The builder stores whatever was set, without validation, and build() copies
 * the current values into a new instance, so one builder can produce several objects. Equality and
 * hashing compare both fields null-safely and accept any NetworkConnectionInfo, not only this
 * class.
 */
package o;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

public final class NetworkConnectionInfoImpl extends NetworkConnectionInfo {
    private final NetworkType networkType;
    private final MobileSubtype mobileSubtype;

    // Constructor used by the builder.
    NetworkConnectionInfoImpl(NetworkType nt, MobileSubtype mt, byte marker) {
        this(nt, mt);
    }

    private NetworkConnectionInfoImpl(NetworkType nt, MobileSubtype mt) {
        this.networkType = nt;
        this.mobileSubtype = mt;
    }

    @Override
    public NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NetworkConnectionInfo) {
            NetworkConnectionInfo that = (NetworkConnectionInfo) o;
            // Two nulls count as equal, so an object with both fields unset equals any other
            // NetworkConnectionInfo with both unset.
            if ((this.networkType == null ? that.getNetworkType() == null : this.networkType.equals(that.getNetworkType())) && (this.mobileSubtype == null ? that.getMobileSubtype() == null : this.mobileSubtype.equals(that.getMobileSubtype()))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With both fields null this gives (0 ^ 1000003) * 1000003 ^ 0, matching the equals rule
        // that nulls are equal.
        return (((this.networkType == null ? 0 : this.networkType.hashCode()) ^ 1000003) * 1000003) ^ (this.mobileSubtype != null ? this.mobileSubtype.hashCode() : 0);
    }

    /**
     * Unset fields stay null, and build() still succeeds with them.
     */
    public static final class Builder extends NetworkConnectionInfo.Builder {
        private NetworkType networkType;
        private MobileSubtype mobileSubtype;

        @Override
        public NetworkConnectionInfo.Builder setNetworkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        @Override
        public NetworkConnectionInfo.Builder setMobileSubtype(MobileSubtype mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        @Override
        public NetworkConnectionInfo build() {
            return new NetworkConnectionInfoImpl(this.networkType, this.mobileSubtype, (byte) 0);
        }
    }
}
