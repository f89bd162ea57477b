/*
 * Stands in for the Plugger SDK login plugin (the sign-in service, not rebuilt here; named by its
 * callers), which is not served anywhere. Only the members the tree calls.
 * RetryOptions: how often and how late a call is retried.
 */
package o

import com.dream.sports.pluggermodule.config.TimeoutConfig

class RetryOptions(val maxRetries: Int, val backoff: TimeoutConfig)
