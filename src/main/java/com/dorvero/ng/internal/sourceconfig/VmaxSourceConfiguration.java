/*
 * Fetches an encrypted source configuration over HTTP, decrypts it with AES-GCM, validates it and
 * exposes its top-level JSON keys. fetchSourceConfig builds the request URL from VmaxManager
 * values; on a response it decrypts the Base64 body into sourceConfigData, checks that the body
 * has services and inventory, derives publisherSourceConfigData without services, and then reports
 * to a SourceConfigStatusListener. getSdkConfig and getConfig read those two shared strings, so
 * they return values only after a fetch has stored data. A single instance is created lazily and
 * shared.
 */
package com.dorvero.ng.internal.sourceconfig;

import android.graphics.Color;
import android.util.Base64;

import com.google.gson.Gson;
import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.enums.VmaxHttpMethod;
import com.dorvero.ng.error.VmaxCoreError;
import com.dorvero.ng.error.VmaxCoreException;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener;
import com.dorvero.ng.internal.sourceconfig.models.Inventory;
import com.dorvero.ng.internal.sourceconfig.models.Services;
import com.dorvero.ng.internal.sourceconfig.models.VmaxSourceConfigurationData;
import com.dorvero.ng.network.VmaxHttpClientController;
import com.dorvero.ng.network.VmaxHttpClientModel;
import com.dorvero.ng.utilities.Constant;
import com.dorvero.ng.utilities.VmaxLogger;

import com.google.gson.JsonParser;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import lib.CharsetConstants;
import lib.DecoderState;
import com.google.gson.JsonObject;
import lib.TextReplace;

public final class VmaxSourceConfiguration {

    public static final Companion Companion = new Companion();
    /**
     * Listener saved by the latest fetch call, used by onFailure; a later fetch replaces it.
     */
    private SourceConfigStatusListener sourceConfigStatusListener;
    /**
     * Copy of sourceConfigData with the "services" member removed; it is set only by
     * preparePublisherSourceConfig.
     */
    private String publisherSourceConfigData;
    private static VmaxSourceConfiguration singletonInstance;
    /**
     * Full decrypted JSON text, overwritten by each response before it is validated, so an invalid
     * response still replaces earlier data.
     */
    private String sourceConfigData;
    /**
     * Set once by the static initializer before decodeString can run.
     */
    private static long xorKey;

    // XOR-decodes a char array using the index, the given seed and the static key
    private static String decodeString(char[] encoded, int seed) {
        // The seed and index live in shared static DecoderState fields, so the lock keeps
        // concurrent decodes from overwriting each other's loop state.
        synchronized (DecoderState.LOCK) {
            DecoderState.seed = seed;
            char[] chars = new char[encoded.length];
            DecoderState.index = 0;
            while (DecoderState.index < chars.length) {
                char value = encoded[DecoderState.index];
                long l = value;
                // Each output char is the input char XORed with index times seed and with the key,
                // then cut to its low 16 bits by the char cast.
                chars[DecoderState.index] = (char) (l ^ ((long) DecoderState.index * (long) DecoderState.seed) ^ xorKey);
                DecoderState.index++;
            }
            return new String(chars);
        }
    }

    static {
        initXorKey();
    }

    static void initXorKey() {
        xorKey = -4312742083029716512L;
    }

    private VmaxSourceConfiguration() {

    }

    /**
     * Delegates to Companion.getInstance, which holds its own lock, so callers get the same lazily
     * built object.
     */
    public static final synchronized VmaxSourceConfiguration getInstance() {
        return Companion.getInstance();
    }

    /**
     * Returns the UTF text of the decrypted payload, or null if any step throws, for example on
     * bad Base64, a wrong key or a failed GCM tag check.
     */
    private final String decryptAesGcmBase64CipherText(String encryptedText) {

        VmaxLogger.Companion.showDebugLog("SourceConfigService: decrypting cipher text");
        VmaxManager vmaxManager = VmaxManager.Companion.getInstance();
        String privateKey = vmaxManager.getPrivateKey();

        try {
            byte[] encryptedBase64Bytes = Base64.decode(encryptedText, Base64.DEFAULT);
            byte[] privateKeyBytes = Base64.decode(privateKey, Base64.DEFAULT);

            // The key algorithm name comes from decodeString and is interned before the key spec
            // is built.
            String decodedValue = decodeString(new char[]{}, 36269 - Color.green(0));
            String algorithm = decodedValue.intern();
            SecretKeySpec secretKey = new SecretKeySpec(privateKeyBytes, algorithm);

            // The first 12 bytes are the GCM nonce, the rest is the ciphertext
            byte[] nonce = ArraysKt.copyOfRange(encryptedBase64Bytes, 0, 12);
            // For a decoded payload of 40 bytes, bytes 0 to 11 are the nonce and bytes 12 to 39
            // are the 28 bytes passed to doFinal, which include the 16-byte tag.
            byte[] ciphertext = ArraysKt.copyOfRange(encryptedBase64Bytes, 12, encryptedBase64Bytes.length);

            // A 128-bit tag length means the last 16 bytes of the ciphertext are checked as the
            // authentication tag; a mismatch throws and leads to null.
            GCMParameterSpec spec = new GCMParameterSpec(128, nonce);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, spec);
            byte[] decryptedBytes = cipher.doFinal(ciphertext);
            String decryptedText = new String(decryptedBytes, CharsetConstants.charset);

            VmaxLogger.Companion.showDebugLog("SourceConfigService: decryption completed");

            return decryptedText;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Failures are dropped when no listener has been set.
     */
    private final void onFailure(VmaxError vmaxError) {
        SourceConfigStatusListener sourceConfigStatusListener = this.sourceConfigStatusListener;
        if (sourceConfigStatusListener != null) {
            sourceConfigStatusListener.onFailure(vmaxError);
        }
    }

    /**
     * Accepts the data only when it maps to VmaxSourceConfigurationData with both services and
     * inventory present; a null result or any Gson exception counts as invalid.
     */
    private final boolean isValidJson() {

        try {
            Services services;
            VmaxSourceConfigurationData sourceConfigurationData = new Gson().fromJson(this.sourceConfigData, VmaxSourceConfigurationData.class);
            if (sourceConfigurationData != null) {
                services = sourceConfigurationData.getServices();
            } else {
                services = null;
            }

            if (services == null) {
                return false;
            }
            Inventory inventory = sourceConfigurationData.getInventory();
            return inventory != null;
        } catch (Exception e) {

            e.printStackTrace();
            return false;
        }
    }

    // The publisher config is the source config without its "services" section
    private final void preparePublisherSourceConfig() {
        try {
            JsonObject jsonObject = JsonParser.parseString(this.sourceConfigData).getAsJsonObject();
            // Removing "services" here means getConfig can never return that key, while
            // getSdkConfig still can.
            jsonObject.remove("services");
            // On a parse error this assignment is skipped, so the previous publisher copy stays in
            // place.
            this.publisherSourceConfigData = jsonObject.toString();
        } catch (Exception unused) {
        }
    }

    /**
     * Starts an asynchronous GET and reports through the given listener; every failure path uses
     * error code 1001 with a different message.
     */
    public final void fetchSourceConfig$VmaxNGCore_alneren(final SourceConfigStatusListener sourceConfigStatusListener) {
        try {
            this.sourceConfigStatusListener = sourceConfigStatusListener;
            VmaxManager vmaxManager = VmaxManager.Companion.getInstance();
            String format = TextReplace.replaceDefault("https://{source-config-domain}/{account-key}/source-config/{source-config-version}/{app-id}/{source-config-key-id}", "{source-config-domain}", Constant.VmaxUrlConstant.companion.getDOMAIN().isEmpty() ? "source-config.example" : Constant.VmaxUrlConstant.companion.getDOMAIN(), false, 4, null);
            String accountKey = vmaxManager.getAccountKey();

            // The StringsKt.replace calls pass true, so placeholder matching ignores case.
            String accountKeyValue = TextReplace.replaceDefault(StringsKt.replace(format, "{account-key}", accountKey.toString(), true), "{source-config-version}", "1.0.0", false, 4, null);
            String appId = vmaxManager.getAppId();

            String appIdValue = StringsKt.replace(accountKeyValue, "{app-id}", appId.toString(), true);
            String keyId = vmaxManager.getKeyId();

            String url = StringsKt.replace(appIdValue, "{source-config-key-id}", keyId.toString(), true);
            VmaxLogger.Companion.showDebugLog("SourceConfigService: Fetching data");
            new VmaxHttpClientController(new VmaxHttpClientModel(url, null, VmaxHttpMethod.GET), new VmaxHttpClientStatusListener() {
                @Override
                public void onFailure(VmaxError vmaxError) {
                    VmaxLogger.Companion.showDebugLog("SourceConfigService : failed to fetch data | vmaxError: " + (vmaxError != null ? vmaxError.getErrorDescription() : null));
                    VmaxSourceConfiguration.this.onFailure(new VmaxCoreError(1001, "failed to fetch data"));
                }

                @Override
                public void onSuccess(String message, HashMap<String, String> headers) {
                    VmaxLogger.Companion.showDebugLog("SourceConfigService: response received");
                    // A null or empty body is treated as a failure without trying to decrypt.
                    if ((message != null) && (message.length() > 0)) {
                        try {
                            VmaxSourceConfiguration sourceConfiguration = VmaxSourceConfiguration.this;
                            // Decryption failure stores null here, which the following validation
                            // rejects.
                            sourceConfiguration.sourceConfigData = sourceConfiguration.decryptAesGcmBase64CipherText(message);
                            if (VmaxSourceConfiguration.this.isValidJson()) {
                                // The publisher copy is prepared before onSuccess so that
                                // getConfig works as soon as the listener is called.
                                VmaxSourceConfiguration.this.preparePublisherSourceConfig();
                                // This uses the captured parameter rather than the field, so it
                                // reaches the listener of this particular call.
                                if (sourceConfigStatusListener != null) {
                                    sourceConfigStatusListener.onSuccess();
                                }
                            } else {
                                VmaxSourceConfiguration.this.onFailure(new VmaxCoreError(1001, "Invalid Source Config Data"));
                            }
                        } catch (Exception e) {
                            VmaxLogger.Companion.showErrorLog("Error parsing source config json : " + e);
                            VmaxSourceConfiguration.this.onFailure(new VmaxCoreError(1001, "Error parsing source config json"));
                        }
                    } else {
                        VmaxSourceConfiguration.this.onFailure(new VmaxCoreError(1001, "Source config is empty"));
                        VmaxLogger.Companion.showErrorLog("Source config is empty");
                    }
                }
            }).request();
        } catch (VmaxCoreException e) {
            VmaxLogger.Companion.showDebugLog("Source config : network failed to fetch data");
            onFailure(new VmaxCoreError(1001, "Failed to fetch data"));
        }
    }

    /**
     * Looks up a top-level key in the full config, including services; missing keys or any parse
     * exception give null.
     */
    public final String getSdkConfig$VmaxNGCore_alneren(String key) {
        try {
            JsonObject jsonObject = JsonParser.parseString(this.sourceConfigData).getAsJsonObject();
            if (!jsonObject.has(key)) {
                return null;
            }
            // JsonElement.toString returns JSON text, so a string value comes back with its
            // surrounding quotes and objects come back as serialized JSON.
            return jsonObject.get(key).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same lookup as getSdkConfig, but on the publisher copy that lacks services.
     */
    public final String getConfig$VmaxNGCore_alneren(String key) {
        try {
            JsonObject jsonObject = JsonParser.parseString(this.publisherSourceConfigData).getAsJsonObject();
            if (!jsonObject.has(key)) {
                return null;
            }
            return jsonObject.get(key).toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public final VmaxSourceConfiguration getInstance() {
            // Locking the Companion object ensures that concurrent first calls create only one
            // instance.
            synchronized (this) {
                if (singletonInstance == null) {
                    singletonInstance = new VmaxSourceConfiguration();
                }
                return singletonInstance;
            }
        }
    }

    /**
     * Callback pair for fetchSourceConfig: onSuccess follows a decrypted and validated config, and
     * onFailure receives a VmaxCoreError with code 1001.
     */
    public interface SourceConfigStatusListener {
        void onSuccess();

        void onFailure(VmaxError vmaxError);
    }
}
