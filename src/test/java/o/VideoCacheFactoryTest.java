package o;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;
import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The stories SDK's video cache keeps what it read (through its CacheDataSink), so a second read needs no source. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoCacheFactoryTest {

    @Test
    public void aReadVideoIsServedFromTheCacheAfterwards() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] video = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        File source = new File(context.getFilesDir(), "story.mp4");
        Files.write(source.toPath(), video);
        DataSpec spec = new DataSpec(Uri.fromFile(source));
        VideoCacheFactory factory = new VideoCacheFactory(context, "test");

        assertArrayEquals(video, readAll(factory.getDataSourceFactory().createDataSource(), spec));
        source.delete();
        assertArrayEquals(video, readAll(factory.getDataSourceFactory().createDataSource(), spec));
    }

    private static byte[] readAll(DataSource dataSource, DataSpec spec) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[64];
        dataSource.open(spec);
        for (int n; (n = dataSource.read(buffer, 0, buffer.length)) != -1; ) {
            out.write(buffer, 0, n);
        }
        dataSource.close();
        return out.toByteArray();
    }
}
