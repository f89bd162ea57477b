/*
 * Converts durations between Kotlin DurationUnit values by delegating to the
 * java.util.concurrent.TimeUnit behind each unit. There is one double variant and two identical
 * long variants.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

class DurationConverter {
  public static final double convertDouble(double value, DurationUnit sourceUnit, DurationUnit targetUnit) {
    Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
    Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
    // Multiply when the target unit is finer than the source unit, otherwise divide.
    long l = targetUnit.getTimeUnit$kotlin_stdlib().convert(1L, sourceUnit.getTimeUnit$kotlin_stdlib());
    // From SECONDS to MILLISECONDS, l is 1000, so 2.5 becomes 2500.0. From MILLISECONDS to
    // SECONDS, l truncates to 0, so the value is divided by 1000 instead, and the fraction is
    // kept.
    return l > 0L ? value * l : value / sourceUnit.getTimeUnit$kotlin_stdlib().convert(1L, targetUnit.getTimeUnit$kotlin_stdlib());
  }

  public static final long convertLong(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
    Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
    Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
    // TimeUnit.convert truncates toward zero when going to a coarser unit, so 1500 ms gives 1
    // second. It saturates at Long.MAX_VALUE or Long.MIN_VALUE on overflow.
    return targetUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib());
  }

  public static final long convertLongValue(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
    Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
    Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
    // Performs the same computation as convertLong.
    return targetUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib());
  }

  public DurationConverter() {}
}
