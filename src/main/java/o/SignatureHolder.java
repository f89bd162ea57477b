/*
 * Abstract base that stores one zip4j header signature, with a plain getter and setter; the
 * signature starts as null.
 */
package o;

import net.lingala.zip4j.headers.HeaderSignature;

public abstract class SignatureHolder {
    private HeaderSignature signature;

    public HeaderSignature getSignature() {
        return this.signature;
    }

    public void setSignature(HeaderSignature headerSignature) {
        this.signature = headerSignature;
    }
}
