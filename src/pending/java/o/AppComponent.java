package o;

import javax.inject.Provider;

/**
 * Application-level graph whose providers are all built once in the constructor. The child
 * components are inner classes, so they read these fields directly from the enclosing instance.
 */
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
   * This constructor is private, so instances come only from create() or Factory.create(). Every
   * provider is assigned before the object is handed out.
   */
  private AppComponent() {
    initialize();
  }

  public static StringKt create() {
    return Factory.create();
  }

  /**
   * Order matters here because each field is read as an argument at the moment the next provider
   * is built. A provider moved below a line that passes it would be passed as null.
   */
  private void initialize() {
    // This must come first because the next line passes it in, and splashScreenProvider passes it
    // again.
    this.setPostSplashScreenThemeProvider =
        getInsetsForType.CampaignStorageManager$storage$2(setHasBackground.$values());
    this.setSplashScreenContentProvider =
        getInsetsForType.CampaignStorageManager$storage$2(
            setOnExitAnimationListener.valueOf(this.setPostSplashScreenThemeProvider));
    this.access$setMSplashScreenViewProviderProvider =
        getInsetsForType.CampaignStorageManager$storage$2(
            access$setMSplashScreenViewProvider$p.$values());
    this.setBackgroundResIdProvider =
        getInsetsForType.CampaignStorageManager$storage$2(getBackgroundResId.valueOf());
    this.setFinalThemeIdProvider =
        getInsetsForType.CampaignStorageManager$storage$2(getFinalThemeId.$values());
    this.dispatchOnExitAnimationProvider =
        getInsetsForType.CampaignStorageManager$storage$2(
            dispatchOnExitAnimation.CampaignStorageManager$storage$2());
    this.setSplashScreenWaitPredicateProvider =
        getInsetsForType.CampaignStorageManager$storage$2(
            setSplashScreenWaitPredicate.CampaignStorageManager$storage$2());
    this.shouldKeepOnScreenProvider =
        getInsetsForType.CampaignStorageManager$storage$2(shouldKeepOnScreen.valueOf());
    // This is shared by splashScreenProvider and handlerExecutorProvider, so it must be assigned
    // before both.
    this.defaultThreadFactoryProvider =
        getInsetsForType.CampaignStorageManager$storage$2(
            RequestExecutor$DefaultThreadFactory.Instrument());
    this.implProvider =
        getInsetsForType.CampaignStorageManager$storage$2(SplashScreen$Impl.Instrument());
    // Kept as a local because only splashScreenProvider consumes it and the child components never
    // reach it.
    Provider installProvider =
        getInsetsForType.CampaignStorageManager$storage$2(
            access$install.CampaignStorageManager$storage$2());
    // Built only after all eleven of its inputs are assigned. The arguments are positional, so
    // their order has to follow the parameter order of valueOf.
    this.splashScreenProvider =
        getInsetsForType.CampaignStorageManager$storage$2(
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
        getInsetsForType.CampaignStorageManager$storage$2(submit.CampaignStorageManager$storage$2());
    this.threadCallbackProvider =
        getInsetsForType.CampaignStorageManager$storage$2(SelfDestructiveThread$3.Instrument());
    this.selfDestructiveThreadProvider =
        getInsetsForType.CampaignStorageManager$storage$2(SelfDestructiveThread.$values());
    this.postAndReplyProvider =
        getInsetsForType.CampaignStorageManager$storage$2(postAndReply.$values());
    this.maskedDrawableProvider =
        getInsetsForType.CampaignStorageManager$storage$2(MaskedDrawable.$values());
    this.onInvokeRunnableProvider =
        getInsetsForType.CampaignStorageManager$storage$2(
            SelfDestructiveThread$1.CampaignStorageManager$storage$2());
    this.onReplyProvider =
        getInsetsForType.CampaignStorageManager$storage$2(onReply.CampaignStorageManager$storage$2());
    this.keepOnScreenProvider =
        getInsetsForType.CampaignStorageManager$storage$2(setKeepOnScreenCondition.$values());
    // Holds the single SharedInstance, and only handlerExecutorProvider uses it, so it stays
    // local.
    Provider sharedInstanceProvider =
        getInsetsForType.CampaignStorageManager$storage$2(SharedInstance.getInstance());
    // Needs all ten providers above, including defaultThreadFactoryProvider from the splash block.
    // Child components read this field later through AppComponent.this.
    this.handlerExecutorProvider =
        getInsetsForType.CampaignStorageManager$storage$2(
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
        getInsetsForType.CampaignStorageManager$storage$2(requestFontSync.valueOf());
    this.requestFontProvider =
        getInsetsForType.CampaignStorageManager$storage$2(
            requestFont.CampaignStorageManager$storage$2());
    this.isSuccessProvider =
        getInsetsForType.CampaignStorageManager$storage$2(
            isSuccess.CampaignStorageManager$storage$2());
    this.typefaceResultProvider =
        getInsetsForType.CampaignStorageManager$storage$2(FontRequestWorker$3.valueOf());
    this.resetCacheProvider =
        getInsetsForType.CampaignStorageManager$storage$2(resetCache.Instrument());
    this.fontsContractProvider =
        getInsetsForType.CampaignStorageManager$storage$2(FontRequestWorker$4.Instrument());
    this.fontsProvider =
        getInsetsForType.CampaignStorageManager$storage$2(getFonts.CampaignStorageManager$storage$2());
    this.statusCodeProvider =
        getInsetsForType.CampaignStorageManager$storage$2(
            getStatusCode.CampaignStorageManager$storage$2());
    // renameDocumentProvider feeds both fontSyncProvider and documentUriProvider, so it must
    // precede both.
    this.renameDocumentProvider =
        getInsetsForType.CampaignStorageManager$storage$2(renameDocument.valueOf());
    this.requestFontAsyncProvider =
        getInsetsForType.CampaignStorageManager$storage$2(
            requestFontAsync.CampaignStorageManager$storage$2());
    // Local because only fontSyncProvider takes it.
    Provider createCacheIdProvider =
        getInsetsForType.CampaignStorageManager$storage$2(createCacheId.valueOf());
    this.fontSyncProvider =
        getInsetsForType.CampaignStorageManager$storage$2(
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
        getInsetsForType.CampaignStorageManager$storage$2(removeDocument.valueOf());
    this.fontProviderApi16Provider =
        getInsetsForType.CampaignStorageManager$storage$2(FontProvider$Api16Impl.valueOf());
    this.documentsApi24Provider =
        getInsetsForType.CampaignStorageManager$storage$2(
            DocumentsContractCompat$DocumentsContractApi21Impl.valueOf());
    this.fontFamilyResultProvider =
        getInsetsForType.CampaignStorageManager$storage$2(getFontFamilyResult.$values());
    this.certificatesProvider =
        getInsetsForType.CampaignStorageManager$storage$2(getCertificates.Instrument());
    this.convertByteArrayProvider =
        getInsetsForType.CampaignStorageManager$storage$2(convertToByteArrayList.valueOf());
    this.certificatesArrayProvider =
        getInsetsForType.CampaignStorageManager$storage$2(getCertificatesArrayResId.valueOf());
    // Local because only documentUriProvider takes it.
    Provider fontRequestProvider =
        getInsetsForType.CampaignStorageManager$storage$2(FontRequest.$values());
    // Reuses renameDocumentProvider from the font block rather than building a second one.
    this.documentUriProvider =
        getInsetsForType.CampaignStorageManager$storage$2(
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
    this.bidiFormatterProvider =
        getInsetsForType.CampaignStorageManager$storage$2(BidiFormatter.$values());
    this.underlineProvider =
        getInsetsForType.CampaignStorageManager$storage$2(
            underline.CampaignStorageManager$storage$2());
  }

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
   * Collects the single input a SectionComponent needs. Calling setSection again replaces the
   * stored value, and build uses whatever was stored last.
   */
  final class ComponentBuilder implements SpannedStringKt.values {
    private endSection section;

    private ComponentBuilder() {}

    @Override
    public SpannedStringKt.values setSection(endSection sectionParam) {
      return valueOf(sectionParam);
    }

    public ComponentBuilder valueOf(endSection sectionParam) {
      this.section = WindowInsetsCompat$Impl21.invoke(sectionParam);
      return this;
    }

    @Override
    public SpannedStringKt build() {
      WindowInsetsCompat$Impl21.CampaignStorageManager$storage$2(section, endSection.class);
      return new SectionComponent(section);
    }
  }

  /**
   * Child graph bound to one section value. It combines its own providers with AppComponent's
   * fields, which it reaches through the outer instance.
   */
  final class SectionComponent implements SpannedStringKt {
    private Provider<toHtml$default> htmlProvider;
    private Provider<SplashScreen$OnExitAnimationListener> viewImplProvider;
    private Provider<PrecomputedTextCompat$PrecomputedTextFutureTask$PrecomputedTextCallback> callbackProvider;
    private Provider<forLocale> localeProvider;
    private Provider<endSection> sectionProvider;

    private SectionComponent(endSection sectionParam) {
      initialize(sectionParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final endSection sectionParam) {
      this.sectionProvider = WindowInsetsCompat$Impl28.$values(sectionParam);
      this.htmlProvider =
          getInsetsForType.CampaignStorageManager$storage$2(ICUCompat$Api24Impl.$values());
      this.callbackProvider =
          getInsetsForType.CampaignStorageManager$storage$2(
              inSpans.$values(sectionProvider, htmlProvider));
      this.localeProvider =
          getInsetsForType.CampaignStorageManager$storage$2(
              LocaleKt.CampaignStorageManager$storage$2(sectionProvider, htmlProvider));
      // Local because only viewImplProvider consumes it.
      Provider removeSpanProvider =
          getInsetsForType.CampaignStorageManager$storage$2(removeSpan.$values(sectionProvider));
      // Assigned last, since it needs callbackProvider, localeProvider and removeSpanProvider from
      // above.
      this.viewImplProvider =
          getInsetsForType.CampaignStorageManager$storage$2(
              SplashScreenViewProvider$ViewImpl.$values(
                  callbackProvider, localeProvider, removeSpanProvider));
    }

    @Override
    public toSpanned.values valueOf() {
      return new SectionBuilder();
    }

    @Override
    public PrecomputedTextCompat$PrecomputedTextFutureTask$PrecomputedTextCallback callback() {
      return callbackProvider.get();
    }

    @Override
    public forLocale locale() {
      return localeProvider.get();
    }

    /**
     * Both match and reset have to be set before build. setMatch routes to withMatch and setReset
     * routes to invoke, and each returns the builder for chaining.
     */
    final class SectionBuilder implements toSpanned.values {
      private getStereoReset reset;
      private attemptMatch match;

      private SectionBuilder() {}

      @Override
      public toSpanned.values setReset(getStereoReset resetParam) {
        return invoke(resetParam);
      }

      @Override
      public toSpanned.values setMatch(attemptMatch matchParam) {
        return withMatch(matchParam);
      }

      public SectionBuilder withMatch(attemptMatch matchParam) {
        this.match = WindowInsetsCompat$Impl21.invoke(matchParam);
        return this;
      }

      public SectionBuilder invoke(getStereoReset resetParam) {
        this.reset = WindowInsetsCompat$Impl21.invoke(resetParam);
        return this;
      }

      @Override
      public toSpanned build() {
        WindowInsetsCompat$Impl21.CampaignStorageManager$storage$2(match, attemptMatch.class);
        WindowInsetsCompat$Impl21.CampaignStorageManager$storage$2(reset, getStereoReset.class);
        return new ViewComponent(match, reset);
      }
    }

    /**
     * Innermost graph, built from its own match and reset, this section's providers and the
     * application's providers.
     */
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
        this.matchProvider = WindowInsetsCompat$Impl28.$values(matchParam);
        this.resetProvider = WindowInsetsCompat$Impl28.$values(resetParam);
        // The inner provider is created inline and kept by no field, so only
        // requestExecutorProvider reaches it.
        this.requestExecutorProvider =
            getInsetsForType.CampaignStorageManager$storage$2(
                RequestExecutor.CampaignStorageManager$storage$2(
                    getInsetsForType.CampaignStorageManager$storage$2(
                        buildChildDocumentsUri.CampaignStorageManager$storage$2(
                            SectionComponent.this.sectionProvider,
                            AppComponent.this.splashScreenProvider,
                            AppComponent.this.handlerExecutorProvider))));
        // Must be assigned before textDirectionProvider, which takes it as its last argument.
        this.isDocumentProvider =
            getInsetsForType.CampaignStorageManager$storage$2(
                isDocumentUri.valueOf(
                    getInsetsForType.CampaignStorageManager$storage$2(
                        buildChildDocumentsUriUsingTree.$values(
                            SectionComponent.this.sectionProvider,
                            AppComponent.this.fontSyncProvider,
                            AppComponent.this.documentUriProvider)),
                    SectionComponent.this.sectionProvider,
                    matchProvider));
        this.textDirectionProvider =
            getInsetsForType.CampaignStorageManager$storage$2(
                setTextDirectionHeuristic.$values(
                    matchProvider,
                    resetProvider,
                    SectionComponent.this.sectionProvider,
                    SectionComponent.this.viewImplProvider,
                    isDocumentProvider));
        this.skipTagProvider =
            getInsetsForType.CampaignStorageManager$storage$2(
                HtmlKt.valueOf(
                    SectionComponent.this.sectionProvider, SectionComponent.this.viewImplProvider));
        // Local because only telephonyProvider uses it.
        Provider api30Provider =
            getInsetsForType.CampaignStorageManager$storage$2(
                TelephonyManagerCompat$Api30Impl.Instrument(
                    SectionComponent.this.sectionProvider, matchProvider));
        this.telephonyProvider =
            getInsetsForType.CampaignStorageManager$storage$2(
                clearSpans.$values(
                    matchProvider, api30Provider, AppComponent.this.bidiFormatterProvider));
        this.subscriptProvider =
            getInsetsForType.CampaignStorageManager$storage$2(
                SpannableStringKt.valueOf(AppComponent.this.underlineProvider));
        // Built last, from eight providers assigned above. Moving it earlier would pass nulls for
        // any still unset.
        this.hierarchyListenerProvider =
            getInsetsForType.CampaignStorageManager$storage$2(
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
