package o;

/** What a feature asks of the platform: string resources and the share sheet. */
public interface PlatformServices {
    String getString(int resourceId, Object... args);

    String getString(int resourceId);

    void share(String text, String subject);
}
