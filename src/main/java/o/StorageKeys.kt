package o

/** Keys of the app's stored preferences. */
object StorageKeys {
    const val SESSION_ID = "session_id"
    const val SCHEMA_VERSION = "schema_version"
    const val ONBOARDING_SHOWN = "onboarding_shown"
    const val CLIENT_CONFIG = "client_config"
    const val SITE_ID = "site_id"
    const val SITE_ID_LEGACY = "site_id_legacy"
}
