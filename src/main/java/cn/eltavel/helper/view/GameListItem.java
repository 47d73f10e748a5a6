package cn.eltavel.helper.view;

import cn.eltavel.helper.view.item.InfoItem;

/**
 * Holds a game row's data for the game list: category, icon path and whether the game is already
 * added.
 */
public class GameListItem extends InfoItem {

    protected int			category;
    protected String		categoryName;
    /**
     * Sets the add button's text and background, and GameListAddClickListener ignores taps on
     * checked items.
     */
    protected boolean		checked;
    /**
     * A path starting with "hardcode/" makes the adapter load the icon through FileUtil instead of
     * the image loader.
     */
    protected String		icon;
    final GameListActivity	activity;

    public GameListItem( final GameListActivity activity ) {
        // Type 1 is the value GameListAdapter checks before inflating and binding a game row.
        super(1);
        this.activity = activity;
    }

    public void setCategory( int category ) {
        this.category = category;
    }

    public void setCategoryName( String categoryName ) {
        this.categoryName = categoryName;
    }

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

    public int getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
