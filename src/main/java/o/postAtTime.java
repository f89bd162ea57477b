/*
 * Holds a static table of ten int patterns and adds nothing else to its base class.
 */
package o;

public final class postAtTime extends getAdjustedDefault {

    static final int[] patterns = {
            0, 0xB, 0xD, 0xE, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A
    };

}
