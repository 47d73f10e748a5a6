/*
 * Checks that PhoneInfoTask registers the phone with the local server, stores the uid it is given
 * and saves the phone's specs. The uid is cleared and the SpecsManager singleton is reset before
 * the task runs. The test then polls a MobileSpecsStore until specs are saved. Because the phone
 * is unknown to the server, the saved model and brand must equal Build's values.
 */
package cn.eltavel.helper.request;

import android.app.Application;
import android.os.Build;

import cn.eltavel.helper.baseinfo.MobileSpecsStore;
import cn.eltavel.helper.baseinfo.SpecsManager;
import cn.eltavel.helper.format.PrefUtil;
import cn.eltavel.helper.response.MobileSpecsBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class PhoneInfoTaskTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void registersThePhoneStoresUidAndSavesSpecs() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        // The uid is cleared, so any uid found afterwards must have come from the task.
        PrefUtil.put("uid", "");
        // the manager keeps the context of the test that made it; this test's files are elsewhere
        Field instance = SpecsManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        new PhoneInfoTask(app).execute();

        // The store is built on the same Application, so it reads the specs the task saves.
        final MobileSpecsStore store = new MobileSpecsStore(null, app);
        // The specs are saved last, so once they load, the uid is already in place.
        LocalServer.waitFor(() -> store.load() != null);
        String uid = PrefUtil.getString("uid", "");
        assertFalse(uid.isEmpty());
        MobileSpecsBean specs = store.load();
        // the phone is not in the server's list, so its specs are made from what it posted
        assertEquals(Build.MODEL, specs.getModel());
        assertEquals(Build.BRAND, specs.getBrandZH());
    }
}
