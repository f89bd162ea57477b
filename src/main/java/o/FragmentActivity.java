package o;

import java.io.IOException;
import java.io.OutputStream;

import net.lingala.zip4j.crypto.Encrypter;
import net.lingala.zip4j.io.outputstream.CipherOutputStreamAccess;
import net.lingala.zip4j.model.ZipParameters;

/**
 * zip4j's package-private {@code CipherOutputStream} under the name its copies use (the compressing
 * stream {@code o.CompressingOutputStream} writes into it), opened by the bridge
 * {@link CipherOutputStreamAccess}; the stream, parameters, password and charset flag go to zip4j's
 * constructor, and making the encrypter is left to the subclass, as in zip4j.
 */
public abstract class FragmentActivity<T extends Encrypter> extends CipherOutputStreamAccess<T> {

    protected FragmentActivity(OutputStream stream, ZipParameters zipParameters, char[] password, boolean useUtf8)
            throws IOException {
        super(stream, zipParameters, password, useUtf8);
    }
}
