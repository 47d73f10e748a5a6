/*
 * Dialog in the app's dialog style that shows the common wait layout; a touch outside does not
 * close it, while its cancelable setting stays at the Dialog default.
 */
package cn.eltavel.helper.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import cn.eltavel.helper.R;

public class WaitDialog extends Dialog {

	public WaitDialog(Context context) {
		super(context, R.style.dialog);

		setContentView(LayoutInflater.from(getContext()).inflate(
				R.layout.common_wait_dialog, null));
		setCanceledOnTouchOutside(false);
	}
}
