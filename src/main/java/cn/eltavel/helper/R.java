package cn.eltavel.helper;

public final class R {
    /**
     * Animation resource ids. Each value packs the package byte 0x7F, the type byte 0x04 and a 16-bit
     * entry index, so push_in is 0x7F040000 = 2130968576.
     */
    public static final class anim {
        public static final int push_in = 2130968576;
        public static final int push_left_in = 2130968577;
        public static final int push_left_out = 2130968578;
        public static final int push_out = 2130968579;
        public static final int rotate = 2130968580;
        public static final int slide_left_in = 2130968581;
        public static final int slide_left_out = 2130968582;
        public static final int slide_right_in = 2130968583;
        public static final int slide_right_out = 2130968584;
        public static final int umeng_fb_slide_in_from_left = 2130968585;
        public static final int umeng_fb_slide_in_from_right = 2130968586;
        public static final int umeng_fb_slide_out_from_left = 2130968587;
        /**
         * This is the last anim entry, 0x7F04000C. The 13 entries run from 0x0000 to 0x000C in the
         * order they are listed.
         */
        public static final int umeng_fb_slide_out_from_right = 2130968588;
    }

    /**
     * Attribute ids use type 0x01, so isDropDownStyle is 0x7F010000 = 2130771968.
     */
    public static final class attr {
        public static final int isDropDownStyle = 2130771968;
        public static final int isOnBottomStyle = 2130771969;
        public static final int isAutoLoadOnBottom = 2130771970;
        /**
         * border_width and border_color reappear by value inside R.styleable.CircleImageView, so
         * changing one class means changing the other.
         */
        public static final int border_width = 2130771971;
        public static final int border_color = 2130771972;
    }

    /**
     * Color resource ids use type 0x08, so drop_down_list_header_font_color is 0x7F080000 =
     * 2131230720. The int is a key into the resource table, not the ARGB color. Passing it straight to
     * a call that takes a color value paints a wrong color; it has to be resolved through a resource
     * lookup first.
     */
    public static final class color {
        public static final int drop_down_list_header_font_color = 2131230720;
        public static final int drop_down_list_header_second_font_color = 2131230721;
        public static final int drop_down_list_footer_font_color = 2131230722;
        public static final int white = 2131230723;
        public static final int black = 2131230724;
        public static final int home_background = 2131230725;
        public static final int home_phone_type = 2131230726;
        public static final int float_toy_background = 2131230727;
        public static final int button_selected = 2131230728;
        public static final int button_select = 2131230729;
        public static final int add_game_background = 2131230730;
        public static final int split_line = 2131230731;
        public static final int category_title = 2131230732;
        public static final int envir_red = 2131230733;
        public static final int envir_green = 2131230734;
        public static final int envir_blue = 2131230735;
        /**
         * Names of the form c_0x... are plain identifiers. The int beside them is still a resource id,
         * and nothing in this class ties the name to the color it resolves to.
         */
        public static final int c_0xe9e9e9 = 2131230736;
        public static final int c_0xd6d6d6 = 2131230737;
        public static final int c_0x67a8fb = 2131230738;
        public static final int select_list_background = 2131230739;
        public static final int pressed = 2131230740;
        public static final int table_background = 2131230741;
        public static final int start_game = 2131230742;
        public static final int transparency = 2131230743;
        public static final int green_bg = 2131230744;
        public static final int blue_bg = 2131230745;
        public static final int yellow_bg = 2131230746;
        public static final int red_bg = 2131230747;
        public static final int c_0x65a7ee = 2131230748;
        public static final int c_0xd1d1d1 = 2131230749;
        public static final int c_0x529fee = 2131230750;
        public static final int c_0x9b9b9b = 2131230751;
        public static final int c_0xf2f8fc = 2131230752;
        /**
         * Entry numbers need not follow declaration order. c_0x979797 is entry 0x22 (2131230754),
         * while c_0x575757, declared after it, is entry 0x21 (2131230753).
         */
        public static final int c_0x979797 = 2131230754;
        public static final int c_0x575757 = 2131230753;
        public static final int c_0x242424 = 2131230755;
        public static final int c_0x559ff3 = 2131230756;
        public static final int c_0xebebeb = 2131230757;
        public static final int c_0x484848 = 2131230758;
        public static final int c_0x353535 = 2131230759;
        public static final int c_0x7c7c7c = 2131230760;
        public static final int hot_model_ranking_background = 2131230761;
        public static final int ranking_ico_backaground_top1 = 2131230762;
        public static final int ranking_ico_backaground_top2 = 2131230763;
        public static final int ranking_ico_backaground_top3 = 2131230764;
        public static final int ranking_ico_backaground_mine = 2131230765;
        public static final int ranking_ico_backaground_other = 2131230766;
        public static final int ranking_item_frame_mine = 2131230767;
        public static final int ranking_item_frame_other = 2131230768;
        public static final int ranking_item_value = 2131230769;
        public static final int c_0xf5f5f5 = 2131230770;
        public static final int c_0x5aa6f9 = 2131230771;
        public static final int consumption_color_lv1 = 2131230772;
        public static final int consumption_color_lv2 = 2131230773;
        public static final int consumption_color_lv3 = 2131230774;
        public static final int c_0x5aca4f = 2131230775;
        public static final int c_0x47b647 = 2131230776;
        public static final int c_0x9c9c9c = 2131230777;
        public static final int c_0xe1e1e1 = 2131230778;
        public static final int c_0x3182dd = 2131230779;
        public static final int c_x051a3ff = 2131230780;
        public static final int c_0x1f78d9 = 2131230781;
        public static final int c_0x10ba54 = 2131230782;
        public static final int c_0xfaa708 = 2131230783;
        public static final int c_0x9cefbc = 2131230784;
        public static final int c_0xdb9109 = 2131230785;
        public static final int c_0xedc884 = 2131230786;
        public static final int c_0x07a145 = 2131230787;
        public static final int c_0x83d0a2 = 2131230788;
        public static final int c_0xe23627 = 2131230789;
        public static final int c_0xf19b93 = 2131230790;
        public static final int c_0x0a68e6 = 2131230791;
        public static final int c_0x85b4f3 = 2131230792;
        public static final int c_0x0d7639 = 2131230793;
        public static final int c_0x36e17b = 2131230794;
        public static final int c_0x11ad50 = 2131230795;
        public static final int c_0x1257ae = 2131230796;
        public static final int c_0x60bfff = 2131230797;
        public static final int c_0x1871eb = 2131230798;
        public static final int c_0xa36e0b = 2131230799;
        public static final int c_0xfed687 = 2131230800;
        public static final int c_0xe79908 = 2131230801;
        public static final int c_0xbb1e0f = 2131230802;
        public static final int c_0xff8074 = 2131230803;
        public static final int c_0xe13f31 = 2131230804;
        public static final int c_0x3083dc = 2131230805;
        public static final int c_0x1f77da = 2131230806;
        public static final int c_0xf58744 = 2131230807;
        public static final int c_0xe66b20 = 2131230808;
        public static final int c_0xf6ae48 = 2131230809;
        public static final int c_0xe99216 = 2131230810;
        public static final int c_0x68d876 = 2131230811;
        public static final int c_0x43bd57 = 2131230812;
        public static final int c_0x51a3ff = 2131230813;
        public static final int c_0x3a8be6 = 2131230814;
        public static final int c_0xdadada = 2131230815;
        public static final int c_0xbbbbbb = 2131230816;
        public static final int c_0xe8e8e8 = 2131230817;
        public static final int c_0xbbdbff = 2131230818;
        public static final int umeng_fb_color_btn_pressed = 2131230819;
        /**
         * This is the highest color entry, 0x7F080064 = 2131230820.
         */
        public static final int umeng_fb_color_btn_normal = 2131230820;
        public static final int header_background = 2131230821;
        public static final int header_text = 2131230822;
        public static final int main_background = 2131230823;
        public static final int main_text = 2131230824;
        public static final int panel_background = 2131230825;
        public static final int app_bg = 2131230826;
        public static final int green_291 = 2131230827;
        public static final int green_522 = 2131230828;
        public static final int p_cpu_blue = 2131230829;
        public static final int p_cpu_green = 2131230830;
        public static final int p_cpu_red = 2131230831;
        public static final int p_cpu_yellow = 2131230832;
        public static final int p_mem_blue = 2131230833;
        public static final int p_mem_green = 2131230834;
        public static final int p_mem_red = 2131230835;
        public static final int p_mem_yellow = 2131230836;
        public static final int p_share_blue = 2131230837;
        public static final int p_share_green = 2131230838;
        public static final int p_share_red = 2131230839;
        public static final int p_share_yellow = 2131230840;
        public static final int red_291 = 2131230841;
        public static final int red_522 = 2131230842;
        public static final int result_green = 2131230843;
        public static final int result_green_deep = 2131230844;
        public static final int result_green_light = 2131230845;
        public static final int result_green_middle = 2131230846;
        public static final int result_red = 2131230847;
        public static final int result_red_deep = 2131230848;
        public static final int result_red_light = 2131230849;
        public static final int result_red_middle = 2131230850;
        public static final int result_yellow = 2131230851;
        public static final int result_yellow_deep = 2131230852;
        public static final int result_yellow_light = 2131230853;
        public static final int result_yellow_middle = 2131230854;
        public static final int share_back_color = 2131230855;
        public static final int text_hint = 2131230856;
        public static final int text_inactive = 2131230857;
        public static final int yellow_291 = 2131230858;
        public static final int yellow_522 = 2131230859;
        public static final int battery_good = 2131230860;
        public static final int battery_low = 2131230861;
        public static final int battery_normal = 2131230862;
        public static final int envspecs_background = 2131230863;
        public static final int envspecs_check_background = 2131230864;
        public static final int envspecs_text = 2131230865;
        public static final int collect_title = 2131230866;
        public static final int item_common_text_color = 2131230867;
        public static final int item_select_text_color = 2131230868;
        public static final int shortcut_complains_title = 2131230869;
        public static final int shortcut_welfare_title = 2131230870;
    }

    /**
     * Dimension ids use type 0x05, so activity_horizontal_margin is 0x7F050000 = 2131034112. The pixel
     * size comes from the resource lookup at run time, not from this number.
     */
    public static final class dimen {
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

    /**
     * Drawable ids use type 0x02, and entries are numbered in the listed alphabetical order: about is
     * 0x7F020000 = 2130837504 and about_btn is 0x7F020001. Every field is a static final int with a
     * constant initializer, so Java copies the number into each class that reads it when that class is
     * compiled. A changed value here reaches only the classes that are recompiled.
     */
    public static final class drawable {
        public static final int about = 2130837504;
        public static final int about_btn = 2130837505;
        public static final int add_game_btn = 2130837506;
        public static final int btn_selectgame_added = 2130837507;
        public static final int afresh_test_button = 2130837508;
        public static final int all_report_big_left_circle = 2130837509;
        public static final int all_report_big_right_circle = 2130837510;
        public static final int all_report_chapter_title_bg = 2130837511;
        public static final int all_report_dotted_line = 2130837512;
        public static final int all_report_performance_dotted_line = 2130837513;
        /**
         * back is also an R.id name, with value 2131296535. The drawable and the view id share a name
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
         * cpu, gpu, display, memory, battery, camera, characteristic and store also name R.string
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
        public static final int fps_float_port_result = 2130837562;
        public static final int android_folder = 2130837563;
        public static final int friend_pressed_false = 2130837564;
        public static final int friend_pressed_true = 2130837565;
        public static final int game_add = 2130837566;
        public static final int game_collapse = 2130837567;
        public static final int game_pause = 2130837568;
        public static final int btn_selectgame_add = 2130837569;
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
        public static final int close_btn = 2130837584;
        public static final int fps_float_land = 2130837585;
        public static final int fps_float_port = 2130837586;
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
        public static final int ic_game_crash = 2130837602;
        public static final int ic_game_normal = 2130837603;
        public static final int ic_game_faults = 2130837604;
        public static final int ic_game_freeze = 2130837605;
        public static final int home_button_background = 2130837606;
        public static final int home_button_background_selected = 2130837607;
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
         * per_phone is also an R.id name (2131296495), with a different value from this drawable.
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
        public static final int rank_current = 2130837643;
        public static final int rank_normal = 2130837644;
        public static final int rank_top1 = 2130837645;
        public static final int rank_top2 = 2130837646;
        public static final int rank_top3 = 2130837647;
        public static final int ranking_item_more_icon = 2130837648;
        public static final int ic_rank_mark_mystyle = 2130837649;
        public static final int ic_rank_mark = 2130837650;
        public static final int ranking_tag_1 = 2130837651;
        public static final int ranking_tag_2 = 2130837652;
        public static final int ic_no1 = 2130837653;
        public static final int ic_no2 = 2130837654;
        public static final int ic_no3 = 2130837655;
        public static final int ratio = 2130837656;
        public static final int report = 2130837657;
        public static final int returnz = 2130837658;
        public static final int returnz_ = 2130837659;
        /**
         * rocket is also an R.id name (2131296506), with a different value from this drawable.
         */
        public static final int rocket = 2130837660;
        public static final int rotate_circle_inner = 2130837661;
        public static final int rotate_circle_outer = 2130837662;
        public static final int screenshot = 2130837663;
        public static final int compare_button = 2130837664;
        public static final int selector_download = 2130837665;
        public static final int selector_local_install = 2130837666;
        public static final int selector_more = 2130837667;
        public static final int ic_report_tip = 2130837668;
        public static final int selector_phone_info = 2130837669;
        public static final int ic_title_style2 = 2130837670;
        public static final int selector_returnz = 2130837671;
        public static final int svg_share_n = 2130837672;
        public static final int selector_white = 2130837673;
        public static final int selector_white_corners = 2130837674;
        public static final int ic_action_share = 2130837675;
        public static final int share_ = 2130837676;
        public static final int share_friend = 2130837677;
        public static final int share_more = 2130837678;
        public static final int share_wechat = 2130837679;
        public static final int splitline_semicircle_left = 2130837680;
        public static final int splitline_semicircle_right = 2130837681;
        public static final int paper_divider = 2130837682;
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
         * This is the last drawable entry, 0x111 = 273, so 2130837504 + 273 = 2130837777.
         */
        public static final int yuan = 2130837777;
        public static final int btn_function_style = 2130837778;
        public static final int tab_icon = 2130837779;
        public static final int about_icon = 2130837780;
        public static final int battery_discharging = 2130837781;
        public static final int battery_full = 2130837782;
        public static final int com_compare_share = 2130837783;
        public static final int com_fg = 2130837784;
        public static final int com_icon_fg = 2130837785;
        public static final int com_mobile = 2130837786;
        public static final int comparison_expandable_tag_footer_bg = 2130837787;
        public static final int comparison_expandable_tag_footer_selected_bg = 2130837788;
        public static final int comparison_expandable_tag_icon_bg = 2130837789;
        public static final int comparison_expandable_tag_icon_selected_bg = 2130837790;
        public static final int comparison_level_icon_1_bg = 2130837791;
        public static final int comparison_level_icon_2_bg = 2130837792;
        public static final int comparison_level_icon_3_bg = 2130837793;
        public static final int comparison_share_level_icon_1_default_bg = 2130837794;
        public static final int dashboard_button = 2130837795;
        public static final int home_tab_selected_left_blue = 2130837796;
        public static final int home_tab_selected_left_green = 2130837797;
        public static final int home_tab_selected_left_red = 2130837798;
        public static final int home_tab_selected_left_yellow = 2130837799;
        public static final int home_tab_selected_right_blue = 2130837800;
        public static final int home_tab_selected_right_green = 2130837801;
        public static final int home_tab_selected_right_red = 2130837802;
        public static final int home_tab_selected_right_yellow = 2130837803;
        public static final int result_step2 = 2130837804;
        public static final int result_step3 = 2130837805;
        public static final int result_step4 = 2130837806;
        public static final int tabbar_green = 2130837807;
        public static final int tabbar_red = 2130837808;
        public static final int tabbar_yellow = 2130837809;
        public static final int button_bg = 2130837810;
        public static final int button_disable = 2130837811;
        public static final int download_action_disabled = 2130837812;
        public static final int download_action_green = 2130837813;
        public static final int ic_faults = 2130837814;
        public static final int rounded_button0 = 2130837815;
        public static final int rounded_button1 = 2130837816;
        public static final int rounded_button2 = 2130837817;
        public static final int shortcut_welfare_icon = 2130837818;
        public static final int android_txt = 2130837819;
        public static final int icon = 2130837820;
        public static final int svg_setting_white = 2130837821;
    }

    /**
     * View and menu-item ids use type 0x09. Unlike most classes here, entry numbers are not in
     * alphabetical order. ranking_list_same is entry 0 (0x7F090000 = 2131296256), while
     * action_settings, listed first, is entry 0x19D (2131296669). findViewById returns null when the
     * current view tree holds no view with the given id. An id taken from a different layout therefore
     * fails only where the result is used.
     */
    public static final class id {
        /**
         * action_settings is also an R.string name (2131099649). The item id and the title text are
         * separate resources with separate values.
         */
        public static final int action_settings = 2131296669;
        /**
         * manual_stop and game_interrupt_explain also name R.string entries. Each pair has two
         * different values, so the type class decides which resource is meant.
         */
        public static final int recover_retest = 2131296308;
        public static final int all_layout = 2131296422;
        public static final int all_report_consumption_chapter_item_line = 2131296281;
        public static final int all_report_consumption_chapter_layout = 2131296273;
        public static final int all_report_environment_chapter_layout = 2131296282;
        public static final int all_report_foot_layout = 2131296294;
        public static final int all_report_info_layout = 2131296284;
        public static final int battery_report_item = 2131296292;
        public static final int environment_report_item = 2131296293;
        public static final int comprehensive_report_item = 2131296291;
        public static final int all_report_performance_chapter_layout = 2131296298;
        public static final int report_layout = 2131296283;
        public static final int layout_permission = 2131296443;
        public static final int art_set_text = 2131296445;
        public static final int art_text = 2131296444;
        /**
         * This view id back (0x7F090117) is unrelated to the drawable back (0x7F02000A) despite the
         * shared name.
         */
        public static final int back = 2131296535;
        public static final int background_button = 2131296380;
        public static final int battery_text = 2131296325;
        public static final int vs_battery = 2131296326;
        public static final int beat_ratio = 2131296354;
        public static final int beat_ratio_layout = 2131296353;
        public static final int big_battery = 2131296496;
        public static final int biglog_img = 2131296528;
        public static final int camera_text = 2131296323;
        public static final int vs_camera = 2131296324;
        public static final int cancel_btn = 2131296386;
        public static final int cancel_button = 2131296374;
        public static final int item_title = 2131296307;
        public static final int test_score_state = 2131296301;
        public static final int test_score_condition = 2131296304;
        public static final int test_score_level = 2131296305;
        public static final int test_score_value = 2131296302;
        public static final int test_score_icon = 2131296300;
        public static final int test_score_name = 2131296303;
        public static final int attr_text = 2131296327;
        public static final int vs_characteristics = 2131296328;
        public static final int company_text = 2131296266;
        public static final int ll_compare_result = 2131296309;
        public static final int comparison_scroll = 2131296310;
        public static final int compatibility_bad_down_image = 2131296337;
        public static final int compatibility_bad_layout = 2131296334;
        public static final int compatibility_bad_text = 2131296338;
        public static final int compatibility_bad_up_image = 2131296335;
        public static final int compatibility_body = 2131296329;
        public static final int compatibility_explain = 2131296339;
        public static final int compatibility_game_icon = 2131296332;
        public static final int compatibility_game_icon_ = 2131296336;
        public static final int compatibility_gradient_bg = 2131296341;
        public static final int compatibility_layout = 2131296340;
        public static final int compatibility_scrollview = 2131296344;
        public static final int compatibility_title_layout = 2131296342;
        public static final int compatibility_very = 2131296333;
        public static final int compatibility_very_layout = 2131296331;
        public static final int consumption_body = 2131296346;
        public static final int consumption_description = 2131296349;
        public static final int consumption_explain = 2131296350;
        public static final int consumption_game_body_icon = 2131296348;
        public static final int consumption_game_list_layout = 2131296275;
        public static final int consumption_gradient_bg = 2131296357;
        public static final int thumbnail = 2131296277;
        public static final int state_icon = 2131296276;
        public static final int state = 2131296278;
        public static final int current = 2131296280;
        public static final int time_left = 2131296279;
        public static final int consumption_layout = 2131296356;
        public static final int consumption_runtime = 2131296352;
        public static final int con_scroll_view = 2131296359;
        public static final int consumption_state = 2131296347;
        public static final int consumption_temperature = 2131296351;
        public static final int consumption_title_layout = 2131296358;
        public static final int content_text = 2131296262;
        public static final int recover_confirm = 2131296486;
        public static final int cpu_ratio = 2131296630;
        public static final int float_cpu = 2131296467;
        public static final int cpu_text = 2131296313;
        public static final int vs_cpu = 2131296314;
        public static final int cursor = 2131296400;
        public static final int cursor_hot_model_ranking_layout = 2131296584;
        public static final int cursor_hot_model_ranking_select = 2131296585;
        public static final int debug_com_result_button = 2131296361;
        public static final int debug_con_result_button = 2131296362;
        public static final int debug_game_charging_interrupt_button = 2131296364;
        public static final int debug_game_select_com_list = 2131296367;
        public static final int debug_game_select_con_list = 2131296368;
        public static final int debug_game_select_per_list = 2131296366;
        public static final int debug_per_result_button = 2131296360;
        public static final int debug_report_handld_dialog = 2131296369;
        public static final int debug_summary_repoty_button = 2131296365;
        public static final int debug_xiaomi_hint_button = 2131296363;
        public static final int confirm_button = 2131296375;
        public static final int disk_text = 2131296441;
        public static final int screen_text = 2131296317;
        public static final int vs_display = 2131296318;
        public static final int bt_downloading_item = 2131296408;
        public static final int list_finish = 2131296396;
        public static final int download_layout = 2131296499;
        public static final int downloading_list = 2131296409;
        public static final int downloading_progressbar = 2131296402;
        public static final int tv_downloadingitem_speed = 2131296406;
        public static final int drop_down_list_footer_button = 2131296411;
        public static final int drop_down_list_footer_progress_bar = 2131296410;
        public static final int drop_down_list_header_default_text = 2131296415;
        public static final int drop_down_list_header_default_text_layout = 2131296413;
        public static final int drop_down_list_header_image = 2131296414;
        public static final int drop_down_list_header_progress_bar = 2131296412;
        public static final int drop_down_list_header_second_text = 2131296416;
        public static final int envir_level_image = 2131296449;
        public static final int envir_level_text = 2131296451;
        public static final int title = 2131296429;
        public static final int environment_list = 2131296419;
        public static final int et = 2131296269;
        public static final int explain_item_layout = 2131296343;
        public static final int explorer_text = 2131296534;
        public static final int install_name = 2131296370;
        public static final int tv_status_death = 2131296460;
        public static final int tv_status_fine = 2131296458;
        public static final int tv_status_normal = 2131296462;
        public static final int fileName = 2131296531;
        public static final int file_exploere_list = 2131296464;
        public static final int tv_downloading_item_size = 2131296405;
        public static final int fine_layout = 2131296425;
        public static final int bt_downloadfinshitem_opinstall = 2131296395;
        public static final int first_row = 2131296457;
        public static final int float_up_content = 2131296465;
        public static final int folder_image = 2131296533;
        public static final int follow_weibo_btn = 2131296263;
        public static final int fps_chart_root = 2131296471;
        public static final int fps_col_max = 2131296473;
        public static final int fps_col_min = 2131296475;
        public static final int float_value = 2131296466;
        public static final int friend_layout = 2131296384;
        /**
         * The game1_ to game4_title_text fields sit at 2131296432, 434, 436 and 438, interleaved with
         * icon1 to icon4. Neither group can be reached by adding 1 to the previous field.
         */
        public static final int expanded_app_icon1_text = 2131296432;
        public static final int expanded_app_icon2_text = 2131296434;
        public static final int expanded_app_icon3_text = 2131296436;
        public static final int expanded_app_icon4_text = 2131296438;
        public static final int game_block = 2131296485;
        public static final int game_collapse = 2131296484;
        public static final int game_explain_cancel = 2131296454;
        public static final int game_explain_layout = 2131296452;
        public static final int game_explain_text = 2131296453;
        public static final int game_finish_layout = 2131296500;
        public static final int itemview_leftImage = 2131296388;
        public static final int game_interrupt_explain = 2131296481;
        public static final int item_root = 2131296497;
        public static final int item_action_group = 2131296501;
        public static final int item_action = 2131296491;
        public static final int item_version = 2131296492;
        public static final int item_icon = 2131296489;
        public static final int item_action_arrow = 2131296503;
        public static final int item_name = 2131296490;
        public static final int item_info_group = 2131296498;
        /**
         * game_list is also an R.layout name. setContentView needs R.layout.game_list (2130903082),
         * while findViewById needs this value (2131296487).
         */
        public static final int game_list = 2131296487;
        public static final int game_list_null_hint = 2131296488;
        public static final int game_screenshot_1 = 2131296632;
        public static final int game_screenshot_2 = 2131296633;
        public static final int game_select_head = 2131296504;
        public static final int tv_downloadfinshitem_size = 2131296391;
        public static final int tv_downloadfinshitem_title = 2131296389;
        public static final int go_performance_btn = 2131296426;
        public static final int gpu_text = 2131296315;
        public static final int vs_gpu = 2131296316;
        public static final int graph_info = 2131296470;
        public static final int graph_layout = 2131296468;
        public static final int graph_max_value_name = 2131296472;
        public static final int graph_min_value_name = 2131296474;
        public static final int graph_name = 2131296469;
        public static final int expanded_app_icons = 2131296430;
        public static final int gsf_set_button = 2131296439;
        public static final int xm_btn_cancel = 2131296510;
        public static final int xm_btn_first = 2131296511;
        public static final int xm_btn_second = 2131296512;
        public static final int aboutus = 2131296521;
        public static final int compatibility_checking = 2131296523;
        public static final int power_consumption_ckecking = 2131296524;
        public static final int generate_report = 2131296525;
        public static final int feedback = 2131296520;
        public static final int panel_left = 2131296518;
        public static final int performance_checking = 2131296522;
        public static final int sdk_version = 2131296516;
        public static final int sdk_source = 2131296517;
        public static final int update = 2131296519;
        public static final int home_version = 2131296514;
        public static final int check_info_copy = 2131296515;
        public static final int tabbed_pager = 2131296586;
        public static final int hot_ranking_pager_listview_layout = 2131296587;
        public static final int hot_ranking_pager_title = 2131296581;
        /**
         * icon1 to icon4 are 0x7F0901AF, 0x7F0901B1, 0x7F0901B3 and 0x7F0901B5, a step of 2. Computing
         * icon2 as icon1 + 1 yields 2131296432, which is game1_title_text, so code that walks these
         * fields must name each one.
         */
        public static final int expanded_app_icon1 = 2131296431;
        public static final int expanded_app_icon2 = 2131296433;
        public static final int expanded_app_icon3 = 2131296435;
        public static final int expanded_app_icon4 = 2131296437;
        public static final int icon_image = 2131296258;
        public static final int imageView = 2131296530;
        public static final int img_split_left = 2131296295;
        public static final int home_skip = 2131296529;
        public static final int search_edittext = 2131296593;
        public static final int install_button = 2131296379;
        public static final int install_progress = 2131296378;
        public static final int tv_downloadfinshitem_speed = 2131296392;
        public static final int install_hint = 2131296373;
        public static final int item_splite_line = 2131296575;
        public static final int item_splite_line_start = 2131296562;
        public static final int line_id = 2131296261;
        public static final int line_view = 2131296456;
        public static final int linearLayout1 = 2131296397;
        public static final int ll = 2131296268;
        public static final int manual_stop = 2131296482;
        public static final int layout_data = 2131296446;
        public static final int mem_text = 2131296447;
        public static final int memory_ratio = 2131296631;
        public static final int memory_text = 2131296319;
        public static final int vs_memory = 2131296320;
        public static final int model_text = 2131296311;
        public static final int vs_brand = 2131296312;
        public static final int more_conetnt = 2131296606;
        public static final int more_content_layout = 2131296605;
        public static final int more_layout = 2131296385;
        public static final int myListView = 2131296272;
        public static final int brandMy = 2131296595;
        /**
         * The mzw_general_item_ ids span entries 0x119 to 0x121. txt_divider1 (0x11E) and txt_divider2
         * (0x120) sit between type1, type2 and type3 in that range.
         */
        public static final int mzw_general_item_0 = 2131296537;
        public static final int mzw_general_item_arrow = 2131296539;
        public static final int mzw_general_item_icon = 2131296538;
        public static final int mzw_general_item_title = 2131296540;
        public static final int mzw_general_item_type1 = 2131296541;
        public static final int mzw_general_item_type2 = 2131296543;
        public static final int mzw_general_item_type3 = 2131296545;
        public static final int no_consumption_description = 2131296355;
        public static final int num_one_image = 2131296507;
        public static final int num_three_image = 2131296509;
        public static final int num_two_image = 2131296508;
        public static final int home_tab_container = 2131296527;
        public static final int parting_line_text = 2131296376;
        public static final int path_text = 2131296463;
        public static final int per_phone = 2131296495;
        public static final int poi_split_line_grid = 2131296297;
        public static final int split_line = 2131296296;
        public static final int performance_body = 2131296546;
        public static final int performance_fps_body_text = 2131296550;
        public static final int performance_fps_explain = 2131296549;
        public static final int performance_game_body_icon = 2131296548;
        public static final int test_score_div = 2131296306;
        public static final int report_item_list = 2131296299;
        public static final int performance_gradient_bg = 2131296552;
        public static final int performance_layout = 2131296551;
        public static final int scroll_view = 2131296554;
        public static final int performance_state = 2131296547;
        public static final int performance_title_layout = 2131296553;
        public static final int phone_icon = 2131296603;
        public static final int phone_model_body_text = 2131296330;
        public static final int config_detail_text = 2131296345;
        public static final int progress_large = 2131296536;
        public static final int downloadingitem_running_layout = 2131296390;
        public static final int item_action_hint = 2131296502;
        public static final int downloading_item_progress_text = 2131296403;
        public static final int raning_item_more_icon_down = 2131296573;
        public static final int raning_item_more_icon_up = 2131296574;
        public static final int rank_hint_layout = 2131296611;
        /**
         * The ranking_*_1, _2 and _3 fields advance by 5. For example, ranking_text_1/2/3 are
         * 2131296616, 2131296621 and 2131296626, and ranking_image_1/2/3 are 2131296615, 2131296620
         * and 2131296625.
         */
        public static final int ranking_fps_text_1 = 2131296618;
        public static final int ranking_fps_text_2 = 2131296623;
        public static final int ranking_fps_text_3 = 2131296628;
        public static final int ranking_header_layout = 2131296580;
        public static final int ranking_icon = 2131296609;
        public static final int ranking_image_1 = 2131296615;
        public static final int ranking_image_2 = 2131296620;
        public static final int ranking_image_3 = 2131296625;
        public static final int ranking_item_layout = 2131296557;
        public static final int ranking_item_layout_inside = 2131296558;
        public static final int ranking_item_text_layout = 2131296563;
        public static final int ranking_layout = 2131296612;
        public static final int tabbed_right_list = 2131296257;
        public static final int tabbed_left_list = 2131296256;
        public static final int ranking_list_tmp_id = 2131296588;
        public static final int ranking_model_list_layout = 2131296570;
        public static final int ranking_model_text_1 = 2131296617;
        public static final int ranking_model_text_2 = 2131296622;
        public static final int ranking_model_text_3 = 2131296627;
        public static final int ranking_more = 2131296610;
        public static final int ranking_only_note = 2131296589;
        public static final int ranking_show_value_layout = 2131296564;
        public static final int ranking_tag_layout_1 = 2131296614;
        public static final int ranking_tag_layout_2 = 2131296619;
        public static final int ranking_tag_layout_3 = 2131296624;
        public static final int ranking_text_1 = 2131296616;
        public static final int ranking_text_2 = 2131296621;
        public static final int ranking_text_3 = 2131296626;
        public static final int rate = 2131296532;
        public static final int ratio_icon = 2131296629;
        public static final int reserved_text = 2131296267;
        public static final int result_fps_text = 2131296480;
        public static final int result_head = 2131296476;
        public static final int result_head_game_image = 2131296478;
        public static final int result_head_game_text = 2131296479;
        public static final int result_head_model = 2131296477;
        public static final int result_power_hour = 2131296555;
        public static final int result_power_minute = 2131296556;
        public static final int rocket = 2131296506;
        public static final int rotate_inner_image = 2131296418;
        public static final int rotate_outer_image = 2131296417;
        public static final int running_envir_text = 2131296450;
        public static final int screen_flash = 2131296483;
        public static final int layout_cache = 2131296440;
        public static final int sdcard_set_text = 2131296442;
        public static final int second_row = 2131296459;
        public static final int website_button = 2131296264;
        public static final int placeholder_root = 2131296493;
        public static final int select_add_text = 2131296494;
        public static final int item_content = 2131296590;
        public static final int box = 2131296592;
        public static final int name = 2131296591;
        public static final int item_list = 2131296505;
        public static final int brandVs = 2131296596;
        public static final int selectIconMy = 2131296594;
        public static final int shareto_text = 2131296381;
        public static final int show_model_layout = 2131296569;
        public static final int simple__model_text = 2131296604;
        public static final int simple_game_head = 2131296598;
        public static final int simple_game_icon = 2131296599;
        public static final int simple_game_name = 2131296600;
        public static final int simple_game_version = 2131296601;
        public static final int simple_model_head = 2131296602;
        public static final int simple_ranking_head = 2131296608;
        public static final int simple_ranking_layout = 2131296607;
        public static final int size_text = 2131296372;
        public static final int sprit = 2131296404;
        public static final int compare = 2131296597;
        public static final int downloadingitem_stopped_layout = 2131296393;
        public static final int downloadingitem_stateText = 2131296407;
        public static final int downloadfinshitem_installstatus = 2131296394;
        public static final int storage_text = 2131296321;
        public static final int vs_storage = 2131296322;
        public static final int tag = 2131296265;
        public static final int test = 2131296387;
        public static final int text = 2131296271;
        /**
         * text1 and text2 are the consecutive entries 0x8E and 0x8F (2131296398 and 2131296399). text
         * (2131296271) sits far from them, so the shared prefix implies no order.
         */
        public static final int tab_downloading = 2131296398;
        public static final int tab_finished = 2131296399;
        public static final int text_all_models = 2131296583;
        public static final int brand_text = 2131296285;
        public static final int text_can_running_game_time = 2131296274;
        public static final int text_fps_readonly = 2131296576;
        public static final int text_fps_value = 2131296577;
        public static final int text_hour_readonly = 2131296567;
        public static final int text_hour_value = 2131296568;
        public static final int text_info_cpu = 2131296287;
        public static final int text_info_display = 2131296289;
        public static final int text_info_gpu = 2131296288;
        public static final int ram_text = 2131296290;
        public static final int home_summary = 2131296513;
        public static final int text_minute_readonly = 2131296565;
        public static final int text_minute_value = 2131296566;
        public static final int text_model = 2131296286;
        public static final int text_model_more_note = 2131296572;
        public static final int text_model_more_note_layout = 2131296571;
        public static final int text_phone_model_hava_note = 2131296579;
        public static final int text_phone_model_no_note = 2131296578;
        public static final int text_ranking = 2131296561;
        public static final int text_same_configuration_models = 2131296582;
        public static final int third_row = 2131296461;
        public static final int tips_layout = 2131296455;
        public static final int view_header = 2131296634;
        public static final int header_button_right = 2131296637;
        public static final int header_icon_right = 2131296638;
        public static final int header_button_left = 2131296635;
        public static final int header_icon_left = 2131296636;
        public static final int title_text = 2131296371;
        public static final int title_version_text = 2131296259;
        public static final int topBtn = 2131296270;
        public static final int top_icon = 2131296560;
        public static final int top_icon_layout = 2131296559;
        public static final int txt_divider1 = 2131296542;
        public static final int txt_divider2 = 2131296544;
        /**
         * The umeng_ ids form one block from entry 0x17F (2131296639) to 0x19C (2131296668).
         * action_settings at 0x19D is the only id numbered above them.
         */
        public static final int umeng_common_icon_view = 2131296639;
        public static final int umeng_common_notification = 2131296643;
        public static final int umeng_common_notification_controller = 2131296640;
        public static final int umeng_common_progress_bar = 2131296646;
        public static final int umeng_common_progress_text = 2131296645;
        public static final int umeng_common_rich_notification_cancel = 2131296642;
        public static final int umeng_common_rich_notification_continue = 2131296641;
        public static final int umeng_common_title = 2131296644;
        public static final int umeng_fb_back = 2131296648;
        public static final int umeng_fb_contact_header = 2131296647;
        public static final int umeng_fb_contact_info = 2131296650;
        public static final int umeng_fb_contact_update_at = 2131296651;
        public static final int umeng_fb_conversation_contact_entry = 2131296653;
        public static final int umeng_fb_conversation_header = 2131296652;
        public static final int umeng_fb_conversation_list_wrapper = 2131296654;
        public static final int umeng_fb_conversation_umeng_logo = 2131296659;
        public static final int umeng_fb_list_reply_header = 2131296660;
        public static final int umeng_fb_reply_content = 2131296658;
        public static final int umeng_fb_reply_content_wrapper = 2131296656;
        public static final int umeng_fb_reply_date = 2131296661;
        public static final int umeng_fb_reply_list = 2131296655;
        public static final int umeng_fb_save = 2131296649;
        public static final int umeng_fb_send = 2131296657;
        public static final int umeng_update_content = 2131296664;
        public static final int umeng_update_id_cancel = 2131296667;
        public static final int umeng_update_id_check = 2131296665;
        public static final int umeng_update_id_close = 2131296663;
        public static final int umeng_update_id_ignore = 2131296668;
        public static final int umeng_update_id_ok = 2131296666;
        public static final int umeng_update_wifi_indicator = 2131296662;
        public static final int under_layout = 2131296428;
        public static final int under_scroll = 2131296427;
        public static final int update_text = 2131296260;
        public static final int upper_layout = 2131296448;
        public static final int upper_layout_2 = 2131296424;
        public static final int upper_layout_3 = 2131296423;
        public static final int user_ranking_text = 2131296613;
        public static final int vPager = 2131296401;
        public static final int version_text = 2131296377;
        public static final int viewpager = 2131296526;
        public static final int wechar_img = 2131296383;
        public static final int wechar_layout = 2131296382;
        /**
         * item_env_icon and yuan_layout are entries 0xA5 and 0xA4.
         */
        public static final int item_env_icon = 2131296421;
        public static final int yuan_layout = 2131296420;
        public static final int feedback_button = 2131296670;
        public static final int header_title = 2131296671;
        public static final int home_agree = 2131296672;
        public static final int img_viewpager = 2131296673;
        public static final int app_info_item_icon_view = 2131296674;
        public static final int app_info_item_name_view = 2131296675;
        public static final int app_info_item_version_view = 2131296676;
        public static final int arrow = 2131296677;
        public static final int arrow_icon = 2131296678;
        public static final int collapsed_text = 2131296679;
        public static final int config_list = 2131296680;
        public static final int content = 2131296681;
        public static final int count = 2131296682;
        public static final int detail_tags = 2131296683;
        public static final int dismissible_close_button = 2131296684;
        public static final int dismissible_item_layout = 2131296685;
        public static final int dismissible_title = 2131296686;
        public static final int dlg_title = 2131296687;
        public static final int env_text_cpu = 2131296688;
        public static final int env_text_cpu_count = 2131296689;
        public static final int env_text_cpu_hz = 2131296690;
        public static final int env_text_gpu = 2131296691;
        public static final int env_text_mem = 2131296692;
        public static final int env_text_resolution = 2131296693;
        public static final int expanded_text = 2131296694;
        public static final int footer = 2131296695;
        public static final int fps_avg = 2131296696;
        public static final int fps_center = 2131296697;
        public static final int fps_panel = 2131296698;
        public static final int fps_rank_item_container = 2131296699;
        public static final int fps_sample_count = 2131296700;
        public static final int fps_total = 2131296701;
        public static final int header = 2131296702;
        public static final int icon = 2131296703;
        public static final int item_device_root = 2131296704;
        public static final int item_env_content = 2131296705;
        public static final int item_env_result_first = 2131296706;
        public static final int item_model_rank = 2131296707;
        public static final int item_more_root = 2131296708;
        public static final int item_tv_more = 2131296709;
        public static final int model_rank_item = 2131296710;
        public static final int model_rank_item1_img = 2131296711;
        public static final int model_rank_item1_name = 2131296712;
        public static final int model_rank_item1_time = 2131296713;
        public static final int model_rank_item1_tv_rank = 2131296714;
        public static final int model_rank_item2_img = 2131296715;
        public static final int model_rank_item2_name = 2131296716;
        public static final int model_rank_item2_time = 2131296717;
        public static final int model_rank_item2_tv_rank = 2131296718;
        public static final int model_rank_item3_img = 2131296719;
        public static final int model_rank_item3_name = 2131296720;
        public static final int model_rank_item3_time = 2131296721;
        public static final int model_rank_item3_tv_rank = 2131296722;
        public static final int model_rank_item_hint = 2131296723;
        public static final int model_rank_item_tv_myrank = 2131296724;
        public static final int my_battery = 2131296725;
        public static final int my_brand = 2131296726;
        public static final int my_camera = 2131296727;
        public static final int my_characteristics = 2131296728;
        public static final int my_cpu = 2131296729;
        public static final int my_display = 2131296730;
        public static final int my_gpu = 2131296731;
        public static final int my_memory = 2131296732;
        public static final int my_rank_text = 2131296733;
        public static final int my_storage = 2131296734;
        public static final int no_rank_view = 2131296735;
        public static final int rank_first_fps = 2131296736;
        public static final int rank_first_icon = 2131296737;
        public static final int rank_first_rank = 2131296738;
        public static final int rank_first_title = 2131296739;
        public static final int rank_second_fps = 2131296740;
        public static final int rank_second_icon = 2131296741;
        public static final int rank_second_rank = 2131296742;
        public static final int rank_second_title = 2131296743;
        public static final int rank_table_layout = 2131296744;
        public static final int rank_third_fps = 2131296745;
        public static final int rank_third_icon = 2131296746;
        public static final int rank_third_rank = 2131296747;
        public static final int rank_third_title = 2131296748;
        public static final int rl_rank = 2131296749;
        public static final int rl_rank_button = 2131296750;
        public static final int single_tag_view = 2131296751;
        public static final int sub_title = 2131296752;
        public static final int summary = 2131296753;
        public static final int tag_view = 2131296754;
        public static final int tags_expander_divider = 2131296755;
        public static final int toggle = 2131296756;
        public static final int toggle_text = 2131296757;
        public static final int app_bg = 2131296758;
        public static final int btn_cancel = 2131296759;
        public static final int com_result_header = 2131296760;
        public static final int comrt_container = 2131296761;
        public static final int comrt_iv_bgbigicon = 2131296762;
        public static final int comrt_iv_bigicon = 2131296763;
        public static final int comrt_iv_icon = 2131296764;
        public static final int comrt_iv_mobile = 2131296765;
        public static final int comrt_iv_smallicon = 2131296766;
        public static final int comrt_ll_details = 2131296767;
        public static final int comrt_ll_report = 2131296768;
        public static final int comrt_tv_printMark = 2131296769;
        public static final int comrt_tv_printTime = 2131296770;
        public static final int comrt_tv_status = 2131296771;
        public static final int con_result_activity = 2131296772;
        public static final int con_result_header = 2131296773;
        public static final int game_name = 2131296774;
        public static final int header_layout = 2131296775;
        public static final int item_content_layout = 2131296776;
        public static final int item_countdown_root = 2131296777;
        public static final int item_iv_more = 2131296778;
        public static final int item_iv_more_icon = 2131296779;
        public static final int item_subtitle = 2131296780;
        public static final int item_title_more = 2131296781;
        public static final int left_area = 2131296782;
        public static final int left_hours_text = 2131296783;
        public static final int left_text = 2131296784;
        public static final int loading_iv1 = 2131296785;
        public static final int loading_iv2 = 2131296786;
        public static final int ly_comrt_iv_fg = 2131296787;
        public static final int ly_comrt_iv_small = 2131296788;
        public static final int no_temperature = 2131296789;
        public static final int rank_desc = 2131296791;
        public static final int rank_layout = 2131296792;
        public static final int result_activity = 2131296793;
        public static final int result_icon = 2131296794;
        public static final int right_area = 2131296795;
        public static final int root_layout = 2131296796;
        public static final int share_chart_view = 2131296797;
        public static final int share_content_layout = 2131296798;
        public static final int share_footer = 2131296799;
        public static final int share_header = 2131296800;
        public static final int share_item_view = 2131296801;
        public static final int share_layout = 2131296802;
        public static final int shareview_friend = 2131296803;
        public static final int shareview_more = 2131296804;
        public static final int shareview_wechat = 2131296805;
        public static final int status_bar = 2131296806;
        public static final int sum_content = 2131296807;
        public static final int sum_fps_unit = 2131296808;
        public static final int sum_icon = 2131296809;
        public static final int sum_name = 2131296810;
        public static final int sum_range = 2131296811;
        public static final int sum_range_text = 2131296812;
        public static final int sum_score = 2131296813;
        public static final int sum_score30 = 2131296814;
        public static final int sum_score30High = 2131296815;
        public static final int sum_score30Low = 2131296816;
        public static final int sum_top = 2131296817;
        public static final int tabbed_badge = 2131296818;
        public static final int tabbed_indicator = 2131296819;
        public static final int tabbed_left = 2131296820;
        public static final int tabbed_list = 2131296821;
        public static final int tabbed_right = 2131296822;
        public static final int temperature_icon = 2131296823;
        public static final int temperature_layout = 2131296824;
        public static final int tv_hour = 2131296825;
        public static final int tv_minute = 2131296826;
        public static final int typeface_icon = 2131296827;
        public static final int typeface_number = 2131296828;
        public static final int item_action_status = 2131296829;
        public static final int item_content_container = 2131296830;
        public static final int item_progress = 2131296831;
        public static final int recover_opt_1 = 2131296832;
        public static final int recover_opt_2 = 2131296833;
        public static final int recover_opt_3 = 2131296834;
        public static final int recover_opt_4 = 2131296835;
        public static final int shortcut_icon = 2131296836;
        public static final int shortcut_title = 2131296837;
        public static final int downloadfinshitem_progressbar = 2131296838;
        public static final int downloading_item_size_progress = 2131296839;
        public static final int file_name = 2131296840;
        public static final int group_title = 2131296841;
        public static final int icon_view = 2131296842;
        public static final int install_cancel_button = 2131296843;
        public static final int install_icon = 2131296844;
        public static final int install_open_button = 2131296845;
        public static final int install_size = 2131296846;
        public static final int install_status = 2131296847;
        public static final int install_version = 2131296848;
        public static final int list_action = 2131296849;
        public static final int list_appdetail = 2131296850;
        public static final int list_appicon = 2131296851;
        public static final int list_appname = 2131296852;
        public static final int notification_icon = 2131296853;
        public static final int notification_progress_app_name = 2131296854;
        public static final int notify_progress = 2131296855;
    }

    /**
     * Layout ids use type 0x03 and are numbered in alphabetical order, from about at 0x7F030000 =
     * 2130903040 to weixin at 0x7F03005B = 2130903131. Inflation and setContentView take these values,
     * never R.id ones.
     */
    public static final class layout {
        public static final int about_activity = 2130903040;
        public static final int activity_main = 2130903041;
        public static final int all_report_consumption_chapter = 2130903042;
        public static final int all_report_consumption_chapter_item = 2130903043;
        public static final int battery_item_info_l = 2130903044;
        public static final int all_report_environment_chapter = 2130903045;
        public static final int act_summary_report = 2130903046;
        public static final int dash_line_bg = 2130903047;
        public static final int all_report_performance_chapter = 2130903048;
        public static final int frame_test_score = 2130903049;
        public static final int title_item_layout = 2130903050;
        public static final int activity_retest = 2130903051;
        public static final int com_comparison_config_result = 2130903052;
        public static final int compatibility_body = 2130903053;
        public static final int com_result_activity = 2130903054;
        public static final int configration_activity = 2130903055;
        public static final int consumption_body = 2130903056;
        public static final int con_result_activity = 2130903057;
        public static final int debug_home = 2130903058;
        public static final int delete_file_activity = 2130903059;
        public static final int install_dialog = 2130903060;
        public static final int dialog_install_view = 2130903061;
        public static final int act_share_view = 2130903062;
        public static final int downloadfinish_item = 2130903063;
        public static final int page_download_finish = 2130903064;
        public static final int act_ui_download = 2130903065;
        public static final int downloadmanager_item = 2130903066;
        public static final int page_downloading = 2130903067;
        public static final int drop_down_list_footer = 2130903068;
        public static final int drop_down_list_header = 2130903069;
        public static final int environment_check = 2130903070;
        public static final int item_env_status = 2130903071;
        public static final int environment_result = 2130903072;
        public static final int environment_under = 2130903073;
        public static final int environment_upper = 2130903074;
        public static final int explain_item = 2130903075;
        public static final int com_feedback_activity = 2130903076;
        public static final int file_browser = 2130903077;
        public static final int fps_float_view = 2130903078;
        public static final int fps_graph = 2130903079;
        public static final int fps_head = 2130903080;
        public static final int activity_recover = 2130903081;
        /**
         * game_list here (2130903082) and R.id.game_list (2131296487) are distinct. Passing the layout
         * id to findViewById finds no view.
         */
        public static final int game_list = 2130903082;
        public static final int inflate_gameitem = 2130903083;
        public static final int activity_cancel = 2130903084;
        public static final int placeholder_item_layout = 2130903085;
        public static final int ue_shortcut_welfare = 2130903086;
        public static final int ue_shortcut_complains = 2130903087;
        public static final int game_item_layout = 2130903088;
        public static final int list_page_layout = 2130903089;
        public static final int ue_shortcut_collect = 2130903090;
        public static final int game_test_guide = 2130903091;
        public static final int miui5 = 2130903092;
        public static final int home = 2130903093;
        public static final int base_panel = 2130903094;
        public static final int inflate_home = 2130903095;
        public static final int home1 = 2130903096;
        public static final int home2 = 2130903097;
        public static final int home3 = 2130903098;
        public static final int home4 = 2130903099;
        public static final int notification = 2130903100;
        public static final int item = 2130903101;
        public static final int common_wait_dialog = 2130903102;
        public static final int mzw_general_item = 2130903103;
        public static final int performance_body = 2130903104;
        public static final int act_per_basic_result = 2130903105;
        public static final int power_head = 2130903106;
        public static final int ranking_consumption_item = 2130903107;
        public static final int ranking_fps_item = 2130903108;
        public static final int ranking_item_txtview = 2130903109;
        public static final int hot_model = 2130903110;
        public static final int inflate_pager = 2130903111;
        public static final int listitem_comparison = 2130903112;
        public static final int com_comparison_list = 2130903113;
        public static final int view_comparison_compare = 2130903114;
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
        public static final int act_weibo = 2130903130;
        public static final int act_wx = 2130903131;
        public static final int item_app_info = 2130903132;
        public static final int item_device_info = 2130903133;
        public static final int item_pair = 2130903134;
        public static final int listitem_level = 2130903135;
        public static final int listitem_timed = 2130903136;
        public static final int tag_inflate = 2130903137;
        public static final int inflate_transparent = 2130903138;
        public static final int share_chart_layout = 2130903139;
        public static final int share_item_layout = 2130903140;
        public static final int inflate_groupitem = 2130903141;
        public static final int listitem_explorer = 2130903142;
    }

    /**
     * Menu ids use type 0x0A, so main is 0x7F0A0000 = 2131361792.
     */
    public static final class menu {
        public static final int main = 2131361792;
    }

    /**
     * String ids use type 0x06. app_name is entry 0 (0x7F060000 = 2131099648). Declaration order is
     * not entry order: hello_world, listed first, is entry 2 (2131099650).
     */
    public static final class string {
        public static final int hello_world = 2131099650;
        public static final int app_name = 2131099648;
        public static final int action_settings = 2131099649;
        public static final int drop_down_list_header_default_text = 2131099651;
        public static final int drop_down_list_header_pull_text = 2131099652;
        public static final int drop_down_list_header_release_text = 2131099653;
        public static final int drop_down_list_header_loading_text = 2131099654;
        public static final int drop_down_list_footer_default_text = 2131099655;
        public static final int drop_down_list_footer_loading_text = 2131099656;
        public static final int drop_down_list_footer_no_more_text = 2131099657;
        public static final int image_content = 2131099658;
        public static final int logo_slogan = 2131099659;
        public static final int version_type = 2131099660;
        public static final int immediately_test = 2131099661;
        public static final int phone_type = 2131099662;
        public static final int phone_parameter = 2131099663;
        public static final int home_ranking = 2131099664;
        public static final int list_itme_start = 2131099665;
        public static final int float_fps = 2131099666;
        public static final int share_to = 2131099667;
        public static final int cancel = 2131099668;
        public static final int more = 2131099669;
        public static final int friend = 2131099670;
        /**
         * wechar is entry 0x17 (2131099671). The next entry number, 0x18, belongs to
         * mzw_download_error_sdcard_notfound, declared near the end of this class.
         */
        public static final int wechar = 2131099671;
        /**
         * download_manage is entry 0x3C (2131099708), but about, declared after it, is entry 0x39
         * (2131099705). Lookups must use the field, never a position in this list.
         */
        public static final int download_manage = 2131099708;
        public static final int about = 2131099705;
        public static final int eltavel_beta = 2131099706;
        public static final int about_desc = 2131099707;
        public static final int def_item_pause = 2131099709;
        public static final int def_item_start = 2131099711;
        public static final int download_resume = 2131099712;
        public static final int download_doing = 2131099713;
        public static final int download_connecting = 2131099714;
        public static final int connecting = 2131099715;
        public static final int download_wait = 2131099716;
        public static final int not_install = 2131099717;
        public static final int install = 2131099718;
        public static final int error = 2131099719;
        public static final int def_item_newwait = 2131099720;
        public static final int backgroud_install = 2131099721;
        public static final int installed = 2131099722;
        public static final int download_installing = 2131099723;
        public static final int app_download_finish_to_queue = 2131099724;
        public static final int gpk_install = 2131099725;
        public static final int install_start = 2131099726;
        public static final int install_appinfo = 2131099727;
        /**
         * ready_install is entry 0x51 (2131099729) and installing is 0x50 (2131099728), so they are
         * declared in reverse entry order.
         */
        public static final int install_countdown = 2131099729;
        public static final int installing = 2131099728;
        public static final int environment_check_title = 2131099730;
        public static final int env_scan_done = 2131099731;
        /**
         * waitting (0x55, 2131099733) is declared before checking (0x54, 2131099732), again reversed.
         */
        public static final int env_scan_tip = 2131099733;
        public static final int env_scanning = 2131099732;
        public static final int checking_xml = 2131099734;
        public static final int none_gsf = 2131099735;
        public static final int open_art = 2131099736;
        public static final int not_enough_disk = 2131099737;
        public static final int not_enough_mem = 2131099738;
        public static final int environment_error = 2131099739;
        public static final int environment_no_error = 2131099740;
        public static final int running_environment = 2131099741;
        public static final int environment_soso = 2131099742;
        public static final int environment_bad = 2131099743;
        public static final int environment_fine = 2131099744;
        /**
         * environment_id_1 to environment_id_8 are the consecutive values 0x7F060061 to 0x7F060068
         * (2131099745 to 2131099752). Arithmetic such as environment_id_1 + 3 reaching
         * environment_id_4 holds only while they stay consecutive.
         */
        public static final int environment_root = 2131099745;
        public static final int environment_boot = 2131099746;
        public static final int environment_module = 2131099747;
        public static final int environment_permission = 2131099748;
        public static final int environment_provider = 2131099749;
        public static final int environment_flow = 2131099750;
        public static final int environment_cache = 2131099751;
        public static final int environment_gms = 2131099752;
        public static final int environment_nice = 2131099753;
        public static final int go_performance_test = 2131099754;
        public static final int vs_text = 2131099755;
        /**
         * cpu here (2131099756) and the drawable cpu (2130837542) are different resources. The same
         * applies to gpu, display, memory, store, camera, battery and characteristic.
         */
        public static final int cpu = 2131099756;
        public static final int gpu = 2131099757;
        public static final int display = 2131099758;
        public static final int memory = 2131099759;
        public static final int store = 2131099760;
        public static final int camera = 2131099761;
        public static final int model = 2131099762;
        public static final int battery = 2131099763;
        public static final int characteristic = 2131099764;
        public static final int phone_model = 2131099765;
        public static final int my_phone_model = 2131099766;
        public static final int select_phone_model = 2131099767;
        public static final int select_phone_model_text = 2131099768;
        public static final int start_comparison = 2131099769;
        public static final int configration_activity_title = 2131099770;
        public static final int game_performance_test = 2131099771;
        public static final int game_compatibility_test = 2131099772;
        public static final int game_consumption_test = 2131099773;
        public static final int game_environment_scanning = 2131099774;
        public static final int not_select = 2131099775;
        public static final int not_select_description = 2131099776;
        public static final int add_game = 2131099777;
        public static final int download = 2131099778;
        public static final int start_test = 2131099779;
        public static final int game_recommend = 2131099780;
        public static final int add = 2131099781;
        public static final int added = 2131099782;
        public static final int com_searchmodel_title = 2131099783;
        public static final int com_searchbrand_title = 2131099784;
        public static final int compare = 2131099785;
        public static final int result_title = 2131099786;
        public static final int game_frame_number = 2131099787;
        public static final int ratio = 2131099788;
        public static final int percent_symbol = 2131099789;
        public static final int graph_name = 2131099790;
        public static final int graph_info = 2131099791;
        public static final int graph_max_name = 2131099792;
        public static final int graph_min_name = 2131099793;
        public static final int game_explain = 2131099794;
        public static final int charge_explain = 2131099795;
        public static final int battery_charge_explain = 2131099796;
        public static final int performance_test_explain = 2131099797;
        public static final int manual_add = 2131099798;
        public static final int ranking = 2131099799;
        public static final int ranking_details = 2131099800;
        public static final int fps = 2131099801;
        public static final int con_result_activity_title = 2131099802;
        public static final int com_result_activity_title = 2131099803;
        public static final int game_screenshot = 2131099804;
        public static final int more_text = 2131099805;
        public static final int same_configuration_models = 2131099806;
        public static final int all_models = 2131099807;
        public static final int you_phone = 2131099808;
        public static final int hava_model_header = 2131099809;
        public static final int hava_model_end = 2131099810;
        public static final int hour_h = 2131099811;
        public static final int minute_m = 2131099812;
        public static final int hint_explain_title = 2131099813;
        public static final int hint_explain_xiaomi = 2131099814;
        public static final int hint_title_name1 = 2131099815;
        public static final int to_open = 2131099816;
        public static final int hint_title_name2 = 2131099817;
        public static final int hint_title_name2_1 = 2131099818;
        public static final int to_set = 2131099819;
        public static final int afresh_test = 2131099820;
        public static final int hint = 2131099821;
        public static final int summary_report = 2131099822;
        public static final int game = 2131099823;
        public static final int fps_performance = 2131099824;
        public static final int compatibility = 2131099825;
        public static final int performance_chapter = 2131099826;
        public static final int consumption_chapter = 2131099827;
        public static final int environment_chapter = 2131099828;
        public static final int can_running_game_time = 2131099829;
        /**
         * game_performance_lv_1 to _4 are the consecutive entries 0xB6 to 0xB9 (2131099830 to
         * 2131099833).
         */
        public static final int level_poor = 2131099830;
        public static final int level_bad = 2131099831;
        public static final int level_good = 2131099832;
        public static final int level_verygood = 2131099833;
        public static final int manual_stop = 2131099834;
        public static final int normal_run = 2131099835;
        public static final int game_normal = 2131099836;
        public static final int game_crash = 2131099837;
        public static final int game_faults = 2131099838;
        public static final int game_freeze = 2131099839;
        /**
         * game_consumption_lv_1 to _3 are the consecutive entries 0xC0 to 0xC2 (2131099840 to
         * 2131099842).
         */
        public static final int game_consumption_lv_1 = 2131099840;
        public static final int game_consumption_lv_2 = 2131099841;
        public static final int game_consumption_lv_3 = 2131099842;
        public static final int game_environment_result_note_perfect = 2131099843;
        public static final int game_environment_result_note_defect_prefix = 2131099844;
        public static final int game_environment_result_note_defect_suffix = 2131099845;
        public static final int no_install_google_market = 2131099846;
        public static final int no_install_google_fromework = 2131099847;
        public static final int qcode_info_support = 2131099848;
        public static final int qcode_info_more = 2131099849;
        public static final int consumption_run_time = 2131099850;
        public static final int consumption_power = 2131099851;
        public static final int game_test_interrupt = 2131099852;
        public static final int game_pause_explain = 2131099853;
        public static final int continue_test = 2131099854;
        public static final int game_test_pause = 2131099855;
        public static final int game_interrupt_explain = 2131099856;
        public static final int view_report = 2131099857;
        public static final int view_com_report = 2131099858;
        public static final int quit_test = 2131099859;
        public static final int home_update = 2131099860;
        public static final int home_feedback = 2131099861;
        public static final int home_about = 2131099862;
        public static final int check_update = 2131099863;
        public static final int no_new_version = 2131099864;
        public static final int time_out = 2131099865;
        public static final int tip_no_wifi = 2131099866;
        public static final int ok = 2131099867;
        public static final int beat = 2131099868;
        public static final int tip_no = 2131099869;
        public static final int battery_capacity = 2131099870;
        public static final int device_temperature = 2131099871;
        public static final int more_content = 2131099872;
        public static final int cpu_ex = 2131099873;
        public static final int gpu_ex = 2131099874;
        public static final int sys_version = 2131099875;
        public static final int goole_frame = 2131099876;
        public static final int google_store = 2131099877;
        public static final int full_energe_run = 2131099878;
        public static final int tab_left_title = 2131099879;
        public static final int tab_right_title = 2131099880;
        public static final int hour = 2131099881;
        public static final int minutes = 2131099882;
        public static final int rank_seldom_hint = 2131099883;
        public static final int first_rank_explain = 2131099884;
        public static final int last_rank_explain = 2131099885;
        public static final int sorry = 2131099886;
        public static final int nonsupport_consumption = 2131099887;
        public static final int size_s = 2131099888;
        public static final int fps_s = 2131099889;
        public static final int test_count_s = 2131099890;
        public static final int not_info = 2131099891;
        public static final int add_more = 2131099892;
        public static final int game_select_per_explain = 2131099893;
        public static final int game_select_con_explain = 2131099894;
        public static final int game_select_com_explain = 2131099895;
        public static final int game_list_null = 2131099896;
        public static final int update_time = 2131099897;
        /**
         * The umeng_common_ and umeng_fb_ strings run from entry 0xFA (2131099898) to 0x116
         * (2131099926).
         */
        public static final int umeng_common_action_info_exist = 2131099898;
        public static final int umeng_common_info_interrupt = 2131099899;
        public static final int umeng_common_action_pause = 2131099900;
        public static final int umeng_common_action_continue = 2131099901;
        public static final int umeng_common_action_cancel = 2131099902;
        public static final int umeng_common_download_notification_prefix = 2131099903;
        public static final int umeng_common_pause_notification_prefix = 2131099904;
        public static final int umeng_common_start_download_notification = 2131099905;
        public static final int umeng_common_start_patch_notification = 2131099906;
        public static final int umeng_common_network_break_alert = 2131099907;
        public static final int umeng_common_download_failed = 2131099908;
        public static final int umeng_common_download_finish = 2131099909;
        public static final int umeng_common_patch_finish = 2131099910;
        public static final int umeng_common_silent_download_finish = 2131099911;
        public static final int umeng_common_icon = 2131099912;
        public static final int umeng_fb_contact_info_hint = 2131099913;
        public static final int umeng_fb_contact_update_at = 2131099914;
        public static final int umeng_fb_back = 2131099915;
        public static final int umeng_fb_title = 2131099916;
        public static final int umeng_fb_contact_title = 2131099917;
        public static final int umeng_fb_contact_info = 2131099918;
        public static final int umeng_fb_reply_content_hint = 2131099919;
        public static final int umeng_fb_send = 2131099920;
        public static final int umeng_fb_reply_content_default = 2131099921;
        public static final int umeng_fb_reply_date_default = 2131099922;
        public static final int umeng_fb_powered_by = 2131099923;
        public static final int umeng_fb_notification_ticker_text = 2131099924;
        public static final int umeng_fb_notification_content_formatter_single_msg = 2131099925;
        public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131099926;
        /**
         * The UM-prefixed strings continue that run from 0x117 (2131099927) to 0x124 (2131099940), the
         * highest string entry.
         */
        public static final int UMBreak_Network = 2131099927;
        public static final int UMUpdateTitle = 2131099928;
        public static final int UMNewVersion = 2131099929;
        public static final int UMUpdateContent = 2131099930;
        public static final int UMUpdateSize = 2131099931;
        public static final int UMTargetSize = 2131099932;
        public static final int UMGprsCondition = 2131099933;
        public static final int UMUpdateNow = 2131099934;
        public static final int UMAppUpdate = 2131099935;
        public static final int UMNotNow = 2131099936;
        public static final int UMIgnore = 2131099937;
        public static final int UMToast_IsUpdating = 2131099938;
        public static final int UMDialog_InstallAPK = 2131099939;
        public static final int UMUpdateCheck = 2131099940;
        /**
         * The mzw_ strings are declared last but numbered low, from entry 0x18 (2131099672) to 0x38
         * (2131099704). They fill the span between wechar (0x17) and about (0x39).
         */
        public static final int mzw_download_error_sdcard_notfound = 2131099672;
        public static final int mzw_download_error_sdcard_notenough = 2131099673;
        public static final int mzw_download_error_sdcard_mkdirs = 2131099674;
        public static final int mzw_download_error_sdcard_filenotfound = 2131099675;
        public static final int mzw_download_error_404 = 2131099676;
        public static final int mzw_download_error_network = 2131099677;
        public static final int mzw_download_error_timeout = 2131099678;
        public static final int mzw_download_error_resource_error = 2131099679;
        public static final int mzw_download_error_nolength = 2131099680;
        public static final int mzw_download_error_sdcard_save = 2131099681;
        public static final int mzw_download_error_not_full = 2131099682;
        public static final int mzw_download_error_vcode_empty = 2131099683;
        public static final int mzw_download_error_other = 2131099684;
        public static final int mzw_install_notfound = 2131099685;
        public static final int mzw_install_apk_crcerror = 2131099686;
        public static final int mzw_install_data_crcerror = 2131099687;
        public static final int mzw_install_cpuerror = 2131099688;
        public static final int mzw_install_othererror = 2131099689;
        public static final int mzw_install_sdcardnotfound = 2131099690;
        public static final int mzw_install_densityerror = 2131099691;
        public static final int mzw_install_sdcard_notenough = 2131099692;
        public static final int mzw_install_sysversion_error = 2131099693;
        public static final int mzw_install_new_not_found = 2131099694;
        public static final int mzw_install_signature_fail = 2131099695;
        public static final int mzw_install_mount_fail = 2131099696;
        public static final int mzw_install_new_apk_crc_error = 2131099697;
        public static final int mzw_install_new_data_crc_error = 2131099698;
        public static final int mzw_install_new_cpu_error = 2131099699;
        public static final int mzw_install_new_other_error = 2131099700;
        public static final int mzw_install_new_sdcard_notfound = 2131099701;
        public static final int mzw_install_new_density_error = 2131099702;
        public static final int mzw_install_new_sdcard_not_enough = 2131099703;
        public static final int mzw_install_new_sysversion_error = 2131099704;
        public static final int about_version = 2131099941;
        public static final int about_website = 2131099942;
        public static final int header_back = 2131099943;
        public static final int header_function = 2131099944;
        public static final int home_guide1 = 2131099945;
        public static final int home_guide2 = 2131099946;
        public static final int home_guide3 = 2131099947;
        public static final int home_guide4 = 2131099948;
        public static final int home_text_agree = 2131099949;
        public static final int interaction = 2131099950;
        public static final int share_content = 2131099951;
        public static final int umeng_update_state_on = 2131099952;
        public static final int wait_dialog_text = 2131099953;
        public static final int xm_close = 2131099954;
        public static final int average_text = 2131099955;
        public static final int battery_charging = 2131099956;
        public static final int battery_discharging = 2131099957;
        public static final int battery_full = 2131099958;
        public static final int center_text = 2131099959;
        public static final int com_configcomparison_title = 2131099960;
        public static final int com_details = 2131099961;
        public static final int com_info_status0 = 2131099962;
        public static final int com_info_status1 = 2131099963;
        public static final int com_info_status2 = 2131099964;
        public static final int com_info_status3 = 2131099965;
        public static final int com_report = 2131099966;
        public static final int com_use_time = 2131099967;
        public static final int env_text_cpu = 2131099968;
        public static final int env_text_gpu = 2131099969;
        public static final int env_text_mem = 2131099970;
        public static final int environment_state_detecting = 2131099971;
        public static final int envspecs_to_install = 2131099972;
        public static final int expandable_more = 2131099973;
        public static final int expandable_see_all = 2131099974;
        public static final int expandable_see_all_unit = 2131099975;
        public static final int frame_tip = 2131099976;
        public static final int hours = 2131099977;
        public static final int main_defeat_perslow = 2131099978;
        public static final int main_too_weak = 2131099979;
        public static final int main_very_good = 2131099980;
        public static final int no_temperature = 2131099981;
        public static final int pair_cpu_label = 2131099982;
        public static final int pair_mem_label = 2131099983;
        public static final int rank_no_data = 2131099984;
        public static final int rank_show_all = 2131099985;
        public static final int remains = 2131099986;
        public static final int report_bottom = 2131099987;
        public static final int report_higher = 2131099988;
        public static final int report_top = 2131099989;
        public static final int result_close = 2131099990;
        public static final int result_more_hint = 2131099991;
        public static final int result_tip_1 = 2131099992;
        public static final int sample_count_text = 2131099993;
        public static final int score_faild = 2131099994;
        public static final int score_pass = 2131099995;
        public static final int share_cancel = 2131099996;
        public static final int share_footer_text = 2131099997;
        public static final int share_friend = 2131099998;
        public static final int share_more = 2131099999;
        public static final int share_wechat = 2131100000;
        public static final int share_weibo = 2131100001;
        public static final int sum_fps_unit = 2131100002;
        public static final int sum_score30_high = 2131100003;
        public static final int sum_score30_low = 2131100004;
        public static final int tab_different = 2131100005;
        public static final int tab_same = 2131100006;
        public static final int temperature_cool = 2131100007;
        public static final int temperature_high = 2131100008;
        public static final int temperature_mild = 2131100009;
        public static final int total_text = 2131100010;
        public static final int button_text_download = 2131100011;
        public static final int button_text_restart = 2131100012;
        public static final int cancel_explain = 2131100013;
        public static final int collect_desc = 2131100014;
        public static final int collect_title = 2131100015;
        public static final int download_downloading = 2131100016;
        public static final int download_failed = 2131100017;
        public static final int download_paused = 2131100018;
        public static final int download_unknow = 2131100019;
        public static final int feedback_question = 2131100020;
        public static final int feedback_status_death = 2131100021;
        public static final int feedback_status_fine = 2131100022;
        public static final int feedback_status_normal = 2131100023;
        public static final int frame_item_desc3 = 2131100024;
        public static final int install_start2 = 2131100025;
        public static final int item_report_status = 2131100026;
        public static final int item_select_hint = 2131100027;
        public static final int min = 2131100028;
        public static final int mode_title0 = 2131100029;
        public static final int mode_title1 = 2131100030;
        public static final int mode_title2 = 2131100031;
        public static final int mode_title22 = 2131100032;
        public static final int mode_title3 = 2131100033;
        public static final int mode_title4 = 2131100034;
        public static final int mode_title5 = 2131100035;
        public static final int placeholder_add_game = 2131100036;
        public static final int recover_continue = 2131100037;
        public static final int recover_explain = 2131100038;
        public static final int recover_opt_1 = 2131100039;
        public static final int recover_opt_2 = 2131100040;
        public static final int recover_opt_3 = 2131100041;
        public static final int recover_opt_4 = 2131100042;
        public static final int report_confirm = 2131100043;
        public static final int report_submit = 2131100044;
        public static final int retest_button = 2131100045;
        public static final int retest_explain = 2131100046;
        public static final int shortcut_complains_desc = 2131100047;
        public static final int shortcut_complains_title = 2131100048;
        public static final int shortcut_welfare_desc = 2131100049;
        public static final int shortcut_welfare_title = 2131100050;
        public static final int size_format = 2131100051;
        public static final int title_fault_cancelrecover = 2131100052;
        public static final int title_faultsreport = 2131100053;
        public static final int download_delete = 2131100054;
        public static final int download_delete_hint = 2131100055;
        public static final int download_finished = 2131100056;
        public static final int folder_empty = 2131100057;
        public static final int game_list_empty = 2131100058;
        public static final int gameselect_btn_add = 2131100059;
        public static final int gameselect_btn_added = 2131100060;
        public static final int install_hint = 2131100061;
        public static final int install_progress = 2131100062;
        public static final int install_readerror = 2131100063;
        public static final int open = 2131100064;
    }

    /**
     * Style ids use type 0x07, from AppBaseTheme at 0x7F070000 = 2131165184 to ActivityAnimation at
     * 0x7F070025 = 2131165221. setTheme and theme-taking Dialog constructors expect these values.
     */
    public static final class style {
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

    public static final class styleable {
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
}
