package common;

/** Hands the platform helpers ({@link BasePlatformHelper}) the platform's services. */
public interface ServiceProvider {
    FilePlatformServices getPlatformServices();
}
