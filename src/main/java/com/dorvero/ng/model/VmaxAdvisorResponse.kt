/*
 * Pairs whether a request may go ahead with an optional error.
 */
package com.dorvero.ng.model

import com.dorvero.ng.error.VmaxCoreError

data class VmaxAdvisorResponse(val isRequestAllowed: Boolean, val vmaxCoreError: VmaxCoreError?)
