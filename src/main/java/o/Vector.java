/*
 * A mutable 2D float point with value semantics. equals and hashCode cover both coordinates, and
 * plusAssign adds another vector in place. Helpers that take a mask fill in coordinates chosen by
 * bits.
 */
package o;

public final class Vector {
	public float y;
	public float x;

	public Vector(float x, float y) {
		super();
		this.x = x;
		this.y = y;
	}

	// Bits of mask pick which arguments take their default value
	public Vector(float x, float y, int mask) {
		// Bit 1 zeroes x and bit 2 zeroes y. For example, mask 3 from the no-argument constructor
		// gives (0, 0).
		this((mask & 1) != 0 ? 0.0F : x, (mask & 2) != 0 ? 0.0F : y);
	}

	public final void plusAssign(Vector v) {
		Checks.checkNotNullParameter(v, "v");
		this.x += v.x;
		this.y += v.y;
	}

	public Vector() {
		this(0.0F, 0.0F, 3);
	}

	// Bits of mask pick which coordinates are taken from the given vector
	public static Vector copy(Vector vector, float x, float y, int mask) {
		float newX = x;
		float newY = y;
		// Bit 1 takes x from the source vector and bit 2 takes its y. For example, copy(v, 5, 0,
		// 2) with v = (1, 2) gives (5, 2).
		if ((mask & 1) != 0) {
			newX = vector.x;
		}

		if ((mask & 2) != 0) {
			newY = vector.y;
		}

		return new Vector(newX, newY);
	}

	public String toString() {
		return "Vector(x=" + this.x + ", y=" + this.y + ')';
	}

	public int hashCode() {
		int xBits = Float.floatToIntBits(this.x);
		// Mixes the raw bit patterns of x and y with multiplier 31, so coordinates with equal bit
		// patterns give equal hashes.
		return xBits * 31 + Float.floatToIntBits(this.y);
	}

	public boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof Vector)) {
				return false;
			} else {
				Vector vector = (Vector) other;
				// Compares the coordinates as boxed Floats through Checks.areEqual, x first and
				// then y.
				if (!Checks.areEqual(Float.valueOf(this.x), Float.valueOf(vector.x))) {
					return false;
				} else {
					return Checks.areEqual(Float.valueOf(this.y), Float.valueOf(vector.y));
				}
			}
		} else {
			return true;
		}
	}
}
