/*
 * Checks that ImageUploader sends several files to the local server and hands back one URL per
 * file. Two small files are written to the app's cache dir. The comma-joined result is split, and
 * the second URL must serve the second file's bytes.
 */
package cn.eltavel.helper.request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ImageUploaderTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void uploadsEachPictureAndHandsBackTheirUrls() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File first = new File(dir, "1.png");
        File second = new File(dir, "2.png");
        // The two files have different lengths and contents, so a URL pointing at the wrong file
        // would fail the check below.
        Files.write(first.toPath(), new byte[]{1, 2, 3});
        Files.write(second.toPath(), new byte[]{4, 5});
        LocalServer.Catcher<String> catcher = new LocalServer.Catcher<String>();

        // The list order decides the order of the URLs in the result.
        new ImageUploader(RuntimeEnvironment.getApplication()).upload(Arrays.asList(first, second), catcher);

        // The result is one string holding the URLs joined with commas.
        String[] urls = catcher.await().result.split(",");
        assertEquals(2, urls.length);
        // The second URL must give back exactly the bytes written to the second file.
        try (InputStream in = new URL(urls[1]).openStream()) {
            assertArrayEquals(new byte[]{4, 5}, in.readAllBytes());
        }
    }
}
