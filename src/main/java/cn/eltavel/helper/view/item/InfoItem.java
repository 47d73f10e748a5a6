/*
 * List item carrying a name, description, extra text and an arbitrary data object beside the item
 * type passed to the ListItem constructor. All four fields start null and have plain setters and
 * getters.
 */
package cn.eltavel.helper.view.item;

public class InfoItem extends ListItem {

    protected String name;
    protected String desc;
    protected String extra;
    protected Object data;

    public InfoItem(int itemType) {
        super(itemType);
    }

    public void setData(Object obj) {
        data = obj;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public void setExtra(String text) {
        extra = text;
    }

    public String getDesc() {
        return desc;
    }

    public String getExtra() {
        return extra;
    }

    public Object getData() {
        return data;
    }
}
