/*
 * Builds a three-level tree of dependency providers: an app-wide AppComponent, a SectionComponent
 * bound to one endSection, and a ViewComponent bound to one attemptMatch and one getStereoReset.
 * Each level's initialize runs once from its constructor and wraps every provider in
 * DoubleCheck.provider, so each object is created at most once per component instance and then
 * reused. Inner levels are non-static inner classes that read the outer levels' provider fields
 * directly, so all sections of one AppComponent share its objects. The usual path is create,
 * sectionComponentBuilder, setSection, build, valueOf, setMatch and setReset, build, then
 * accessibilityServiceList.
 */
package o;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class AppComponent implements StringKt {
  private Provider<RequestExecutor$DefaultThreadFactory$ProcessPriorityThread> submitProvider;
  private Provider<SelfDestructiveThread$ReplyCallback> threadCallbackProvider;
  private Provider<RequestExecutor$ReplyRunnable$1> selfDestructiveThreadProvider;
  private Provider<postAndWait> postAndReplyProvider;
  private Provider<SelfDestructiveThread$2> maskedDrawableProvider;
  private Provider<onInvokeRunnable> onInvokeRunnableProvider;
  private Provider<SelfDestructiveThread$2$1> onReplyProvider;
  private Provider<install> keepOnScreenProvider;
  private Provider<RequestExecutor$ReplyRunnable> handlerExecutorProvider;
  private Provider<FontRequestWorker> requestFontSyncProvider;
  private Provider<prepareFontData> requestFontProvider;
  private Provider<resetTypefaceCache> isSuccessProvider;
  private Provider<FontRequestWorker$TypefaceResult> typefaceResultProvider;
  private Provider<buildTypeface> resetCacheProvider;
  private Provider<createDefaultExecutor> defaultThreadFactoryProvider;
  private Provider<FontsContractCompat> fontsContractProvider;
  private Provider<fetchFonts> fontsProvider;
  private Provider<FontsContractCompat$FontInfo> statusCodeProvider;
  private Provider<getTreeDocumentId> renameDocumentProvider;
  private Provider<FontRequestWorker$2> requestFontAsyncProvider;
  private Provider<getFontFamilyResultStatus> fontSyncProvider;
  private Provider<DocumentsContractCompat$DocumentsContractApi19Impl> removeDocumentProvider;
  private Provider<equalsByteArrayList> fontProviderApi16Provider;
  private Provider<DocumentsContractCompat$DocumentsContractApi24Impl> documentsApi24Provider;
  private Provider<FontProvider$$ExternalSyntheticLambda0> fontFamilyResultProvider;
  private Provider<lambda$static$0> certificatesProvider;
  private Provider<deleteDocument> convertByteArrayProvider;
  private Provider<createIdentifier> certificatesArrayProvider;
  private Provider<DocumentsContractCompat$DocumentCompat> documentUriProvider;
  private Provider<MbmsHelper$Api28Impl> bidiFormatterProvider;
  private Provider<strikeThrough> underlineProvider;
  private Provider<SplashScreen$Companion> setSplashScreenContentProvider;
  private Provider<setPostSplashScreenTheme> setPostSplashScreenThemeProvider;
  private Provider<access$getMSplashScreenViewProvider$p> access$setMSplashScreenViewProviderProvider;
  private Provider<getSplashScreenWaitPredicate> setBackgroundResIdProvider;
  private Provider<getHasBackground> setFinalThemeIdProvider;
  private Provider<dispatchOnExitAnimation$lambda_3> dispatchOnExitAnimationProvider;
  private Provider<setBackgroundResId> setSplashScreenWaitPredicateProvider;
  private Provider<setFinalThemeId> shouldKeepOnScreenProvider;
  private Provider<$r8$lambda$IC7mPtibeouKwEfVxgBmZ_GTFkw> implProvider;
  private Provider<SplashScreen> splashScreenProvider;

  /**
   * The constructor is private, so instances come only through create and Factory.
   */
  private AppComponent() {
    initialize();
  }

  public static StringKt create() {
    // Each call makes a new AppComponent with its own set of app-wide singletons; two calls share
    // nothing.
    return Factory.create();
  }

  /**
   * Order matters here: each factory receives the provider fields as they are at that moment, so a
   * provider must be assigned before any line that passes it on, or the dependent would get null.
   */
  private void initialize() {
    // Assigned first because setSplashScreenContentProvider on the next statement depends on it.
    this.setPostSplashScreenThemeProvider =
        DoubleCheck.provider(setHasBackground.$values());
    this.setSplashScreenContentProvider =
        DoubleCheck.provider(
            setOnExitAnimationListener.valueOf(this.setPostSplashScreenThemeProvider));
    this.access$setMSplashScreenViewProviderProvider =
        DoubleCheck.provider(
            access$setMSplashScreenViewProvider$p.$values());
    this.setBackgroundResIdProvider =
        DoubleCheck.provider(getBackgroundResId.valueOf());
    this.setFinalThemeIdProvider =
        DoubleCheck.provider(getFinalThemeId.$values());
    this.dispatchOnExitAnimationProvider =
        DoubleCheck.provider(
            dispatchOnExitAnimation.CampaignStorageManager$storage$2());
    this.setSplashScreenWaitPredicateProvider =
        DoubleCheck.provider(
            setSplashScreenWaitPredicate.CampaignStorageManager$storage$2());
    this.shouldKeepOnScreenProvider =
        DoubleCheck.provider(shouldKeepOnScreen.valueOf());
    // This provider feeds both splashScreenProvider and handlerExecutorProvider, so both see the
    // same memoized object.
    this.defaultThreadFactoryProvider =
        DoubleCheck.provider(
            RequestExecutor$DefaultThreadFactory.Instrument());
    this.implProvider =
        DoubleCheck.provider(SplashScreen$Impl.Instrument());
    // installProvider is kept local because only splashScreenProvider uses it.
    Provider installProvider =
        DoubleCheck.provider(
            access$install.CampaignStorageManager$storage$2());
    // Takes the eleven providers assigned above, so it can only run after all of them; the result
    // is memoized like the parts it is built from.
    this.splashScreenProvider =
        DoubleCheck.provider(
            $r8$lambda$_PV0PfxsoH5D7yqG9wGMqLSg_T0.valueOf(
                this.setSplashScreenContentProvider,
                this.setPostSplashScreenThemeProvider,
                this.access$setMSplashScreenViewProviderProvider,
                this.setBackgroundResIdProvider,
                this.setFinalThemeIdProvider,
                this.dispatchOnExitAnimationProvider,
                this.setSplashScreenWaitPredicateProvider,
                this.shouldKeepOnScreenProvider,
                this.defaultThreadFactoryProvider,
                this.implProvider,
                installProvider));
    this.submitProvider =
        DoubleCheck.provider(submit.CampaignStorageManager$storage$2());
    this.threadCallbackProvider =
        DoubleCheck.provider(SelfDestructiveThread$3.Instrument());
    this.selfDestructiveThreadProvider =
        DoubleCheck.provider(SelfDestructiveThread.$values());
    this.postAndReplyProvider =
        DoubleCheck.provider(postAndReply.$values());
    this.maskedDrawableProvider =
        DoubleCheck.provider(MaskedDrawable.$values());
    this.onInvokeRunnableProvider =
        DoubleCheck.provider(
            SelfDestructiveThread$1.CampaignStorageManager$storage$2());
    this.onReplyProvider =
        DoubleCheck.provider(onReply.CampaignStorageManager$storage$2());
    this.keepOnScreenProvider =
        DoubleCheck.provider(setKeepOnScreenCondition.$values());
    // Wrapping the shared SharedInstance factory in DoubleCheck means this component asks it once
    // and reuses that one result, even though SharedInstance's own invoke builds a new encoder
    // each time.
    Provider sharedInstanceProvider =
        DoubleCheck.provider(SharedInstance.getInstance());
    // Combines ten providers, among them the local sharedInstanceProvider and the
    // defaultThreadFactoryProvider also given to splashScreenProvider.
    this.handlerExecutorProvider =
        DoubleCheck.provider(
            RequestExecutor$HandlerExecutor.invoke(
                this.submitProvider,
                this.threadCallbackProvider,
                this.selfDestructiveThreadProvider,
                this.postAndReplyProvider,
                this.maskedDrawableProvider,
                this.onInvokeRunnableProvider,
                this.onReplyProvider,
                this.keepOnScreenProvider,
                this.defaultThreadFactoryProvider,
                sharedInstanceProvider));
    this.requestFontSyncProvider =
        DoubleCheck.provider(requestFontSync.valueOf());
    this.requestFontProvider =
        DoubleCheck.provider(
            requestFont.CampaignStorageManager$storage$2());
    this.isSuccessProvider =
        DoubleCheck.provider(
            isSuccess.CampaignStorageManager$storage$2());
    this.typefaceResultProvider =
        DoubleCheck.provider(FontRequestWorker$3.valueOf());
    this.resetCacheProvider =
        DoubleCheck.provider(resetCache.Instrument());
    this.fontsContractProvider =
        DoubleCheck.provider(FontRequestWorker$4.Instrument());
    this.fontsProvider =
        DoubleCheck.provider(getFonts.CampaignStorageManager$storage$2());
    this.statusCodeProvider =
        DoubleCheck.provider(
            getStatusCode.CampaignStorageManager$storage$2());
    this.renameDocumentProvider =
        DoubleCheck.provider(renameDocument.valueOf());
    this.requestFontAsyncProvider =
        DoubleCheck.provider(
            requestFontAsync.CampaignStorageManager$storage$2());
    // createCacheIdProvider is local because only fontSyncProvider uses it.
    Provider createCacheIdProvider =
        DoubleCheck.provider(createCacheId.valueOf());
    // Takes eleven providers. renameDocumentProvider is passed here and again to
    // documentUriProvider, so both receive the same memoized object.
    this.fontSyncProvider =
        DoubleCheck.provider(
            getFontSync.valueOf(
                this.requestFontSyncProvider,
                this.requestFontProvider,
                this.isSuccessProvider,
                this.typefaceResultProvider,
                this.resetCacheProvider,
                this.fontsContractProvider,
                this.fontsProvider,
                this.statusCodeProvider,
                this.renameDocumentProvider,
                this.requestFontAsyncProvider,
                createCacheIdProvider));
    this.removeDocumentProvider =
        DoubleCheck.provider(removeDocument.valueOf());
    this.fontProviderApi16Provider =
        DoubleCheck.provider(FontProvider$Api16Impl.valueOf());
    this.documentsApi24Provider =
        DoubleCheck.provider(
            DocumentsContractCompat$DocumentsContractApi21Impl.valueOf());
    this.fontFamilyResultProvider =
        DoubleCheck.provider(getFontFamilyResult.$values());
    this.certificatesProvider =
        DoubleCheck.provider(getCertificates.Instrument());
    this.convertByteArrayProvider =
        DoubleCheck.provider(convertToByteArrayList.valueOf());
    this.certificatesArrayProvider =
        DoubleCheck.provider(getCertificatesArrayResId.valueOf());
    // fontRequestProvider is local because only documentUriProvider takes it.
    Provider fontRequestProvider =
        DoubleCheck.provider(FontRequest.$values());
    // Needs all nine providers before it, including renameDocumentProvider, which was set before
    // fontSyncProvider.
    this.documentUriProvider =
        DoubleCheck.provider(
            isTreeUri.$values(
                this.removeDocumentProvider,
                this.fontProviderApi16Provider,
                this.documentsApi24Provider,
                this.fontFamilyResultProvider,
                this.certificatesProvider,
                this.convertByteArrayProvider,
                this.certificatesArrayProvider,
                fontRequestProvider,
                this.renameDocumentProvider));
    // bidiFormatterProvider and underlineProvider are used by ViewComponent (clearSpans and
    // SpannableStringKt), so every view of this AppComponent shares them.
    this.bidiFormatterProvider =
        DoubleCheck.provider(BidiFormatter.$values());
    this.underlineProvider =
        DoubleCheck.provider(
            underline.CampaignStorageManager$storage$2());
  }

  /**
   * Each call returns a fresh builder, so a half-filled builder is never shared between callers.
   */
  @Override
  public SpannedStringKt.values sectionComponentBuilder() {
    return new ComponentBuilder();
  }

  public static final class Factory {
    public static StringKt create() {
      return new AppComponent();
    }
  }

  /**
   * An inner class, not static, so the SectionComponent it builds can reach this AppComponent's
   * provider fields.
   */
  final class ComponentBuilder implements SpannedStringKt.values {
    private endSection section;

    private ComponentBuilder() {}

    @Override
    public SpannedStringKt.values setSection(endSection sectionParam) {
      // Delegates to valueOf, which rejects null at once with a NullPointerException instead of
      // failing later at build.
      return valueOf(sectionParam);
    }

    public ComponentBuilder valueOf(endSection sectionParam) {
      this.section = dagger.internal.Preconditions.checkNotNull(sectionParam);
      return this;
    }

    @Override
    public SpannedStringKt build() {
      // If setSection was never called, this throws an IllegalStateException naming endSection.
      dagger.internal.Preconditions.checkBuilderRequirement(section, endSection.class);
      // Every build makes a new SectionComponent with its own section-level singletons; building
      // twice from one builder gives two components holding the same section.
      return new SectionComponent(section);
    }
  }

  final class SectionComponent implements SpannedStringKt {
    private Provider<toHtml$default> htmlProvider;
    private Provider<SplashScreen$OnExitAnimationListener> viewImplProvider;
    private Provider<PrecomputedTextCompat$PrecomputedTextFutureTask$PrecomputedTextCallback> callbackProvider;
    private Provider<forLocale> localeProvider;
    /**
     * Shared by every ViewComponent of this section through SectionComponent.this.
     */
    private Provider<endSection> sectionProvider;

    private SectionComponent(endSection sectionParam) {
      initialize(sectionParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final endSection sectionParam) {
      // Assigned first because every later factory in this method takes sectionProvider.
      this.sectionProvider = WindowInsetsCompat$Impl28.$values(sectionParam);
      this.htmlProvider =
          DoubleCheck.provider(ICUCompat$Api24Impl.$values());
      // callbackProvider and localeProvider both need sectionProvider and htmlProvider, so they
      // come after both of them.
      this.callbackProvider =
          DoubleCheck.provider(
              inSpans.$values(sectionProvider, htmlProvider));
      this.localeProvider =
          DoubleCheck.provider(
              LocaleKt.CampaignStorageManager$storage$2(sectionProvider, htmlProvider));
      // removeSpanProvider is local because only viewImplProvider takes it.
      Provider removeSpanProvider =
          DoubleCheck.provider(removeSpan.$values(sectionProvider));
      // Built last because it needs callbackProvider and localeProvider; ViewComponent reads this
      // field, so all views of the section share one view implementation.
      this.viewImplProvider =
          DoubleCheck.provider(
              SplashScreenViewProvider$ViewImpl.$values(
                  callbackProvider, localeProvider, removeSpanProvider));
    }

    @Override
    public toSpanned.values valueOf() {
      return new SectionBuilder();
    }

    @Override
    public PrecomputedTextCompat$PrecomputedTextFutureTask$PrecomputedTextCallback callback() {
      // DoubleCheck returns the same callback on every call for this SectionComponent.
      return callbackProvider.get();
    }

    @Override
    public forLocale locale() {
      return localeProvider.get();
    }

    /**
     * Both setters must be called before build; each returns the builder, so calls can be chained.
     */
    final class SectionBuilder implements toSpanned.values {
      private getStereoReset reset;
      private attemptMatch match;

      private SectionBuilder() {}

      @Override
      public toSpanned.values setReset(getStereoReset resetParam) {
        // Delegates to invoke, which stores the reset after a null check.
        return invoke(resetParam);
      }

      @Override
      public toSpanned.values setMatch(attemptMatch matchParam) {
        return withMatch(matchParam);
      }

      public SectionBuilder withMatch(attemptMatch matchParam) {
        this.match = dagger.internal.Preconditions.checkNotNull(matchParam);
        return this;
      }

      public SectionBuilder invoke(getStereoReset resetParam) {
        this.reset = dagger.internal.Preconditions.checkNotNull(resetParam);
        return this;
      }

      @Override
      public toSpanned build() {
        // match is checked before reset, so when both are missing, the exception names
        // attemptMatch.
        dagger.internal.Preconditions.checkBuilderRequirement(match, attemptMatch.class);
        dagger.internal.Preconditions.checkBuilderRequirement(reset, getStereoReset.class);
        // The constructor takes match first and reset second, the reverse of the check order.
        return new ViewComponent(match, reset);
      }
    }

    final class ViewComponent implements toSpanned {
      private Provider<getStereoReset> resetProvider;
      private Provider<SplashScreen$Impl31$hierarchyListener$1> hierarchyListenerProvider;
      private Provider<attemptMatch> matchProvider;
      private Provider<FontsContractCompat$FontFamilyResult> requestExecutorProvider;
      private Provider<buildDocumentUriUsingTree> isDocumentProvider;
      private Provider<skipTagBackward> skipTagProvider;
      private Provider<stereoReset> textDirectionProvider;
      private Provider<subscript> subscriptProvider;
      private Provider<TelephonyManagerCompat> telephonyProvider;

      private ViewComponent(attemptMatch matchParam, getStereoReset resetParam) {
        initialize(matchParam, resetParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final attemptMatch matchParam, final getStereoReset resetParam) {
        // Both are set first because the later factories take matchProvider or resetProvider.
        this.matchProvider = WindowInsetsCompat$Impl28.$values(matchParam);
        this.resetProvider = WindowInsetsCompat$Impl28.$values(resetParam);
        // The inner buildChildDocumentsUri provider is made inline, so each ViewComponent gets its
        // own copy, while splashScreenProvider and handlerExecutorProvider stay shared app-wide.
        this.requestExecutorProvider =
            DoubleCheck.provider(
                RequestExecutor.CampaignStorageManager$storage$2(
                    DoubleCheck.provider(
                        buildChildDocumentsUri.CampaignStorageManager$storage$2(
                            SectionComponent.this.sectionProvider,
                            AppComponent.this.splashScreenProvider,
                            AppComponent.this.handlerExecutorProvider))));
        // Must precede textDirectionProvider, which takes isDocumentProvider; its inline inner
        // provider joins section-level and app-level font and document providers.
        this.isDocumentProvider =
            DoubleCheck.provider(
                isDocumentUri.valueOf(
                    DoubleCheck.provider(
                        buildChildDocumentsUriUsingTree.$values(
                            SectionComponent.this.sectionProvider,
                            AppComponent.this.fontSyncProvider,
                            AppComponent.this.documentUriProvider)),
                    SectionComponent.this.sectionProvider,
                    matchProvider));
        // Takes five providers, including the section-wide viewImplProvider, so views of one
        // section share that dependency.
        this.textDirectionProvider =
            DoubleCheck.provider(
                setTextDirectionHeuristic.$values(
                    matchProvider,
                    resetProvider,
                    SectionComponent.this.sectionProvider,
                    SectionComponent.this.viewImplProvider,
                    isDocumentProvider));
        this.skipTagProvider =
            DoubleCheck.provider(
                HtmlKt.valueOf(
                    SectionComponent.this.sectionProvider, SectionComponent.this.viewImplProvider));
        // api30Provider is local and memoized, used only by telephonyProvider.
        Provider api30Provider =
            DoubleCheck.provider(
                TelephonyManagerCompat$Api30Impl.Instrument(
                    SectionComponent.this.sectionProvider, matchProvider));
        this.telephonyProvider =
            DoubleCheck.provider(
                clearSpans.$values(
                    matchProvider, api30Provider, AppComponent.this.bidiFormatterProvider));
        this.subscriptProvider =
            DoubleCheck.provider(
                SpannableStringKt.valueOf(AppComponent.this.underlineProvider));
        // Takes eight providers, all assigned above, so it must come last; it is the root object
        // this view component hands out.
        this.hierarchyListenerProvider =
            DoubleCheck.provider(
                getIconView.Instrument(
                    SectionComponent.this.sectionProvider,
                    matchProvider,
                    resetProvider,
                    requestExecutorProvider,
                    textDirectionProvider,
                    skipTagProvider,
                    telephonyProvider,
                    subscriptProvider));
      }

      @Override
      public getInstalledAccessibilityServiceList accessibilityServiceList() {
        return TextDirectionHeuristicCompat.valueOf(hierarchyListenerProvider.get());
      }
    }
  }
}
