/*
 * Checks GameListActivity's catalogue against the LocalServer rule in three ways: the shipped list
 * before any answer, the removal of download listeners on destroy, and the adding of a game on
 * wifi. Setting ResponseCache's static instance to null by reflection makes a test start as a
 * fresh install. The add test first visits GameSelectActivity to fill the cache and waits until
 * entry 2 is no longer expired. It then taps the row's action, checks SelectGameManager and the
 * shrunk adapter, and polls DownloadModule's history until the file on disk reaches its content
 * length.
 */
package cn.eltavel.helper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListAdapter;
import android.widget.ListView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.FileUtil;
import cn.eltavel.helper.gameinstall.GameItem;
import cn.eltavel.helper.mzw.download.DownloadModule;
import cn.eltavel.helper.request.LocalServer;
import cn.eltavel.helper.request.ResponseCache;
import cn.eltavel.helper.view.item.SelectGameManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Set;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class GameListActivityTest {

	@Rule
	public LocalServer local = new LocalServer();

	@Test
	public void aFreshInstallListsTheShippedGamesBeforeTheServerAnswers() throws Exception {
		ReflectionHelpers.setStaticField(ResponseCache.class, "instance", null); // nothing cached yet
		GameListActivity activity = Robolectric.buildActivity(GameListActivity.class,
				new Intent().putExtra("model_type", 3)).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.game_list);
		GameListItem game = (GameListItem) list.getAdapter().getItem(1);
		assertEquals("狂野飙车8", game.getName());
		// The icon must decode through FileUtil, so the shipped list carries icons that can be
		// loaded.
		assertNotNull(FileUtil.loadBitmap(activity, game.getIcon()));
	}

	@Test
	public void closedListNoLongerListensToDownloads() {
		// The static set is read by reflection, and its size before and after the full lifecycle
		// must match, so destroy removes whatever the page added.
		Set<?> listeners = ReflectionHelpers.getStaticField(DownloadModule.class, "listeners");
		int before = listeners.size();
		Robolectric.buildActivity(GameListActivity.class, new Intent().putExtra("model_type", 3))
				.setup().pause().stop().destroy();
		assertEquals(before, listeners.size());
	}

	@Test
	public void addedGameLeavesTheCatalogueAndDownloadsOnWifi() throws Exception {
		final Context app = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected wifi network is made the active one before the game is added.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		ReflectionHelpers.setStaticField(ResponseCache.class, "instance", null); // a fresh install
		// the first visit to the test list stores the shipped list and asks the server for its own
		Robolectric.buildActivity(GameSelectActivity.class, new Intent().putExtra("model_type", 2)).setup();
		LocalServer.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// Polled until the cache entry for 2 is fresh.
				return !ResponseCache.getInstance(app).getEntry(2).isExpired();
			}
		});

		GameListActivity activity = Robolectric.buildActivity(GameListActivity.class,
				new Intent().putExtra("model_type", 2)).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.game_list);
		int rows = list.getAdapter().getCount();
		GameListItem game = null;
		// Scans the rows for the game by name, skipping rows that are not GameListItem; the loop
		// stops once the game is found.
		for (int i = 0; i < rows && game == null; i++) {
			if (list.getAdapter().getItem(i) instanceof GameListItem
					&& "开心消消乐".equals(((GameListItem) list.getAdapter().getItem(i)).getName())) {
				game = (GameListItem) list.getAdapter().getItem(i);
				Thread.sleep(400); // taps closer together are dropped as repeats
				// getView builds a fresh row from the adapter, and clicking its list_action is
				// what adds the game.
				list.getAdapter().getView(i, null, list).findViewById(R.id.list_action).performClick();
			}
		}

		// The game is now recorded for list 2 under its package name.
		assertTrue(new SelectGameManager(app).exists(2, "com.happyelements.AndroidAnimal"));
		ListAdapter after = list.getAdapter();
		for (int i = 0; i < after.getCount(); i++) {
			// An identity check: that exact object must be gone, and the count must drop by
			// exactly one.
			assertTrue(after.getItem(i) != game);
		}
		assertEquals(rows - 1, after.getCount());
		final DownloadModule module = DownloadModule.getInstance();
		LocalServer.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				for (int i = 0; i < module.getHistoryCount(); i++) {
					GameItem item = (GameItem) module.getHistoryItem(i);
					// The wait ends only when the saved file's length equals the content length
					// the module recorded for it.
					if ("com.happyelements.AndroidAnimal".equals(item.getPackagename())
							&& new File(item.getSavePath()).length() == item.getContentLength()) {
						return true;
					}
				}
				return false;
			}
		});
	}
}
