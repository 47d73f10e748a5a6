/*
 * Checks that FileUtil's JSON file storage round-trips a details report, including its File
 * fields. Also checks that readObject returns null instead of throwing for an unparsable or a
 * missing file.
 */
package cn.eltavel.helper.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.report.DetailsReport;
import cn.eltavel.helper.report.IndexReport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

public class FileUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void reportWithFileFieldsSurvivesJsonFile() throws Exception {
		IndexReport index = new IndexReport();
		index.setPackageName("com.example.game");
		DetailsReport report = new DetailsReport(index);
		report.setGameTestBean(new GameTestBean());
		report.setScreenshotDir(new File("/data/report_res/1/com.example.game/screenshots"));
		report.setGameIcon(new File("/data/report_res/1/com.example.game/icon.png"));

		// The reports subfolder does not exist yet in the fresh temporary folder, so the write has
		// to create it.
		File file = new File(tmp.getRoot(), "reports/details_report.data");
		FileUtil.writeObject(file, report);
		DetailsReport loaded = FileUtil.readObject(file, DetailsReport.class);

		assertEquals("com.example.game", loaded.getIndexReport().getPackageName());
		assertEquals(report.getScreenshotDir(), loaded.getScreenshotDir());
		assertEquals(report.getGameIcon(), loaded.getGameIcon());
	}

	@Test
	public void unreadableFileGivesNull() throws Exception {
		File garbled = tmp.newFile("garbled.data");
		// Half a JSON object, which no JSON parser accepts.
		FileUtil.writeBytes(garbled, "{not json".getBytes("UTF-8"));

		assertNull(FileUtil.readObject(garbled, DetailsReport.class));
		// A file that was never written also gives null.
		assertNull(FileUtil.readObject(new File(tmp.getRoot(), "missing.data"), DetailsReport.class));
	}
}
