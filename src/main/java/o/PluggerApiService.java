package o;

/** The plugin SDK's API service that PluggerApiServiceFactory builds, one new one per call. */
public final class PluggerApiService {
}
