/*
 * Names five wallet providers as plain constants, with no serialized names.
 */
package com.alralin.commons.wallets;

public enum Wallet {
    AMAZONPAY,
    PAYTM,
    MOBIKWIK,
    PHONEPE,
    ALRALIN
}
