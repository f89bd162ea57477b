package o;

import java.io.IOException;

import net.lingala.zip4j.io.outputstream.CompressedOutputStreamAccess;

/**
 * zip4j's package-private {@code CompressedOutputStream} (writes go to the cipher stream, which
 * counts the compressed size) under the name {@code o.CompressingOutputStream} extends, opened by the
 * bridge {@link CompressedOutputStreamAccess}. zip4j's {@code closeEntry} is named
 * {@code CampaignStorageManager$storage$2} here: zip4j's calls reach the subclass's override, and the
 * subclass's {@code super} call reaches zip4j's own.
 */
abstract class markState extends CompressedOutputStreamAccess {

    markState(FragmentActivity<?> cipherOutputStream) {
        super(cipherOutputStream);
    }

    @Override
    protected final void closeEntry() throws IOException {
        CampaignStorageManager$storage$2();
    }

    public void CampaignStorageManager$storage$2() throws IOException {
        super.closeEntry();
    }
}
