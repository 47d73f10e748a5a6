/*
 * Handles taps in the file browser list. The tapped entry is resolved against the path joined from
 * the activity's path stack. A directory is listed into the adapter, or the empty layout replaces
 * the list when it has no entries. A file opens InstallDialogActivity with the entry passed inside
 * a bundle. The path label is refreshed from the stack after either branch.
 */
package cn.eltavel.helper.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.eltavel.helper.format.BitmapUtil;
import cn.eltavel.helper.info.FileExplorer;
import cn.eltavel.helper.mzw.install.InstallModule;

import java.io.File;
import java.util.List;

class FileItemClickListener implements AdapterView.OnItemClickListener {

	final FileBrowserActivity activity;

	FileItemClickListener(FileBrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		FileExplorer fileExplorer = (FileExplorer) parent.getItemAtPosition(position);
		String currentPath = BitmapUtil.joinPath(activity.pathStack);
		File currentFile = new File(currentPath, fileExplorer.name);
		if (fileExplorer.isDir) {
			// listExplorers also receives the path stack, and the path label at the end is read back
			// from it.
			List<FileExplorer> fileExplorerList = BitmapUtil.listExplorers(currentFile, false, activity.pathStack);
			// An empty folder hides the list and shows the empty layout but leaves the adapter's
			// earlier entries as they were.
			if (fileExplorerList.size() == 0) {
				activity.fileList.setVisibility(View.GONE);
				activity.emptyLayout.setVisibility(View.VISIBLE);
			} else {
				activity.fileAdapter.setExplorers(fileExplorerList);
				activity.fileAdapter.notifyDataSetChanged();
			}
		} else {
			// 检查是否在安装
			if (InstallModule.getInstance().getRunningCount() != 0 && !InstallModule.getInstance().getRunningBeans()[0].getData().getFilePath().equals(currentFile.getAbsolutePath())) {
				Toast.makeText(activity, "正在安装，稍后再试。", Toast.LENGTH_SHORT).show();
				return;
			}
			try {
				// If reading the size fails, the trace is printed and the dialog still opens with
				// whatever gpkSize the entry already held.
				fileExplorer.gpkSize = BitmapUtil.getFileSize(currentFile);
			} catch (Exception e) {
				e.printStackTrace();
			}
			Intent intent = new Intent(activity, InstallDialogActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("FileExplorer", fileExplorer);
			intent.putExtra("bundle", bundle);
			activity.startActivity(intent);
		}
		//更新路径显示
		activity.pathText.setText(BitmapUtil.joinPath(activity.pathStack));
	}
}
