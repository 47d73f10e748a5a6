/*
 * ListView adapter over a flat list of rows that hands view building back to the activity's
 * getItemView. The list given to setItems is used as it is, not copied, and the caller must call
 * notifyDataSetChanged afterwards. Each row's type doubles as its view type, so types must stay
 * within 0 to 2 to match getViewTypeCount.
 */
package cn.eltavel.helper.view.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A Android ListView adapter
 */
public class ItemListAdapter extends BaseAdapter {

    final BaseGameItemActivity owner;
    protected Context context;
    protected List<ListItem> items;
    protected LayoutInflater inflater;

    public ItemListAdapter(BaseGameItemActivity activity, Context context) {
        owner = activity;
        this.context = context;
        items = new ArrayList<ListItem>();
        inflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public void setItems(List<ListItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return owner.getItemView(position, convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

}
