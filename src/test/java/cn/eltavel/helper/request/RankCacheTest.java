/*
 * Checks the FPS and power ranks RankCache gets from the local server. It also checks that the two
 * kinds of rank are cached apart for the same game. testBean gives this phone an average of 52 fps
 * and a play time of 15000 s for the game. Each answer arrives through a Catcher.
 */
package cn.eltavel.helper.request;

import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.response.FpsRankResp;
import cn.eltavel.helper.response.FpsRankRow;
import cn.eltavel.helper.response.PowerRankResp;
import cn.eltavel.helper.response.PowerRankRow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The FPS and power ranks the server computes from its samples (data/samples.json) for
 * com.tencent.pao: other phones' values 60, 58, 55, 51, 45, 38 fps and 16200, 15600, 15000,
 * 14400, 12600, 11400 s, none with this phone's CPU and GPU.
 */
@RunWith(RobolectricTestRunner.class)
public class RankCacheTest {

    @Rule
    public LocalServer local = new LocalServer();

    /**
     * The modelType value is passed on unchanged; the tests only use 1 and 3.
     */
    private GameTestBean testBean(int modelType) {
        GameTestBean bean = new GameTestBean();
        bean.setPackagename("com.tencent.pao");
        bean.setModelType(modelType);
        bean.setAvgFps(52);
        bean.setCanRunningTime(15000);
        return bean;
    }

    @Test
    public void fpsRankPlacesThePhoneAmongTheTopRowsAndItsNeighbours() throws Exception {
        LocalServer.Catcher<FpsRankResp> catcher = new LocalServer.Catcher<FpsRankResp>();
        RankCache.getInstance(RuntimeEnvironment.getApplication()).requestFpsRank(testBean(1), catcher);
        FpsRankResp rank = catcher.await().result;

        // The count of 7 is the six sample phones plus this one.
        assertEquals(7, rank.getCount());
        // The ltCount of 3 is the number of sample values below this phone's: 51, 45 and 38 fps
        // are below 52.
        assertEquals(3, rank.getLtCount());
        // rows 60, 58, 55 (top three), then 52 (own), 51 (next to it); 45 and 38 are left out
        List<FpsRankRow> rows = rank.getDifferentWarp().getFpsRankRows();
        // The five rows are the top three, this phone's own row at index 3, and one neighbour
        // below it.
        assertEquals(5, rows.size());
        assertEquals(60, rows.get(0).getRowFps());
        assertTrue(rows.get(3).isMyselfFlag());
        assertEquals(52, rows.get(3).getRowFps());
        // The row after this phone's own row is the neighbour at 51 fps.
        assertFalse(rows.get(4).isMyselfFlag());
        assertTrue(rank.getDifferentWarp().isHasMyself());
        // no other phone shares this phone's configuration
        assertEquals(1, rank.getSameWarp().getFpsRankRows().size());
    }

    @Test
    public void powerRankPutsEqualPlayTimesInOneRowOwnFirst() throws Exception {
        LocalServer.Catcher<PowerRankResp> catcher = new LocalServer.Catcher<PowerRankResp>();
        RankCache.getInstance(RuntimeEnvironment.getApplication()).requestPowerRank(testBean(3), catcher);
        PowerRankResp rank = catcher.await().result;

        // The count of 7 is again six samples plus this phone, and the ltCount of 3 comes from
        // 14400, 12600 and 11400 s, which are below 15000.
        assertEquals(7, rank.getCount());
        assertEquals(3, rank.getLtCount());
        List<PowerRankRow> rows = rank.getDifferentWarp().getPowerRankRows();
        // There are four rows, not five, because the sample at 15000 s shares this phone's row
        // instead of getting one of its own.
        assertEquals(4, rows.size());
        // Rows 16200 and 15600 come first, so the shared 15000 s row is at index 2.
        PowerRankRow own = rows.get(2);
        assertTrue(own.isMyselfFlag());
        assertEquals(15000, own.getRowPlayTime());
        // The row holds two entries, this phone's first and the sample phone with the same play
        // time second.
        assertEquals(2, own.getPowerRanks().size());
        assertEquals("m2 note", own.getPowerRanks().get(1).getModel());
    }

    @Test
    public void fpsRankIsNotReadFromThePowerRankCachedForTheSameGame() throws Exception {
        RankCache cache = RankCache.getInstance(RuntimeEnvironment.getApplication());
        LocalServer.Catcher<PowerRankResp> power = new LocalServer.Catcher<PowerRankResp>();
        // First the power rank is fetched and cached for the same game and bean.
        cache.requestPowerRank(testBean(1), power);
        power.await();
        LocalServer.Catcher<FpsRankResp> catcher = new LocalServer.Catcher<FpsRankResp>();
        // loadFpsRank must not return the power data that is now cached for this game.
        cache.loadFpsRank(testBean(1), catcher);

        List<FpsRankRow> rows = catcher.await().result.getDifferentWarp().getFpsRankRows();
        // A top row of 60 shows that FPS data came back, since the power rows hold play times in
        // the thousands.
        assertEquals(60, rows.get(0).getRowFps());
    }
}
