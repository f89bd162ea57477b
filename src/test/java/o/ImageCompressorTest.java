package o;

import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Compressing an image from a Uri into the app cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageCompressorTest {

    @Test
    public void aUriThatCannotBeOpenedFailsInsteadOfGivingAnEmptyFile() {
        Context context = RuntimeEnvironment.getApplication();
        Uri missing = Uri.fromFile(new File(context.getFilesDir(), "missing.jpg"));
        String destination = new File(context.getCacheDir(), "images/out.jpg").getPath();
        ImageCompressor compressor = new ImageCompressor(context);

        assertThrows(IOException.class,
                () -> compressor.writeBitmap(missing, Bitmap.CompressFormat.JPEG, 80, destination, 100, 100));
    }
}
