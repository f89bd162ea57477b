package com.app.dream11.host;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

/**
 * Test support: a promise as JavaScript would pass it, recording how a module settled it.
 */
public class RecordingPromise implements Promise {
    public boolean settled;
    public Object value;
    public String errorCode;
    public String errorMessage;

    private void fail(String code, String message) {
        settled = true;
        errorCode = code;
        errorMessage = message;
    }

    @Override
    public void resolve(Object result) {
        settled = true;
        value = result;
    }

    @Override
    public void reject(String code, String message) {
        fail(code, message);
    }

    @Override
    public void reject(String code, Throwable throwable) {
        fail(code, throwable.getMessage());
    }

    @Override
    public void reject(String code, String message, Throwable throwable) {
        fail(code, message);
    }

    @Override
    public void reject(Throwable throwable) {
        fail(null, throwable.getMessage());
    }

    @Override
    public void reject(Throwable throwable, WritableMap userInfo) {
        fail(null, throwable.getMessage());
    }

    @Override
    public void reject(String code, WritableMap userInfo) {
        fail(code, null);
    }

    @Override
    public void reject(String code, Throwable throwable, WritableMap userInfo) {
        fail(code, throwable.getMessage());
    }

    @Override
    public void reject(String code, String message, WritableMap userInfo) {
        fail(code, message);
    }

    @Override
    public void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
        fail(code, message);
    }

    @Override
    public void reject(String message) {
        fail(null, message);
    }
}
