package internal;

/** A 2-D vector of the stories SDK's confetti (location, velocity, acceleration, force). */
public final class Vector2D {
    public float x;
    public float y;

    public Vector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void add(Vector2D other) {
        x += other.x;
        y += other.y;
    }

    /** Kotlin's data-class copy with defaults: bit 1 of {@code defaults} keeps x, bit 2 keeps y. */
    public static Vector2D copy(Vector2D vector, float x, float y, int defaults) {
        return new Vector2D((defaults & 1) != 0 ? vector.x : x, (defaults & 2) != 0 ? vector.y : y);
    }
}
