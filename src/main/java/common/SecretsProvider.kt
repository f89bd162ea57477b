package common

/**
 * The app's secrets for a device node. No secret store is in the tree: every secret is absent
 * (null).
 */
class SecretsProvider(private val nodeInfo: String?) {
    fun getSecret(name: String): String? = null
}
