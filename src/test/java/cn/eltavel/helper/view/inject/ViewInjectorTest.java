/*
 * Checks that ViewInjector.inject fills @ViewId fields declared both on the holder's own class and
 * on its superclass, each with the child whose id matches resId. The plain Application config
 * keeps the app's own application class out of this test.
 */
package cn.eltavel.helper.view.inject;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewInjectorTest {

	static class BaseHolder {
		@ViewId(resId = android.R.id.text1)
		TextView title;
	}

	static class ItemHolder extends BaseHolder {
		@ViewId(resId = android.R.id.text2)
		TextView summary;
	}

	@Test
	public void fillsOwnAndInheritedFields() {
		LinearLayout root = new LinearLayout(RuntimeEnvironment.getApplication());
		TextView title = new TextView(root.getContext());
		title.setId(android.R.id.text1);
		TextView summary = new TextView(root.getContext());
		summary.setId(android.R.id.text2);
		root.addView(title);
		root.addView(summary);

		ItemHolder holder = new ItemHolder();
		ViewInjector.inject(holder, root);

		// assertSame requires the very views added to root, not equal copies of them.
		assertSame(title, holder.title);
		assertSame(summary, holder.summary);
	}
}
