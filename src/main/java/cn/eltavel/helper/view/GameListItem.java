package cn.eltavel.helper.view;

import cn.eltavel.helper.view.item.InfoItem;

/**
 * A game row. The adapter casts every type-1 item to this class.
 */
public class GameListItem extends InfoItem {

    protected int			index;
    protected String		path;
    protected boolean		checked;
    protected String		icon;
    final GameListActivity	activity;

    public GameListItem( final GameListActivity activity ) {
        super(1);
        this.activity = activity;
    }

    public void setIndex( int index ) {
        this.index = index;
    }

    public void setPath( String path ) {
        this.path = path;
    }

    /**
     * Drives the add or added button state in bindView and the click guard in
     * GameListAddClickListener.
     */
    public void setChecked( boolean checked ) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setIcon( String icon ) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public int getIndex() {
        return index;
    }

    public String getPath() {
        return path;
    }
}
