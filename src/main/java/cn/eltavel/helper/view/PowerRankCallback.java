/*
 * Callback for the power ranking request. An error or a null result sends message 2 to the
 * activity's uiHandler. A result is stored in the rank panel first and then announced with message
 * 1, so the panel holds it when the handler binds.
 */
package cn.eltavel.helper.view;

import cn.eltavel.helper.message.ResultHandler;
import cn.eltavel.helper.response.PowerRankResp;

class PowerRankCallback implements ResultHandler<PowerRankResp> {

	final ConResultActivity activity;

	PowerRankCallback(ConResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(int requestId, int errorCode, String errorMsg) {
		activity.uiHandler.sendEmptyMessage(2);
	}

	@Override
	public void onResult(int requestId, PowerRankResp obj) {

		if (obj == null) {
			activity.uiHandler.sendEmptyMessage(2);
			return;
		}
		activity.rankPanel.setRankResp(obj);
		activity.uiHandler.sendEmptyMessage(1);
	}
}
