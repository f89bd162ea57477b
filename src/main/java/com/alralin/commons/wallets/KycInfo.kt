/*
 * Carries identity fields; Gson writes pan as panNumber and dateOfBirth as dob, and the other
 * fields keep their names.
 */
package com.alralin.commons.wallets

import java.io.Serializable
import com.google.gson.annotations.SerializedName as FieldName

data class KycInfo(
    @field:FieldName(value = "panNumber")
    val pan: String,
    val firstName: String,
    val lastName: String,
    @field:FieldName(value = "dob")
    val dateOfBirth: String
) : Serializable
