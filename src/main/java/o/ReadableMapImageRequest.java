/*
 * An image request that carries a React Native ReadableMap along with the settings taken from the
 * builder. Code that handles the request can read the map back through getReadableMap, and create
 * is a factory that simply calls the constructor.
 */
package o;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.react.bridge.ReadableMap;

public class ReadableMapImageRequest extends ImageRequest {
    private final ReadableMap readableMap;

    public static ReadableMapImageRequest create(ImageRequestBuilder imageRequestBuilder, ReadableMap readableMap) {
        return new ReadableMapImageRequest(imageRequestBuilder, readableMap);
    }

    protected ReadableMapImageRequest(ImageRequestBuilder imageRequestBuilder, ReadableMap readableMap) {
        super(imageRequestBuilder);
        this.readableMap = readableMap;
    }

    public ReadableMap getReadableMap() {
        return this.readableMap;
    }
}
