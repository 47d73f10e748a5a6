/*
 * Exercises ComparisonActivity's brand search and its pick-and-compare flow against the
 * LocalServer rule. Pages are chained by hand, because Robolectric records the intents of started
 * activities instead of running them. loadedList polls until the adapter fills and then forces a
 * layout, so that child rows exist for tapRow to scan. returnResult copies a finishing page's
 * result into its parent's onActivityResult. The end-to-end test goes from the configuration page
 * to the pick page, the brand list and the model list, passes the results back up, and opens the
 * comparison page that the pick page starts.
 */
package cn.eltavel.helper.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.SpecsManager;
import cn.eltavel.helper.request.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ComparisonActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    static ComparisonActivity open(Intent intent) {
        // setup() runs create, start and resume, so the page is resumed and its loads have begun
        // when this returns.
        return Robolectric.buildActivity(ComparisonActivity.class, intent).setup().get();
    }

    /** Waits until the page's list holds rows, then lays it out. */
    static ListView loadedList(final ComparisonActivity activity) throws Exception {
        final ListView list = (ListView) activity.findViewById(R.id.config_list);
        LocalServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polled until true; the count rises once the list's data reaches the adapter.
                return list.getAdapter().getCount() > 0;
            }
        });
        // A ListView in a test has no parent to lay it out, so measure and layout are forced here;
        // tapRow relies on the children this creates.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /** Taps the row whose name is the given text. */
    static void tapRow(ListView list, String name) throws InterruptedException {
        Thread.sleep(400); // taps closer together are dropped as repeats
        // Only laid-out children are scanned, so a row below the 2000-pixel layout would not be
        // found and the test would fail with no row.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = (TextView) list.getChildAt(i).findViewById(R.id.name);
            if (name.equals(text.getText().toString())) {
                // The click goes to the row's item_content child rather than to the row view
                // itself.
                list.getChildAt(i).findViewById(R.id.item_content).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Hands a finished page's result back to the page that started it. */
    static void returnResult(ComparisonActivity from, ComparisonActivity to, int requestCode) {
        ShadowActivity shadow = shadowOf(from);
        // A result is taken only once the page is finishing, and only RESULT_OK is passed on, so a
        // cancelled pick fails here.
        assertTrue(from.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result is delivered by hand with the request code taken from the recorded start,
        // which makes the same call a real return would make.
        to.onActivityResult(requestCode, shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void brandsAreSearchedByPinyin() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComparisonActivity.class);
        // The page type comes from this extra; with 2 the page lists the brands checked below.
        intent.putExtra("type", 2);
        ComparisonActivity brands = open(intent);
        ListView list = loadedList(brands);
        // Four rows unfiltered; the search text hua then leaves a single row, matched by pinyin
        // rather than by the characters themselves.
        assertEquals(4, list.getAdapter().getCount());
        ((EditText) brands.findViewById(R.id.search_edittext)).setText("hua");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("华为", list.getAdapter().getItem(0));
    }

    @Test
    public void aPickedPhoneIsComparedWithMine() throws Exception {
        ConfigurationActivity config = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        // Waits out the repeat-tap window before the header click.
        Thread.sleep(400);
        config.findViewById(R.id.header_button_right).performClick();
        // The configuration page's header button starts the pick page, and its recorded intent is
        // replayed into a new activity.
        ComparisonActivity pick = open(shadowOf(config).getNextStartedActivity());

        Thread.sleep(400);
        pick.findViewById(R.id.compare).performClick();
        // The brand and model pages are started for a result, and each request code is kept for
        // returnResult.
        ShadowActivity.IntentForResult brandPick = shadowOf(pick).getNextStartedActivityForResult();
        ComparisonActivity brands = open(brandPick.intent);
        tapRow(loadedList(brands), "华为");

        ShadowActivity.IntentForResult modelPick = shadowOf(brands).getNextStartedActivityForResult();
        final ComparisonActivity models = open(modelPick.intent);
        tapRow(loadedList(models), "荣耀7");
        // The model page finishes some time after the tap, so its state is polled rather than
        // checked at once.
        LocalServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return models.isFinishing();
            }
        });
        // Results go back up in reverse order, from the model page to the brand list and then to
        // the pick page, which then starts the comparison.
        returnResult(models, brands, modelPick.requestCode);
        returnResult(brands, pick, brandPick.requestCode);

        Intent compare = shadowOf(pick).getNextStartedActivity();
        // The comparison page is opened with type 4.
        assertEquals(4, compare.getIntExtra("type", 0));
        ComparisonActivity result = open(compare);
        String mine = ((TextView) result.findViewById(R.id.my_brand)).getText().toString();
        String theirs = ((TextView) result.findViewById(R.id.vs_brand)).getText().toString();
        assertTrue(mine, mine.contains(android.os.Build.MODEL));
        // The other side may show either the model code or the row's name, so both are accepted.
        assertTrue(theirs, theirs.contains("PLK-AL10") || theirs.contains("荣耀7"));
        assertEquals("3 GiB", ((TextView) result.findViewById(R.id.vs_memory)).getText().toString());
        assertEquals("Mali-T628 MP4", ((TextView) result.findViewById(R.id.vs_gpu)).getText().toString());
        // My side's memory must equal SpecsManager's value, so the comparison reads the same
        // source as the configuration page.
        assertEquals(SpecsManager.getInstance(result).getConfigurationInfo().getMemory(),
                ((TextView) result.findViewById(R.id.my_memory)).getText().toString());

        Thread.sleep(400);
        result.findViewById(R.id.header_button_right).performClick();
        assertEquals(ShareViewActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
