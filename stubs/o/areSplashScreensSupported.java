/*
 * Stands in for Glide's request options under the names the file picker's folder adapter
 * (o/FolderAdapter.java) calls: new options (getName) and a placeholder drawable (values).
 */
package o;

public class areSplashScreensSupported extends PostMessageService {
    public static PostMessageService getName() {
        return new areSplashScreensSupported();
    }

    public areSplashScreensSupported values(int placeholderId) {
        options = options.placeholder(placeholderId);
        return this;
    }
}
