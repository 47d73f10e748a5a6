/*
 * Checks that RecommendTask loads the recommended game categories for one test type from the local
 * server. The task is given type 3. A Catcher set as its listener receives the list. The test then
 * checks the number of categories, the first category's name, and its first game's package and
 * size.
 */
package cn.eltavel.helper.request;

import cn.eltavel.helper.response.GameCategory;
import cn.eltavel.helper.response.GameCategoryList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecommendTaskTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void loadsTheRecommendationsOfATestType() throws Exception {
        // The 3 is the test type the server uses to choose which categories to return.
        RecommendTask task = new RecommendTask(RuntimeEnvironment.getApplication(), 3);
        LocalServer.Catcher<GameCategoryList> catcher = new LocalServer.Catcher<GameCategoryList>();
        task.setListener(catcher);
        task.execute();

        GameCategoryList list = catcher.await().result;
        // The server returns exactly two categories for this type.
        assertEquals(2, list.getCategoryList().size());
        GameCategory first = list.getCategoryList().get(0);
        assertEquals("耗电大户", first.getCategoryName());
        assertEquals("com.gameloft.android.ANMP.GloftA8CN", first.getGameSimpleDetailses().get(0).getPackageName());
        // A size above zero shows that the game details were filled in, not just the package name.
        assertTrue(first.getGameSimpleDetailses().get(0).getSize() > 0);
    }
}
