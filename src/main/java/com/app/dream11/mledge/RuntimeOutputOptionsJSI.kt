/*
 * Holds a shape, nested rows of doubles and a string type.
 */
package com.app.dream11.mledge

import java.io.Serializable

data class RuntimeOutputOptionsJSI(
    val dims: ArrayList<Long>,
    val data: ArrayList< ArrayList<Double> >,
    val type: String
) : Serializable
