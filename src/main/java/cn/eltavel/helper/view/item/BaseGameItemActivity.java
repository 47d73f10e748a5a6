/*
 * Base screen that lists games for one test mode, grouped by category. initListPage reads the mode
 * from the intent and creates the managers, the category map and the adapter. onStart, through
 * onSelectionFinished, reloads the stored games into categories, and refreshList flattens them
 * into title, game and placeholder rows for ItemListAdapter, which calls back into getItemView and
 * bindItem to build each row. Clicks come back through ItemClickListener to onItemClick, which
 * opens a report page, the game list or a new test depending on the tapped view. selectMode,
 * shared with ModeChangeCallback, changes row colors and keeps the action button from starting a
 * test.
 */
package cn.eltavel.helper.view.item;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import cn.eltavel.helper.R;
import cn.eltavel.helper.XiaobaiService;
import cn.eltavel.helper.bean.SelectGameBean;
import cn.eltavel.helper.format.AppLauncher;
import cn.eltavel.helper.format.FileUtil;
import cn.eltavel.helper.format.ImageOptions;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.report.DetailsReport;
import cn.eltavel.helper.report.IndexReport;
import cn.eltavel.helper.report.ReportManager;
import cn.eltavel.helper.statistics.UmengStatistics;
import cn.eltavel.helper.view.BaseActivity;
import cn.eltavel.helper.view.ComResultActivity;
import cn.eltavel.helper.view.ConResultActivity;
import cn.eltavel.helper.view.GameListActivity;
import cn.eltavel.helper.view.PerResultActivity;
import cn.eltavel.helper.view.UiDownloadActivity;
import cn.eltavel.helper.view.XiaomiActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测游戏列表界面的基类。
 * 
 */
public abstract class BaseGameItemActivity extends BaseActivity implements
		GameSelectListener {
	/**
	 * Test mode read from the intent's "model_type" extra, or 1 when it is absent; it picks the
	 * shortcut view, the result activity and whether a battery monitor runs.
	 */
	protected int modelType;
	protected ReportManager reportManager;
	protected SelectGameManager gameManager;
	protected ImageLoader imageLoader;
	/**
	 * Categories keyed by category id; onSelectionFinished rebuilds them from storage and
	 * refreshList flattens them into rows.
	 */
	protected SparseArray<ItemCategory> categories;

	protected View.OnLongClickListener longClickListener = new ItemLongClickListener(
			this);
	protected View.OnClickListener itemClickListener = new ItemClickListener(this);

	protected BaseItem modeHandler;// 模式处理对象
	protected DismissibleItemView bottomBar;
	/**
	 * Created and started only when modelType is 3, and onDestroy stops it under the same check,
	 * so it stays null in every other mode.
	 */
	protected ModeChangeCallback statusMonitor;
	public ItemListAdapter listAdapter;
	/**
	 * Set by ModeChangeCallback when the battery status is 2; it changes button backgrounds and
	 * status colors and stops the row actions from starting a test.
	 */
	protected boolean selectMode;

	/**
	 * Inflates a row view only when the list offers no recycled view; the adapter's three view
	 * types keep recycled views matched to the row type, so the holder in the tag fits the item.
	 * Listeners are bound once at inflation, while bindItem refreshes the content on every call.
	 */
	protected View getItemView(int position, View convertView, ViewGroup parent) {
		ListItem item = (ListItem) listAdapter.getItem(position);
		LayoutInflater inflater = listAdapter.getInflater();
		if (convertView == null) {
			ItemViewHolder holder = new ItemViewHolder(this);
			if (item.getType() == 0) {
				convertView = inflater.inflate(
						R.layout.title_item_layout, null);
				holder.titleView = (TextView) convertView
						.findViewById(R.id.item_title);
				convertView.setTag(holder);
				bindClickListeners(item.getType(), holder);
			} else if (item.getType() == 1) {
				convertView = inflater.inflate(
						R.layout.game_item_layout, null);
				holder.root = (RelativeLayout) convertView
						.findViewById(R.id.item_root);
				holder.iconView = (ImageView) convertView
						.findViewById(R.id.item_icon);
				holder.nameView = (TextView) convertView
						.findViewById(R.id.item_name);
				holder.versionView = (TextView) convertView
						.findViewById(R.id.item_version);
				holder.actionButton = (Button) convertView
						.findViewById(R.id.item_action);
				holder.infoLayout = (LinearLayout) convertView
						.findViewById(R.id.item_info_group);
				holder.actionLayout = (LinearLayout) convertView
						.findViewById(R.id.item_action_group);
				holder.statusView = (TextView) convertView
						.findViewById(R.id.item_action_status);
				holder.arrowView = (ImageView) convertView
						.findViewById(R.id.item_action_arrow);
				holder.progressBar = (ProgressBar) convertView
						.findViewById(R.id.item_progress);
				// Progress values are on a 0 to 100 scale.
				holder.progressBar.setMax(100);
				holder.hintView = (TextView) convertView
						.findViewById(R.id.item_action_hint);
				convertView.setTag(holder);
				bindClickListeners(item.getType(), holder);
			} else if (item.getType() == 2) {
				convertView = inflater.inflate(R.layout.placeholder_item_layout, null);
				holder.root = (RelativeLayout) convertView
						.findViewById(R.id.placeholder_root);
				convertView.setTag(holder);
				bindClickListeners(item.getType(), holder);
			}
		}
		bindItem((ItemViewHolder) convertView.getTag(), item);
		return convertView;
	}

	/**
	 * 根据查询参数找到数据项对应的报告数据。
	 */
	protected DetailsReport findDetailsReport(int modelType, String dataKey) {
		// The index entry is looked up first and the full report is loaded from it; buildItems
		// treats a null result as no report.
		IndexReport index = reportManager.findIndexReport(modelType, dataKey);
		return reportManager.loadDetailsReport(index);
	}

	/**
	 * 根据测试模式的值拿到标题文本。
	 * 
	 * @param appendValue
	 *            模式值。
	 * @return 该模式的标题文本。
	 */
	protected String getModeTitle(int appendValue) {
		String title = null;
		if (1 == appendValue) {
			title = getString(R.string.mode_title1);
		} else if (2 == appendValue) {
			title = getString(R.string.mode_title2);
		} else if (3 == appendValue || 4 == appendValue) {
			title = getString(R.string.mode_title3);
		} else {
			title = getString(R.string.mode_title0);
		}
		return title;
	}

	/**
	 * 获取报告数据之后，生成条目数据后面显示的详情文本。
	 */
	protected String buildStatusText(boolean installed, SelectGameBean oneGame,
			DetailsReport report) {
		String text = null;
		// Games that are not installed show their download size; installed games without a report
		// show their version, and those with a report show a summary chosen by the game's own
		// model type.
		if (installed) {
			if (report == null) {
				text = "v" + oneGame.getVersionName();
			} else {
				GameTestBean data = report.getGameTestBean();
				if ( 1 == oneGame.getModelType() ) {
					text = getString(R.string.frame_item_desc3,
							data.getAvgFps());
				} else if ( 2 == oneGame.getModelType() ) {
					text = getModeTitle(data.getComAppendValue());
				} else if ( 3 == oneGame.getModelType() ) {
					// An average temperature of 0 shows mode_title5 instead of a running time.
					if (data.getAvgTemperature() == 0) {
						text = getString(R.string.mode_title5);
					} else {
						int time = data.getCanRunningTime();
						// The running time is in seconds and is split into hours and remaining
						// minutes: 7384 gives 2 hours and (7384 - 7200) / 60 = 3 minutes.
						int hour = time / 3600;
						int min = (time - hour * 3600) / 60;
						// Hours are capped at 99 for display, while minutes come from the uncapped
						// hours, so 360000 seconds shows 99 hours and 0 minutes.
						if (hour > 99) {
							hour = 99;
						}
						text = getString(R.string.mode_title4) + hour
								+ getString(R.string.hour) + min
								+ getString(R.string.min);
					}
				} else {
					text = getString(R.string.mode_title22);
				}
			}
		} else {
			text = getString(R.string.size_format,
					Formatter.formatFileSize(this, oneGame.getSize()));
		}
		return text;
	}

	/**
	 * Turns stored games into game rows and returns null, not an empty list, when there are no
	 * games. Each row caches whether a report exists and whether the package is installed, and
	 * stores the icon key in name, the game name in desc and the status text in extra, which
	 * bindItem reads back.
	 */
	protected List<InfoItem> buildItems(List<SelectGameBean> games) {
		List<InfoItem> items = null;
		if (games != null && !games.isEmpty()) {
			items = new ArrayList<InfoItem>();
			GameListItem item;
			SelectGameBean oneGame;
			DetailsReport report;
			boolean installed;
			for (int i = 0; i < games.size(); i++) {
				oneGame = games.get(i);
				item = new GameListItem(this);
				report = findDetailsReport(oneGame.getModelType(),
						oneGame.getPackageName());
				installed = gameManager.isPackageInstalled(oneGame);
				item.setHasReport(report != null);
				item.setInstalled(installed);
				item.setDesc(oneGame.getName());
				item.setName(oneGame.getIcon());
				item.setExtra(buildStatusText(installed, oneGame, report));
				item.setData(oneGame);
				items.add(item);
			}
		}
		return items;
	}

	/**
	 * Adds a title row and then the category's games, installed ones first and the rest after,
	 * each group in its original order; games A (not installed), B (installed) and C (installed)
	 * give the rows title, B, C, A. The title is added even when the category has no games.
	 */
	protected void appendCategory(List<ListItem> items, ItemCategory category) {
		if (items != null && category != null) {
			NamedItem title = new NamedItem(0);
			title.setName(category.getCategoryName());
			items.add(title);
			List<InfoItem> subItems = buildItems(category.getBeans());
			if (subItems != null) {
				for (int i = 0; i < subItems.size(); i++) {
					GameListItem child = (GameListItem) subItems.get(i);
					if (child.isInstalled()) {
						items.add(child);
					}
				}
				for (int i = 0; i < subItems.size(); i++) {
					GameListItem child = (GameListItem) subItems.get(i);
					if (!child.isInstalled()) {
						items.add(child);
					}
				}
			}
		}
	}

	/**
	 * Game rows route the whole row, the action button, the report area and the hint to one click
	 * listener, which tells them apart by view id; placeholder rows route only their root, and
	 * title rows get no listener.
	 */
	public void bindClickListeners(int type, ItemViewHolder holder) {
		if (type == 1) {
			holder.root.setOnClickListener(itemClickListener);
			holder.actionButton.setOnClickListener(itemClickListener);
			holder.actionLayout.setOnClickListener(itemClickListener);
			holder.hintView.setOnClickListener(itemClickListener);
		}else if(type == 2){
			holder.root.setOnClickListener(itemClickListener);
		}
	}

	/**
	 * Every action widget is set to gone so that a recycled view carries nothing over from the row
	 * it showed before.
	 */
	public void hideActions(ItemViewHolder holder) {
		holder.actionButton.setVisibility(View.GONE);
		holder.actionLayout.setVisibility(View.GONE);
		holder.arrowView.setVisibility(View.GONE);
		holder.hintView.setVisibility(View.GONE);
		holder.progressBar.setVisibility(View.GONE);
	}

	/**
	 * Fills a holder from an item of the same type. A game row gets its icon, name and status
	 * text, then shows either the report area with its arrow, when a report exists and the game is
	 * installed, or a single action button labelled restart or download.
	 */
	public void bindItem(ItemViewHolder holder, ListItem item) {
		if (item != null) {
			if (item.getType() == 0) {
				NamedItem title = (NamedItem) item;
				holder.titleView.setText(title.getName());
			} else if (1 == item.getType()) {
				GameListItem gameItem = (GameListItem) item;
				SelectGameBean oneGame = (SelectGameBean) gameItem.getData();
				// "install" loads the icon of the installed package, "hardcode/" names are decoded
				// from local files, and anything else goes through ImageLoader. A load still pending
				// for the row this view showed before is cancelled, so it cannot replace the icon.
				imageLoader.cancelDisplayTask(holder.iconView);
				if ("install".equals(gameItem.getName())) {
					Drawable dw = gameManager.getApplicationInfo(oneGame)
							.loadIcon(asContext().getPackageManager());
					holder.iconView.setImageDrawable(dw);
				} else if(gameItem.getName().startsWith("hardcode/")){
					Bitmap bitmap = FileUtil.loadBitmap( asContext(), gameItem.getName() );
					holder.iconView.setImageBitmap(bitmap);
				} else {
					imageLoader.displayImage(gameItem.getName(), holder.iconView,
							ImageOptions.displayOptions, ImageOptions.loadingListener);
				}
				holder.nameView.setText(gameItem.getDesc());
				holder.versionView.setText(gameItem.getExtra());
				// Everything is hidden first because the view may be recycled from a row in
				// another state; the branches below then show only what this item needs.
				hideActions(holder);
				if (gameItem.hasReport() && gameItem.isInstalled()) {
					holder.actionLayout.setVisibility(View.VISIBLE);
					holder.arrowView.setVisibility(View.VISIBLE);
					Resources res = getResources();
					int color = selectMode ? res.getColor(R.color.item_select_text_color)
							: res.getColor(R.color.item_common_text_color);
					holder.statusView.setTextColor(color);
				} else {
					if (gameItem.isInstalled()) {
						holder.actionButton
								.setText(R.string.button_text_restart);
						holder.actionButton
								.setBackgroundResource(selectMode ? R.drawable.rounded_button1 
										: R.drawable.rounded_button2);
					} else {
						holder.actionButton
								.setText(R.string.button_text_download);
						holder.actionButton
								.setBackgroundResource(R.drawable.rounded_button0);
					}
					holder.actionButton.setVisibility(View.VISIBLE);
				}
				// Posting waits until the row has been laid out, so ItemWidthAdjuster reads
				// measured widths.
				holder.actionLayout.post(new ItemWidthAdjuster(this, holder));
				// Each clickable view carries the item in its tag, and onItemClick reads it back
				// to know which row was tapped.
				holder.root.setTag(item);
				holder.actionButton.setTag(item);
				holder.actionLayout.setTag(item);
				holder.hintView.setTag(item);
			} else if ( 2 == item.getType() ) {
				holder.root.setTag(item);
			}
		}
	}

	/**
	 * Returns true when the click came from a placeholder or a game row and false for any other
	 * view. The tapped view's id decides the action, and the item comes from the tag that bindItem
	 * set.
	 */
	public boolean onItemClick(View view) {
		boolean done = false;
		ListItem item = (ListItem) view.getTag();
		if ( R.id.placeholder_root == view.getId() && item != null
					&& 2 == item.getType() ) {
			// 跳转到游戏列表页面。
			Intent intent = new Intent(asContext(), GameListActivity.class);
			intent.putExtra("model_type",modelType);
			startActivity(intent);
			done = true;
		} else if ((item instanceof GameListItem)) {
			GameListItem gameItem = (GameListItem) item;
			SelectGameBean oneGame = (SelectGameBean) gameItem.getData();
			if (R.id.item_root == view.getId()) {
				// 点击行
				if (gameItem.hasReport()) {
					// The result page follows this screen's mode: 2 opens ComResultActivity, 3
					// opens ConResultActivity and anything else opens PerResultActivity.
					Class<?> resultActivity = PerResultActivity.class;
					if (modelType == 1) {
						resultActivity = PerResultActivity.class;
					} else if (modelType == 2) {
						resultActivity = ComResultActivity.class;
					} else if (modelType == 3) {
						resultActivity = ConResultActivity.class;
					} else {
						resultActivity = PerResultActivity.class;
					}
					// The report is loaded again here instead of being kept on the row, and it is
					// passed on under the "data" extra.
					DetailsReport report = findDetailsReport(
							oneGame.getModelType(), oneGame.getPackageName());

					Intent intent = new Intent(asContext(), resultActivity);
					//防止重复打开详细页面。
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					intent.putExtra("type", 1);
					intent.putExtra("data", report);
					//统计查看报告。
					UmengStatistics.testGame(this, oneGame.getPackageName(), modelType + "", "查看报告");
					startActivity(intent);
				}
			} else if (R.id.item_action_group == view.getId()) {
				// 点击重新测试区域
				if (gameItem.isInstalled() && !selectMode) {
					UmengStatistics.testGame(this, oneGame.getPackageName(), modelType + "", "重新测试");
					restartMonitor(oneGame);
				}
			} else if (R.id.item_action == view.getId()) {
				// 已安装时开始测试
				if (gameItem.isInstalled()) {
					// In select mode the button click is consumed without starting a test or
					// recording a statistic.
					if (selectMode) {
						return true;
					}
					UmengStatistics.testGame(this, oneGame.getPackageName(), modelType + "", "开始测试");
					restartMonitor(oneGame);
				}
			}
			done = true;
		}
		return done;
	}

	@Override
	public void onTitleClick() {
		super.onTitleClick();
		Intent download = new Intent(this, UiDownloadActivity.class);
		startActivity(download);
	}

	protected void startLoadTask(final int localOnly) {
		// localOnly is 0 when no games are stored for this model type and 1 otherwise, see
		// updateEmptyView.
		GameListLoader task = new GameListLoader(asContext(), this);
		task.execute(new Integer[][] { { modelType, localOnly } });
	}

	/**
	 * No long click is consumed, so the platform's default handling goes on.
	 */
	public boolean onItemLongClick(View view) {
		return false;
	}

	@Override
	public boolean onGameSelected(SelectGameBean oneGame) {
		boolean accept = false;
		if (oneGame != null && !gameManager.existsBean(oneGame)) {
			gameManager.saveGame(oneGame);
			addBean(oneGame);
			accept = true;
		}
		return accept;
	}

	/**
	 * A game whose icon key is "install" but whose package is no longer installed is deleted from
	 * storage instead of being shown; every other game goes into its category.
	 */
	protected void addBean(SelectGameBean oneGame) {
		if (oneGame != null) {
			if ("install".equals(oneGame.getIcon())
					&& !gameManager.isPackageInstalled(oneGame)) {
				gameManager.deleteGame(oneGame);
			} else {
				addToCategory(oneGame);
			}
		}
	}

	/**
	 * Creates the category on first use, with an empty bean list and keyed by the game's category
	 * id, so later games with the same id join it.
	 */
	protected void addToCategory(SelectGameBean oneGame) {
		if (oneGame != null) {
			ItemCategory category = categories.get(oneGame.getCategory());
			if (category == null) {
				category = new ItemCategory(this, oneGame.getCategory(),
						oneGame.getCategoryName());
				category.setBeans(new ArrayList<SelectGameBean>());
				categories.put(category.getCategoryId(), category);
			}
			category.getBeans().add(oneGame);// 将该项添加到分类中
		}
	}

	@Override
	public void onSelectionFinished() {
		categories.clear();
		SelectGameBean oneGame;
		List<SelectGameBean> games = gameManager.queryByModelType(modelType);
		if (games != null && !games.isEmpty()) {
			for (int i = 0; i < games.size(); i++) {
				oneGame = games.get(i);
				addBean(oneGame);
			}
		}
		refreshList();
	}

	/**
	 * The cancel action goes to XiaobaiService before the test is launched, so the new test starts
	 * after a cancel request has reached any running monitor.
	 */
	protected void restartMonitor(SelectGameBean oneGame) {
		Intent service = new Intent(asContext(), XiaobaiService.class);
		service.setAction("com.xiaobai.game.monitor.cancel");
		startService(service);
		AppLauncher.startTest(asContext(), modelType,
				oneGame.getPackageName());
	}

	/**
	 * Must run before the other methods here, since it creates the managers, the category map and
	 * the adapter they use.
	 */
	protected void initListPage() {
		modelType = getIntent().getIntExtra("model_type", 1);
		setContentView(R.layout.list_page_layout);
		showRightButton(R.drawable.selector_download);
		if (2 == modelType) {
			modeHandler = new WelfareShortcutItemView(this);
		} else if (3 == modelType) {
			modeHandler = new ComplainsShortcutItemView(this);
		} else {
			modeHandler = new CollectShortcutItemView(this);
		}
		modeHandler.onRecycle();
		bottomBar = new DismissibleItemView(this);
		gameManager = new SelectGameManager(this);
		imageLoader = ImageLoader.getInstance();
		reportManager = ReportManager.getInstance(this);
		categories = new SparseArray<ItemCategory>();
		if (modelType == 3) {
			statusMonitor = new ModeChangeCallback(this);
			statusMonitor.start();
		}
		listAdapter = new ItemListAdapter(this, this);
		ListView listView = (ListView) findViewById(R.id.item_list);
		listView.setAdapter(listAdapter);
	}

	protected void updateEmptyView() {
		// 根据本地是否有记录选择加载任务的参数。
		List<SelectGameBean> games = gameManager.queryByModelType(modelType);
		if (games == null || games.isEmpty()) {
			startLoadTask(0);
		} else {
			startLoadTask(1);
		}
	}

	/**
	 * Flattens the categories into rows: the category with id 15728641 comes first, then the rest
	 * in descending id order, because SparseArray keeps its keys ascending and the loop runs
	 * backwards. A placeholder row of type 2 always ends the list, even with no categories. The
	 * adapter's list is replaced, not merged.
	 */
	public void refreshList() {
		if (categories != null) {
			List<ListItem> items = new ArrayList<ListItem>();
			ItemCategory localGames = categories.get(15728641);
			if (localGames != null) {
				appendCategory(items, localGames);
			}
			for (int i = categories.size() - 1; i >= 0; i--) {
				int key = categories.keyAt(i);
				ItemCategory category = categories.get(key);
				if( category.getCategoryId() == 15728641 ){
					//直接跳过。
				} else {
					appendCategory(items, category);
				}
			}
			items.add( new InfoItem( 2 ) );
			listAdapter.setItems(items);
			listAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * The page has to be set up before updateEmptyView queries the game manager that initListPage
	 * creates.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initListPage();
		updateEmptyView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (modelType == 3) {
			statusMonitor.stop();
		}
	}

	/**
	 * Reloads the stored games each time the screen becomes visible, so changes to them show up on
	 * return.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		onSelectionFinished();
		XiaomiActivity.startIfMiuiFirstEnter(this);
	}

}
