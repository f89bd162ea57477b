package o;

/**
 * Kotlin's unsigned int boxing under the name its callers use: {@code $values(int)} is
 * {@code UInt.constructor-impl}, which keeps the bits as they are.
 */
public final class $r8$lambda$8Wznu16cXNwrVgqqXBFz33bi_5s {
    private $r8$lambda$8Wznu16cXNwrVgqqXBFz33bi_5s() {
    }

    public static int $values(int data) {
        return data;
    }
}
