/*
 * Receives the FPS rank request result and hands it to PerResultActivity's handler: errors post
 * message 2, and success stores the rank in the summary view and posts message 1.
 */
package cn.eltavel.helper.view;

import cn.eltavel.helper.message.ResultHandler;
import cn.eltavel.helper.response.FpsRankResp;

class FpsRankCallback implements ResultHandler<FpsRankResp> {

	final PerResultActivity activity;

	FpsRankCallback(PerResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(int what, int error, String message) {
		activity.handler.sendEmptyMessage(2);
	}

	@Override
	public void onResult(int what, FpsRankResp data) {
		// Store before posting, because the handler reads the rank back through getRankResp.
		activity.summaryView.setRankResp(data);
		activity.handler.sendEmptyMessage(1);
	}
}
