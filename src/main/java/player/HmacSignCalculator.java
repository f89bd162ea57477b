/*
 * Produces a raw HMAC-SHA1 digest of the signing source, rebuilding the key from the API key
 * string on each call.
 */
package player;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Computes HMAC-SHA1 signatures keyed with the API key.
 */
public final class HmacSignCalculator implements SignCalculator {

    @Override
    public byte[] computeSignature(byte[] signingSource) {
        byte[] bytes = this.apiKey.getBytes(TextEncoding.CHARSET);
        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "HmacSHA1");
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(secretKeySpec);
            return mac.doFinal(signingSource);
        } catch (Exception e) {
            AppLog.Companion.log(6, "SignCalc computeSignatureCb", e.getMessage());
            return null;
        }
    }

    public HmacSignCalculator(String apiKey) {
        this.apiKey = apiKey;
    }

    private final String apiKey;

}
