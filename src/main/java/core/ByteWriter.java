/*
 * Takes length bytes of data starting at offset and returns an int, possibly throwing
 * ZipException.
 */
package core;

import net.lingala.zip4j.exception.ZipException;

public interface ByteWriter {
    int write(byte[] data, int offset, int length) throws ZipException;
}
