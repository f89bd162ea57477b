package app;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's Glide request options (what Glide's generated API names GlideOptions); GlideRequests
 * copies other options onto one of these.
 */
public final class AppRequestSettings extends RequestOptions implements Cloneable {
}
