package o;

/**
 * A value that subtractExact holds or passes on; nothing here reads its members.
 */
public class ConnectivityManagerCompat {
}
