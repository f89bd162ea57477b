/*
 * Immutable value that pairs a DRM provider with a security level, as returned by
 * DrmInfoProvider.detect. The constructor rejects null for both fields through Checks.
 */
package o;

import com.alneren.video.drm.DRMSecurityLevel;
import com.alneren.video.drm.DRMProvider;

public final class DrmInfra {

    private final DRMProvider drmType;
    private final DRMSecurityLevel securityLevel;

    public DrmInfra(DRMProvider drmType, DRMSecurityLevel securityLevel) {
        Checks.checkParameterNotNull(drmType, "drmType");
        Checks.checkParameterNotNull(securityLevel, "securityLevel");
        this.drmType = drmType;
        this.securityLevel = securityLevel;
    }

    public final DRMProvider getDrmType() {
        return this.drmType;
    }

    public final DRMSecurityLevel getSecurityLevel() {
        return this.securityLevel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrmInfra)) {
            return false;
        }
        DrmInfra application = (DrmInfra) other;
        // Fields are compared by reference with ==, so two instances are equal when they hold the
        // same provider and level objects.
        return this.drmType == application.drmType && this.securityLevel == application.securityLevel;
    }

    @Override
    public int hashCode() {
        // Computes 31 * provider hash + level hash, using the same two fields that equals
        // compares.
        return (this.drmType.hashCode() * 31) + this.securityLevel.hashCode();
    }

    @Override
    public String toString() {
        return "DRMInfra(drmType=" + this.drmType + ", securityLevel=" + this.securityLevel + ')';
    }
}
