package com.app.dream11.core;

/**
 * One error policy from the stored error-policy JSON: for an API (a URL fragment, or "ALL"), a
 * message code or a range of HTTP codes, and the action the app takes.
 */
public class ApiErrorPolicy {
    private String apiUrl;
    private String msgCode;
    private CodeRange codeRange;
    private ErrorActionEnum actionEnum;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public CodeRange getCodeRange() {
        return codeRange;
    }

    public ErrorActionEnum getActionEnum() {
        return actionEnum;
    }
}
