package core;

/**
 * Implementations decide what returning false means for encrypt and decrypt.
 */
public interface StringCipher {

  /**
   * Encrypt the given String data.
   *
   * @param stringToEncrypt The String to encrypt.
   * @return The encrypted String.
   */
  String encrypt(String stringToEncrypt);

  /**
   * Decrypt the given String data.
   *
   * @param stringToDecrypt The String to decrypt.
   * @return The decrypted String.
   */
  String decrypt(String stringToDecrypt);

  boolean isEnabled();

}
