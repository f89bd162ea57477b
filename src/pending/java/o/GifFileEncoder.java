package o;

import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import java.io.IOException;

public class GifFileEncoder implements itemType {
    @Override
    public boolean $values(Object resource, File file, getDefaultContextThemeWrapper options) {
        return writeGif((buildShareAction) resource, file);
    }

    @Override
    public EncodeStrategy CampaignStorageManager$storage$2(getDefaultContextThemeWrapper options) {
        // SOURCE tells Glide this encoder writes the original data rather than a transformed
        // result.
        return EncodeStrategy.SOURCE;
    }

    /**
     * Reports a write failure only by returning false; the IOException is never rethrown.
     */
    public boolean writeGif(buildShareAction<GifImage> gifResource, File file) {
        try {
            GifWriter.write(gifResource.valueOf().getData(), file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                return false;
            }
            return false;
        }
    }
}
