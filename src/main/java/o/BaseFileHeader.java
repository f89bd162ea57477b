package o;

import java.util.Objects;

import net.lingala.zip4j.model.ZipHeader;

/**
 * The fields that zip file headers share: the entry's file name and its extended info record
 * (null when the entry has none). Two headers of the same class are equal when their file names are.
 */
public abstract class BaseFileHeader extends ZipHeader {
    private String fileName;
    private ExtendedInfo extendedInfo;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public ExtendedInfo getExtendedInfo() {
        return extendedInfo;
    }

    public void setExtendedInfo(ExtendedInfo extendedInfo) {
        this.extendedInfo = extendedInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return Objects.equals(fileName, ((BaseFileHeader) o).fileName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(fileName);
    }

    /** An entry's extended info record: the modification time it stores. */
    public static class ExtendedInfo {
        private long timestamp;

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
