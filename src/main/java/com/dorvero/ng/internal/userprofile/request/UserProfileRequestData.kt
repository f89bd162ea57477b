/*
 * Assembles user profile data: the account key starts null, while identifiers, demographics and
 * profile each start as a new default object.
 */
package com.dorvero.ng.internal.userprofile.request

import androidx.annotation.Keep
import com.dorvero.ng.internal.userprofile.response.Profile

@Keep
data class UserProfileRequestData (
    var accountkey: String? = null,
    var identifiers: Identifiers? = Identifiers(),
    var demographics: Demographics? = Demographics(),
    var profile: Profile? = Profile(),
        )
