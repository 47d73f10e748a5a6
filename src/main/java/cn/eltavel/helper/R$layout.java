package cn.eltavel.helper;

/**
 * Layout ids use type 0x03 and are numbered in alphabetical order, from about at 0x7F030000 =
 * 2130903040 to weixin at 0x7F03005B = 2130903131. Inflation and setContentView take these values,
 * never R$id ones.
 */
public final class R$layout {
    /**
     * about is also a drawable (2130837504) and a string (2131099705). The three share a name but
     * resolve to different resources.
     */
    public static final int about = 2130903040;
    public static final int activity_main = 2130903041;
    public static final int all_report_consumption_chapter = 2130903042;
    public static final int all_report_consumption_chapter_item = 2130903043;
    public static final int all_report_consumption_chapter_item_line = 2130903044;
    public static final int all_report_environment_chapter = 2130903045;
    public static final int all_report_main = 2130903046;
    public static final int all_report_perforated_paper_split_line = 2130903047;
    public static final int all_report_performance_chapter = 2130903048;
    public static final int all_report_performance_chapter_item = 2130903049;
    public static final int category_bar = 2130903050;
    public static final int charging_interrupt = 2130903051;
    public static final int comparison = 2130903052;
    public static final int compatibility_body = 2130903053;
    public static final int compatibility_result = 2130903054;
    public static final int configuration = 2130903055;
    public static final int consumption_body = 2130903056;
    public static final int consumption_result = 2130903057;
    public static final int debug_home = 2130903058;
    public static final int dialog_delete = 2130903059;
    public static final int dialog_install = 2130903060;
    public static final int dialog_install_view = 2130903061;
    public static final int dialog_share = 2130903062;
    public static final int download_finish_item = 2130903063;
    public static final int download_finish_pager = 2130903064;
    public static final int download_manage = 2130903065;
    public static final int download_progress_item = 2130903066;
    public static final int download_progress_pager = 2130903067;
    public static final int drop_down_list_footer = 2130903068;
    public static final int drop_down_list_header = 2130903069;
    public static final int environment_check = 2130903070;
    public static final int environment_item = 2130903071;
    public static final int environment_result = 2130903072;
    public static final int environment_under = 2130903073;
    public static final int environment_upper = 2130903074;
    public static final int explain_item = 2130903075;
    public static final int feedback_dialog = 2130903076;
    public static final int file_browser = 2130903077;
    public static final int float_toy = 2130903078;
    public static final int fps_graph = 2130903079;
    public static final int fps_head = 2130903080;
    public static final int game_interrupt = 2130903081;
    /**
     * game_list here (2130903082) and R$id.game_list (2131296487) are distinct. Passing the layout
     * id to findViewById finds no view.
     */
    public static final int game_list = 2130903082;
    public static final int game_list_item = 2130903083;
    public static final int game_pause = 2130903084;
    public static final int game_select_add_item = 2130903085;
    public static final int game_select_com_head = 2130903086;
    public static final int game_select_con_head = 2130903087;
    public static final int game_select_item = 2130903088;
    public static final int game_select_list = 2130903089;
    public static final int game_select_per_head = 2130903090;
    public static final int game_test_guide = 2130903091;
    public static final int hint_explain = 2130903092;
    public static final int home = 2130903093;
    public static final int home_main = 2130903094;
    public static final int home_pager = 2130903095;
    public static final int home_pager_view1 = 2130903096;
    public static final int home_pager_view2 = 2130903097;
    public static final int home_pager_view3 = 2130903098;
    public static final int home_pager_view4 = 2130903099;
    public static final int install_notification = 2130903100;
    public static final int item = 2130903101;
    public static final int loading = 2130903102;
    public static final int mzw_general_item = 2130903103;
    public static final int performance_body = 2130903104;
    public static final int performance_result = 2130903105;
    public static final int power_head = 2130903106;
    public static final int ranking_consumption_item = 2130903107;
    public static final int ranking_fps_item = 2130903108;
    public static final int ranking_item_txtview = 2130903109;
    public static final int ranking_showall = 2130903110;
    public static final int ranking_showall_pager = 2130903111;
    /**
     * select_item here (2130903112) and R$id.select_item (2131296590) are distinct values with the
     * same name.
     */
    public static final int select_item = 2130903112;
    public static final int select_list = 2130903113;
    public static final int select_phone = 2130903114;
    public static final int simple_game_item = 2130903115;
    public static final int simple_model_item = 2130903116;
    public static final int simple_more_item = 2130903117;
    public static final int simple_ranking_item = 2130903118;
    public static final int simple_ratio_item = 2130903119;
    public static final int simple_screenshot_item = 2130903120;
    public static final int test_xiaobai_umeng = 2130903121;
    public static final int title = 2130903122;
    public static final int umeng_common_download_notification = 2130903123;
    public static final int umeng_fb_activity_contact = 2130903124;
    public static final int umeng_fb_activity_conversation = 2130903125;
    public static final int umeng_fb_list_header = 2130903126;
    public static final int umeng_fb_list_item = 2130903127;
    public static final int umeng_fb_new_reply_alert_dialog = 2130903128;
    public static final int umeng_update_dialog = 2130903129;
    public static final int weibo = 2130903130;
    public static final int weixin = 2130903131;
}
