/*
 * Turns a version 3 certificate-transparency log list in JSON into a flat list of log servers with
 * their public keys, end times and operator history. parseJson decodes the text with a shared Json
 * instance and passes the model to buildResult, which keeps the usable logs of every operator and
 * flattens them into one list. A JSON format error or an unreadable key stops parsing and returns
 * an Invalid result instead of throwing.
 */
package o

import com.appmattus.certificatetransparency.internal.loglist.model.v3.LogListV3
import com.appmattus.certificatetransparency.internal.loglist.model.v3.State
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

internal class LogListParser : LogListJsonParser {

    override fun parseJson(logListJson: String): LogListResult {
        val v3 = try {
            parser.decodeFromString(LogListV3.serializer(), logListJson)
        } catch (e: SerializationException) {
            return LogListResult.Invalid.JsonFormat(e)
        }

        return buildResult(v3)
    }

    @Suppress("ThrowsCount")
    private fun buildResult(v3: LogListV3): LogListResult {
        // A timestamp that does not match the pattern makes SimpleDateFormat.parse throw
        // ParseException, which nothing here catches, so it escapes from parseJson.
        val timestamp = parseDate(v3.logListTimestamp, OPENSSL_TIME_FORMAT)
        return LogListResult.Valid.Success(
            timestamp,
            v3.operators.map { operator ->
                // Logs without a state, or still pending or rejected, are skipped
                operator.logs.filter { log ->
                    when (log.state) {
                        null,
                        is State.Pending,
                        is State.Rejected -> false
                        else -> true
                    }
                }.map { log ->
                    val keyBytes = Base64.decode(log.key)
                    // Only retired and read-only logs get an end time, taken from their state's
                    // timestamp; every other kept log has null.
                    val endTime = when (val state = log.state) {
                        is State.Retired,
                        is State.ReadOnly -> parseDate(
                            timestamp = state.timestamp,
                            OPENSSL_TIME_FORMAT
                        )
                        else -> null
                    }
                    // A bad key aborts the whole parse, because map is inline and this return
                    // leaves buildResult from inside the lambdas, so no partial list is produced.
                    val key = try {
                        PublicKeyFactory.fromByteArray(keyBytes)
                    } catch (e: InvalidKeySpecException) {
                        return LogListResult.Invalid.LogServerInvalidKey(e, log.key)
                    } catch (e: NoSuchAlgorithmException) {
                        return LogListResult.Invalid.LogServerInvalidKey(e, log.key)
                    } catch (e: IllegalArgumentException) {
                        return LogListResult.Invalid.LogServerInvalidKey(e, log.key)
                    }
                    // A log with no list of previous operators gets an empty list, and each
                    // earlier operator carries its end date parsed in UTC.
                    LogServer(
                        key,
                        endTime,
                        operator.name,
                        log.listOfPreviousOperators?.map { previous ->
                            PreviousOperatorEntry(
                                previous.name,
                                parseDate(previous.endDate, OPENSSL_TIME_FORMAT)
                            )
                        }.orEmpty()
                    )
                }
            }.flatten()
        )
    }

    companion object {
        /**
         * The T and Z are quoted literals, so no zone is read from the text and parseDate has to
         * set UTC itself.
         */
        private const val OPENSSL_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        /**
         * Shared by all parses; the builder action makes decoding ignore unknown keys, so extra
         * fields in the log list do not cause a failure.
         */
        private val parser: Json = Json(builderAction = JsonBuilderAction)

        /**
         * Builds a new SimpleDateFormat on every call, so instances are never shared; that class
         * is not thread-safe.
         */
        fun parseDate(timestamp: String, format: String): Date = SimpleDateFormat(format).let {
            it.timeZone = TimeZone.getTimeZone("UTC")
            it.parse(timestamp)
        }
    }
}
