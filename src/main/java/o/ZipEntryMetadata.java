package o;

/**
 * A HeaderRecord carrying a timestamp, an int type code and raw data bytes, with only getters and
 * setters. The data array is stored and returned by reference, never copied.
 */
public class ZipEntryMetadata extends HeaderRecord
{
    private long timestamp;
    private int type;
    private byte[] data;
    
    public long getTimestamp() {
        return this.timestamp;
    }
    
    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }
    
    public int getType() {
        return this.type;
    }
    
    public void setType(final int type) {
        this.type = type;
    }
    
    public byte[] getData() {
        return this.data;
    }
    
    public void setData(final byte[] data) {
        this.data = data;
    }
}
