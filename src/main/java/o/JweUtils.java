/*
 * Static helpers that turn a JWE header or Base64URL value into the US-ASCII bytes of its encoded
 * text.
 */
package o;

import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.util.Base64URL;
import com.nimbusds.jose.util.IntegerOverflowException;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class JweUtils {
  public static byte[] toBytes(JWEHeader jweHeader) {
    Base64URL encodedHeader = jweHeader.toBase64URL();
    return toBytes(encodedHeader);
  }
  
  public static byte[] toBytes(Base64URL base64url) {
    return base64url.toString().getBytes(StandardCharsets.US_ASCII);
  }
  
  public static byte[] toLongBytes(byte[] bytes) throws IntegerOverflowException {
    // ByteBuffer is big-endian by default, so the bit length fills eight bytes, most significant
    // first.
    return ByteBuffer.allocate(8).putLong(com.nimbusds.jose.util.ByteUtils.safeBitLength(bytes)).array();
  }
  
}
