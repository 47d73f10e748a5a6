package cn.eltavel.helper;

/**
 * Style ids use type 0x07, from AppBaseTheme at 0x7F070000 = 2131165184 to ActivityAnimation at
 * 0x7F070025 = 2131165221. setTheme and theme-taking Dialog constructors expect these values.
 */
public final class R$style {
    public static final int AppBaseTheme = 2131165184;
    public static final int AppTheme = 2131165185;
    public static final int drop_down_list_header_progress_bar_style = 2131165186;
    public static final int drop_down_list_footer_progress_bar_style = 2131165187;
    public static final int drop_down_list_header_font_style = 2131165188;
    public static final int drop_down_list_header_second_font_style = 2131165189;
    public static final int drop_down_list_footer_font_style = 2131165190;
    public static final int MyDialogStyle = 2131165191;
    /**
     * dialog is entry 0x08 (2131165192). The lowercase name is the identifier as written, separate
     * from MyDialogStyle at entry 0x07.
     */
    public static final int dialog = 2131165192;
    public static final int default_text_shadow = 2131165193;
    public static final int beat_text_shadow = 2131165194;
    public static final int fps_text_shadow = 2131165195;
    public static final int xiaobaiTitleText = 2131165196;
    public static final int home_mobile_text_sytle = 2131165197;
    public static final int comparison_row = 2131165198;
    public static final int comparison_row2 = 2131165199;
    public static final int comparison_item = 2131165200;
    public static final int comparison_first_column = 2131165201;
    public static final int comparison_column = 2131165202;
    public static final int comparison_segmentation = 2131165203;
    public static final int configuration_row = 2131165204;
    public static final int configuration_image = 2131165205;
    public static final int configuration_type = 2131165206;
    public static final int configuration_description = 2131165207;
    public static final int simple_model_table_style = 2131165208;
    public static final int simple_head_style = 2131165209;
    public static final int simple_ranking_tag_style = 2131165210;
    public static final int simple_ranking_text_style = 2131165211;
    public static final int simple_ranking_model_style = 2131165212;
    public static final int simple_ranking_fps_style = 2131165213;
    public static final int xiaomi_hint_title_style = 2131165214;
    public static final int xiaomi_hint_button_style = 2131165215;
    public static final int game_interrupt_choose_style = 2131165216;
    public static final int item_background_style = 2131165217;
    public static final int game_select_add_style = 2131165218;
    public static final int loading_dialog = 2131165219;
    public static final int HelperTheme = 2131165220;
    public static final int ActivityAnimation = 2131165221;
}
