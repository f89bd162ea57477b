package o;

/**
 * Adds no members; only a distinct type for PermissionInfoCompat$ProtectionFlags.
 */
public interface addToIntent extends PermissionInfoCompat$ProtectionFlags {}
