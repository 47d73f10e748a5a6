/*
 * Redraws the whole finished-download list whenever a package is added or removed, so getView
 * relabels each button as open or install. The package name itself is not used.
 */
package cn.eltavel.helper.view;

import cn.eltavel.helper.PackageChangeListener;

class DownloadFinishStatusListener implements PackageChangeListener {

	final DownloadFinishAdapter adapter;

	DownloadFinishStatusListener(DownloadFinishAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onPackageAdded(String packageName) {
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onPackageRemoved(String packageName) {
		adapter.notifyDataSetChanged();
	}

}
