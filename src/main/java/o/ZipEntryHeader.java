/*
 * A central directory file header that adds version, compression method, modification time, extra
 * bytes and a name to the base header. Equality first defers to the base class, then compares an
 * effective timestamp. That timestamp comes from the extended info record when one exists, and
 * otherwise from lastModified. The hash combines the file name with the same timestamp.
 */
package o;

import java.util.Objects;

import net.lingala.zip4j.headers.HeaderSignature;

public class ZipEntryHeader extends BaseFileHeader
{
    private int version;
    private int compressionMethod;
    private long lastModified;
    private byte[] extraData;
    private String name;
    
    public ZipEntryHeader() {
        // The signature is fixed at construction, so every instance starts as a central directory
        // header.
        this.setSignature(HeaderSignature.CENTRAL_DIRECTORY);
    }
    
    public int getVersion() {
        return this.version;
    }
    
    public void setVersion(final int version) {
        this.version = version;
    }
    
    public int getCompressionMethod() {
        return this.compressionMethod;
    }
    
    public void setCompressionMethod(final int compressionMethod) {
        this.compressionMethod = compressionMethod;
    }
    
    public byte[] getExtraData() {
        return this.extraData;
    }
    
    /**
     * The array is stored by reference, not copied.
     */
    public void setExtraData(final byte[] extraData) {
        this.extraData = extraData;
    }
    
    public long getLastModified() {
        return this.lastModified;
    }
    
    public void setLastModified(final long lastModified) {
        this.lastModified = lastModified;
    }
    
    public String getName() {
        return this.name;
    }
    
    public void setName(final String name) {
        this.name = name;
    }
    
    @Override
    public String toString() {
        // Prints the base class's file name, not the name field.
        return this.getFileName();
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        // Past the base check, only the effective timestamp is compared, so version, compression
        // method, extra data and name play no part here.
        if (!super.equals(o)) {
            return false;
        }
        final ZipEntryHeader zipEntryHeader = (ZipEntryHeader)o;
        return getTimestamp(this) == getTimestamp(zipEntryHeader);
    }
    
    @Override
    public int hashCode() {
        // Built from the base file name and the effective timestamp, not from the name field.
        return Objects.hash(this.getFileName(), getTimestamp(this));
    }
    
    // Prefers the value from the extended info record when present
    private static long getTimestamp(final ZipEntryHeader zipEntryHeader) {
        // For example, extended info with timestamp 5 and lastModified 9 gives 5. With no extended
        // info the result is 9.
        if (zipEntryHeader.getExtendedInfo() != null) {
            return zipEntryHeader.getExtendedInfo().getTimestamp();
        }
        return zipEntryHeader.getLastModified();
    }
}
