/*
 * Stands in for Glide's request options under the name the file picker's folder adapter
 * (o/FolderAdapter.java) calls: the size to load at (Instrument); it holds the served Glide options.
 */
package o;

import com.bumptech.glide.request.RequestOptions;

public class PostMessageService {
    RequestOptions options = new RequestOptions();

    public PostMessageService Instrument(int width, int height) {
        options = options.override(width, height);
        return this;
    }
}
