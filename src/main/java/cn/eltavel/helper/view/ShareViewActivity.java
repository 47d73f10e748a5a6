/*
 * A share sheet with a cancel button and three share targets. onCreate sets the layout, reads the
 * ShareBean from the intent and registers WeChatShare, then wires the buttons. All three share
 * targets use one listener. shareContent builds a system ACTION_SEND chooser that any of them can
 * call.
 */
package cn.eltavel.helper.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.WeChatShare;
import cn.eltavel.helper.statistics.UmengStatistics;
import cn.eltavel.helper.view.item.ShareBean;

import java.io.File;

public class ShareViewActivity extends Activity {

	private LinearLayout shareLayoutOne;
	private LinearLayout shareLayoutTwo;
	private LinearLayout shareLayoutThree;
	private Button cancelButton;
	ShareBean shareBean;

	private void initViews() {
		this.cancelButton = ((Button) findViewById(R.id.btn_cancel));
		this.shareLayoutOne = ((LinearLayout) findViewById(R.id.shareview_wechat));
		this.shareLayoutTwo = ((LinearLayout) findViewById(R.id.shareview_friend));
		this.shareLayoutThree = ((LinearLayout) findViewById(R.id.shareview_more));
		this.cancelButton.setOnClickListener(this.cancelClickListener);
		this.shareLayoutOne.setOnClickListener(this.shareClickListener);
		this.shareLayoutTwo.setOnClickListener(this.shareClickListener);
		this.shareLayoutThree.setOnClickListener(this.shareClickListener);
	}

	/**
	 * A null or empty path sends plain text. An existing regular file is attached as image/jpg
	 * through EXTRA_STREAM. A path that is not an existing file adds neither a type nor a stream.
	 * The text extra is added in every case, and the chooser is titled with title.
	 */
	final void shareContent(String title, String content, String filePath) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		if ((filePath == null) || (filePath.equals(""))) {
			shareIntent.setType("text/plain");
		} else {
			File file = new File(filePath);
			if ((file != null) && (file.exists()) && (file.isFile())) {
				shareIntent.setType("image/jpg");
				shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
			}
		}
		shareIntent.putExtra(Intent.EXTRA_TEXT, content);
		startActivity(Intent.createChooser(shareIntent, title));
	}

	private View.OnClickListener cancelClickListener = new ShareCloseListener(this);

	private View.OnClickListener shareClickListener = new ShareViewClickListener(this);

	private void loadShareBean() {
		Intent intent = getIntent();
		// Requires an "item_bundle" bundle extra holding a serializable under "sharebean".
		// getBundleExtra returns null when that extra is absent, and the getSerializable call then
		// throws.
		shareBean = (ShareBean) intent.getBundleExtra("item_bundle").getSerializable("sharebean");
		WeChatShare.register(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_share_view);
		// loadShareBean runs before initViews, so shareBean is set before any click listener is
		// attached.
		loadShareBean();
		initViews();
	}

	@Override
	protected void onPause() {
		super.onPause();
		UmengStatistics.pauseStatistics(this);//结束统计信息页面
	}

	@Override
	protected void onResume() {
		super.onResume();
		UmengStatistics.resumeStatistics(this);//开始统计信息页面
	}
}
