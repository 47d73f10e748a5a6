/*
 * Opens WeiboActivity on a package manager with no Weibo app installed and expects a toast saying
 * that the Weibo client is not installed.
 */
package cn.eltavel.helper.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeiboActivityTest {

	@Test
	public void missingWeiboAppIsReported() {
		Robolectric.buildActivity(WeiboActivity.class).setup();

		assertEquals("未安装微博客户端", ShadowToast.getTextOfLatestToast());
	}
}
