/*
 * Integer x/y pair with value equality, hashing and an "XxY" text form.
 */
package o;

public final class IntPoint {
    private int x;
    private int y;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntPoint) {
            IntPoint intPoint = (IntPoint) obj;
            if (this.x == intPoint.x && this.y == intPoint.y) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: (1, 2) hashes to 32713 + 2 = 32715. Large x values wrap on int overflow.
        return (this.x * 32713) + this.y;
    }

    @Override
    public String toString() {
        // Example: x 3 and y 4 print as "3x4".
        return this.x + "x" + this.y;
    }
}
