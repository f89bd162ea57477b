/*
 * Caches configuration entries parsed from JSON responses in the app's private SharedPreferences.
 * It keeps a JSON list of up to five entries under "configList" and the current entry under
 * "config". saveConfig either merges a fresh response into that list and makes it current, or,
 * when no response is given, promotes the stored entry whose key matches. getConfigValue only
 * reads the same list. Both methods catch every exception and log it, so a parse failure in
 * saveConfig leaves stored data unchanged.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import app.AssistBase;
import app.AssistResponse;

public class ConfigStore {

    public static void saveConfig(Context context, String responseJson, String key) {
        try {
            // Mode 0 is Context.MODE_PRIVATE. getConfigValue reads the same file name and
            // "configList" key.
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.paytm.com.paytm.pgsdk.easypay.NEW_PREFERENCE_FILE_KEY", 0);
            String storedList = sharedPreferences.getString("configList", "");
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(responseJson)) {
                AssistResponse configResponse = gson.fromJson(responseJson, AssistResponse.class);
                // A response is stored only when it has a base entry, a response code other than
                // 403, and a non-empty message that does not contain the unsupported-bank text.
                // Any other response is dropped without touching storage.
                if (configResponse != null && configResponse.assistBaseSRO() != null && configResponse.responseCode() != null && !TextUtils.isEmpty(configResponse.responseMessage()) && configResponse.responseCode().intValue() != 403 && !configResponse.responseMessage().contains("Bank name is not supported")) {
                    if (configResponse.assistBaseSRO() != null) {
                        configResponse.assistBaseSRO().setKey(key);
                    }
                    // When nothing is stored, a new empty list is used and the entry is simply
                    // appended below, so the size cap applies only to a previously stored list.
                    ConfigList configList = TextUtils.isEmpty(storedList) ? new ConfigList() : gson.fromJson(storedList, ConfigList.class);
                    if (configList != null) {
                        if (TextUtils.isEmpty(storedList)) {
                            configList.getConfigs().add(configResponse.assistBaseSRO());
                        } else {
                            int matchIndex = -1;
                            for (int index = 0; index < configList.getConfigs().size(); index++) {
                                // The match uses AssistBase.equals, so an equal entry is replaced
                                // in place rather than added twice.
                                if (configResponse.assistBaseSRO().equals((AssistBase) configList.getConfigs().get(index))) {
                                    matchIndex = index;
                                    break;
                                }
                            }
                            // Example with no match: a stored list of 3 gains the entry at index
                            // 3, while a full list of 5 loses its last entry, takes the new one at
                            // index 0 and stays at 5.
                            if (matchIndex != -1) {
                                configList.getConfigs().set(matchIndex, configResponse.assistBaseSRO());
                            } else if (configList.getConfigs().size() < 5) {
                                configList.getConfigs().add(configResponse.assistBaseSRO());
                            } else {
                                // List is full: drop the last entry and put the new one first.
                                configList.getConfigs().remove(configList.getConfigs().size() - 1);
                                configList.getConfigs().add(0, configResponse.assistBaseSRO());
                            }
                        }
                    }
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Both keys are written through one editor and a single apply, so the list and
                    // the current entry are saved together, asynchronously.
                    editor.putString("configList", new Gson().toJson(configList));
                    editor.putString("config", new Gson().toJson(configResponse.assistBaseSRO()));
                    editor.apply();
                }
            } else if (!TextUtils.isEmpty(storedList)) {
                ConfigList configList = gson.fromJson(storedList, ConfigList.class);
                if (configList != null) {
                    for (int index = 0; index < configList.getConfigs().size(); index++) {
                        AssistBase configEntry = configList.getConfigs().get(index);
                        if (configEntry.getKey().equals(key)) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("config", new Gson().toJson(configEntry));
                            editor.apply();
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.log("EXCEPTION", e);
        }
    }

    public static String getConfigValue(Context context, String first, String second, String third) {
        String result = "";
        try {
            // Reads the list that saveConfig writes. A missing or empty value returns "" at once.
            String storedList = context.getSharedPreferences("com.paytm.com.paytm.pgsdk.easypay.NEW_PREFERENCE_FILE_KEY", 0).getString("configList", result);
            Gson gson = new Gson();
            if (TextUtils.isEmpty(storedList)) {
                return result;
            }
            ConfigList configList = gson.fromJson(storedList, ConfigList.class);
            if (configList == null) {
                return result;
            }
            int index = 0;
            while (index < configList.getConfigs().size()) {
                AssistBase configEntry = configList.getConfigs().get(index);
                // The three parts are joined and compared with each entry's toString. The first
                // match returns that entry's key; otherwise the loop ends and "" is returned.
                StringBuilder sb = new StringBuilder();
                sb.append(first);
                sb.append(second);
                sb.append(third);
                if (!sb.toString().equals(configEntry.toString())) {
                    index++;
                } else {
                    return configEntry.getKey();
                }
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.log("EXCEPTION", e);
            return result;
        }
    }
}
