/*
 * Stands in for CleverTap's encryptor type (the served CleverTap SDK has another shape), the type its crypt factory
 * (o.CryptoFactory) hands out: text in, text out, under a key.
 */
package o;

public interface Encryptor {
    /** The cipher text of plainText under key, or null when it can't be encrypted. */
    String encrypt(String plainText, String key);

    /** The plain text of cipherText under key, or null when it isn't one of encrypt's outputs. */
    String decrypt(String cipherText, String key);
}
