/*
 * Builds a new CoreClient on each call, without holding any shared instance.
 */
package com.dream.sports.pluggermodule.base.di;

import com.dream.sports.pluggermodule.base.CoreClient;

import o.executePendingBindings;

public final class CoreModule {
	@executePendingBindings
	public final CoreClient provideCoreClient() {
		return new CoreClient();
	}
}
