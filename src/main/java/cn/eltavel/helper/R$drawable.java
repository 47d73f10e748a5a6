package cn.eltavel.helper;

/**
 * Drawable ids use type 0x02, and entries are numbered in the listed alphabetical order: about is
 * 0x7F020000 = 2130837504 and about_btn is 0x7F020001. Every field is a static final int with a
 * constant initializer, so Java copies the number into each class that reads it when that class is
 * compiled. A changed value here reaches only the classes that are recompiled.
 */
public final class R$drawable {
    public static final int about = 2130837504;
    public static final int about_btn = 2130837505;
    public static final int add_game_btn = 2130837506;
    public static final int added_button = 2130837507;
    public static final int afresh_test_button = 2130837508;
    public static final int all_report_big_left_circle = 2130837509;
    public static final int all_report_big_right_circle = 2130837510;
    public static final int all_report_chapter_title_bg = 2130837511;
    public static final int all_report_dotted_line = 2130837512;
    public static final int all_report_performance_dotted_line = 2130837513;
    /**
     * back is also an R$id name, with value 2131296535. The drawable and the view id share a name
     * but not a value, so using one where the other is expected finds the wrong resource or none
     * at all.
     */
    public static final int back = 2130837514;
    public static final int bar_color = 2130837515;
    public static final int battery = 2130837516;
    public static final int battery_charging = 2130837517;
    public static final int big_battery = 2130837518;
    public static final int biglogo_blue = 2130837519;
    public static final int biglogo_white = 2130837520;
    public static final int blue_button = 2130837521;
    public static final int btn_cancel = 2130837522;
    public static final int btn_dialog_cancel = 2130837523;
    public static final int btn_dialog_install = 2130837524;
    public static final int camera = 2130837525;
    public static final int cancel = 2130837526;
    public static final int characteristic = 2130837527;
    public static final int color_progressbar = 2130837528;
    /**
     * A trailing underscore makes a separate entry: comparison is 2130837529 and comparison_ is
     * 2130837530. The same holds for download_, home_new_report_icon_, more_, returnz_ and share_.
     */
    public static final int comparison = 2130837529;
    public static final int comparison_ = 2130837530;
    public static final int comparison_phone = 2130837531;
    public static final int compatibility_bad_down = 2130837532;
    public static final int compatibility_bad_up = 2130837533;
    public static final int compatibility_issue = 2130837534;
    public static final int compatibility_very = 2130837535;
    public static final int conserve = 2130837536;
    public static final int consumption = 2130837537;
    public static final int consumption_icon_bg_lv1 = 2130837538;
    public static final int consumption_icon_bg_lv2 = 2130837539;
    public static final int consumption_icon_bg_lv3 = 2130837540;
    public static final int corner = 2130837541;
    /**
     * cpu, gpu, display, memory, battery, camera, characteristic and store also name R$string
     * entries. For example, cpu here is 2130837542 while the string cpu is 2131099756.
     */
    public static final int cpu = 2130837542;
    public static final int default_icon = 2130837543;
    public static final int display = 2130837544;
    public static final int down_arrows = 2130837545;
    public static final int download = 2130837546;
    public static final int download_ = 2130837547;
    public static final int drop_down_list_arrow = 2130837548;
    public static final int envir_bad = 2130837549;
    public static final int envir_blue = 2130837550;
    public static final int envir_fine = 2130837551;
    public static final int envir_performance_btn = 2130837552;
    public static final int envir_pressed_false = 2130837553;
    public static final int envir_pressed_true = 2130837554;
    public static final int envir_soso = 2130837555;
    public static final int envir_yuan = 2130837556;
    public static final int exclamation = 2130837557;
    public static final int explorer_cancel_button = 2130837558;
    public static final int explorer_install_button = 2130837559;
    public static final int feedback = 2130837560;
    public static final int finish = 2130837561;
    public static final int finish_float = 2130837562;
    public static final int folder = 2130837563;
    public static final int friend_pressed_false = 2130837564;
    public static final int friend_pressed_true = 2130837565;
    public static final int game_add = 2130837566;
    public static final int game_collapse = 2130837567;
    public static final int game_pause = 2130837568;
    public static final int game_select_add = 2130837569;
    public static final int game_select_com_background = 2130837570;
    public static final int game_select_con_background = 2130837571;
    public static final int game_select_per_background = 2130837572;
    public static final int game_test_report_all_botton_left = 2130837573;
    public static final int game_test_report_all_botton_right = 2130837574;
    public static final int game_test_report_all_cpu = 2130837575;
    public static final int game_test_report_all_display = 2130837576;
    public static final int game_test_report_all_gpu = 2130837577;
    public static final int game_test_report_all_memory = 2130837578;
    public static final int game_test_report_all_title_bg = 2130837579;
    public static final int go_setting_btn = 2130837580;
    public static final int gpk = 2130837581;
    public static final int gpu = 2130837582;
    public static final int green_button = 2130837583;
    public static final int guide_close = 2130837584;
    public static final int guide_tips_h = 2130837585;
    public static final int guide_tips_v = 2130837586;
    public static final int home_bg = 2130837587;
    public static final int home_compatibility_test_icon = 2130837588;
    public static final int home_consumption_test_icon = 2130837589;
    public static final int home_environment_test_icon = 2130837590;
    public static final int home_new_report_icon = 2130837591;
    public static final int home_new_report_icon_ = 2130837592;
    public static final int home_page_vew1_pic1 = 2130837593;
    public static final int home_page_vew2_pic1 = 2130837594;
    public static final int home_page_vew3_pic1 = 2130837595;
    public static final int home_performance_test_icon = 2130837596;
    public static final int home_report_icon = 2130837597;
    public static final int home_report_icon_ = 2130837598;
    public static final int home_view_phone_info = 2130837599;
    public static final int home_view_phone_info_ = 2130837600;
    /**
     * ic_launcher is entry 0x61 = 97, so its id is 2130837504 + 97 = 2130837601.
     */
    public static final int ic_launcher = 2130837601;
    public static final int icon_compatibility_collapse = 2130837602;
    public static final int icon_compatibility_perfect_run = 2130837603;
    public static final int icon_compatibility_screenmess = 2130837604;
    public static final int icon_compatibility_stuck = 2130837605;
    public static final int icon_home_dot_normal = 2130837606;
    public static final int icon_home_dot_select = 2130837607;
    public static final int immediately_test_btn_bg = 2130837608;
    public static final int install_progressbar_color = 2130837609;
    public static final int item_background = 2130837610;
    public static final int item_frame = 2130837611;
    public static final int level_blue = 2130837612;
    public static final int level_green = 2130837613;
    public static final int level_red = 2130837614;
    public static final int level_yellow = 2130837615;
    public static final int list_item_bg = 2130837616;
    public static final int local_install = 2130837617;
    public static final int local_install_ = 2130837618;
    public static final int logon_version_type = 2130837619;
    public static final int m_circle = 2130837620;
    public static final int memory = 2130837621;
    public static final int model_selector = 2130837622;
    public static final int more = 2130837623;
    public static final int more_ = 2130837624;
    public static final int more_pressed_false = 2130837625;
    public static final int more_pressed_true = 2130837626;
    public static final int more_right = 2130837627;
    public static final int my_phone = 2130837628;
    public static final int no_selector = 2130837629;
    public static final int null_file_tips = 2130837630;
    public static final int num = 2130837631;
    public static final int orange_button = 2130837632;
    /**
     * per_phone is also an R$id name (2131296495), with a different value from this drawable.
     */
    public static final int per_phone = 2130837633;
    public static final int performance_delay = 2130837634;
    public static final int performance_fluency = 2130837635;
    public static final int performance_occasionally_delay = 2130837636;
    public static final int performance_very_fluency = 2130837637;
    public static final int phone = 2130837638;
    public static final int pk = 2130837639;
    public static final int qcode = 2130837640;
    public static final int ranking = 2130837641;
    public static final int ranking_ico_nointop = 2130837642;
    public static final int ranking_icon_mine = 2130837643;
    public static final int ranking_icon_other = 2130837644;
    public static final int ranking_icon_top1 = 2130837645;
    public static final int ranking_icon_top2 = 2130837646;
    public static final int ranking_icon_top3 = 2130837647;
    public static final int ranking_item_more_icon = 2130837648;
    public static final int ranking_item_txt_background_mine = 2130837649;
    public static final int ranking_item_txt_background_other = 2130837650;
    public static final int ranking_tag_1 = 2130837651;
    public static final int ranking_tag_2 = 2130837652;
    public static final int ranking_trophy_1 = 2130837653;
    public static final int ranking_trophy_2 = 2130837654;
    public static final int ranking_trophy_3 = 2130837655;
    public static final int ratio = 2130837656;
    public static final int report = 2130837657;
    public static final int returnz = 2130837658;
    public static final int returnz_ = 2130837659;
    /**
     * rocket is also an R$id name (2131296506), with a different value from this drawable.
     */
    public static final int rocket = 2130837660;
    public static final int rotate_circle_inner = 2130837661;
    public static final int rotate_circle_outer = 2130837662;
    public static final int screenshot = 2130837663;
    public static final int selector_comparison = 2130837664;
    public static final int selector_download = 2130837665;
    public static final int selector_local_install = 2130837666;
    public static final int selector_more = 2130837667;
    public static final int selector_new_report = 2130837668;
    public static final int selector_phone_info = 2130837669;
    public static final int selector_report = 2130837670;
    public static final int selector_returnz = 2130837671;
    public static final int selector_share = 2130837672;
    public static final int selector_white = 2130837673;
    public static final int selector_white_corners = 2130837674;
    public static final int share = 2130837675;
    public static final int share_ = 2130837676;
    public static final int share_friend = 2130837677;
    public static final int share_more = 2130837678;
    public static final int share_wechat = 2130837679;
    public static final int splitline_semicircle_left = 2130837680;
    public static final int splitline_semicircle_right = 2130837681;
    public static final int splitline_small_circle = 2130837682;
    public static final int start_game_button = 2130837683;
    public static final int store = 2130837684;
    public static final int test_float = 2130837685;
    public static final int thermometer = 2130837686;
    public static final int tips_1_btn = 2130837687;
    public static final int tips_2_btn = 2130837688;
    public static final int tips_3_btn = 2130837689;
    public static final int tips_4_btn = 2130837690;
    public static final int tips_radius = 2130837691;
    public static final int type_selector = 2130837692;
    /**
     * The umeng_common_, umeng_fb_, umeng_socialize_ and umeng_update_ drawables form one unbroken
     * run from entry 0xBD (2130837693) to 0xFA (2130837754).
     */
    public static final int umeng_common_gradient_green = 2130837693;
    public static final int umeng_common_gradient_orange = 2130837694;
    public static final int umeng_common_gradient_red = 2130837695;
    public static final int umeng_fb_arrow_right = 2130837696;
    public static final int umeng_fb_back_normal = 2130837697;
    public static final int umeng_fb_back_selected = 2130837698;
    public static final int umeng_fb_back_selector = 2130837699;
    public static final int umeng_fb_bar_bg = 2130837700;
    public static final int umeng_fb_btn_bg_selector = 2130837701;
    public static final int umeng_fb_conversation_bg = 2130837702;
    public static final int umeng_fb_gradient_green = 2130837703;
    public static final int umeng_fb_gradient_orange = 2130837704;
    public static final int umeng_fb_gray_frame = 2130837705;
    public static final int umeng_fb_list_item = 2130837706;
    public static final int umeng_fb_list_item_pressed = 2130837707;
    public static final int umeng_fb_list_item_selector = 2130837708;
    public static final int umeng_fb_logo = 2130837709;
    public static final int umeng_fb_point_new = 2130837710;
    public static final int umeng_fb_point_normal = 2130837711;
    public static final int umeng_fb_reply_left_bg = 2130837712;
    public static final int umeng_fb_reply_right_bg = 2130837713;
    public static final int umeng_fb_see_list_normal = 2130837714;
    public static final int umeng_fb_see_list_pressed = 2130837715;
    public static final int umeng_fb_see_list_selector = 2130837716;
    public static final int umeng_fb_statusbar_icon = 2130837717;
    public static final int umeng_fb_submit_selector = 2130837718;
    public static final int umeng_fb_tick_normal = 2130837719;
    public static final int umeng_fb_tick_selected = 2130837720;
    public static final int umeng_fb_tick_selector = 2130837721;
    public static final int umeng_fb_top_banner = 2130837722;
    public static final int umeng_fb_user_bubble = 2130837723;
    public static final int umeng_fb_write_normal = 2130837724;
    public static final int umeng_fb_write_pressed = 2130837725;
    public static final int umeng_fb_write_selector = 2130837726;
    public static final int umeng_socialize_switchbutton_bottom = 2130837727;
    public static final int umeng_socialize_switchbutton_btn_pressed = 2130837728;
    public static final int umeng_socialize_switchbutton_btn_unpressed = 2130837729;
    public static final int umeng_socialize_switchbutton_frame = 2130837730;
    public static final int umeng_socialize_switchbutton_mask = 2130837731;
    public static final int umeng_socialize_switchimage_choose = 2130837732;
    public static final int umeng_socialize_switchimage_unchoose = 2130837733;
    public static final int umeng_update_btn_check_off_focused_holo_light = 2130837734;
    public static final int umeng_update_btn_check_off_holo_light = 2130837735;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837736;
    public static final int umeng_update_btn_check_on_focused_holo_light = 2130837737;
    public static final int umeng_update_btn_check_on_holo_light = 2130837738;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837739;
    public static final int umeng_update_button_cancel_bg_focused = 2130837740;
    public static final int umeng_update_button_cancel_bg_normal = 2130837741;
    public static final int umeng_update_button_cancel_bg_selector = 2130837742;
    public static final int umeng_update_button_cancel_bg_tap = 2130837743;
    public static final int umeng_update_button_check_selector = 2130837744;
    public static final int umeng_update_button_close_bg_selector = 2130837745;
    public static final int umeng_update_button_ok_bg_focused = 2130837746;
    public static final int umeng_update_button_ok_bg_normal = 2130837747;
    public static final int umeng_update_button_ok_bg_selector = 2130837748;
    public static final int umeng_update_button_ok_bg_tap = 2130837749;
    public static final int umeng_update_close_bg_normal = 2130837750;
    public static final int umeng_update_close_bg_tap = 2130837751;
    public static final int umeng_update_dialog_bg = 2130837752;
    public static final int umeng_update_title_bg = 2130837753;
    public static final int umeng_update_wifi_disable = 2130837754;
    public static final int update = 2130837755;
    public static final int very_consumption = 2130837756;
    public static final int wechat_pressed_false = 2130837757;
    public static final int wechat_pressed_true = 2130837758;
    /**
     * weibosdk_bg_btn is entry 0xFF. The next entry, weibosdk_bg_content, becomes 0x7F020100
     * without touching the type byte, because the entry field is 16 bits wide, not 8.
     */
    public static final int weibosdk_bg_btn = 2130837759;
    public static final int weibosdk_bg_content = 2130837760;
    public static final int weibosdk_bg_delwords_nor = 2130837761;
    public static final int weibosdk_bg_delwords_sel = 2130837762;
    public static final int weibosdk_bg_title = 2130837763;
    public static final int weibosdk_close_normal = 2130837764;
    public static final int weibosdk_close_press = 2130837765;
    public static final int weibosdk_del_pic = 2130837766;
    public static final int weibosdk_dialog_bg = 2130837767;
    public static final int weibosdk_icon_delwords = 2130837768;
    public static final int weibosdk_title_logo = 2130837769;
    public static final int xian = 2130837770;
    public static final int xiaobai_home_background = 2130837771;
    public static final int xiaomi_button = 2130837772;
    public static final int xiaomi_hint_1 = 2130837773;
    public static final int xiaomi_hint_2 = 2130837774;
    public static final int xiaomi_hint_3 = 2130837775;
    public static final int yi_icon = 2130837776;
    /**
     * This is the last drawable entry, 0x111 = 273, so 2130837504 + 273 = 2130837777. yuan is also
     * an R$id name, with value 2131296421.
     */
    public static final int yuan = 2130837777;
}
