/*
 * Holds the Android context for building the database injector. Both methods create a fresh
 * instance per call, so any sharing depends on how the caller retains them.
 */
package com.dream.sports.pluggermodule.base.di;

import android.content.Context;

import com.google.gson.Gson;

import o.executePendingBindings;
import shared.DatabaseInjector;

public final class DatabaseModule {

	private final Context context;

	public DatabaseModule(Context context) {
		this.context = context;
	}

	@executePendingBindings
	public final DatabaseInjector provideDatabaseInjector() {
		return new DatabaseInjector(context);
	}

	@executePendingBindings
	public final Gson provideGson() {
		return new Gson();
	}
}
