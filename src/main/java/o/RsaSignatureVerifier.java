/*
 * Checks a SHA256withRSA signature over a message with the public key given at construction. The
 * outcome comes back as a VerificationResult value instead of a thrown exception.
 */
package o;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import kotlin.jvm.internal.Intrinsics;

public final class RsaSignatureVerifier {
  private final PublicKey publicKey;

  public RsaSignatureVerifier(PublicKey publicKey) {
    Intrinsics.checkNotNullParameter(publicKey, "publicKey");
    this.publicKey = publicKey;
  }

  public final VerificationResult verify(byte[] message, byte[] signature) {
    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(signature, "signature");
    VerificationResult result;
    try {
      // A new Signature object is made on each call, so calls share no verifier state.
      Signature verifier = Signature.getInstance("SHA256withRSA");
      verifier.initVerify(this.publicKey);
      verifier.update(message);
      boolean valid = verifier.verify(signature);
      if (valid) {
        result = VerificationResult.Verified.INSTANCE;
      } else {
        // A well-formed signature that does not match gives Mismatch. The exceptions caught below
        // instead give failure results that wrap the thrown exception.
        result = VerificationResult.Failed.Mismatch.INSTANCE;
      }
    } catch (SignatureException e) {
      result = new VerificationResult.Failed.SignatureFailure(e);
    } catch (InvalidKeyException e) {
      result = new VerificationResult.Failed.KeyFailure(e);
    } catch (NoSuchAlgorithmException e) {
      result = new VerificationResult.Failed.AlgorithmFailure(e);
    }

    return result;
  }
}
