/*
 * Supplies objects built from the context and ConfigProvider given at construction.
 * getConfigProvider returns the stored provider itself. The other provider methods create a new
 * object on every call, reading the stored fields at call time.
 */
package com.dream.sports.pluggermodule.di;

import android.content.Context;

import java.lang.ref.WeakReference;

import common.ConfigProvider;
import common.ContextProvider;
import common.PluggerComponent;
import common.ProviderMethod;
import common.WeakContextProvider;
import o.BooleanValue;
import o.updateReferencesWithNewDefinition;

public final class PluggerModule {
   private final Context context;
   private final ConfigProvider configProvider;

   public PluggerModule(Context context, ConfigProvider configProvider) {
      this.context = context;
      this.configProvider = configProvider;
   }

   @ProviderMethod
   public final ConfigProvider getConfigProvider() {
      return this.configProvider;
   }

   @ProviderMethod
   public final ContextProvider provideContextProvider() {
      // The weak reference keeps this provider from holding the context alive, so users of it must
      // allow for the context being cleared.
      return new WeakContextProvider(new WeakReference<>(this.context));
   }

   @ProviderMethod
   public final PluggerComponent providePluggerComponent() {
      // The component receives the strong context reference, unlike the weak one used by
      // provideContextProvider.
      return new PluggerComponent(this.configProvider, this.context, null, null, 12);
   }

   /** A new reference updater on each call. */
   @ProviderMethod
   public final updateReferencesWithNewDefinition invoke() {
      return new updateReferencesWithNewDefinition() {
      };
   }

   /** The config provider's value read as a boolean: true only when it is Boolean.TRUE. */
   @ProviderMethod
   public final BooleanValue provideBooleanValue() {
      return new BooleanValue(Boolean.TRUE.equals(this.configProvider.get()));
   }
}
