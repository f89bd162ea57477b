package o;

/** The element type of {@code ConstellationRegistry}'s set; nothing reads its members. */
public interface GnssStatusCompat$ConstellationType {
}
