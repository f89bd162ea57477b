/*
 * Stores app preferences in a SharedPref table and, while the encrypted flag is set, also in an
 * MMKV store, with typed get and put methods and helpers for auth, session, language and config
 * values. Every write goes through writeValue, which fills MMKV only while encrypted is true and
 * then always writes the SharedPref table. Reads go through readValue, which prefers MMKV when
 * encrypted and the key is there, and otherwise reads SharedPref and copies any value found into
 * MMKV. migrate copies the whole SharedPref table into MMKV once and records a flag so it does not
 * run again. It also reports the result to analytics.
 */
package o

import android.content.Context
import com.app.dream11.core.device.store.database.EventUserParams
import com.app.dream11.core.device.store.database.ValueType
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.AuthResponse
import com.app.dream11.model.RegisteredUserInfo
import java.io.Serializable

/**
 * Wraps the SharedPreference table, optionally mirrored into an MMKV store, and exposes some
 * high level methods for getting the required data
 */
class PrefsStorage(
    context: Context,
    private val crypt: Crypt,
    private var encrypted: Boolean,
    private val encryptionKey: String
) : PreferenceStore {

    private val context: Context = context
    /**
     * Created on first use, so the MMKV store is opened only when an encrypted code path or
     * migrate touches it; the encryption key is used only when it is opened.
     */
    private val mmkvStore: MmkvStore by lazy {
        MmkvStore.getInstance(
            context,
            encryptionKey
        )
    }
    private val sharedPrefs: SharedPrefTable by lazy {
        SharedPrefTable(
            context,
            crypt
        )
    }
    private val logger = Logger(this)

    /**
     * Reads from MMKV using the declared type to pick the getter; the unchecked casts to T mean
     * the default must match the type, so an Int default for BOOLEAN throws ClassCastException.
     * For LONG, an Int default is widened, so getLong(key, 5) reads with 5L; any other default
     * type is returned as is without reading.
     */
    private fun <T> readMmkv(key: String, defaultValue: T, type: ValueType): T {
        return when (type) {
            ValueType.BOOLEAN -> mmkvStore.getBoolean(key, defaultValue as Boolean, type) as T
            ValueType.INT -> mmkvStore.getInt(key, defaultValue as Int, type) as T
            ValueType.FLOAT -> mmkvStore.getFloat(key, defaultValue as Float, type) as T
            ValueType.STRING -> mmkvStore.getString(key, defaultValue.toString(), type) as T
            ValueType.LONG -> when (defaultValue) {
                is Long -> mmkvStore.getLong(key, defaultValue, type) as T
                is Int -> mmkvStore.getLong(key, defaultValue.toLong(), type) as T
                else -> defaultValue
            }
        }
    }

    /**
     * Same type dispatch as readMmkv, but against the SharedPref table. When encrypted and the key
     * exists there, the value read is written into MMKV, so each later read of that key is served
     * by MMKV. A missing key returns the default and copies nothing.
     */
    private fun <T> readShared(key: String, defaultValue: T, type: ValueType): T {
        return when (type) {
            ValueType.BOOLEAN -> sharedPrefs.getBoolean(key, defaultValue as Boolean) as T
            ValueType.INT -> sharedPrefs.getInt(key, defaultValue as Int) as T
            ValueType.FLOAT -> sharedPrefs.getFloat(key, defaultValue as Float) as T
            ValueType.STRING -> sharedPrefs.getString(key, defaultValue.toString()) as T
            ValueType.LONG -> when (defaultValue) {
                is Long -> sharedPrefs.getLong(key, defaultValue) as T
                is Int -> sharedPrefs.getLong(key, defaultValue.toLong()) as T
                else -> defaultValue
            }
        }.also { if (encrypted && sharedPrefs.contains(key)) writeMmkv(key, it) }
    }

    /**
     * False whenever encrypted is off, so readValue then reads only SharedPref and never opens
     * MMKV.
     */
    private fun mmkvContains(key: String) = encrypted && mmkvStore.contains(key)

    private fun <T> readValue(key: String, defaultValue: T, type: ValueType): T {
        return if (mmkvContains(key)) readMmkv(key, defaultValue, type) else
            readShared(key, defaultValue, type)
    }

    private fun <T> writeMmkv(key: String, value: T) {
        when (value) {
            is Boolean -> mmkvStore.putBoolean(key, value)
            is Int -> mmkvStore.putInt(key, value)
            is Float -> mmkvStore.putFloat(key, value)
            is String -> mmkvStore.putString(key, value)
            is Long -> mmkvStore.putLong(key, value)
        }
    }

    private fun <T> writeShared(key: String, value: T) {
        when (value) {
            is Boolean -> sharedPrefs.putBoolean(key, value)
            is Int -> sharedPrefs.putInt(key, value)
            is Float -> sharedPrefs.putFloat(key, value)
            is String -> sharedPrefs.putString(key, value)
            is Long -> sharedPrefs.putLong(key, value)
        }
    }

    /**
     * MMKV is written first and SharedPref after, so SharedPref always holds the latest value and
     * can rebuild MMKV if the flag is later turned on. Values of any type other than Boolean, Int,
     * Float, String or Long are silently ignored by both writers.
     */
    private fun <T> writeValue(key: String, value: T) {
        if (encrypted) {
            writeMmkv(key, value)
        }
        writeShared(key, value)
    }

    override fun getInt(key: String, defaultValue: Int) =
        readValue(key, defaultValue, ValueType.INT)

    override fun getLong(key: String, defaultValue: Long) =
        readValue(key, defaultValue, ValueType.LONG)

    /**
     * A null default becomes "", so this read never passes null to the STRING branch.
     */
    override fun getString(key: String, defaultValue: String?) =
        readValue(key, (defaultValue ?: ""), ValueType.STRING)

    override fun getBoolean(key: String, defaultValue: Boolean) =
        readValue(key, defaultValue, ValueType.BOOLEAN)

    override fun putInt(key: String, value: Int) {
        writeValue(key, value)
    }

    override fun putLong(key: String, value: Long) {
        writeValue(key, value)
    }

    override fun putFloat(key: String, value: Float) {
        writeValue(key, value)
    }

    /**
     * A null value writes nothing, so the previous value for the key stays in both stores.
     */
    override fun putString(key: String, value: String?) {
        value?.let {
            writeValue(key, it)
        }
    }

    override fun putBoolean(key: String, value: Boolean) {
        writeValue(key, value)
    }

    /**
     * Clears both stores while encrypted; otherwise only SharedPref, leaving any MMKV data in
     * place.
     */
    override fun clear() {
        if (encrypted) {
            mmkvStore.clear()
        }
        sharedPrefs.clear()
    }

    override fun remove(key: String) {
        if (encrypted) {
            mmkvStore.remove(key)
        }
        sharedPrefs.remove(key)
    }

    /**
     * Keys come only from MMKV; when not encrypted this returns an empty array even if SharedPref
     * holds entries.
     */
    override fun getAllKeys() =
        if (encrypted) mmkvStore.getAllKeys() else emptyArray<String>()

    /**
     * While encrypted only MMKV is checked, so a key still held only in SharedPref reports false
     * here even though readValue would still find it.
     */
    override fun contains(key: String) =
        if (encrypted) mmkvStore.contains(key) else sharedPrefs.contains(key)

    /**
     * Runs only when encrypted is on and the flag is not yet set. Turning encryption off resets
     * the flag, so a later encrypted run copies everything again. SharedPref keys are decrypted
     * before being used as MMKV keys. Only String values are decrypted; other types are copied as
     * stored.
     */
    override fun migrate() {
        if (!encrypted) {
            setMigrated(false)
        }
        if (encrypted && !isMigrated()) {
            try {
                val startTime = System.currentTimeMillis()
                val unMigratedKeys = mutableSetOf<String>()
                val totalKeys = mutableSetOf<String>()
                val mmkvKeys = mmkvStore.getAllKeys()
                // Existing MMKV content is wiped first, so after migration MMKV holds only what
                // was copied from SharedPref.
                if (mmkvKeys != null && mmkvKeys.isNotEmpty()) {
                    mmkvStore.clear()
                }
                Logger.log("AppStorage.SharedPrefTable: ${sharedPrefs.getAll().size}")
                sharedPrefs.getAll().map {
                    totalKeys.add(crypt.decrypt(it.key.toString()))
                    when (it.value) {
                        is Boolean ->
                            mmkvStore.putBoolean(
                                crypt.decrypt(it.key.toString()),
                                it.value as Boolean
                            )
                        is Int ->
                            mmkvStore.putInt(
                                crypt.decrypt(it.key.toString()),
                                it.value as Int
                            )
                        is Float ->
                            mmkvStore.putFloat(
                                crypt.decrypt(it.key.toString()),
                                it.value as Float
                            )
                        is Long ->
                            mmkvStore.putLong(
                                crypt.decrypt(it.key.toString()),
                                it.value as Long
                            )
                        is String ->
                            mmkvStore.putString(
                                crypt.decrypt(it.key.toString()),
                                crypt.decrypt(it.value as String) as String
                            )
                        else -> {
                            // Entries of any other type are not copied; their decrypted keys are
                            // collected for the report and logged with the raw key and value.
                            unMigratedKeys.add(crypt.decrypt(it.key.toString()))
                            CrashReporter.log("SharedPrefTable found object of unknown type key ${it.key} value ${it.value}")
                        }
                    }
                }
                // The flag is set before the counts are taken, so it is written to SharedPref even
                // if the reporting below throws.
                setMigrated(true)
                val spCount = sharedPrefs.getAll().size
                val mmkvCount = mmkvStore.getAllKeys()?.size ?: 0
                // Integer percentage of SharedPref entries present in MMKV, rounded down: 39 MMKV
                // keys against 40 SharedPref entries gives 3900 / 40 = 97.
                val migrationPercentage = mmkvCount * 100 / spCount
                val endTime = System.currentTimeMillis()
                reportMigration(
                    spCount,
                    mmkvCount,
                    migrationPercentage,
                    totalKeys,
                    unMigratedKeys,
                    "${endTime - startTime}"
                )
            } catch (e: Exception) {
                // Any exception during copying or reporting is reported rather than thrown. If it
                // happens before setMigrated(true), the flag stays unset and the next call to
                // migrate tries again.
                reportMigrationError("${e.message}")
                CrashReporter.report(e)
            }
        }
    }

    /**
     * Only changes how later reads and writes are routed; nothing is copied here, so migrate has
     * to be called afterwards to fill MMKV.
     */
    override fun setEncrypted(value: Boolean) {
        encrypted = value
    }

    /**
     * The flag is kept in SharedPref through its own accessors, not through readValue, so it
     * survives MMKV being cleared or disabled.
     */
    private fun isMigrated() = sharedPrefs.getBoolean("has_migrated_to_greenfield_mmkv", false)

    private fun setMigrated(value: Boolean) {
        sharedPrefs.putBoolean("has_migrated_to_greenfield_mmkv", value)
    }

    /**
     * Sends one in-house analytics event with the counts, the integer percentage, both key sets as
     * strings and the duration in milliseconds. The MMKV count defaults to 0 when null, and the
     * SharedPref count goes into the EventEnabledParam slot.
     */
    private fun reportMigration(
        sharedPrefEntryCount: Int,
        mmkvEntryCount: Int?,
        migrationPercentage: Int,
        totalKeys: Set<String>,
        unMigratedKeys: Set<String>,
        migrationDuration: String
    ) {
        runBlockSync {
            AppKit.getInstance().getAnalytics()
                .trackEvent(
                    MigrationEvent(
                        EventCountParam(mmkvEntryCount ?: 0),
                        EventDurationParam(migrationDuration),
                        PercentageValue(migrationPercentage.toDouble()),
                        EventEnabledParam(sharedPrefEntryCount),
                        EventKeysParam(totalKeys.toString()),
                        EventNameParam(unMigratedKeys.toString())
                    ), EventTracker.IN_HOUSE
                )
        }
    }

    private fun reportMigrationError(message: String) {
        runBlockSync {
            AppKit.getInstance().getAnalytics()
                .trackEvent(
                    MigrationErrorEvent(EventMessageParam(message)),
                    EventTracker.IN_HOUSE
                )
        }
    }

    override fun setFirstLaunch(isFirstLaunch: Boolean) {
        this.putBoolean("first_launch", isFirstLaunch)
    }

    override fun isFirstLaunch(): Boolean {
        return getBoolean("first_launch", false)
    }

    /**
     * Keeps only a few session values across a reset. They are read before clear() because clear()
     * wipes both stores. The schema version is then set to 0 and is_encrypted records whether
     * crypt is enabled. Missing strings read back as the default, and null ones are skipped by
     * putString.
     */
    override fun saveSessionKeys() {
        val sessionId = getString(StorageKeys.SESSION_ID)
        val language = getString("app_language")
        val fcmToken = getString("fcm_token")
        val gameConfig = getString("game_config_new")
        val cachedPhone = getString("unifiedCachedPhoneNumber")

        this.clear()
        this.putString(StorageKeys.SESSION_ID, sessionId)
        this.putString("app_language", language)
        this.putString("fcm_token", fcmToken)
        this.putString("unifiedCachedPhoneNumber", cachedPhone)
        this.putString("game_config_new", gameConfig)
        this.putInt(StorageKeys.SCHEMA_VERSION, 0)
        this.putBoolean("is_encrypted", crypt.isEnabled())
    }

    /**
     * Reads the stored JSON and parses it into the given class. If the key is missing, the empty
     * string is handed to the parser. Any parse failure is logged and null is returned instead of
     * thrown.
     */
    override fun <M : Serializable> getSerializable(key: String, classOfModel: Class<M>): M? {
        var model: M? = null
        val modelJson = this.getString(key, "")
        try {
            model = JsonParsers.get().getParser().parse(modelJson, classOfModel)
        } catch (e: Exception) {
            Logger.log(
                "Cannot convert string obtained from prefs into collection of type ${classOfModel.name}",
                e
            )
        }
        return model
    }

    override fun getUserId() = getInt("user_id")

    override fun getEmail() = getString("email_id")

    override fun getFullName() = getString("user_full_name")

    override fun getAccessToken() = getString("access_token")

    override fun getTeamName() = getString("team_name")

    override fun getRefreshToken() = getString("refresh_token")

    /**
     * Stored as a JSON string through putString, so it follows the same encrypted or plain routing
     * as other strings.
     */
    override fun putSerializable(key: String, modelObject: Serializable) {
        val modelString = JsonParsers.get().getParser().toJson(modelObject)
        this.putString(key, modelString)
    }

    /**
     * Writes each nullable auth field only when it is present, so absent fields keep their earlier
     * values. The user id, state id and onboarding flag are always overwritten.
     */
    override fun saveAuthResponse(authResponse: AuthResponse) {
        this.putInt("user_id", authResponse.userId)
        authResponse.email?.let { this.putString("email_id", it) }
        authResponse.userType?.let { this.putString("user_type", it) }
        authResponse.teamName?.let { this.putString("team_name", it) }
        authResponse.accessToken?.let { this.putString("access_token", it) }
        authResponse.refreshToken?.let { this.putString("refresh_token", it) }
        this.putBoolean(
            "shouldShowOnboarding",
            authResponse.isShouldShowOnboarding()
        )
        authResponse.stateName?.let { this.putString("user_state_name", it) }
        this.putInt("user_state_id", authResponse.stateId)

        authResponse.userDetails?.let {
            authResponse.userDetails?.userInfo?.let {
                this.putBoolean(
                    "is_mobile_number_phone_verified",
                    it.isMobileVerified
                )
            }
        }

        val userDetails = authResponse.userDetails
        val firebaseConfig = authResponse.firebaseConfig
        // Written whether or not the response carries a firebase config; how a null value is
        // serialized depends on the JSON parser.
        this.putSerializable("firebase_config_new", firebaseConfig)

        // verified_status and the user info fields are saved only when verifiedStatus is present;
        // a response with user info but no status skips saveUserInfo.
        if (userDetails != null && userDetails.verifiedStatus != null) {
            this.putString("verified_status", userDetails.verifiedStatus)
            if (userDetails.userInfo != null) {
                val userInfo = userDetails.userInfo
                saveUserInfo(userInfo)
            }
        }
    }

    /**
     * Nullable info fields are skipped by putString and keep their old values. The segment is
     * always written, and team_name here overwrites the one saved from the auth response.
     */
    private fun saveUserInfo(userInfo: RegisteredUserInfo) {
        this.putString("referral_code", userInfo.shortRefCode)
        this.putString("mobile", userInfo.mobileNum)
        this.putString("user_full_name", userInfo.userFullName)
        this.putInt("segment", userInfo.userSegment)
        this.putString("utm_source", userInfo.utmSource)
        this.putString("utm_ref", userInfo.utmRef)
        this.putString("team_name", userInfo.teamName)
    }


    override fun setUtmTerm(value: String) {
        this.putString("utm_term", value)
    }

    override fun setOnboardingShown(value: Boolean) {
        this.putBoolean(StorageKeys.ONBOARDING_SHOWN, value)
    }

    /**
     * Defaults to true, so a missing key counts as onboarding already shown.
     */
    override fun isOnboardingShown(): Boolean {
        return this.getBoolean(StorageKeys.ONBOARDING_SHOWN, true)
    }

    override fun setClientConfig(clientConfigData: String) {
        this.putString(StorageKeys.CLIENT_CONFIG, clientConfigData)
    }

    override fun getClientConfig(): String {
        return this.getString(StorageKeys.CLIENT_CONFIG, "")
    }

    override fun setSiteId(siteId: String) {
        this.putString(StorageKeys.SITE_ID, siteId)
    }

    override fun setSiteIdLegacy(siteId: String) {
        this.putString(StorageKeys.SITE_ID_LEGACY, siteId)
    }

    override fun getSiteIdLegacy(): String? {
        return this.getString(StorageKeys.SITE_ID_LEGACY)
    }

    override fun markInstallSourceChanged() {
        this.putBoolean("isInstallSourceChanged", true)
    }

    override fun setFirebaseTokenSent(value: Boolean) {
        this.putBoolean("firebase_token_sent", value)
    }

    override fun isFirebaseTokenSent(): Boolean {
        return this.getBoolean("firebase_token_sent", false)
    }

    override fun getExperimentToken(): String {
        return this.getString("experiment-token")
    }

    override fun setExperimentToken(token: String) {
        this.putString("experiment-token", token)
    }

    override fun getAdvertiserId(): String? {
        return this.getString("advertiser_id")
    }

    override fun setAdvertiserId(advertiserId: String) {
        this.putString("advertiser_id", advertiserId)
    }

    override fun setFcmToken(fcmToken: String) {
        this.putString("fcm_token", fcmToken)
    }

    override fun setUserLanguage(language: String) {
        this.putString("user_language", language)
    }

    override fun getAppLanguage(): String = this.getString("app_language")

    override fun getUserLanguage(): String = this.getString("user_language")

    override fun isLangChanged(): Boolean = this.getBoolean("lang_changed")

    /**
     * Overwrites the entry with an empty string instead of removing it, so contains still reports
     * the key afterwards.
     */
    override fun resetGeoLocation() {
        this.putString("geo_location_data", "")
    }

    override fun setUserProperties(value: String) {
        this.putString("user_property_blob", value)
    }

    /**
     * An empty or missing blob returns null without parsing. Malformed JSON is reported to the
     * crash reporter and also gives null.
     */
    override fun getUserProperties(): EventUserParams? {
        val userPropertyJson = this.getString("user_property_blob", "")
        var userProperties: EventUserParams? = null

        if (userPropertyJson.isNotEmpty()) {
            try {
                userProperties = JsonParsers.get().getParser().parse(userPropertyJson, EventUserParams::class.java)
            } catch (e: Exception) {
                CrashReporter.report(e)
            }
        }

        return userProperties
    }

    override fun getGuruHomeTagCount(): Int {
        return getInt("guru_home_tag_count", 0)
    }

    override fun setUserType(userType: String) {
        this.putString("user_type", userType)
    }
}
