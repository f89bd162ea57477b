package com.alneren.video.drm;

/**
 * A DRM scheme's security level, as MediaDrm's "securityLevel" property names it ("L1", "L2", "L3").
 */
public enum DRMSecurityLevel {
    LEVEL_1("L1"),
    LEVEL_2("L2"),
    LEVEL_3("L3");

    private final String value;

    DRMSecurityLevel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The level for a property value; any other value is refused (IllegalArgumentException). */
    public static DRMSecurityLevel fromValue(String value) {
        for (DRMSecurityLevel level : values()) {
            if (level.value.equals(value)) {
                return level;
            }
        }
        throw new IllegalArgumentException("Unknown security level: " + value);
    }
}
