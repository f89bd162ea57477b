package com.alralin.commons.paylater

/** Whether the user can pay later with a provider, and whether the account is linked. */
data class PayLaterAvailbilityDetails(val isEligible: Boolean, val isLinked: Boolean)
