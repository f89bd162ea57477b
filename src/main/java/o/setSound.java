/*
 * Abstract Jackson JsonParser base that exposes a shared empty byte array and forwards both
 * constructors to JsonParser, where the int constructor passes JsonParser's feature bitmask. The
 * static block runs once, when the class loads.
 */
package o;

import com.fasterxml.jackson.core.JsonParser;

import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class setSound extends JsonParser {
    protected static final byte[] EMPTY_BYTES = new byte[0];

    static {
        BigInteger minInt = BigInteger.valueOf(-2147483648L);
        BigInteger maxInt = BigInteger.valueOf(2147483647L);
        BigInteger minLong = BigInteger.valueOf(Long.MIN_VALUE);
        BigInteger maxLong = BigInteger.valueOf(Long.MAX_VALUE);
        new BigDecimal(minLong);
        new BigDecimal(maxLong);
        new BigDecimal(minInt);
        new BigDecimal(maxInt);
    }

    protected setSound() {
    }

    protected setSound(int i) {
        super(i);
    }
}
