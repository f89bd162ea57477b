/*
 * Extends Throwable rather than Exception, so catch (Exception) does not catch it.
 */
package com.dream.sports.pluggermodule;

public final class PluggerException extends Throwable {
	public PluggerException(String message) {
		super(message);
	}
}
