package o;

/**
 * The Codabar tables of zxing's {@code CodaBarReader} (package-private there) under the names the
 * Codabar writer uses: {@code invoke} is the alphabet, {@code CampaignStorageManager$storage$2} each
 * character's bar/space pattern at the same index, {@code Instrument} whether a char is in a set.
 */
public final class postDelayed {
    public static final char[] invoke = "0123456789-$:/.+ABCD".toCharArray();

    public static final int[] CampaignStorageManager$storage$2 = {
            0x003, 0x006, 0x009, 0x060, 0x012, 0x042, 0x021, 0x024, 0x030, 0x048,
            0x00c, 0x018, 0x045, 0x051, 0x054, 0x015, 0x01A, 0x029, 0x00B, 0x00E,
    };

    private postDelayed() {
    }

    public static boolean Instrument(char[] array, char key) {
        if (array != null) {
            for (char c : array) {
                if (c == key) {
                    return true;
                }
            }
        }
        return false;
    }
}
