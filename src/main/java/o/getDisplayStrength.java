package o;

/**
 * The {@code data} object of the JSON reply that {@code createVariable} holds (read by Gson);
 * nothing reads its members here.
 */
public final class getDisplayStrength {
}
