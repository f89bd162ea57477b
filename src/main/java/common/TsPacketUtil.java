/*
 * Helpers for locating packets in an MPEG transport stream of 188-byte packets starting with sync
 * byte 0x47, and for reading a packet's program clock reference. findSyncByte scans for a
 * candidate start, hasSyncBytes confirms it against neighbouring packet boundaries, and readPcr
 * parses a packet header and adaptation field.
 */
package common;

import androidx.media3.common.util.ParsableByteArray;

public final class TsPacketUtil {

    // true when five consecutive sync bytes (0x47) sit at 188-byte packet intervals around k
    public static boolean hasSyncBytes(byte data[], int i, int j, int k) {
        // l counts hits in a row; a miss or a position outside [i, j) resets it. Example: with k
        // equal to i, positions before i miss, so offsets 0 to 4 must all hit.
        int l = 0;
        int offset = -4;
        for (; offset <= 4; offset++) {
            int position = k + 188 * offset;
            if (position >= i && position < j && data[position] == 71) {
                l++;
                if (l == 5) {
                    return true;
                }
            } else {
                l = 0;
            }
        }

        return false;
    }

    public static int findSyncByte(byte data[], int i, int j) {
        int k;
        // Returns the first index in [i, j) holding 0x47, or j when none does.
        for (k = i; k < j && data[k] != 71; k++) ;
        return k;
    }

    public static long readPcr(ParsableByteArray packet, int i, int j) {
        // i is the packet start and j the packet id the caller expects; every rejection returns
        // 0x8000000000000001L.
        packet.setPosition(i);
        if (packet.bytesLeft() < 5)
            return 0x8000000000000001L;
        int k = packet.readInt();
        // 0x800000 is the header's transport error indicator; flagged packets are rejected.
        if ((0x800000 & k) != 0)
            return 0x8000000000000001L;
        // Bits 8 to 20 hold the 13-bit packet id, which must equal j.
        if ((k & 0x1fff00) >> 8 != j)
            return 0x8000000000000001L;
        boolean adaptationFieldPresent;
        if ((k & 0x20) != 0)
            adaptationFieldPresent = true;
        else
            adaptationFieldPresent = false;
        if (!adaptationFieldPresent)
            return 0x8000000000000001L;
        // Adaptation field length below 7 cannot hold the flags byte and 6 PCR bytes.
        if (packet.readUnsignedByte() < 7)
            return 0x8000000000000001L;
        if (packet.bytesLeft() < 7)
            return 0x8000000000000001L;
        int l = packet.readUnsignedByte();
        boolean pcrFlagSet;
        if ((l & 0x10) == 16)
            pcrFlagSet = true;
        else
            pcrFlagSet = false;
        if (pcrFlagSet) {
            byte pcrBytes[] = new byte[6];
            packet.readBytes(pcrBytes, 0, 6);
            return decodePcr(pcrBytes);
        } else {
            return 0x8000000000000001L;
        }
    }

    private static long decodePcr(byte pcrBytes[]) {
        // Builds the 33-bit PCR base from bytes 0 to 3 and the top bit of byte 4. Example: 00 00
        // 00 01 80 gives 1<<1 | 1 = 3.
        return (0xffL & pcrBytes[4]) >> 7
                | ((long) pcrBytes[0] & 0xffL) << 25
                | ((long) pcrBytes[1] & 0xffL) << 17
                | ((long) pcrBytes[2] & 0xffL) << 9
                | ((long) pcrBytes[3] & 0xffL) << 1;
    }
}
