/*
 * Holds a shape, a serializable data payload and a string type, and can itself be serialized.
 */
package com.app.dream11.mledge

import java.io.Serializable

data class RuntimeOutputOptions(
	val dims: LongArray,
	val data: Serializable,
	val type: String
) : Serializable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as RuntimeOutputOptions

		if (!dims.contentEquals(other.dims)) return false
		if (data != other.data) return false
		if (type != other.type) return false
		return true
	}

	/**
	 * Hashes dims by content to match equals, so equal values share a hash code.
	 */
	override fun hashCode(): Int {
		var result = dims.contentHashCode()
		result = 31 * result + data.hashCode()
		result = 31 * result + type.hashCode()
		return result
	}
}
