/*
 * Contract for app locale handling: wrapping a Context, applying locale lists, setting a language,
 * saving, setting and reading a D11Locale, and a restart flag.
 */
package o;

import android.content.Context;

import com.app.dream11.localeManager.D11Locale;

import java.util.List;

public interface LocaleController {
  Context wrapContext(Context context);
  
  void updateLocale(Context context, List<String> locales);
  
  void setLanguage(String language);
  
  D11Locale saveLocale(D11Locale locale);
  
  D11Locale setLocale(D11Locale locale);
  
  void setRestart(boolean restart);
  
  boolean shouldRestart();
  
  D11Locale getLocale();
}
