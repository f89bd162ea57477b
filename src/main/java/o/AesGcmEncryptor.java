package o;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.impl.AuthenticatedCipherText;

import javax.crypto.SecretKey;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * AES/GCM symmetric-key encrypter.
 */
public class AesGcmEncryptor {

  /**
   * The engine is initialised here, and GCM initialises it again below with the same key.
   */
  public static AESEngine createEngine(SecretKey aesKey, boolean encrypt) {
    AESEngine result = new AESEngine();
    result.init(encrypt, new KeyParameter(aesKey.getEncoded()));
    return result;
  }

  private static GCMBlockCipher createGcmCipher(SecretKey aesKey, boolean encrypt, byte[] iv,
                                               byte[] adata) {
    AESEngine engine = createEngine(aesKey, encrypt);
    GCMBlockCipher gcm = new GCMBlockCipher(engine);
    AEADParameters aeadParams =
        new AEADParameters(new KeyParameter(aesKey.getEncoded()), 128, iv, adata);
    gcm.init(encrypt, aeadParams);
    return gcm;
  }

  /**
   * Encrypts the specified plain text and authenticates the cipher text and additional authenticated data (AAD).
   *
   * @param  aesKey The AES key to use.
   * @param  iv     The initialisation vector.
   * @param  plainText The text to encrypt.
   * @param  aData     The additional authenticated data.
   *
   * @return The cipher text and associated authentication tag.
   *
   * @throws JOSEException If encryption failed.
   */
  public static AuthenticatedCipherText encrypt(final SecretKey aesKey,
                                        final byte[] iv,
                                        final byte[] plainText,
                                        final byte[] aData)
    throws JOSEException {

    // GCM requires a fresh IV for every encryption under the same key.
    final GCMBlockCipher gcm = createGcmCipher(aesKey, true, iv, aData);

    // Generate output with room for ciphertext + tag
    final byte[] output = new byte[gcm.getOutputSize(plainText.length)];

    final int cipherLen = gcm.processBytes(plainText, 0, plainText.length, output, 0);

    // Finalise GCM operation
    final int finalLen;
    try {
      // doFinal writes any buffered cipher text plus the tag after the bytes that processBytes
      // returned.
      finalLen = gcm.doFinal(output, cipherLen);
    } catch (InvalidCipherTextException e) {
      throw new JOSEException("Couldn't generate GCM authentication tag: " + e.getMessage(), e);
    }

    // The authentication tag is the last 16 bytes of the output
    final int tagLen = 16;
    // Example: a 20-byte plain text gives 36 output bytes, so cipherTextLen is 20 and the last 16
    // bytes are the tag.
    final int cipherTextLen = cipherLen + finalLen - tagLen;
    final byte[] cipherText = new byte[cipherTextLen];
    final byte[] authTag = new byte[tagLen];

    System.arraycopy(output, 0, cipherText, 0, cipherTextLen);
    System.arraycopy(output, cipherTextLen, authTag, 0, tagLen);

    return new AuthenticatedCipherText(cipherText, authTag);
  }
}
