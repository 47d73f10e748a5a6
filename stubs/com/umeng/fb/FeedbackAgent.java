// Stand-in for the Umeng feedback SDK (com.umeng.fb.FeedbackAgent): there is no feedback
// service, so opening feedback only shows a toast.
package com.umeng.fb;

import android.content.Context;
import android.widget.Toast;

public class FeedbackAgent {

	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void startFeedbackActivity() {
		Toast.makeText(context, "反馈功能暂不可用", Toast.LENGTH_SHORT).show();
	}
}
