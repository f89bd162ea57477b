/*
 * Holds a Random source plus float and double fields in boxed and primitive form. value starts at
 * -1.0f, and the rest start at Java defaults of null or zero.
 */
package o;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class RandomGenerator {
    public Float boxedFloat;
    public Double boxedDouble;
    public float floatValue;
    public double doubleValue;
    public final Random random;
    public float value;

    public RandomGenerator(Random random) {
        Intrinsics.checkNotNullParameter(random, "random");
        this.random = random;
        this.value = -1.0f;
    }
}
