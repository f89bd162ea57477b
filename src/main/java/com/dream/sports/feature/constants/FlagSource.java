/*
 * Lists the sources a flag value can come from.
 */
package com.dream.sports.feature.constants;

public enum FlagSource {
	SERVER,
	STORAGE,
	STATIC,
	NULL
}
