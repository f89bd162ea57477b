package o;

import java.util.Arrays;

/**
 * The error a NetworkError ({@link addKeys}) carries: five optional parts. Each set bit i of the
 * constructor's mask leaves part i at its default, null. Equal parts make equal errors.
 */
public final class buildPath {
    private final Object[] parts;

    public buildPath(Object first, Object second, Object third, Object fourth, Object fifth, int mask) {
        this.parts = new Object[] {first, second, third, fourth, fifth};
        for (int i = 0; i < parts.length; i++) {
            if ((mask & (1 << i)) != 0) {
                parts[i] = null;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof buildPath && Arrays.equals(parts, ((buildPath) obj).parts);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(parts);
    }

    @Override
    public String toString() {
        return "Error" + Arrays.toString(parts);
    }
}
