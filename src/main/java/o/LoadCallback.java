/*
 * Receives a Glide load outcome: a ready resource with its source, or a failure.
 */
package o;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

public interface LoadCallback {
   Object getResult();

   void onResourceReady(Resource<?> resource, DataSource dataSource);

   void onLoadFailed(GlideException exception);
}
