/*
 * Binds a FileChecker to one data value and one FileOptions, so each accept(File) call forwards
 * the file to checker.check with those same two values.
 */
package o;

import java.io.File;

public class TypedFileFilter<DataType> implements FileCache.EntryWriter {
    private final FileChecker<DataType> checker;
    private final DataType data;
    private final FileOptions options;

    @Override
    public boolean accept(File file) {
        return this.checker.check(this.data, file, this.options);
    }

    public TypedFileFilter(FileChecker<DataType> fileChecker, DataType datatype, FileOptions fileOptions) {
        this.checker = fileChecker;
        this.data = datatype;
        this.options = fileOptions;
    }
}
