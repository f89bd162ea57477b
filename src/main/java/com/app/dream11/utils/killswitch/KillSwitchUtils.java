/*
 * Runs a remotely delivered kill-switch configuration that clears or trims locally stored app
 * data. The configuration is held in shared storage under REMOTE_KILL_SWITCH_CONFIG.
 * killSwitchConfigHandler parses its "actions" array and, for each parameter of each named action,
 * dispatches through handleKillSwitchCases. The handlers wipe key-value storage, named
 * SharedPreferences files, or folders under the cache or files directory, or delete single keys or
 * JSON paths. Each parameter's outcome is recorded in a nested result log, which is stored under
 * KILL_SWITCH_COMPLETED_EVENT_DATA. The configuration entry is released from storage after every
 * run, including early returns and failures.
 */
package com.app.dream11.utils.killswitch;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.dream11.dream11.DreamApplication;
import com.google.gson.Gson;

import java.io.File;
import java.io.Serializable;

import common.ErrorLogger;
import common.JsonPathEditor;
import common.JsonPathUtils;
import common.KeyValueStorage;
import common.KillSwitchRequest;
import common.StorageFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KillSwitchUtils {

    /**
     * Name of a SharedPreferences file that CLEAR_DATA always empties, in addition to any file
     * named by the parameter's "prefName".
     */
    private static final String DS_PREF_KEY = "DSPrefs";
    private static final String SUCCESS = "success";
    private static final String FAILED = "failed";
    private static final String STATUS = "status";
    private static final String PARAMETERS_KEY = "parameters";

    /**
     * Parameter fields copied verbatim into each per-parameter result record, defaulting to ""
     * when absent, so the log shows what was requested even when it failed.
     */
    private static final String KEY = "key";
    private static final String JSON_PATH = "jsonPath";
    private static final String PATH = "path";
    private static final String ACTION_KEY = "action";
    private static final String NAME = "name";
    private static final String OPERATION = "operation";
    /**
     * Field of the stored event log holding the wall-clock milliseconds spent in the action loop
     * only, since timing starts after parsing and the empty-array check.
     */
    private static final String EXECUTION_TIME_MS = "executionTimeMs";

    /**
     * The function `killSwitchConfigHandler` reads Kill Switch configuration from storage, processes
     * actions, and executes them based on parameters, logging the results for each action.
     *
     */
    public static void killSwitchConfigHandler(KillSwitchRequest killSwitchRequest, Application application) {
        try {
            // Read from the storage of the application instance, not from the request, so this
            // must have been populated before the call. A missing entry ends the run with no event
            // log stored.
            Serializable configJson =
                    StorageFactory.INSTANCE.getStorage(DreamApplication.getInstance())
                            .getSerializable("REMOTE_KILL_SWITCH_CONFIG");

            if (configJson == null) return;

            // The configuration's string form must be a JSON object, or parsing throws into the
            // outer catch, which logs the error and stores no event log.
            JSONArray actionArray = getActionArray(configJson);

            // With no actions, nothing is timed or logged, but the finally block still releases
            // the configuration.
            if (actionArray.length() == 0) {
                return;
            }

            long startTime = System.currentTimeMillis();
            JSONArray actionResults = new JSONArray();
            String globalStatus = SUCCESS;

            // Each action is isolated in its own try. A bad entry marks the whole run failed but
            // does not stop later actions.
            for (int i = 0; i < actionArray.length(); i++) {
                try {
                    JSONObject actionObject = actionArray.getJSONObject(i);
                    // Actions with a missing or empty name are skipped entirely and leave no entry
                    // in actionResults.
                    String action = actionObject.optString(ACTION_KEY, "");
                    JSONArray parameters = getParametersArray(actionObject);

                    if (!action.isEmpty()) {
                        JSONObject actionResult = new JSONObject();
                        actionResult.put(NAME, action);
                        actionResult.put(STATUS, SUCCESS);

                        JSONArray paramResults = new JSONArray();

                        // An action with no parameters array runs no handler and is still recorded
                        // as success with an empty parameters list.
                        for (int j = 0; j < parameters.length(); j++) {
                            // If an element is not a JSON object this throws into the outer
                            // per-action catch. The partly built actionResult is then discarded
                            // and the remaining parameters of that action are skipped.
                            JSONObject parameterObject = parameters.getJSONObject(j);
                            JSONObject paramResult = new JSONObject();
                            paramResult.put(KEY, parameterObject.optString(KEY, ""));
                            paramResult.put(PATH, parameterObject.optString(PATH, ""));
                            paramResult.put(OPERATION, parameterObject.optString(OPERATION, ""));
                            paramResult.put(JSON_PATH, parameterObject.optString(JSON_PATH, ""));
                            paramResult.put(STATUS, SUCCESS);

                            // A failing parameter downgrades its own record, its action and the
                            // global status to failed, and the loop continues with the next
                            // parameter. For example, CLEAR_CACHE with paths "a" (succeeds) and
                            // "b" (throws) yields statuses success and failed, action failed, run
                            // failed.
                            try {
                                handleKillSwitchCases(killSwitchRequest, action, parameterObject, application);
                            } catch (Exception e) {
                                paramResult.put(STATUS, FAILED);
                                actionResult.put(STATUS, FAILED);
                                globalStatus = FAILED;
                                ErrorLogger.logException(e);
                            }

                            paramResults.put(paramResult);
                        }

                        actionResult.put(PARAMETERS_KEY, paramResults);
                        actionResults.put(actionResult);
                    }
                } catch (Exception e) {
                    globalStatus = FAILED;
                    ErrorLogger.logException(e);
                }
            }

            long endTime = System.currentTimeMillis();
            // Produces {status, executionTimeMs, actions:[{name, status, parameters:[{key, path,
            // operation, jsonPath, status}]}]}.
            JSONObject eventLogs =
                    formatKillSwitchEventLog(globalStatus, endTime - startTime, actionResults);
            storeKillSwitchEventLog(eventLogs);

        } catch (Exception e) {
            ErrorLogger.logException(e);
        } finally {
            // Runs on every exit path, including the early returns above, so the configuration
            // entry is released whether or not anything executed.
            StorageFactory.INSTANCE.getStorage(DreamApplication.getInstance())
                    .release("REMOTE_KILL_SWITCH_CONFIG");
        }
    }


    /**
     * This function handles different cases of Kill Switch actions based on the provided action type,
     * performing specific operations like clearing data or deleting paths.
     *
     */
    private static void handleKillSwitchCases(
            KillSwitchRequest killSwitchRequest,
            String action,
            JSONObject parameterObject,
            Application application)
            throws Exception {
        // Requires a request whose context exposes a storage. Otherwise no action runs and no
        // exception is raised, so the caller records the parameter as successful. This check
        // applies even to actions whose handlers do not use that storage.
        try {
            if(killSwitchRequest != null && killSwitchRequest.getContext() != null && killSwitchRequest.getContext().getStorage() != null) {
                KeyValueStorage storage = killSwitchRequest.getContext().getStorage();
                switch (action) {
                    case "CLEAR_DATA":
                        handleClearData(storage, parameterObject);
                        break;
                    case "CLEAR_CACHE":
                        handleClearCache(parameterObject);
                        break;
                    case "STORAGE_FILE_SYSTEM":
                        handleDeletePath(parameterObject);
                        break;
                    case "STORAGE_NATIVE":
                        handleSharedPrefOperation(parameterObject);
                        break;
                    case "STORAGE_CORE":
                        handleD11StorageOperation(storage, parameterObject);
                        break;
                    default:
                        // Thrown inside the try, so an unknown name is reported through
                        // throwKillSwitchError with the action and parameters in the message, like
                        // any handler failure.
                        throw new IllegalArgumentException("Unknown KillSwitch action: " + action);
                }
            }
        } catch (Exception error) {
            throwKillSwitchError(action, parameterObject, error);
        }
    }

    /**
     * Parameters are mapped onto KillSwitchParameter by Gson, and the operation selects a
     * JSON-path delete, full clear or single-key removal on the request's storage. Every failure,
     * including the argument checks, is rethrown wrapped as "Error handling STORAGE operation".
     */
    private static void handleD11StorageOperation(KeyValueStorage storage, JSONObject parameterObject) throws Exception {
        try {
            KillSwitchParameter killSwitchParameter = parseKillSwitchParameter(parameterObject);
            if (killSwitchParameter != null && killSwitchParameter.getOperation() != null) {
                switch (killSwitchParameter.getOperation()) {
                    case REMOVE_JSON_PATH:
                        // A JSON-path delete needs both the storage key holding the JSON text and
                        // the path inside it. Either one missing fails the parameter.
                        if (killSwitchParameter.getJsonPath() != null && killSwitchParameter.getKey() != null) {
                            removePathValueToStorage(storage, killSwitchParameter.getKey(), killSwitchParameter.getJsonPath());
                        }else{
                            throw new IllegalArgumentException("Missing required parameters like path or key for STORAGE_PREF operation");
                        }
                        break;
                    case REMOVE_ALL:
                        storage.clearAll();
                        break;
                    case REMOVE_KEY:
                        if (killSwitchParameter.getKey() != null) {
                            storage.remove(killSwitchParameter.getKey());
                        }else{
                            throw new IllegalArgumentException("Missing required parameters : Key for STORAGE_PREF operation");
                        }
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown opType: " + killSwitchParameter.getOperation());
                }
            }else{
                throw new IllegalArgumentException("Missing required parameters for STORAGE_PREF operation");
            }
        } catch (Exception e) {
            throw new Exception("Error handling STORAGE operation", e);
        }
    }

    /**
     * Converts the parameter object to its JSON text and lets Gson bind fields by name onto
     * KillSwitchParameter. Parsing errors propagate unchanged to the caller.
     */
    public static KillSwitchParameter parseKillSwitchParameter(JSONObject parameterObject)  {
        try {
            Gson gson = new Gson();
            return gson.fromJson(parameterObject.toString(), KillSwitchParameter.class);
        } catch (Exception error) {
            throw error;
        }
    }

    /**
     * Loads the JSON text stored under key, defaulting to "[]" when absent, and deletes jsonPath
     * from it. The result is written back only when it still parses as a JSON object or array;
     * otherwise the stored value is left untouched without an error. Empty or null key or path is
     * rejected before any read.
     */
    private static void removePathValueToStorage(KeyValueStorage storage, String key, String jsonPath) throws Exception {
        if (jsonPath == null || jsonPath.isEmpty() || key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Invalid input parameters");
        }

        try {
            String stringJson = storage.getString(key, "[]");
            JsonPathEditor jsonPathEditor = JsonPathUtils.parse(stringJson).delete(jsonPath);
            if(isValidJSON(jsonPathEditor.getJson())) {
                storage.putString(key, jsonPathEditor.getJson());
            }
        } catch (Exception e) {
            // Wraps any failure, including errors from the path editor, under one message with the
            // original cause kept.
            throw new Exception("Failed to parse JSON data",e);
        }
    }

    /**
     * Relies on the org.json constructor throwing JSONException for text that is not a JSON
     * object.
     */
    private static boolean isValidJSONObject(String newValue) {
        try {
            new JSONObject(newValue);
            return true; // Valid JSON object
        } catch (JSONException e) {
            return false; // Not a valid JSON object
        }
    }

    private static boolean isValidJSONArray(String newValue) {
        try {
            new JSONArray(newValue);
            return true; // Valid JSON array
        } catch (JSONException e) {
            return false; // Not a valid JSON array
        }
    }

    /**
     * Accepts either top-level form, so a deletion that leaves "[]" or "{}" is still written back.
     */
    private static boolean isValidJSON(String newValue) {
        return isValidJSONObject(newValue) || isValidJSONArray(newValue);
    }


    private static void upsertPathValueToSharedPref(SharedPreferences sharedPreferences, String key, String jsonPath, Object newValue)
            throws Exception {
        if (jsonPath == null || jsonPath.isEmpty()) {
            throw new IllegalArgumentException("Invalid input parameters");
        }

        try {
            String existingJson = sharedPreferences.getString(key, "[]");
            Object updatedJson;
            if (existingJson.trim().startsWith("{")) {
                updatedJson = new JSONObject(existingJson);
            } else if (existingJson.trim().startsWith("[")) {
                updatedJson = new JSONArray(existingJson);
            } else {
                throw new JSONException("Stored JSON is neither an object nor an array");
            }

            JsonPathEditor editor = JsonPathUtils.wrap(updatedJson).set(jsonPath, newValue);
            sharedPreferences.edit().putString(key, editor.getNode().toString()).apply();
        } catch (JSONException e) {
            throw new Exception("Failed to parse JSON data",e);
        }
    }


    private static void upsertPathValueToStorage(KeyValueStorage storage, String key, String jsonPath,Object newValue) throws Exception {
        if (jsonPath == null || jsonPath.isEmpty()) {
            throw new IllegalArgumentException("Invalid input parameters");
        }

        try {
            String existingJson = storage.getString(key, "[]");
            Object updatedJson;
            if (existingJson.trim().startsWith("{")) {
                updatedJson = new JSONObject(existingJson);
            } else if (existingJson.trim().startsWith("[")) {
                updatedJson = new JSONArray(existingJson);
            } else {
                throw new JSONException("Stored JSON is neither an object nor an array");
            }
            JsonPathEditor editor = JsonPathUtils.wrap(updatedJson).set(jsonPath, newValue);
            storage.putString(key, editor.getNode().toString());
        } catch (JSONException e) {
            throw new Exception("Failed to parse JSON data",e);
        }
    }

    /**
     * The parameter's "path" names the SharedPreferences file to open in private mode, and
     * "operation" chooses between a JSON-path delete, clearing the whole file or removing one key.
     * Any failure is rethrown with the cause's text appended to the message.
     */
    private static void handleSharedPrefOperation(JSONObject parameterObject) throws Exception {
        try {
            KillSwitchParameter killSwitchParameter = parseKillSwitchParameter(parameterObject);
            if (killSwitchParameter == null ||
                    killSwitchParameter.getOperation() == null || killSwitchParameter.getPath() == null) {
                throw new IllegalArgumentException("Missing required parameter for STORAGE_PREF operation");
            }
            SharedPreferences sharedPreferences = DreamApplication.getInstance().getSharedPreferences(killSwitchParameter.getPath(), Context.MODE_PRIVATE);
            if(sharedPreferences == null) {
                throw new IllegalArgumentException("Storage is Null");
            }
            switch (killSwitchParameter.getOperation()) {
                case REMOVE_JSON_PATH:
                    removePathValueToSharedPref(sharedPreferences, killSwitchParameter.getKey(), killSwitchParameter.getJsonPath());
                    break;
                case REMOVE_ALL:
                    // apply() clears the in-memory preferences immediately and writes to disk
                    // asynchronously.
                    sharedPreferences.edit().clear().apply();
                    break;
                case REMOVE_KEY:
                    if (killSwitchParameter.getKey() != null) {
                        sharedPreferences.edit().remove(killSwitchParameter.getKey()).apply();
                    }else{
                        throw new IllegalArgumentException("Missing required parameter : Key for STORAGE_PREF operation");
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Unknown opType: " + killSwitchParameter.getOperation());
            }
        } catch (Exception e) {
            throw new Exception("Error handling in shared preference operation" + e, e);
        }
    }



    private static void updateValueToStorage(KeyValueStorage storage, String key, String newValue, KillSwitchValueType valueType) throws Exception {
        if (storage == null || key == null || key.isEmpty() || newValue == null) {
            throw new IllegalArgumentException("Invalid input parameters for update operation.");
        }

        try {
            switch (valueType) {
                case STRING:
                    storage.putString(key, newValue.toString());
                    break;
                case BOOLEAN:
                    boolean booleanValue = Boolean.parseBoolean(newValue);
                    storage.putBoolean(key, booleanValue);
                    break;
                case INT:
                    int intValue = Integer.parseInt(newValue);
                    storage.putInt(key, intValue);
                    break;
                case LONG:
                    long longValue = Long.parseLong(newValue);
                    storage.putLong(key, longValue);
                    break;
                case FLOAT:
                    float floatValue = Float.parseFloat(newValue);
                    storage.putFloat(key, floatValue);
                    break;
                case JSON:
                    String jsonResult = new JSONObject(newValue).toString();
                    storage.putString(key, jsonResult);
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported value type: " + valueType);
            }
        } catch (Exception e) {
            throw new Exception("Failed to update value in storage", e);
        }
    }


    private static void updateValueToSharedPref(SharedPreferences sharedPreferences, String key, String newValue, KillSwitchValueType valueType) throws Exception {
        if (sharedPreferences == null || key == null || key.isEmpty() || newValue == null) {
            throw new IllegalArgumentException("Invalid input parameters for update operation.");
        }

        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();

            switch (valueType) {
                case STRING:
                    editor.putString(key, newValue.toString()).apply();
                    break;
                case BOOLEAN:
                    boolean booleanValue = Boolean.parseBoolean(newValue);
                    editor.putBoolean(key, booleanValue).apply();
                    break;
                case INT:
                    int intValue = Integer.parseInt(newValue);
                    editor.putInt(key, intValue).apply();
                    break;
                case LONG:
                    long longValue = Long.parseLong(newValue);
                    editor.putLong(key, longValue).apply();
                    break;
                case FLOAT:
                    float floatValue = Float.parseFloat(newValue);
                    editor.putFloat(key, floatValue).apply();
                    break;
                case JSON:
                    String jsonResult = new JSONObject(newValue).toString();
                    editor.putString(key, jsonResult).apply();
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported value type: " + valueType);
            }
        } catch (Exception e) {
            throw new Exception("Failed to update value in shared preferences" + e, e);
        }
    }

    /**
     * Same read-delete-validate-write sequence as the storage variant, but on a SharedPreferences
     * file. A whitespace-only path is also rejected.
     */
    private static void removePathValueToSharedPref(SharedPreferences sharedPreferences, String key, String jsonPath) throws Exception {
        if (jsonPath == null || jsonPath.isEmpty() || jsonPath.isBlank()) {
            throw new IllegalArgumentException("Invalid input parameters");
        }

        try {
            String existingJson = sharedPreferences.getString(key, "[]");
            JsonPathEditor jsonPathEditor = JsonPathUtils.parse(existingJson).delete(jsonPath);
            if(isValidJSON(jsonPathEditor.getJson())) {
                sharedPreferences.edit().putString(key, jsonPathEditor.getJson()).apply();
            }
        } catch (Exception e) {
            throw new Exception("Failed to parse JSON data",e);
        }
    }

    /**
     * "actions" is read with optString, so a JSON array value comes back as its JSON text and is
     * reparsed here. A missing field becomes "[]", and a non-array string makes the JSONArray
     * constructor throw.
     */
    private static JSONArray getActionArray(Serializable configJson) throws JSONException {
        JSONObject configData = new JSONObject(configJson.toString());
        String killSwitchActions = configData.optString("actions", "[]");

        return new JSONArray(killSwitchActions);
    }

    private static JSONArray getJsonArray(JSONObject actionObject, String parameters) {
        // optJSONArray yields null both when the field is absent and when it is not an array. Both
        // cases become an empty array so callers can loop without null checks.
        JSONArray parameterArray = actionObject.optJSONArray(parameters);
        if (parameterArray != null) {
            return parameterArray;
        } else {
            return new JSONArray();
        }
    }

    private static JSONArray getParametersArray(JSONObject actionObject) throws JSONException {
        return getJsonArray(actionObject, PARAMETERS_KEY);
    }

    /**
     * Clears the extra preferences file named by "prefName", if one is given. An absent or empty
     * name is skipped.
     */
    private static void handleClearSharedPref(JSONObject parameterObject) {
        String prefName = extractParams(parameterObject, "prefName");
        if (prefName != null) {
            clearDataFromPref(prefName);
        }
    }

    /**
     * Wipes the request's key-value storage, then the fixed DSPrefs file, then the optional file
     * from "prefName", in that order. A failure in an earlier step skips the later ones.
     */
    public static void handleClearData(KeyValueStorage storage,JSONObject parameterObject) {
        storage.clear();
        clearDataFromPref(DS_PREF_KEY);
        handleClearSharedPref(parameterObject);
    }

    private static void handleClearCache(JSONObject parameterObject) throws Exception {
        // The folder is resolved under the app cache directory. An absent or empty "path" makes
        // this a no-op that still counts as success.
        String cacheFolderName = extractParams(parameterObject, PATH);
        if (cacheFolderName != null) {
            deleteCacheDirectory(cacheFolderName);
        }
    }

    private static void handleDeletePath(JSONObject parameterObject) throws Exception {
        // Same as the cache case, but the folder is resolved under the app files directory.
        String folderName = extractParams(parameterObject, PATH);
        if (folderName != null) {
            deleteDirectory(folderName);
        }
    }

    /**
     * Always throws. The new exception's message carries the action name, the full parameter JSON
     * ("null" when absent) and the cause's text, and the cause is chained for the logger.
     */
    private static void throwKillSwitchError(String action, JSONObject parameterObject, Exception error) throws Exception {
        String params = parameterObject != null ? parameterObject.toString() : "null";
        String errorMessage = "KillSwitch action failed | Action: " + action + " | Params: " + params + " exception: " + error.toString();
        throw new Exception(errorMessage, error);
    }

    /**
     * The preferences file is opened in private mode and every entry in it is removed. The disk
     * write is asynchronous through apply().
     */
    public static void clearDataFromPref(String prefName) {
        SharedPreferences dSPrefs = DreamApplication.getInstance().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = dSPrefs.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Deletes depth-first, removing every child before its directory, because File.delete fails on
     * a non-empty directory. The first failed delete aborts with an exception, and anything
     * already removed stays removed.
     */
    private static void deleteFile(File file) throws Exception {
        try {
            if (file.isDirectory()) {
                // listFiles returns null when the directory cannot be read. The loop is then
                // skipped and the following delete of the still non-empty directory fails.
                File[] entries = file.listFiles();
                if (entries != null) {
                    for (File entry : entries) {
                        deleteFile(entry);
                    }
                }
            }
            if (!file.delete()) {
                throw new Exception("Error in deleting file" + file.getPath());
            }
        } catch (Exception e) {
           throw e;
        }
    }

    /**
     * Returns the named parameter as a string, or null when the object is null or the value is
     * missing or empty. This lets handlers treat "" and absent alike.
     */
    private static String extractParams(JSONObject parameterObject, String param) {
        if (parameterObject != null) {
            try {
                String value = parameterObject.optString(param, "");
                return !value.isEmpty() ? value : null;
            } catch (Exception e) {
                throw e;
            }
        }
        return null;
    }

    private static JSONObject formatKillSwitchEventLog(String status,
                                                       long executionTimeMs,
                                                       JSONArray actionResults) {
        try {
            JSONObject eventLogs = new JSONObject();
            eventLogs.put(STATUS, status);
            eventLogs.put(EXECUTION_TIME_MS, executionTimeMs);
            eventLogs.put("actions", actionResults);
            return eventLogs;
        } catch (JSONException e) {
            // If building the log fails, an empty object is returned so that storing the log still
            // proceeds.
            return new JSONObject();
        }
    }

    private static void storeKillSwitchEventLog(JSONObject info) {
        try {
            // The log is serialized to a string before storing, and any storage error is swallowed
            // so it cannot fail the run after the actions have executed.
            StorageFactory.INSTANCE.getStorage(DreamApplication.getInstance()).put("KILL_SWITCH_COMPLETED_EVENT_DATA", info.toString(), false);
        } catch (Exception error) {
            // Failing to store the event log is ignored
        }
    }

    /**
     * A directory that does not exist is treated as already cleared and raises no error.
     */
    public static void deleteCacheDirectory(String directoryName) throws Exception {
        File directory =
                new File(DreamApplication.getInstance().getApplicationContext().getCacheDir(), directoryName);
        if (directory.exists()) {
            deleteFile(directory);
        }
    }

    public static void deleteDirectory(String directoryName) throws Exception {
        File directory =
                new File(DreamApplication.getInstance().getApplicationContext().getFilesDir(), directoryName);
        if (directory.exists()) {
            deleteFile(directory);
        }
    }
}
