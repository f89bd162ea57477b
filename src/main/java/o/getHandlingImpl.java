package o;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.MissingFieldException;

/** kotlinx.serialization's {@code throwMissingFieldException} under the name the tree's copies use. */
public final class getHandlingImpl {
    private getHandlingImpl() {
    }

    /** Throws for the required elements (bits of goldenMask) that seen lacks, by their names in the descriptor. */
    public static void $values(int seen, int goldenMask, createByte descriptor) {
        List<String> missing = new ArrayList<>();
        int missingBits = goldenMask & ~seen;
        String serialName = null;
        if (descriptor instanceof dismissAllowingStateLoss) {
            dismissAllowingStateLoss desc = (dismissAllowingStateLoss) descriptor;
            serialName = desc.serialName;
            for (int i = 0; i < 32 && i < desc.elementNames.size(); i++) {
                if (((missingBits >>> i) & 1) != 0) {
                    missing.add(desc.elementNames.get(i));
                }
            }
        }
        throw new MissingFieldException(missing, String.valueOf(serialName));
    }
}
