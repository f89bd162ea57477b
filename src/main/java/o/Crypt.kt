package o

import android.util.Base64
import java.security.GeneralSecurityException
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The stored preferences' cipher: AES over a key made from the secret (SHA-256), giving Base64
 * text. The same text always encrypts the same way, so encrypted keys can be looked up. With no
 * secret it is off and hands text on as it is.
 */
class Crypt(secret: String?) {
    private val key: SecretKeySpec? = secret?.takeIf { it.isNotEmpty() }?.let {
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(it.toByteArray(Charsets.UTF_8)), "AES")
    }

    fun isEnabled(): Boolean = key != null

    fun encrypt(text: String): String {
        val key = key ?: return text
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /** The plain text; text that is not of this cipher is handed back as it is. */
    fun decrypt(text: String): String {
        val key = key ?: return text
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key)
            String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            text
        } catch (e: IllegalArgumentException) {
            text
        }
    }

    private companion object {
        const val TRANSFORMATION = "AES/ECB/PKCS5Padding"
    }
}
