package com.instabug.apm.networkinterception.sanitization

import android.net.Uri
import com.instabug.apm.model.APMNetworkLog
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.library.diagnostics.IBGDiagnostics

/*
For URLs whose host is one of the SDK's own domains, every query parameter is removed
 except those listed in the sanitization queries.
 */
internal class UrlSanitizer(
    private val instabugDomains: Set<String>,
    private val sanitizationQueries: Set<String>,
) : Sanitizer<Any> {

    /**
     * Sanitizes [APMNetworkLog]
     */
    override fun sanitize(item: Any) = sanitizeNetworkLog(item as APMNetworkLog)

    /**
     * Parses the log's URL and, when its host is one of [instabugDomains],
     * replaces it with the URL keeping only the queries listed in [sanitizationQueries].
     * Parsing failures are reported and the log is returned unchanged.
     */
    fun sanitizeNetworkLog(item: APMNetworkLog): APMNetworkLog =
        try {
            // A null URL or a host outside instabugDomains leaves the log untouched. Only a match
            // rewrites item.url in place, and the same instance is returned either way.
            item.url
                ?.let { Uri.parse(it) }
                ?.takeIf { matchesSdkDomain(it) }
                ?.let { item.url = removeSanitizedQueries(it).toString() }
            item
        } catch (illegalArgumentException: Exception) {
            // Any exception is reported as non-fatal instead of thrown. item.url is assigned last,
            // so it keeps its old value when a failure occurs.
            IBGDiagnostics.reportNonFatal(
                illegalArgumentException,
                "failed to parse string to uri: ${item.url}",
            )
            item
        }

    /**
     * Checks if the given URI's host matches any of the [instabugDomains], ignoring case.
     *
     * @param uri to check.
     * @return true if the URI's host matches any of the domains, false otherwise.
     */
    private fun matchesSdkDomain(uri: Uri): Boolean =
        instabugDomains.any {
            // uri.host is null for URLs without a host, and a null receiver of equals never
            // matches a non-null domain.
            uri.host.equals(it, true)
        }

    /**
     * Removes sanitized queries from the URI.
     * The allowed queries from [sanitizationQueries] are retained.
     * The query keys are compared case-insensitively, but the resulting keys preserve the original case.
     *
     * @param uri to be sanitized.
     * @return The URI keeping only the allowed queries.
     */
    private fun removeSanitizedQueries(uri: Uri): Uri {
        // Starting from a cleared query drops every parameter not re-added below.
        val newUri = uri.buildUpon().clearQuery()
        val lowercaseSanitizationQueries = sanitizationQueries.map { it.lowercase() }
        // Example: with queries {"Token"}, ?token=a&page=2 becomes ?token=a with the key's
        // original case kept. getQueryParameter returns only the first value, so a repeated key
        // keeps one value.
        uri.queryParameterNames
            .asSequence()
            .filter { lowercaseSanitizationQueries.contains(it.lowercase()) }
            .forEach { key ->
                newUri.appendQueryParameter(key, uri.getQueryParameter(key))
            }
        return newUri.build()
    }
}
