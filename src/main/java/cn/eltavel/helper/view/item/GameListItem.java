/*
 * Game row of type 1 that records whether the game has a stored report and whether its package is
 * installed; bindItem and onItemClick read both flags to choose the row's actions.
 */
package cn.eltavel.helper.view.item;

/**
 * 带游戏的列表条目。
 */
public class GameListItem extends InfoItem {

	final BaseGameItemActivity owner;
	protected boolean hasReport;//是否有报告，如果有，则显示查看报告。否则显示检测按钮。
	protected boolean installed;//是否已安装，如果是，则显示完整信息，否则显示为下载条目。
	
	public GameListItem( BaseGameItemActivity activity ) {
		super(1);
		owner = activity;
	}

	public void setInstalled(boolean installed) {
		this.installed = installed;
	}

	public boolean isInstalled() {
		return installed;
	}

	public void setHasReport(boolean hasReport) {
		this.hasReport = hasReport;
	}

	public boolean hasReport() {
		return hasReport;
	}
	
}
