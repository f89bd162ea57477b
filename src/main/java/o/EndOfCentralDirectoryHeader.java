/*
 * Holds the fields of a zip end-of-central-directory record as plain getters and setters, with its
 * signature set at construction. The other setters store values without checks, except
 * setDirectory.
 */
package o;

import net.lingala.zip4j.headers.HeaderSignature;
import net.lingala.zip4j.model.ZipHeader;

public class EndOfCentralDirectoryHeader extends ZipHeader {

    private long lastModified;
    /**
     * Starts as an empty string rather than null, and setDirectory keeps it that way.
     */
    private String directory = "";
    private long maxSize;
    private int maxEntries;
    private int freeSpace;
    private int entriesOnDisk;
    private int totalEntries;

    public EndOfCentralDirectoryHeader() {
        setSignature(HeaderSignature.END_OF_CENTRAL_DIRECTORY);
    }

    public int getMaxEntries() {
        return this.maxEntries;
    }

    public void setMaxEntries(int i) {
        this.maxEntries = i;
    }

    public int getFreeSpace() {
        return this.freeSpace;
    }

    public void setFreeSpace(int i) {
        this.freeSpace = i;
    }

    public int getEntriesOnDisk() {
        return this.entriesOnDisk;
    }

    public void setEntriesOnDisk(int i) {
        this.entriesOnDisk = i;
    }

    public int getTotalEntries() {
        return this.totalEntries;
    }

    public void setTotalEntries(int i) {
        this.totalEntries = i;
    }

    public long getLastModified() {
        return this.lastModified;
    }

    public void setLastModified(long value) {
        this.lastModified = value;
    }

    public long getMaxSize() {
        return this.maxSize;
    }

    public void setMaxSize(long value) {
        this.maxSize = value;
    }

    public String getDirectory() {
        return this.directory;
    }

    /**
     * A null argument leaves the previous value in place, so getDirectory never returns null.
     */
    public void setDirectory(String str) {
        if (str != null) {
            this.directory = str;
        }
    }
}
