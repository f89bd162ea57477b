/*
 * Adapts kotlin.random.Random onto a java.util.Random that subclasses supply through getImpl, and
 * forwards each call to it so both APIs draw from one sequence. nextBits draws a full 32-bit int
 * and passes it, with bitCount, to bitsHelper.
 */
package app;

import kotlin.random.Random;

public abstract class JavaRandomAdapter extends Random {
    // Backing java.util.Random that every value is drawn from.
    public abstract java.util.Random getImpl();

    @Override
    public int nextBits(int bitCount) {
        return bitsHelper.invoke(getImpl().nextInt(), bitCount);
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getImpl().nextInt(until);
    }

    @Override
    public long nextLong() {
        return getImpl().nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return getImpl().nextBoolean();
    }

    @Override
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getImpl().nextFloat();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        // Fills the caller's array in place and hands back that same array.
        getImpl().nextBytes(array);
        return array;
    }
}
