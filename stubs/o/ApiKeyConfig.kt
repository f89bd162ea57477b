/*
 * Stands in for the Plugger SDK login plugin (the sign-in service, not rebuilt here; named by its
 * callers), which is not served anywhere. Only the members the tree calls.
 * ApiKeyConfig: the caller's API key.
 */
package o

class ApiKeyConfig(val apiKey: String)
