/*
 * Dialog-style activity that asks whether to delete a game file. It reads a GameItem from the
 * intent and shows its icon through the shared Universal Image Loader, its title and its size.
 * Cancel and confirm share one DeleteFileClickListener.
 */
package cn.eltavel.helper.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import cn.eltavel.helper.R;
import cn.eltavel.helper.gameinstall.GameItem;
import cn.eltavel.helper.statistics.UmengStatistics;

/**
 *用于删除文件对话框
 */
public class DeleteFileActivity extends Activity{
	private Button cancelButton;
	private Button confirmButton;
	private TextView titleText;
	private TextView sizeText;
	private ImageView iconView;
	private ImageLoader imageLoader;

	private View.OnClickListener clickListener = new DeleteFileClickListener(this);

	/**
	 * Package-private, so other classes in this package can read it.
	 */
	GameItem gameItem;
	
	private void loadGameItem() {
		Intent intent;
		Bundle bundle;

		intent = getIntent();
		bundle = intent.getBundleExtra("item_bundle");
		// The starting intent must carry an "item_bundle" bundle holding the item under
		// "GameItem". Without the bundle this line throws.
		gameItem = (GameItem) bundle.getSerializable("GameItem");
		imageLoader = ImageLoader.getInstance();
	}
	
	private void bindViews() {
		titleText = (TextView) findViewById(R.id.title_text);
		sizeText = (TextView) findViewById(R.id.size_text);
		cancelButton = (Button) findViewById(R.id.cancel_button);
		confirmButton = (Button) findViewById(R.id.confirm_button);
		iconView = (ImageView) findViewById(R.id.icon_view);

		cancelButton.setOnClickListener(clickListener);
		confirmButton.setOnClickListener(clickListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.delete_file_activity);
		// Must run before displayImage below, because it sets both gameItem and imageLoader.
		loadGameItem();
		bindViews();
		imageLoader.displayImage(gameItem.getIconUrl(), iconView);
		titleText.setText(gameItem.getTitle());
		// The byte count from getContentLength is shown as a size with units.
		sizeText.setText(Formatter.formatFileSize(this, gameItem.getContentLength()));
	}

	@Override
	protected void onPause() {
		super.onPause();
		UmengStatistics.pauseStatistics(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		UmengStatistics.resumeStatistics(this);
	}

}
