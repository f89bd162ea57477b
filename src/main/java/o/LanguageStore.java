package o;

/**
 * The stored languages: the one the user chose, the app's, and whether it changed.
 */
public interface LanguageStore {
    void setUserLanguage(String lang);

    String getAppLanguage();

    String getUserLanguage();

    boolean isLanguageChanged();
}
