/*
 * Abstract zip entry header that carries one entry's metadata for zip4j: version, raw bytes,
 * compression and encryption settings, timestamp, sizes and offset, file name, and the Zip64, AES
 * and general extra records. Each field is a plain property whose getter and setter do no
 * validation, so callers must keep related values consistent with each other. Two headers count as
 * equal when their file names match.
 */
package o;

import java.util.List;

import net.lingala.zip4j.model.AESExtraDataRecord;
import net.lingala.zip4j.model.ExtraDataRecord;
import net.lingala.zip4j.model.Zip64ExtendedInfo;
import net.lingala.zip4j.model.ZipHeader;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

public abstract class supportPostponeEnterTransition extends ZipHeader {
    private int version;
    private byte[] rawData;
    private CompressionMethod compressionMethod;
    private long timestamp;
    /**
     * Sizes and offset start at zero until a reader or writer sets them.
     */
    private long uncompressedSize = 0;
    private long compressedSize = 0;
    private long offset = 0;
    private int actionCode;
    private int compressionLevel;
    private String fileName;
    private boolean encrypted;
    /**
     * Defaults to NONE; encrypted and encryptionMethod are set independently, and nothing here
     * keeps them in step.
     */
    private EncryptionMethod encryptionMethod = EncryptionMethod.NONE;
    private boolean useUtf8;
    private Zip64ExtendedInfo extra;
    private AESExtraDataRecord fragment;
    private boolean dataDescriptor;
    private List<ExtraDataRecord> extraFields;
    private boolean encryptedHeader;

    public int getVersion() {
        return this.version;
    }

    public void setVersion(int i) {
        this.version = i;
    }

    /**
     * Returns the stored array itself, so changes made through the result show up in this header.
     */
    public byte[] getRawData() {
        return this.rawData;
    }

    /**
     * Keeps the caller's array reference, not a copy.
     */
    public void setRawData(byte[] bArr) {
        this.rawData = bArr;
    }

    public CompressionMethod getCompressionMethod() {
        return this.compressionMethod;
    }

    public void setCompressionMethod(CompressionMethod compressionMethod) {
        this.compressionMethod = compressionMethod;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long j) {
        this.timestamp = j;
    }

    public long getUncompressedSize() {
        return this.uncompressedSize;
    }

    public void setUncompressedSize(long j) {
        this.uncompressedSize = j;
    }

    public long getCompressedSize() {
        return this.compressedSize;
    }

    public void setCompressedSize(long j) {
        this.compressedSize = j;
    }

    public long getOffset() {
        return this.offset;
    }

    public void setOffset(long j) {
        this.offset = j;
    }

    public int getActionCode() {
        return this.actionCode;
    }

    public void setActionCode(int i) {
        this.actionCode = i;
    }

    public int getCompressionLevel() {
        return this.compressionLevel;
    }

    public void setCompressionLevel(int i) {
        this.compressionLevel = i;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String str) {
        this.fileName = str;
    }

    public boolean isEncrypted() {
        return this.encrypted;
    }

    public void setEncrypted(boolean z) {
        this.encrypted = z;
    }

    public EncryptionMethod getEncryptionMethod() {
        return this.encryptionMethod;
    }

    public void setEncryptionMethod(EncryptionMethod encryptionMethod) {
        this.encryptionMethod = encryptionMethod;
    }

    public boolean isUseUtf8() {
        return this.useUtf8;
    }

    public void setUseUtf8(boolean z) {
        this.useUtf8 = z;
    }

    public Zip64ExtendedInfo getExtra() {
        return this.extra;
    }

    public void setExtra(Zip64ExtendedInfo extra) {
        this.extra = extra;
    }

    public AESExtraDataRecord getFragment() {
        return this.fragment;
    }

    public void setFragment(AESExtraDataRecord fragment) {
        this.fragment = fragment;
    }

    public boolean isDataDescriptor() {
        return this.dataDescriptor;
    }

    public void setDataDescriptor(boolean z) {
        this.dataDescriptor = z;
    }

    /**
     * Returns the stored list itself, which stays null until setExtraFields is called.
     */
    public List<ExtraDataRecord> getExtraFields() {
        return this.extraFields;
    }

    public void setExtraFields(List<ExtraDataRecord> list) {
        this.extraFields = list;
    }

    public boolean isEncryptedHeader() {
        return this.encryptedHeader;
    }

    public void setEncryptedHeader(boolean z) {
        this.encryptedHeader = z;
    }

    /**
     * Compares only file names, ignoring sizes, offsets and flags. Any two instances of any
     * subclass match when their names are equal, e.g. two headers both named "a/b.txt" are equal
     * even with different compressed sizes. The comparison is case-sensitive, and this header's
     * own file name must be non-null or the call throws NullPointerException.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof supportPostponeEnterTransition)) {
            return false;
        }
        return getFileName().equals(((supportPostponeEnterTransition) obj).getFileName());
    }
}
