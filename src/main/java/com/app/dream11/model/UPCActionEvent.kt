/*
 * Carries a single event name; equality and hashing follow that name.
 */
package com.app.dream11.model

data class UPCActionEvent(val name: String)
