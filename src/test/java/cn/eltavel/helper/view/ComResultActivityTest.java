/*
 * Drives ComResultActivity and ShareViewActivity under Robolectric against a report saved from a
 * GameTestBean, then checks the shown text, the screenshots and the share flow, plus the row
 * layout BmpWriter produces. setUp installs the game and saves a report whose screenshot path
 * joins two PNG files with a comma, and both activity tests reopen that report through
 * ResultReports.intent. The wechat-share tests build a ShareViewActivity straight from a ShareBean
 * and read the latest toast. The screenshot helpers write solid-colour PNGs into the app's cache
 * dir.
 */
package cn.eltavel.helper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltavel.helper.AppPaths;
import cn.eltavel.helper.R;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.report.BmpWriter;
import cn.eltavel.helper.report.DetailsReport;
import cn.eltavel.helper.view.item.ShareBean;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComResultActivityTest {

	/**
	 * A fresh report is saved before each test, and both activity tests open it.
	 */
	private DetailsReport report;

	@Before
	public void setUp() throws Exception {
		ResultReports.installGame();
		GameTestBean bean = ResultReports.bean(2);
		bean.setComAppendValue(2);
		bean.setAvgCpu(12);
		bean.setAvgMem(96);
		// Two paths joined by a comma; the display test expects one picture in each of loading_iv1
		// and loading_iv2.
		bean.setScreenshotPath(screenshot("shot1.png", Color.RED) + "," + screenshot("shot2.png", Color.BLUE));
		report = ResultReports.save(bean);
	}

	@Test
	public void savedReportShowsStatusAndBothScreenshots() {
		ComResultActivity activity = Robolectric.buildActivity(ComResultActivity.class,
				ResultReports.intent(ComResultActivity.class, 1, report)).setup().get();

		assertEquals("游戏出现卡死", text(activity, R.id.comrt_tv_status));
		assertEquals("测试时长：300秒", text(activity, R.id.comrt_tv_printTime));
		assertEquals("天天酷跑", text(activity, R.id.app_info_item_name_view));
		assertEquals("12", text(activity, R.id.env_text_cpu_count));
		// A non-null drawable in each view shows that each path in the comma-joined list was
		// loaded into its own view.
		assertNotNull(((ImageView) activity.findViewById(R.id.loading_iv1)).getDrawable());
		assertNotNull(((ImageView) activity.findViewById(R.id.loading_iv2)).getDrawable());
	}

	@Test
	public void shareWritesPngAndStartsChooser() throws Exception {
		ComResultActivity activity = Robolectric.buildActivity(ComResultActivity.class,
				ResultReports.intent(ComResultActivity.class, 1, report)).setup().get();
		// Runs main-looper work posted during setup before the share is triggered.
		ShadowLooper.idleMainLooper();
		File png = new File(AppPaths.shareDir, "com_result.png");
		// The file is deleted first so the length check below proves this click wrote it, and not
		// an earlier run.
		png.delete();

		// Pauses so the header click is not dropped as a repeat of an earlier tap; the other tests
		// use the same 400 ms.
		Thread.sleep(400);
		activity.findViewById(R.id.header_button_right).performClick();
		// The check follows the click with no wait, so the page is rendered into com_result.png
		// before performClick returns.
		assertTrue(png.length() > 0);
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShareViewActivity.class.getName(), share.getComponent().getClassName());

		ShareViewActivity shareView = Robolectric.buildActivity(ShareViewActivity.class, share).setup().get();
		// The wechat button fails in this environment, so only its failure toast is checked before
		// the other share path is tried.
		shareView.findViewById(R.id.shareview_wechat).performClick();
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

		shareView.findViewById(R.id.shareview_more).performClick();
		Intent chooser = shadowOf(shareView).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and its stream must be a
		// file Uri of the PNG written above.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(png), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	// decoding and scaling as on a phone: a null for a file that is no picture, the same bitmap
	// for a scale to its own size
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void wechatShareOfAPictureAlreadyThumbnailSizedReportsFailure() throws Exception {
		// the thumbnail is 150x150, so this picture needs no scaling
		assertEquals("分享失败", shareToWechat(screenshot("thumb.png", Color.RED, 150, 150)));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void wechatShareOfAFileThatIsNoPictureReportsFailure() throws Exception {
		// The file has a .png name but text bytes, so the decode of the content decides the
		// outcome, not the file name.
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.png");
		Files.write(file.toPath(), "not a picture".getBytes("UTF-8"));
		assertEquals("分享失败", shareToWechat(file.getAbsolutePath()));
	}

	@Test
	public void screenshotSliceNarrowerThanTheScreenWritesTheSameRowsWithAnEmptyTail() throws Exception {
		// Builds a BMP four pixels wide from two slices: a full-width 4x1 red one and a narrower
		// 2x2 blue one.
		File bmp = new File(RuntimeEnvironment.getApplication().getCacheDir(), "slices.bmp");
		Bitmap wide = Bitmap.createBitmap(4, 1, Bitmap.Config.ARGB_8888);
		wide.eraseColor(Color.RED);
		Bitmap narrow = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		narrow.eraseColor(Color.BLUE);
		// The 4 is the row width in pixels; at 4 bytes per pixel it gives the 16-byte rows counted
		// below.
		BmpWriter writer = new BmpWriter(bmp.getAbsolutePath(), 4);
		writer.writeBitmap(wide);
		writer.writeBitmap(narrow);
		writer.close();

		// 54-byte header, then 16-byte rows: the wide one, then the narrow one's two
		byte[] data = Files.readAllBytes(bmp.toPath());
		// Three rows in all, one from the 4x1 slice and two from the 2x2 slice: 54 + 3 * 16 = 102
		// bytes.
		assertEquals(54 + 3 * 16, data.length);
		// Offsets 70 and 86 skip the header and the first 16-byte row, so they land on the narrow
		// slice's two rows, which must be equal.
		byte[] row1 = Arrays.copyOfRange(data, 70, 86), row2 = Arrays.copyOfRange(data, 86, 102);
		assertEquals(Arrays.toString(row1), Arrays.toString(row2));
		// Bytes 8 to 16 of a narrow row are the two pixels past its 2-pixel width, and they must
		// be zero-filled.
		assertEquals(Arrays.toString(new byte[8]), Arrays.toString(Arrays.copyOfRange(row1, 8, 16)));
	}

	// the WeChat stand-in finds no app, so a share that gets as far as sending shows 分享失败 too
	private static String shareToWechat(String imgPath) {
		// Builds the intent shape ShareViewActivity reads: a ShareBean serialized under sharebean,
		// inside a bundle put under item_bundle.
		ShareBean bean = new ShareBean();
		bean.setImgPath(imgPath);
		Bundle bundle = new Bundle();
		bundle.putSerializable("sharebean", bean);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareViewActivity.class);
		intent.putExtra("item_bundle", bundle);
		ShareViewActivity shareView = Robolectric.buildActivity(ShareViewActivity.class, intent).setup().get();
		shareView.findViewById(R.id.shareview_wechat).performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	private static String screenshot(String name, int color) throws Exception {
		// The default 40x60 size differs from the 150x150 thumbnail, so these pictures take the
		// scaling path.
		return screenshot(name, color, 40, 60);
	}

	private static String screenshot(String name, int color, int width, int height) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getAbsolutePath();
	}

	private static String text(android.app.Activity activity, int id) {
		// Reads a view's current text as a plain String, so assertEquals compares content and not
		// CharSequence types.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
