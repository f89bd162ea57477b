package o;

import javax.inject.Provider;

/**
 * Factory whose every call takes a fresh value from the provider and wraps it in a new result
 * object; nothing is cached here.
 */
public final class RequestExecutor implements InstanceFactory {
  private final Provider<FontsContractCompat$FontRequestCallback$FontRequestFailReason> provider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public RequestExecutor(Provider<FontsContractCompat$FontRequestCallback$FontRequestFailReason> provider) {
    this.provider = provider;
  }

  public static RequestExecutor create(
      Provider<FontsContractCompat$FontRequestCallback$FontRequestFailReason> provider) {
    return new RequestExecutor(provider);
  }

  public FontsContractCompat$FontFamilyResult provideInstance() {
    return proxyProvideFontRequestExecutor(provider.get());
  }

  /**
   * Static form, so a value can be wrapped without going through a provider.
   */
  public static FontsContractCompat$FontFamilyResult proxyProvideFontRequestExecutor(FontsContractCompat$FontRequestCallback$FontRequestFailReason installQueue) {
    return new FontsContractCompat$FontFamilyResult(installQueue);
  }
}
