/*
 * Checks that ResponseCache loads a game's details from the local server and that the download
 * link it returns really serves the file. The bean names a game by appid and package name. The
 * result arrives through a Catcher. The link is then fetched, and the number of bytes read must
 * equal the size the details report.
 */
package cn.eltavel.helper.request;

import cn.eltavel.helper.bean.SelectGameBean;
import cn.eltavel.helper.info.GameDetails;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GameDetailsTaskTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void loadsGameDetailsWithADownloadTheServerServes() throws Exception {
        SelectGameBean bean = new SelectGameBean();
        bean.setAppid(103);
        bean.setPackageName("com.gameloft.android.ANMP.GloftA8CN");
        LocalServer.Catcher<GameDetails> catcher = new LocalServer.Catcher<GameDetails>();

        // The load runs asynchronously and hands its result to the catcher.
        ResponseCache.getInstance(RuntimeEnvironment.getApplication()).loadGameInfo(bean, catcher);

        GameDetails details = catcher.await().result;
        assertEquals("狂野飙车8", details.getTitle());
        String url = details.getDownloadPaths().get(0).getUrl();
        // The link must point at the local server, so the download below is served by it.
        assertTrue(url.startsWith(local.base()));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            in.transferTo(bytes);
        }
        // The size in the details must equal the number of bytes actually downloaded.
        assertEquals(details.getSize(), bytes.size());
    }
}
