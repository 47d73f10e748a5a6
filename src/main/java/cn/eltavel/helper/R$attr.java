package cn.eltavel.helper;

/**
 * Attribute ids use type 0x01, so isDropDownStyle is 0x7F010000 = 2130771968.
 */
public final class R$attr {
    public static final int isDropDownStyle = 2130771968;
    public static final int isOnBottomStyle = 2130771969;
    public static final int isAutoLoadOnBottom = 2130771970;
    /**
     * border_width and border_color reappear by value inside R$styleable.CircleImageView, so
     * changing one class means changing the other.
     */
    public static final int border_width = 2130771971;
    public static final int border_color = 2130771972;
}
