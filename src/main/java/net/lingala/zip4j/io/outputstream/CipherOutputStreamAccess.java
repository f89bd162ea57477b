package net.lingala.zip4j.io.outputstream;

import java.io.IOException;
import java.io.OutputStream;

import net.lingala.zip4j.crypto.Encrypter;
import net.lingala.zip4j.model.ZipParameters;

/**
 * Opens zip4j 2.11.5's package-private {@link CipherOutputStream} (the encrypting stream an entry's
 * compressed bytes go through) to package {@code o}, whose {@code o.FragmentActivity} is a copy's name
 * for it. The given stream is what the entry's bytes are counted into, as zip4j's
 * {@link ZipEntryOutputStream} over it; all cipher work stays zip4j's, and no behaviour is added.
 */
public abstract class CipherOutputStreamAccess<T extends Encrypter> extends CipherOutputStream<T> {

    protected CipherOutputStreamAccess(OutputStream entryStream, ZipParameters zipParameters, char[] password,
            boolean useUtf8ForPassword) throws IOException {
        super(new ZipEntryOutputStream(entryStream), zipParameters, password, useUtf8ForPassword);
    }
}
