/*
 * Walks every nested type of the app's R by reflection and looks each int id up in the app's
 * resources. For each id it checks both the entry name and the type name, and skips ids that have
 * no resource.
 */
package cn.eltavel.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * R is written by hand; aapt is given its values through public.xml. Every entry that has a
 * resource must resolve to its own type and name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

	@Test
	public void everyEntryWithAResourceResolvesToItsOwnName() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int resolved = 0;
		for (Class<?> type : R.class.getDeclaredClasses()) {
			// styleable holds attribute arrays and index values, not resource ids.
			if (type.getSimpleName().equals("styleable")) {
				continue;
			}
			for (Field field : type.getDeclaredFields()) {
				if (field.getType() != int.class) {
					continue;
				}
				int id = field.getInt(null);
				String name;
				try {
					name = res.getResourceEntryName(id);
				} catch (Resources.NotFoundException e) {
					continue;
				}
				// The assertion message names the failing entry as type.field.
				assertEquals(type.getSimpleName() + "." + field.getName(), field.getName(), name);
				assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
				resolved++;
			}
		}
		// Fails when no id resolved, so the test cannot pass by checking nothing.
		assertTrue(resolved > 0);
	}
}
