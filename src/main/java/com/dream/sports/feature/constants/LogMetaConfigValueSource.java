/*
 * Lists the sources a logged config value can come from, each carrying a matching string.
 */
package com.dream.sports.feature.constants;

public enum LogMetaConfigValueSource {
	DEFAULT_FALLBACK("DEFAULT_FALLBACK"),
	DEFAULT_CONSUMER("DEFAULT_CONSUMER"),
	SERVER("SERVER"),
	STORAGE("STORAGE");

	/**
	 * For every constant this holds the same text as name().
	 */
	private final String source;

	LogMetaConfigValueSource(String source) {
		this.source =  source;
	}

	public final String getSource() {
		return this.source;
	}
}
