package shared;

/**
 * Builds link previews for the service factory.
 */
public interface UrlPreviewService {
}
