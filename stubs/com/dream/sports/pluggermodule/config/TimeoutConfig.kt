/*
 * Stands in for the Plugger SDK login plugin (the sign-in service, not rebuilt here; named by its
 * callers), which is not served anywhere. Only the members the tree calls.
 * TimeoutConfig: the delay between retries and how it grows.
 */
package com.dream.sports.pluggermodule.config

class TimeoutConfig(val delayMs: Long, val policy: RetryPolicy)
