/*
 * Checks that ConfigurationActivity shows the host phone's specs from SpecsManager and redraws
 * once PhoneInfoTask brings the server's specs. The second test sets a known model, saves an empty
 * specs bean, records the CPU text and runs the task. It then polls until the text changes and
 * checks that it equals the newly saved value.
 */
package cn.eltavel.helper.view;

import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.SpecsManager;
import cn.eltavel.helper.info.ConfigurationInfo;
import cn.eltavel.helper.request.LocalServer;
import cn.eltavel.helper.request.PhoneInfoTask;
import cn.eltavel.helper.response.MobileSpecsBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    static String text(ConfigurationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheHostPhonesSpecs() {
        ConfigurationActivity activity = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        ConfigurationInfo info = SpecsManager.getInstance(activity).getConfigurationInfo();
        // config_detail_text must name the Build model, and the CPU and memory text must match the
        // ConfigurationInfo read from the same SpecsManager.
        assertTrue(text(activity, R.id.config_detail_text).contains(android.os.Build.MODEL));
        assertEquals(info.getCpu(), text(activity, R.id.cpu_text));
        assertEquals(info.getMemory(), text(activity, R.id.memory_text));
    }

    @Test
    public void reloadsOnceThePhoneIsRegistered() throws Exception {
        ShadowBuild.setModel("MI 4LTE"); // a phone the server has specs for
        final SpecsManager specs = SpecsManager.getInstance(RuntimeEnvironment.getApplication());
        specs.saveMobileSpecs(new MobileSpecsBean()); // no specs from the server yet
        final ConfigurationActivity activity = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        // The CPU text from before the task runs, so the wait below can tell when the page has
        // redrawn.
        final String before = text(activity, R.id.cpu_text);

        new PhoneInfoTask(activity).execute();
        LocalServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Any change ends the wait, and the assertion after it checks that the new text
                // matches the saved specs.
                return !before.equals(text(activity, R.id.cpu_text));
            }
        });
        assertEquals(specs.getConfigurationInfo().getCpu(), text(activity, R.id.cpu_text));
    }
}
