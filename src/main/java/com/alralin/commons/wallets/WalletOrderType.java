/*
 * Two wallet order kinds, CREDIT and DEBIT, with no fields or behavior.
 */
package com.alralin.commons.wallets;

public enum WalletOrderType {
    CREDIT,
    DEBIT
}
