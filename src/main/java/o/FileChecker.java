package o;

import java.io.File;

/** Writes or checks one data value against a cache file, with options ({@code TypedFileFilter} binds the value and options). */
public interface FileChecker<DataType> {
    boolean check(DataType data, File file, FileOptions options);
}
