/*
 * Abstract base for string ciphers that encrypt and decrypt text with a string key.
 */
package o;

public abstract class TextCipher {
    public abstract String decrypt(String text, String key);
    public abstract String encrypt(String text, String key);
    protected abstract byte[] toBytes(String text);

    protected TextCipher() {
    }
}
