/*
 * Stands in for the Plugger SDK login plugin (the sign-in service, not rebuilt here; named by its
 * callers), which is not served anywhere. Only the members the tree calls.
 * SessionConfig: the session call's timeout and whether the post-auth call follows by itself.
 */
package o

class SessionConfig(val timeoutConnectionMs: Int, val autoPostAuthCall: Boolean)
