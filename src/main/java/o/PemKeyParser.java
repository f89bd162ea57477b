/*
 * Turns PEM text into a list of KeyPair objects using Bouncy Castle. parseKeyPairs reads objects
 * one at a time until the parser returns null. It converts public keys, certificates, PEM key
 * pairs and private key infos through the shared converter, and wraps any failure in a
 * JOSEException. Public-only entries come back with a null private key. Private keys that are not
 * RSA CRT keys come back with a null public key.
 */
package o;

import com.nimbusds.jose.JOSEException;

import java.io.StringReader;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;

public class PemKeyParser {
    /**
     * One converter instance is shared by all calls.
     */
    private static final JcaPEMKeyConverter converter = new JcaPEMKeyConverter();

    // Reads every PEM object in the text; unsupported object types are skipped.
    public static List<KeyPair> parseKeyPairs(String str) throws JOSEException {
        PEMParser parser = new PEMParser(new StringReader(str));
        List<KeyPair> keyPairs = new ArrayList<>();
        while (true) {
            try {
                // Null means the input is exhausted. It matches none of the instanceof checks and
                // falls through to the return below.
                Object readObject = parser.readObject();
                if (readObject instanceof SubjectPublicKeyInfo) {
                    keyPairs.add(fromPublicKeyInfo((SubjectPublicKeyInfo) readObject));
                } else if (readObject instanceof X509CertificateHolder) {
                    keyPairs.add(fromCertificate((X509CertificateHolder) readObject));
                } else if (readObject instanceof PEMKeyPair) {
                    keyPairs.add(fromPemKeyPair((PEMKeyPair) readObject));
                } else if (readObject instanceof PrivateKeyInfo) {
                    keyPairs.add(fromPrivateKeyInfo((PrivateKeyInfo) readObject));
                }
                // An empty string yields an empty list on the first read.
                if (readObject == null) {
                    return keyPairs;
                }
            } catch (Exception e) {
                // Any exception, including one from key conversion, aborts the whole parse, and
                // pairs read so far are not returned.
                throw new JOSEException(e.getMessage(), e);
            }
        }
    }

    private static KeyPair fromPublicKeyInfo(SubjectPublicKeyInfo subjectPublicKeyInfo) throws PEMException {
        return new KeyPair(converter.getPublicKey(subjectPublicKeyInfo), null);
    }

    private static KeyPair fromCertificate(X509CertificateHolder x509CertificateHolder) throws PEMException {
        // Only the certificate's subject public key is kept.
        return new KeyPair(converter.getPublicKey(x509CertificateHolder.getSubjectPublicKeyInfo()), null);
    }

    private static KeyPair fromPemKeyPair(PEMKeyPair pemKeyPair) throws PEMException {
        return converter.getKeyPair(pemKeyPair);
    }

    // For RSA CRT private keys the public key is derived from the modulus and public exponent.
    private static KeyPair fromPrivateKeyInfo(PrivateKeyInfo privateKeyInfo) throws PEMException, NoSuchAlgorithmException, InvalidKeySpecException {
        PrivateKey privateKey = converter.getPrivateKey(privateKeyInfo);
        if (privateKey instanceof RSAPrivateCrtKey) {
            RSAPrivateCrtKey rsaKey = (RSAPrivateCrtKey) privateKey;
            BigInteger modulus = rsaKey.getModulus();
            // An RSA public key needs only the modulus and public exponent, and a CRT private key
            // stores both.
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(modulus, rsaKey.getPublicExponent()));
            return new KeyPair(publicKey, privateKey);
        }
        // Other private key types get no public half.
        return new KeyPair(null, privateKey);
    }
}
