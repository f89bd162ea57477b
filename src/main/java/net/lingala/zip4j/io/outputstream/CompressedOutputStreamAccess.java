package net.lingala.zip4j.io.outputstream;

/**
 * Opens zip4j 2.11.5's package-private {@link CompressedOutputStream} (the base of its
 * {@code DeflaterOutputStream} and {@code StoreOutputStream}) to package {@code o}, whose
 * {@code o.markState} is a copy's name for it; it takes the opened cipher stream
 * {@link CipherOutputStreamAccess}. Adds no behaviour.
 */
public abstract class CompressedOutputStreamAccess extends CompressedOutputStream {

    protected CompressedOutputStreamAccess(CipherOutputStreamAccess<?> cipherOutputStream) {
        super(cipherOutputStream);
    }
}
