/*
 * Contract for sending one cached early crash, named by its id, with the executor used for cache
 * changes and an optional callback for the response.
 */
package com.instabug.early_crash.network;

import com.instabug.early_crash.threading.OperationExecutor;
import com.instabug.library.networkv2.RequestResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public interface EarlyCrashUploader {
    void upload(String id, JSONObject jsonObject, OperationExecutor cacheExecMode, Function1<? super RequestResponse, Unit> callback);
}
