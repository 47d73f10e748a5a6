package cn.eltavel.helper;

/**
 * View and menu-item ids use type 0x09. Unlike most classes here, entry numbers are not in
 * alphabetical order. ranking_list_same is entry 0 (0x7F090000 = 2131296256), while
 * action_settings, listed first, is entry 0x19D (2131296669). findViewById returns null when the
 * current view tree holds no view with the given id. An id taken from a different layout therefore
 * fails only where the result is used.
 */
public final class R$id {
    /**
     * action_settings is also an R$string name (2131099649). The item id and the title text are
     * separate resources with separate values.
     */
    public static final int action_settings = 2131296669;
    /**
     * afresh_test, continue_test, manual_stop, game_interrupt_explain, start_comparison and
     * select_phone_model also name R$string entries. Each pair has two different values, so the
     * type class decides which resource is meant.
     */
    public static final int afresh_test = 2131296308;
    public static final int all_layout = 2131296422;
    public static final int all_report_consumption_chapter_item_line = 2131296281;
    public static final int all_report_consumption_chapter_layout = 2131296273;
    public static final int all_report_environment_chapter_layout = 2131296282;
    public static final int all_report_foot_layout = 2131296294;
    public static final int all_report_info_layout = 2131296284;
    public static final int all_report_main_consumption_chapter_layout = 2131296292;
    public static final int all_report_main_environment_chapter_layout = 2131296293;
    public static final int all_report_main_performance_chapter_layout = 2131296291;
    public static final int all_report_performance_chapter_layout = 2131296298;
    public static final int all_report_scrollview = 2131296283;
    public static final int art_layout = 2131296443;
    public static final int art_set_text = 2131296445;
    public static final int art_text = 2131296444;
    /**
     * This view id back (0x7F090117) is unrelated to the drawable back (0x7F02000A) despite the
     * shared name.
     */
    public static final int back = 2131296535;
    public static final int background_button = 2131296380;
    public static final int battery_text = 2131296325;
    public static final int battery_text2 = 2131296326;
    public static final int beat_ratio = 2131296354;
    public static final int beat_ratio_layout = 2131296353;
    public static final int big_battery = 2131296496;
    public static final int biglog_img = 2131296528;
    public static final int camera_text = 2131296323;
    public static final int camera_text2 = 2131296324;
    public static final int cancel_btn = 2131296386;
    public static final int cancel_button = 2131296374;
    /**
     * category_title also names an R$color entry (2131230732). Only this value identifies the
     * view.
     */
    public static final int category_title = 2131296307;
    public static final int chapter_performance_item_compatible_icon = 2131296301;
    public static final int chapter_performance_item_compatible_info = 2131296304;
    public static final int chapter_performance_item_fps_info = 2131296305;
    public static final int chapter_performance_item_fps_value = 2131296302;
    public static final int chapter_performance_item_game_icon = 2131296300;
    public static final int chapter_performance_item_game_name = 2131296303;
    public static final int characteristic_text = 2131296327;
    public static final int characteristic_text2 = 2131296328;
    public static final int company_text = 2131296266;
    public static final int comparison_layout = 2131296309;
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
    public static final int consumption_item_app_icon = 2131296277;
    public static final int consumption_item_bg_icon = 2131296276;
    public static final int consumption_item_level_text = 2131296278;
    public static final int consumption_item_power_value = 2131296280;
    public static final int consumption_item_runtime_value = 2131296279;
    public static final int consumption_layout = 2131296356;
    public static final int consumption_runtime = 2131296352;
    public static final int consumption_scrollview = 2131296359;
    public static final int consumption_state = 2131296347;
    public static final int consumption_temperature = 2131296351;
    public static final int consumption_title_layout = 2131296358;
    public static final int content_text = 2131296262;
    public static final int continue_test = 2131296486;
    public static final int cpu_ratio = 2131296630;
    public static final int cpu_state = 2131296467;
    public static final int cpu_text = 2131296313;
    public static final int cpu_text2 = 2131296314;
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
    public static final int delete_button = 2131296375;
    public static final int disk_text = 2131296441;
    public static final int display_text = 2131296317;
    public static final int display_text2 = 2131296318;
    public static final int download_button = 2131296408;
    public static final int download_finish_list = 2131296396;
    public static final int download_layout = 2131296499;
    public static final int download_progress_list = 2131296409;
    public static final int download_speed_progress = 2131296402;
    public static final int download_speed_text = 2131296406;
    public static final int drop_down_list_footer_button = 2131296411;
    public static final int drop_down_list_footer_progress_bar = 2131296410;
    public static final int drop_down_list_header_default_text = 2131296415;
    public static final int drop_down_list_header_default_text_layout = 2131296413;
    public static final int drop_down_list_header_image = 2131296414;
    public static final int drop_down_list_header_progress_bar = 2131296412;
    public static final int drop_down_list_header_second_text = 2131296416;
    public static final int envir_level_image = 2131296449;
    public static final int envir_level_text = 2131296451;
    public static final int envir_problem_count_text = 2131296429;
    public static final int environment_list = 2131296419;
    public static final int et = 2131296269;
    public static final int explain_item_layout = 2131296343;
    public static final int explorer_text = 2131296534;
    public static final int explorer_title_text = 2131296370;
    public static final int feedback_block = 2131296460;
    public static final int feedback_flash = 2131296458;
    public static final int feedback_normal = 2131296462;
    public static final int fileName = 2131296531;
    public static final int file_exploere_list = 2131296464;
    public static final int file_size_text = 2131296405;
    public static final int fine_layout = 2131296425;
    public static final int finish_button = 2131296395;
    public static final int first_row = 2131296457;
    public static final int float_up_content = 2131296465;
    public static final int folder_image = 2131296533;
    public static final int follow_weibo_btn = 2131296263;
    public static final int fpsChartLayout = 2131296471;
    public static final int fps_max_value = 2131296473;
    public static final int fps_min_value = 2131296475;
    public static final int fps_state = 2131296466;
    public static final int friend_layout = 2131296384;
    /**
     * The game1_ to game4_title_text fields sit at 2131296432, 434, 436 and 438, interleaved with
     * icon1 to icon4. Neither group can be reached by adding 1 to the previous field.
     */
    public static final int game1_title_text = 2131296432;
    public static final int game2_title_text = 2131296434;
    public static final int game3_title_text = 2131296436;
    public static final int game4_title_text = 2131296438;
    public static final int game_block = 2131296485;
    public static final int game_collapse = 2131296484;
    public static final int game_explain_cancel = 2131296454;
    public static final int game_explain_layout = 2131296452;
    public static final int game_explain_text = 2131296453;
    public static final int game_finish_layout = 2131296500;
    public static final int game_icon_image = 2131296388;
    public static final int game_interrupt_explain = 2131296481;
    public static final int game_item = 2131296497;
    public static final int game_item_afresh = 2131296501;
    public static final int game_item_button = 2131296491;
    public static final int game_item_description = 2131296492;
    public static final int game_item_image = 2131296489;
    public static final int game_item_more = 2131296503;
    public static final int game_item_name = 2131296490;
    public static final int game_item_name_line = 2131296498;
    /**
     * game_list is also an R$layout name. setContentView needs R$layout.game_list (2130903082),
     * while findViewById needs this value (2131296487).
     */
    public static final int game_list = 2131296487;
    public static final int game_list_null_hint = 2131296488;
    public static final int game_screenshot_1 = 2131296632;
    public static final int game_screenshot_2 = 2131296633;
    public static final int game_select_head = 2131296504;
    public static final int game_size_text = 2131296391;
    public static final int game_title_text = 2131296389;
    public static final int go_performance_btn = 2131296426;
    public static final int gpu_text = 2131296315;
    public static final int gpu_text2 = 2131296316;
    public static final int graph_info = 2131296470;
    public static final int graph_layout = 2131296468;
    public static final int graph_max_value_name = 2131296472;
    public static final int graph_min_value_name = 2131296474;
    public static final int graph_name = 2131296469;
    public static final int gsf_layout = 2131296430;
    public static final int gsf_set_button = 2131296439;
    public static final int hint_explain_cancel = 2131296510;
    public static final int hint_explain_to_open = 2131296511;
    public static final int hint_explain_to_set = 2131296512;
    public static final int home_about_menu_layout = 2131296521;
    public static final int home_compatibility_test_layout = 2131296523;
    public static final int home_consumption_test_layout = 2131296524;
    public static final int home_environment_test_layout = 2131296525;
    public static final int home_feedback_menu_layout = 2131296520;
    public static final int home_menu_layout = 2131296518;
    public static final int home_performance_test_layout = 2131296522;
    public static final int home_phone_brand = 2131296516;
    public static final int home_phone_model = 2131296517;
    public static final int home_update_menu_layout = 2131296519;
    public static final int home_verison = 2131296514;
    public static final int home_view_phone_info_layout = 2131296515;
    public static final int hot_model_ranking_pager = 2131296586;
    public static final int hot_ranking_pager_listview_layout = 2131296587;
    public static final int hot_ranking_pager_title = 2131296581;
    /**
     * icon1 to icon4 are 0x7F0901AF, 0x7F0901B1, 0x7F0901B3 and 0x7F0901B5, a step of 2. Computing
     * icon2 as icon1 + 1 yields 2131296432, which is game1_title_text, so code that walks these
     * fields must name each one.
     */
    public static final int icon1 = 2131296431;
    public static final int icon2 = 2131296433;
    public static final int icon3 = 2131296435;
    public static final int icon4 = 2131296437;
    public static final int icon_image = 2131296258;
    public static final int imageView = 2131296530;
    public static final int img_split_left = 2131296295;
    public static final int immediately_test_btn = 2131296529;
    public static final int inputSearch = 2131296593;
    public static final int install_button = 2131296379;
    public static final int install_progress = 2131296378;
    public static final int install_speed_text = 2131296392;
    public static final int install_tips_text = 2131296373;
    public static final int item_splite_line = 2131296575;
    public static final int item_splite_line_start = 2131296562;
    public static final int line_id = 2131296261;
    public static final int line_view = 2131296456;
    public static final int linearLayout1 = 2131296397;
    public static final int ll = 2131296268;
    public static final int manual_stop = 2131296482;
    public static final int mem_layout = 2131296446;
    public static final int mem_text = 2131296447;
    public static final int memory_ratio = 2131296631;
    public static final int memory_text = 2131296319;
    public static final int memory_text2 = 2131296320;
    public static final int model_text = 2131296311;
    public static final int model_text2 = 2131296312;
    public static final int more_conetnt = 2131296606;
    public static final int more_content_layout = 2131296605;
    public static final int more_layout = 2131296385;
    public static final int myListView = 2131296272;
    public static final int my_phone_model_text = 2131296595;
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
    public static final int pager_num = 2131296527;
    public static final int parting_line_text = 2131296376;
    public static final int path_text = 2131296463;
    public static final int per_phone = 2131296495;
    public static final int perforated_paper_split_line = 2131296297;
    public static final int perforated_paper_split_line_layout = 2131296296;
    public static final int performance_body = 2131296546;
    public static final int performance_fps_body_text = 2131296550;
    public static final int performance_fps_explain = 2131296549;
    public static final int performance_game_body_icon = 2131296548;
    public static final int performance_game_list_item_splite_line = 2131296306;
    public static final int performance_game_list_layout = 2131296299;
    public static final int performance_gradient_bg = 2131296552;
    public static final int performance_layout = 2131296551;
    public static final int performance_scrollview = 2131296554;
    public static final int performance_state = 2131296547;
    public static final int performance_title_layout = 2131296553;
    public static final int phone_icon = 2131296603;
    public static final int phone_model_body_text = 2131296330;
    public static final int phone_model_text = 2131296345;
    public static final int progress_large = 2131296536;
    public static final int progress_layout = 2131296390;
    public static final int progress_percent_text = 2131296502;
    public static final int progress_text = 2131296403;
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
    public static final int ranking_list_all = 2131296257;
    public static final int ranking_list_same = 2131296256;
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
    public static final int sd_layout = 2131296440;
    public static final int sdcard_set_text = 2131296442;
    public static final int second_row = 2131296459;
    public static final int see_more_btn = 2131296264;
    public static final int select_add = 2131296493;
    public static final int select_add_text = 2131296494;
    /**
     * select_item is also an R$layout name (2130903112). This view id (2131296590) is a different
     * value.
     */
    public static final int select_item = 2131296590;
    public static final int select_item_more = 2131296592;
    public static final int select_item_text = 2131296591;
    public static final int select_list = 2131296505;
    public static final int select_phone_model = 2131296596;
    public static final int select_phone_model_image = 2131296594;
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
    public static final int start_comparison = 2131296597;
    public static final int state_layout = 2131296393;
    public static final int state_layout_text = 2131296407;
    public static final int state_text = 2131296394;
    public static final int store_text = 2131296321;
    public static final int store_text2 = 2131296322;
    public static final int tag = 2131296265;
    public static final int test = 2131296387;
    public static final int text = 2131296271;
    /**
     * text1 and text2 are the consecutive entries 0x8E and 0x8F (2131296398 and 2131296399). text
     * (2131296271) sits far from them, so the shared prefix implies no order.
     */
    public static final int text1 = 2131296398;
    public static final int text2 = 2131296399;
    public static final int text_all_models = 2131296583;
    public static final int text_brand = 2131296285;
    public static final int text_can_running_game_time = 2131296274;
    public static final int text_fps_readonly = 2131296576;
    public static final int text_fps_value = 2131296577;
    public static final int text_hour_readonly = 2131296567;
    public static final int text_hour_value = 2131296568;
    public static final int text_info_cpu = 2131296287;
    public static final int text_info_display = 2131296289;
    public static final int text_info_gpu = 2131296288;
    public static final int text_info_memory = 2131296290;
    public static final int text_log_slogan = 2131296513;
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
    public static final int title_bar = 2131296634;
    public static final int title_function = 2131296637;
    public static final int title_function_image = 2131296638;
    public static final int title_return = 2131296635;
    public static final int title_return_image = 2131296636;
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
     * yuan and yuan_layout are entries 0xA5 and 0xA4. yuan is also a drawable name, with value
     * 2130837777.
     */
    public static final int yuan = 2131296421;
    public static final int yuan_layout = 2131296420;
}
