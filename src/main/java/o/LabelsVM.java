package o;

/**
 * View model of the four-label binding {@code ActionBar$NavigationMode} (primary, secondary,
 * tertiary and quaternary text plus a clear view); the binding only holds it, nothing reads its
 * members here.
 */
public class LabelsVM {
}
