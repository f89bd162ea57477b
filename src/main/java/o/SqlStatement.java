package o;

/** A prepared SQL statement that a driver's binder fills ({@code WindowCompat}'s queries; {@code WindowCompat$Api16Impl} extends it). */
public interface SqlStatement {
}
