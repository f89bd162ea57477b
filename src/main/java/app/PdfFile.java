/*
 * Immutable value wrapper around a single File. Equality, hashing and the text form all come from
 * that one field, so two instances holding equal files can stand in for each other as map keys or
 * set members.
 */
package app;

import java.io.File;

public final class PdfFile {
    private final File file;

    public PdfFile(File file) {
        this.file = file;
    }

    public final File getFile() {
        return this.file;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PdfFile)) {
            return false;
        }
        PdfFile other = (PdfFile)object;
        if (!Checks.areEqual((Object)this.file, (Object)other.file)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        File file = this.file;
        // The constructor accepts a null file, and a null file hashes to 0 instead of throwing.
        int n = file == null ? 0 : file.hashCode();
        return n;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PDF(file=");
        stringBuilder.append((Object)this.file);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
