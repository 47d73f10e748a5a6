/*
 * Feeds a ListView two kinds of row, chosen by each item's getType: type 0 is a group title from a
 * NamedItem, and type 1 is a game row from a GameListItem with icon, name, description and an add
 * button. getView inflates a row layout only when no view is recycled and stores its child views
 * in a GameListViewHolder tag; bindView then fills them for the current item. A game icon is
 * loaded through FileUtil when its path starts with "hardcode/", and otherwise through the
 * activity's imageLoader. Each add button gets the activity's itemClickListener and carries its
 * item as a tag, so the click handler can read which game was tapped.
 */
package cn.eltavel.helper.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.FileUtil;
import cn.eltavel.helper.format.ImageOptions;
import cn.eltavel.helper.view.item.ListItem;
import cn.eltavel.helper.view.item.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 游戏列表的适配器
 */
public class GameListAdapter extends BaseAdapter {

    protected Context		context;
    protected List<ListItem>	items;
    protected LayoutInflater	inflater;
    /**
     * Owning activity, which supplies the image loader and the add button listener.
     */
    final GameListActivity	activity;

    public GameListAdapter( final GameListActivity activity , Context context ) {
        this.activity = activity;
        this.context = context;
        // Starts empty, so getCount returns 0 until setItems supplies data.
        items = new ArrayList<ListItem>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only type 1 rows have a button; for type 0 nothing is attached and actionButton stays null.
     */
    public void setupButtonListener( int itemType , GameListViewHolder holder ) {
        if (itemType == 1) {
            holder.actionButton.setOnClickListener(activity.itemClickListener);
        }
    }

    /**
     * A null item leaves the recycled views as they were, and types other than 0 and 1 are
     * ignored.
     */
    public void bindView( GameListViewHolder holder , ListItem item ) {
        if (item != null) {
            if (item.getType() == 0) {
                // The cast relies on type 0 always being a NamedItem.
                NamedItem named = (NamedItem) item;
                holder.titleView.setText(named.getName());
            } else if (1 == item.getType()) {
                // The cast relies on type 1 being a GameListItem, and getIcon must be non-null
                // because startsWith is called on it directly.
                GameListItem gameItem = (GameListItem) item;
                // 磁盘和网络
                if (gameItem.getIcon().startsWith("hardcode/")) {
                    Bitmap bitmap = FileUtil.loadBitmap(context, gameItem.getIcon());
                    holder.iconView.setImageBitmap(bitmap);
                } else {
                    activity.imageLoader.displayImage(gameItem.getIcon(),
                            holder.iconView,
                            ImageOptions.displayOptions,
                            ImageOptions.loadingListener);
                }
                // name fills the name line and desc fills the detail line.
                holder.nameView.setText(gameItem.getName());
                holder.detailView.setText(gameItem.getDesc());
                // Text and background switch together so a recycled row never keeps the other
                // state; the tag set below is the item that GameListAddClickListener reads.
                if (gameItem.isChecked()) {
                    holder.actionButton.setText(R.string.gameselect_btn_added);
                    holder.actionButton.setBackgroundResource(R.drawable.btn_selectgame_added);
                } else {
                    holder.actionButton.setText(R.string.gameselect_btn_add);
                    holder.actionButton.setBackgroundResource(R.drawable.btn_selectgame_add);
                }
                // 保存
                holder.actionButton.setTag(item);
            }
        }
    }

    /**
     * 
     * <p>
     * 设置列表的数据源对象
     * </p>
     * 
     */
    public void setItems( List<ListItem> items ) {
        // Only swaps the list reference and does not call notifyDataSetChanged, so callers must
        // notify the adapter themselves.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem( int position ) {
        return items.get(position);
    }

    @Override
    public long getItemId( int position ) {
        // The position doubles as the id, so ids change whenever items move.
        return position;
    }

    @Override
    public int getItemViewType( int position ) {
        // The returned type must be 0 or 1 to fit the two view types declared by getViewTypeCount.
        return items.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView( int position , View convertView , ViewGroup parent ) {
        ListItem item = (ListItem) getItem(position);
        // getItemViewType keeps the two kinds apart, so a recycled convertView already has this
        // item's layout and only a null one needs inflating.
        if (convertView == null) {
            GameListViewHolder holder = new GameListViewHolder(activity);
            if (item.getType() == 0) {
                convertView = inflater.inflate(R.layout.inflate_groupitem, null);
                holder.titleView = (TextView) convertView.findViewById(R.id.group_title);
                // 将View存起来
                convertView.setTag(holder);
                setupButtonListener(item.getType(), holder);
            } else if (item.getType() == 1) {
                convertView = inflater.inflate(R.layout.inflate_gameitem, null);
                holder.iconView = (ImageView) convertView.findViewById(R.id.list_appicon);
                holder.nameView = (TextView) convertView.findViewById(R.id.list_appname);
                holder.detailView = (TextView) convertView.findViewById(R.id.list_appdetail);
                holder.actionButton = (Button) convertView.findViewById(R.id.list_action);
                // 将View存起来
                convertView.setTag(holder);
                // 监听器
                setupButtonListener(item.getType(), holder);
            }
        }
        bindView((GameListViewHolder) convertView.getTag(), item);
        return convertView;
    }
}
