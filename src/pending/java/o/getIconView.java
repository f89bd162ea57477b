package o;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * Provider for SplashScreen$Impl31$hierarchyListener$1. Every get() builds a new listener and
 * calls get() on each provider again.
 */
public final class getIconView implements isTypeVisible {
   private final Provider<endSection> sectionProvider;
   private final Provider<attemptMatch> matchProvider;
   private final Provider<getStereoReset> resetProvider;
   private final Provider<FontsContractCompat$FontFamilyResult> resultProvider;
   private final Provider<stereoReset> stereoResetProvider;
   private final Provider<skipTagBackward> backwardProvider;
   private final Provider<TelephonyManagerCompat> compatProvider;
   private final Provider<subscript> lazyProvider;

   public getIconView(Provider<endSection> sectionProvider, Provider<attemptMatch> matchProvider, Provider<getStereoReset> resetProvider, Provider<FontsContractCompat$FontFamilyResult> resultProvider, Provider<stereoReset> stereoResetProvider, Provider<skipTagBackward> backwardProvider, Provider<TelephonyManagerCompat> compatProvider, Provider<subscript> lazyProvider) {
      this.sectionProvider = sectionProvider;
      this.matchProvider = matchProvider;
      this.resetProvider = resetProvider;
      this.resultProvider = resultProvider;
      this.stereoResetProvider = stereoResetProvider;
      this.backwardProvider = backwardProvider;
      this.compatProvider = compatProvider;
      this.lazyProvider = lazyProvider;
   }

   public SplashScreen$Impl31$hierarchyListener$1 provideListener() {
      // lazyProvider is wrapped as a dagger Lazy, so subscript is obtained only when the listener
      // first asks for it.
      return newInstance(this.sectionProvider.get(), this.matchProvider.get(), this.resetProvider.get(), this.resultProvider.get(), this.stereoResetProvider.get(), this.backwardProvider.get(), this.compatProvider.get(), getInsetsForType.lazy(this.lazyProvider));
   }

   @Override
   public Object get() {
      return this.provideListener();
   }

   /**
    * This only stores the providers; nothing is resolved until get() is called.
    */
   public static getIconView create(Provider<endSection> sectionProvider, Provider<attemptMatch> matchProvider, Provider<getStereoReset> resetProvider, Provider<FontsContractCompat$FontFamilyResult> resultProvider, Provider<stereoReset> stereoResetProvider, Provider<skipTagBackward> backwardProvider, Provider<TelephonyManagerCompat> compatProvider, Provider<subscript> lazyProvider) {
      return new getIconView(sectionProvider, matchProvider, resetProvider, resultProvider, stereoResetProvider, backwardProvider, compatProvider, lazyProvider);
   }

   /**
    * Builds the listener directly from ready instances, without going through any provider.
    */
   public static SplashScreen$Impl31$hierarchyListener$1 newInstance(endSection section, attemptMatch match, getStereoReset reset, FontsContractCompat$FontFamilyResult result, stereoReset stereoReset, skipTagBackward backward, TelephonyManagerCompat compat, Lazy<subscript> lazy) {
      return new SplashScreen$Impl31$hierarchyListener$1(section, match, reset, result, stereoReset, backward, compat, lazy);
   }
}
