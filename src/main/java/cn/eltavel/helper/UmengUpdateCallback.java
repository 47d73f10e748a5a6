package cn.eltavel.helper;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UmengUpdateCallback implements UmengUpdateListener {

	final HelperClickListener clickListener;

	UmengUpdateCallback(HelperClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		EltaVelHelper helper = clickListener.helper;
		// Only codes 1 to 3 go through showUpdateMessage, which closes the progress dialog; code 0
		// and unknown codes leave it as it is.
		switch (updateStatus) {
		case 0: // has update
			UmengUpdateAgent.showUpdateDialog(helper, updateInfo);

			break;
		case 1: // has no update
			clickListener.helper.showUpdateMessage(helper, clickListener.helper
					.getResources().getString(R.string.no_new_version));

			break;
		case 2: // none wifi
			clickListener.helper.showUpdateMessage(helper, clickListener.helper
					.getResources().getString(R.string.tip_no_wifi));

			break;
		case 3: // time out
			clickListener.helper
					.showUpdateMessage(helper, clickListener.helper
							.getResources().getString(R.string.time_out));

			break;
		}

	}

}
