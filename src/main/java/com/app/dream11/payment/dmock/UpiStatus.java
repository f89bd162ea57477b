package com.app.dream11.payment.dmock;

/**
 * The linked status of the mocked UPI plugin's responses (UpiPluginOnboardingResponse,
 * UpiPluginFetchResponseMock). Its values are those of the real linked status,
 * com.alralin.commons.upi.UserAccountStatus, which the React bridge hands on as "linkedStatus".
 */
public enum UpiStatus {
    FRESH,
    BOUND,
    LINKED
}
