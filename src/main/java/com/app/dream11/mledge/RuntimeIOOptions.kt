/*
 * Holds a shape, a serializable data payload and an integer type, and can itself be serialized.
 */
package com.app.dream11.mledge

import java.io.Serializable

data class RuntimeIOOptions(
	val dims: LongArray,
	val data: Serializable,
	val type: Int
) : Serializable {

	/**
	 * Compares dims by content, because array equality only matches the same instance.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as RuntimeIOOptions

		if (!dims.contentEquals(other.dims)) return false
		if (data != other.data) return false
		return type == other.type
	}

	override fun hashCode(): Int {
		var result = dims.contentHashCode()
		result = 31 * result + data.hashCode()
		result = 31 * result + type
		return result
	}
}
