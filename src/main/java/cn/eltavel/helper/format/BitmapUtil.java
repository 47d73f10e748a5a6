/*
 * Static helpers for a simple file browser and small file tasks. listExplorers lists one folder
 * while pushing onto a caller-owned stack of path segments. joinPath turns that stack back into a
 * path. The rest read sizes, clear folders and decode the icon stored in AppPaths.infoDir.
 */
package cn.eltavel.helper.format;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.eltavel.helper.AppPaths;
import cn.eltavel.helper.info.FileExplorer;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;

/**
 * 文件浏览、路径、大小和安装包图标
 */
public class BitmapUtil {

	/**
	 * 列出文件夹里的子文件夹和安装对话框能安装的游戏包 (.gpk)，文件夹在前，按名字排序。
	 * onStack 为 false 时先把文件夹名压入路径栈。
	 */
	public static ArrayList<FileExplorer> listExplorers(File dir, boolean onStack,
			LinkedList<String> pathStack) {
		// Passing true re-lists the folder without changing the stack.
		if (!onStack) {
			pathStack.add(dir.getName());
		}
		ArrayList<FileExplorer> explorers = new ArrayList<FileExplorer>();
		// listFiles gives null when dir is not a readable folder; the result is then an empty
		// list.
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				String name = file.getName();
				if (file.isHidden()) {
					continue;
				}
				// endsWith is case-sensitive, so "GAME.GPK" is skipped.
				if (!file.isDirectory() && !name.endsWith(".gpk")) {
					continue;
				}
				FileExplorer explorer = new FileExplorer();
				explorer.name = name;
				explorer.path = file.getAbsolutePath();
				explorer.isDir = file.isDirectory();
				explorer.isHidden = false;
				// Folders get 0 and .gpk files get 1, as the key FileExplorer's own ordering uses.
				explorer.sort = explorer.isDir ? 0 : 1;
				explorers.add(explorer);
			}
		}
		Collections.sort(explorers);
		return explorers;
	}

	/**
	 * 路径栈连成路径，例如 [/sdcard, a, b] 得到 /sdcard/a/b
	 */
	public static String joinPath(LinkedList<String> pathStack) {
		StringBuilder path = new StringBuilder();
		for (String name : pathStack) {
			// A slash is added only when the text so far does not end with one, so ["/", "sdcard"]
			// gives "/sdcard", not "//sdcard".
			if (path.length() > 0 && path.charAt(path.length() - 1) != '/') {
				path.append('/');
			}
			path.append(name);
		}
		return path.toString();
	}

	public static long getFileSize(File file) {
		// File.length gives 0 for a missing file.
		return file.length();
	}

	/**
	 * 清空文件夹里的内容
	 */
	public static void clearDir(String path) {
		try {
			// Deletes everything inside but keeps the folder; a missing path throws, and the
			// exception is only printed.
			FileUtils.cleanDirectory(new File(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 解析安装包时取出的 icon.png，没有时返回 null
	 */
	public static Bitmap getIcon() {
		// infoDir is joined without a separator, so it must end with "/".
		return loadBitmap(AppPaths.infoDir + "icon.png");
	}

	public static Bitmap loadBitmap(String path) {
		if (path == null || !new File(path).isFile()) {
			return null;
		}
		// decodeFile also returns null for data it cannot decode.
		return BitmapFactory.decodeFile(path);
	}
}
