/*
 * Holds a squad's numeric id, short name and optional flag string.
 */
package com.app.dream11.model

data class SquadModel(val id: Int, val shortName: String, val flag: String?)
