package common

/**
 * The number the text holds, or the default when it holds none (null, empty or not a number).
 */
fun toIntOrDefault(value: String?, default: Int): Int = value?.toIntOrNull() ?: default
