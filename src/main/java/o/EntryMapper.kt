package o

import org.json.JSONException
import org.json.JSONObject
import java.security.GeneralSecurityException
import java.security.PublicKey
import java.security.Signature
import java.util.Date

/**
 * Turns a stored record into a cache entry once its signature (SHA256withRSA) checks out against
 * the public key. The payload is JSON: {"timestamp": epoch millis, "items": [strings]}.
 */
class EntryMapper(private val publicKey: PublicKey) {

    /** Null for no record; a Failure.Invalid for an error record, a bad signature or payload. */
    fun toResult(record: CacheRecord?): CacheResult? = when (record) {
        null -> null
        is CacheRecord.Error -> CacheResult.Failure.Invalid(record.cause.message ?: record.cause.toString())
        is CacheRecord.Stored -> if (verify(record)) parse(record.payload) else CacheResult.Failure.Invalid("signature")
    }

    private fun verify(record: CacheRecord.Stored): Boolean = try {
        val signature = Signature.getInstance("SHA256withRSA")
        signature.initVerify(publicKey)
        signature.update(record.payload)
        signature.verify(record.signature)
    } catch (e: GeneralSecurityException) {
        false
    }

    private fun parse(payload: ByteArray): CacheResult = try {
        val json = JSONObject(String(payload, Charsets.UTF_8))
        val array = json.getJSONArray("items")
        CacheEntry(Date(json.getLong("timestamp")), List(array.length()) { array.getString(it) })
    } catch (e: JSONException) {
        CacheResult.Failure.Invalid("payload")
    }
}
