/*
 * Exposes the held Android context to the object graph. It also supplies the event database by
 * asking a DatabaseInjector, such as the one DatabaseModule builds, for its database.
 */
package com.dream.sports.pluggermodule.base.di;

import android.content.Context;

import o.executePendingBindings;
import com.dream.sports.pluggermodule.database.EventDatabase;
import shared.DatabaseInjector;

public final class ServiceModule {

	private final Context context;

	public ServiceModule(Context context) {
		this.context = context;
	}

	@executePendingBindings
	public final Context getContext() {
		return context;
	}

	@executePendingBindings
	public final EventDatabase provideDatabase(DatabaseInjector databaseInjector) {
		// Delegates fully to the injector; this module creates no database itself.
		return databaseInjector.getDatabase();
	}
}
