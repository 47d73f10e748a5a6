/*
 * Runs EnvironmentCheckActivity against the LocalServer rule and follows it to
 * EnvironmentResultActivity and the saved report. The first test swaps resultTask for a counter
 * and drives the list's scroll listener by hand, to show that resting at the bottom triggers only
 * one run. The second test waits for the check to finish and reads the eight items from the
 * started intent. It then checks the result page's failure heading and its sections, and polls
 * until ReportManager holds the saved result.
 */
package cn.eltavel.helper.view;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.report.ReportManager;
import cn.eltavel.helper.request.LocalServer;
import cn.eltavel.helper.view.item.EnvironmentItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentCheckActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    /**
     * A linear search by id; a missing id fails the test instead of returning null.
     */
    static EnvironmentItem item(ArrayList<EnvironmentItem> items, int id) {
        for (EnvironmentItem item : items) {
            if (item.getId() == id) return item;
        }
        throw new AssertionError("no item " + id);
    }

    @Test
    public void theListAtItsBottomMarksTheLastRowsOnce() throws Exception {
        final EnvironmentCheckActivity check = Robolectric.buildActivity(EnvironmentCheckActivity.class).setup().get();
        final AtomicInteger runs = new AtomicInteger();
        // resultTask is replaced before the scan ends, so the count below sees every run triggered
        // from the bottom.
        check.resultTask = new Runnable() {
            @Override
            public void run() {
                runs.incrementAndGet();
            }
        };
        // Scroll events are sent only after scanFinished, once the list holds all its rows.
        LocalServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return check.scanFinished;
            }
        });
        // The listener is read by reflection from the ListView's private field, because
        // AbsListView offers no getter for it.
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(check.itemList, "mOnScrollListener");
        // The first visible row is size - 4 and there are 4 visible rows, so the last visible row
        // is the last item; with 8 items that is first 4, visible 4, total 8.
        int size = check.items.size();
        // the list reports each step of the scroll while it rests at the bottom
        scroll.onScroll(check.itemList, size - 4, 4, size);
        // A second identical event must not start the task again.
        scroll.onScroll(check.itemList, size - 4, 4, size);
        // Gives a posted task time to run before the count is read; a count of 1 means the bottom
        // was acted on exactly once.
        Thread.sleep(200);
        assertEquals(1, runs.get());
    }

    @Test
    public void aCheckRunsToTheResultScreen() throws Exception {
        final EnvironmentCheckActivity check = Robolectric.buildActivity(EnvironmentCheckActivity.class).setup().get();
        LocalServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return check.isFinishing();
            }
        });
        // The progress text reads 100 once the check has finished.
        assertEquals("100", ((TextView) check.findViewById(R.id.downloading_item_progress_text)).getText().toString());
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(EnvironmentResultActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<EnvironmentItem> items = next.getParcelableArrayListExtra("list");
        // All eight check items travel to the result page in the list extra.
        assertEquals(8, items.size());
        // the host has no Google services framework and passes the root check
        assertFalse(item(items, 5).isFlag());
        assertTrue(item(items, 1).isFlag());

        final EnvironmentResultActivity result = Robolectric.buildActivity(EnvironmentResultActivity.class, next).setup().get();
        int failed = 0;
        // Counts the failed items to build the expected heading from the environment_error format.
        for (EnvironmentItem item : items) {
            if (!item.isFlag()) failed++;
        }
        View groups = result.findViewById(R.id.under_layout);
        assertEquals(String.format(result.getString(R.string.environment_error), failed),
                ((TextView) groups.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, groups.findViewById(R.id.expanded_app_icons).getVisibility());
        // the GSF section lists games from the recommendation cache, which the shipped list fills at once
        assertEquals("部落冲突", ((TextView) groups.findViewById(R.id.expanded_app_icon1_text)).getText().toString());
        // layout_permission is hidden exactly when item 4 passes, so the expected value follows
        // that item's flag.
        assertEquals(item(items, 4).isFlag() ? View.GONE : View.VISIBLE,
                groups.findViewById(R.id.layout_permission).getVisibility());

        // the result is saved for the summary report
        LocalServer.waitFor(new Callable<Boolean>() {
            // The save runs after the result page opens, so it is polled.
            @Override
            public Boolean call() {
                return ReportManager.loadEnvironmentResult(result) != null;
            }
        });
        assertNotNull(ReportManager.loadEnvironmentResult(result).getItems());
    }
}
