/*
 * A zip4j file header that starts out with the local file header signature and carries one extra
 * boolean flag.
 */
package o;

import net.lingala.zip4j.headers.HeaderSignature;
import net.lingala.zip4j.model.AbstractFileHeader;

public class HeaderFlag extends AbstractFileHeader {
    private boolean flag;

    public boolean isFlag() {
        return this.flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public HeaderFlag() {
        setSignature(HeaderSignature.LOCAL_FILE_HEADER);
    }
}
