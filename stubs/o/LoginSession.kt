/*
 * Stands in for the Plugger SDK login plugin (the sign-in service, not rebuilt here; named by its
 * callers), which is not served anywhere. Only the members the tree calls.
 * getRefreshToken: the signed-in session's refresh token; none here.
 */
package o

fun getRefreshToken(): String = ""
