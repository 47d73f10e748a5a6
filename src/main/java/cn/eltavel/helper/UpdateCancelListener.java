package cn.eltavel.helper;

import android.content.DialogInterface;

/**
 * Cancelling the update progress dialog silences later update messages.
 */
class UpdateCancelListener implements DialogInterface.OnCancelListener {

	final HelperClickListener clickListener;

	UpdateCancelListener(HelperClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// After this, showUpdateMessage still closes the dialog but shows nothing.
		clickListener.helper.updating = false;

	}

}
