/*
 * Declares a factory that picks an isChannelEnabled for a Glide DataSource.
 */
package o;

import com.bumptech.glide.load.DataSource;

public interface TransitionProvider<R> {
    isChannelEnabled<R> create(DataSource dataSource);
}
