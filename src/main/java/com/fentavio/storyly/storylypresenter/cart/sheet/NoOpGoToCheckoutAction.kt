/*
 * Supplies an empty default for the sheet's checkout callback, so invoking it before the owner
 * assigns one does nothing.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

internal val NoOpGoToCheckoutAction: () -> Unit = {}
