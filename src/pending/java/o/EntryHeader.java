/*
 * Header record for one zip entry in which only the CRC can change after construction. Numeric
 * fields are stored in narrower signed Java types and read back unsigned by masking. The boolean
 * options are packed into a single flags int whose bits the has... methods test. An encryption
 * descriptor exists only when the encryption method is nonzero.
 */
package o;

public class EntryHeader {
    private final short versionNeeded;
    private final FileName fileName;
    private final short fileNameLength;
    private final int uncompressedSize;
    private final short extraFieldLength;
    private final int compressedSize;
    private final DataDescriptor dataDescriptor;
    private final short compressionMethod;
    private final EncryptionInfo encryptionInfo;
    private final int flags;
    /**
     * volatile so that a CRC written through setCrc() on one thread is seen by readers on other
     * threads.
     */
    private volatile int crc;

    public EntryHeader(
            int versionNeeded,
            boolean charsetUtf8,
            boolean dataDescriptionExistFlag,
            long crc,
            boolean encrypted,
            boolean aesEncrypted,
            FileName fileName,
            int fileNameLength,
            int uncompressedSize,
            int extraFieldLength,
            boolean strongEncrypted,
            boolean maskDataFlag,
            int compressionMethod,
            int compressedSize,
            int encryptionMethod,
            boolean reserved1,
            boolean reserved2,
            boolean reserved3,
            boolean recoveryFlag,
            DataDescriptor dataDescriptor) {

        // Casting to short keeps the low 16 bits; for example 65535 is stored as -1, and
        // getVersionNeeded() masks it back to 65535.
        this.versionNeeded = (short) versionNeeded;
        // Only the low 32 bits are kept; getCrc() returns them unsigned, so 0xFFFFFFFF comes back
        // as 4294967295 rather than -1.
        this.crc = (int) crc;
        this.fileName = fileName;
        this.fileNameLength = (short) fileNameLength;
        this.uncompressedSize = uncompressedSize;
        this.extraFieldLength = (short) extraFieldLength;
        this.compressionMethod = (short) compressionMethod;
        this.compressedSize = compressedSize;
        // Method 0 leaves encryptionInfo null, and getEncryptionSize() then reports 0.
        this.encryptionInfo = (encryptionMethod == 0) ? null : new EncryptionInfoImpl(encryptionMethod);

        this.dataDescriptor = dataDescriptor;

        // pack the boolean options into a bit field
        int flags = 0;
        // Bits: encrypted 0x01, AES 0x02, strong 0x04, mask 0x08, the three reserved flags 0x10 to
        // 0x40, recovery 0x80, UTF-8 0x100 and data descriptor 0x200. For example, encrypted with
        // UTF-8 names gives 0x101.
        if (aesEncrypted) {
            flags |= 0x02;
        }
        if (encrypted) {
            flags |= 0x01;
        }
        if (strongEncrypted) {
            flags |= 0x04;
        }
        if (maskDataFlag) {
            flags |= 0x08;
        }
        if (reserved1) {
            flags |= 0x10;
        }
        if (reserved2) {
            flags |= 0x20;
        }
        if (reserved3) {
            flags |= 0x40;
        }
        if (recoveryFlag) {
            flags |= 0x80;
        }
        if (charsetUtf8) {
            flags |= 0x100;
        }
        if (dataDescriptionExistFlag) {
            flags |= 0x200;
        }
        this.flags = flags;
    }

    public int getVersionNeeded() {
        return versionNeeded & 0xFFFF;
    }

    public boolean hasDataDescription() {
        return (flags & 0x200) != 0;
    }

    public long getCrc() {
        return crc & 0xFFFFFFFFL;
    }

    public void setCrc(long crc) {
        this.crc = (int) crc;
    }

    public FileName getFileName() {
        return fileName;
    }

    public int getFileNameLength() {
        return fileNameLength & 0xFFFF;
    }

    public int getUncompressedSize() {
        return uncompressedSize;
    }

    public int getExtraFieldLength() {
        return extraFieldLength & 0xFFFF;
    }

    /**
     * hasBit2, hasBit3 and hasBit7 test 0x04, 0x08 and 0x80, which the constructor sets from
     * strongEncrypted, maskDataFlag and recoveryFlag.
     */
    public boolean hasBit2() {
        return (flags & 0x04) != 0;
    }

    public boolean hasBit3() {
        return (flags & 0x08) != 0;
    }

    public int getCompressionMethod() {
        return compressionMethod & 0xFFFF;
    }

    public int getCompressedSize() {
        return compressedSize;
    }

    public int getEncryptionSize() {
        return encryptionInfo == null ? 0 : encryptionInfo.getSize();
    }

    public EncryptionInfo getEncryptionInfo() {
        return encryptionInfo;
    }

    public boolean hasBit7() {
        return (flags & 0x80) != 0;
    }

    public DataDescriptor getDataDescriptor() {
        return dataDescriptor;
    }
}
