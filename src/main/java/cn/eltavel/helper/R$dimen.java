package cn.eltavel.helper;

/**
 * Dimension ids use type 0x05, so activity_horizontal_margin is 0x7F050000 = 2131034112. The pixel
 * size comes from the resource lookup at run time, not from this number.
 */
public final class R$dimen {
    public static final int activity_horizontal_margin = 2131034112;
    public static final int activity_vertical_margin = 2131034113;
    public static final int drop_down_list_header_padding_top = 2131034114;
    public static final int drop_down_list_header_padding_bottom = 2131034115;
    public static final int drop_down_list_header_release_min_distance = 2131034116;
    public static final int drop_down_list_header_progress_bar_height = 2131034117;
    public static final int drop_down_list_footer_progress_bar_height = 2131034118;
    public static final int drop_down_list_footer_button_margin_left = 2131034119;
    public static final int drop_down_list_footer_button_height = 2131034120;
    public static final int text_width = 2131034121;
    public static final int text_height = 2131034122;
    public static final int btn_width = 2131034123;
    /**
     * This is the last dimen entry, 0x7F05000C = 2131034124.
     */
    public static final int btn_height = 2131034124;
}
