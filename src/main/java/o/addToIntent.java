package o;

/**
 * Marker interface that adds nothing to PermissionInfoCompat.ProtectionFlags.
 */
public interface addToIntent extends androidx.core.content.pm.PermissionInfoCompat.ProtectionFlags {}
