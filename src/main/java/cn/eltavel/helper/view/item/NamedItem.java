/*
 * List item that adds only a mutable name to its item type.
 */
package cn.eltavel.helper.view.item;

public class NamedItem extends ListItem {

    protected String name;

    public NamedItem(int itemType) {
        super(itemType);
    }

    public String getName() { return name;}

    public void setName(String s) { name = s;}


}
