package cn.eltavel.helper;

public final class R$styleable {
    /**
     * Array order must match the index constants. TypedArray slot 0 holds border_width
     * (2130771971) and slot 1 holds border_color.
     */
    public static final int[] CircleImageView = {2130771971, 2130771972};
    public static final int CircleImageView_border_width = 0;
    public static final int CircleImageView_border_color = 1;
    /**
     * The values are in ascending attr id order, 2130771968 to 2130771970, matching indexes 0 to
     * 2.
     */
    public static final int[] drop_down_list_attr = {2130771968, 2130771969, 2130771970};
    public static final int drop_down_list_attr_isDropDownStyle = 0;
    public static final int drop_down_list_attr_isOnBottomStyle = 1;
    public static final int drop_down_list_attr_isAutoLoadOnBottom = 2;
}
