package cn.eltavel.helper.view;

import android.content.Intent;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.SpecsManager;
import cn.eltavel.helper.info.ConfigurationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationActivityTest {

    static String text(ConfigurationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheHostPhonesSpecs() {
        ConfigurationActivity activity = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        ConfigurationInfo info = SpecsManager.getInstance(activity).getConfigurationInfo();
        assertTrue(text(activity, R.id.config_detail_text).contains(android.os.Build.MODEL));
        assertEquals(info.getCpu(), text(activity, R.id.cpu_text));
        assertEquals(info.getMemory(), text(activity, R.id.memory_text));
    }
}
