/*
 * Opens EnvironmentResultActivity on hand-made EnvironmentItem lists and checks which screen each
 * button starts and how the page's look follows the number of failed items. item builds an item
 * from an id and a pass flag, open wraps the items into the list extra the page reads, and click
 * taps a view and returns the intent Robolectric recorded for it. The installer button is tested
 * twice, before and after a package with a launcher activity is registered in the shadow package
 * manager.
 */
package cn.eltavel.helper.view;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.request.LocalServer;
import cn.eltavel.helper.view.item.EnvironmentItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentResultActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    static EnvironmentItem item(int id, boolean passed) {
        EnvironmentItem item = new EnvironmentItem();
        item.setId(id);
        // The content is only a label built from the id, so items differ in text as well as in id.
        item.setContent("item " + id);
        item.setFlag(passed);
        return item;
    }

    static EnvironmentResultActivity open(EnvironmentItem... items) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnvironmentResultActivity.class);
        // Arrays.asList is copied into an ArrayList because putParcelableArrayListExtra takes an
        // ArrayList.
        intent.putParcelableArrayListExtra("list", new ArrayList<EnvironmentItem>(java.util.Arrays.asList(items)));
        return Robolectric.buildActivity(EnvironmentResultActivity.class, intent).setup().get();
    }

    static Intent click(EnvironmentResultActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing, which makes the callers fail on getAction
        // or getComponent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachButtonStartsItsScreen() {
        // Items 4 and 7 fail and item 1 passes; the buttons clicked below are all reached from
        // this single page.
        EnvironmentResultActivity activity = open(item(4, false), item(7, false), item(1, true));

        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, click(activity, R.id.art_set_text).getAction());
        assertEquals(Settings.ACTION_APPLICATION_SETTINGS, click(activity, R.id.sdcard_set_text).getAction());
        // the GSF installer is not installed: it is fetched and the download screen opens
        assertEquals(UiDownloadActivity.class.getName(),
                click(activity, R.id.gsf_set_button).getComponent().getClassName());

        // installed, it is launched
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.jaldara.gsfinstaller";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // Registering the package alone gives nothing to launch, so a MAIN/LAUNCHER activity is
        // added below for the launch intent to resolve to.
        pm.installPackage(info);
        ComponentName launcher = new ComponentName(info.packageName, info.packageName + ".Main");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
        // The same button now starts the installed package's launcher activity instead of the
        // download screen.
        assertEquals(launcher, click(activity, R.id.gsf_set_button).getComponent());

        assertEquals(GameSelectActivity.class.getName(),
                click(activity, R.id.go_performance_btn).getComponent().getClassName());
        // go_performance_btn also finishes the result page.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLookFollowsTheFailureCount() {
        // With no failures the page shows the fine heading and layout and hides under_scroll.
        EnvironmentResultActivity fine = open(item(1, true), item(2, true));
        assertEquals(fine.getString(R.string.environment_fine),
                ((TextView) fine.findViewById(R.id.envir_level_text)).getText().toString());
        assertEquals(View.VISIBLE, fine.findViewById(R.id.fine_layout).getVisibility());
        assertEquals(View.GONE, fine.findViewById(R.id.under_scroll).getVisibility());

        // One failure, item 6, gives the soso level; layout_data is shown for it while
        // layout_cache stays hidden.
        EnvironmentResultActivity soso = open(item(1, true), item(6, false));
        assertEquals(soso.getString(R.string.environment_soso),
                ((TextView) soso.findViewById(R.id.envir_level_text)).getText().toString());
        assertEquals(View.VISIBLE, soso.findViewById(R.id.layout_data).getVisibility());
        assertEquals(View.GONE, soso.findViewById(R.id.layout_cache).getVisibility());
        // the verdict is drawn in the look's colour on a background of that look
        int textColor = ((TextView) soso.findViewById(R.id.envir_level_text)).getCurrentTextColor();
        GradientDrawable look = (GradientDrawable) soso.findViewById(R.id.upper_layout).getBackground();
        // The text colour and the fill colour of the GradientDrawable background must differ, or
        // the verdict would not stand out.
        assertTrue(textColor != look.getColor().getDefaultColor());
    }
}
