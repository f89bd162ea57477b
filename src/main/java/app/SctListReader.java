/*
 * Reads the signed certificate timestamp list from an X.509 certificate extension and parses each
 * entry into a CertificateTimestamp. parseScts trims the raw extension value with
 * ByteArrays.subArray and hands the result to parseSctList. parseSctList reads the list's length
 * prefix, then repeatedly reads one length-prefixed block and parses it. A certificate without the
 * extension fails at the not-null check on the extension bytes.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class SctListReader {
    public static final List<CertificateTimestamp> parseScts(X509Certificate x509Certificate) throws IOException {
        Intrinsics.checkNotNullParameter(x509Certificate, "<this>");
        // Embedded signed certificate timestamp list extension.
        byte[] extensionValue = x509Certificate.getExtensionValue("1.3.6.1.4.1.11129.2.4.2");
        Intrinsics.checkNotNullExpressionValue(extensionValue, "bytes");
        return parseSctList(ByteArrays.subArray(extensionValue, 2, null, 2));
    }

    private static final List<CertificateTimestamp> parseSctList(byte[] bytes) throws IOException {
        List<CertificateTimestamp> arrayList = new ArrayList<>();
        InputStream inputStream = new ByteArrayInputStream(bytes);
        LengthPrefixedReader.readLength(inputStream);
        // The loop stops once two or fewer bytes remain, so a trailing remainder that short is
        // never parsed.
        while (inputStream.available() > 2) {
            byte[] entry = LengthPrefixedReader.readBlock(inputStream);
            CertificateTimestampParser parser = CertificateTimestampParser.INSTANCE;
            arrayList.add(CertificateTimestampParser.parse(new ByteArrayInputStream(entry)));
        }
        return CollectionUtil.toList(arrayList);
    }
}
