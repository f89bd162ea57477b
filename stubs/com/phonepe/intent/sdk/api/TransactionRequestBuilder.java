package com.phonepe.intent.sdk.api;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the PhonePe intent SDK's transaction request builder (not served). */
public final class TransactionRequestBuilder {
    private String data;
    private String checksum;
    private String url;
    private Map<String, String> headers = new HashMap<>();

    public TransactionRequestBuilder setData(String data) {
        this.data = data;
        return this;
    }

    public TransactionRequestBuilder setChecksum(String checksum) {
        this.checksum = checksum;
        return this;
    }

    public TransactionRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public TransactionRequestBuilder setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public TransactionRequest build() {
        return new TransactionRequest(data, checksum, url, headers);
    }
}
