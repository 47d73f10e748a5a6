package cn.eltavel.helper;

/**
 * String ids use type 0x06. app_name is entry 0 (0x7F060000 = 2131099648). Declaration order is
 * not entry order: hello_world, listed first, is entry 2 (2131099650).
 */
public final class R$string {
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
    public static final int download_pause = 2131099709;
    public static final int download_start = 2131099711;
    public static final int download_resume = 2131099712;
    public static final int download_doing = 2131099713;
    public static final int download_connecting = 2131099714;
    public static final int connecting = 2131099715;
    public static final int download_wait = 2131099716;
    public static final int not_install = 2131099717;
    public static final int install = 2131099718;
    public static final int error = 2131099719;
    public static final int wait = 2131099720;
    public static final int backgroud_install = 2131099721;
    public static final int installed = 2131099722;
    public static final int download_installing = 2131099723;
    public static final int installing_other_wait = 2131099724;
    public static final int gpk_install = 2131099725;
    public static final int reading_game_info = 2131099726;
    public static final int whether_install_game = 2131099727;
    /**
     * ready_install is entry 0x51 (2131099729) and installing is 0x50 (2131099728), so they are
     * declared in reverse entry order.
     */
    public static final int ready_install = 2131099729;
    public static final int installing = 2131099728;
    public static final int environment_check_title = 2131099730;
    public static final int check_finish = 2131099731;
    /**
     * waitting (0x55, 2131099733) is declared before checking (0x54, 2131099732), again reversed.
     */
    public static final int waitting = 2131099733;
    public static final int checking = 2131099732;
    public static final int checking_xml = 2131099734;
    public static final int none_gsf = 2131099735;
    public static final int open_art = 2131099736;
    public static final int not_enough_disk = 2131099737;
    public static final int not_enough_mem = 2131099738;
    public static final int environment_problem = 2131099739;
    public static final int environment_no_problem = 2131099740;
    public static final int running_environment = 2131099741;
    public static final int environment_soso = 2131099742;
    public static final int environment_bad = 2131099743;
    public static final int environment_fine = 2131099744;
    /**
     * environment_id_1 to environment_id_8 are the consecutive values 0x7F060061 to 0x7F060068
     * (2131099745 to 2131099752). Arithmetic such as environment_id_1 + 3 reaching
     * environment_id_4 holds only while they stay consecutive.
     */
    public static final int environment_id_1 = 2131099745;
    public static final int environment_id_2 = 2131099746;
    public static final int environment_id_3 = 2131099747;
    public static final int environment_id_4 = 2131099748;
    public static final int environment_id_5 = 2131099749;
    public static final int environment_id_6 = 2131099750;
    public static final int environment_id_7 = 2131099751;
    public static final int environment_id_8 = 2131099752;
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
    public static final int hardware_configuration = 2131099770;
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
    public static final int model_select = 2131099783;
    public static final int phone_brand = 2131099784;
    public static final int phone_comparison = 2131099785;
    public static final int performance_test_result = 2131099786;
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
    public static final int comsumption_test_result = 2131099802;
    public static final int compatibility_test_result = 2131099803;
    public static final int game_screenshot = 2131099804;
    public static final int title_hot_model_ranking = 2131099805;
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
    public static final int game_test_report = 2131099822;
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
    public static final int game_performance_lv_1 = 2131099830;
    public static final int game_performance_lv_2 = 2131099831;
    public static final int game_performance_lv_3 = 2131099832;
    public static final int game_performance_lv_4 = 2131099833;
    public static final int manual_stop = 2131099834;
    public static final int normal_run = 2131099835;
    public static final int game_compatibility_perfect = 2131099836;
    public static final int game_compatibility_collapse = 2131099837;
    public static final int game_compatibility_screenmess = 2131099838;
    public static final int game_compatibility_stuck = 2131099839;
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
    public static final int home_update_check = 2131099863;
    public static final int home_update_noupdate = 2131099864;
    public static final int home_update_timeout = 2131099865;
    public static final int home_update_wifionly = 2131099866;
    public static final int btn_ok = 2131099867;
    public static final int beat = 2131099868;
    public static final int not_view_summary_report_note_info = 2131099869;
    public static final int battery_capacity = 2131099870;
    public static final int battery_temperature = 2131099871;
    public static final int more_content = 2131099872;
    public static final int cpu_ex = 2131099873;
    public static final int gpu_ex = 2131099874;
    public static final int sys_version = 2131099875;
    public static final int goole_frame = 2131099876;
    public static final int google_store = 2131099877;
    public static final int full_energe_run = 2131099878;
    public static final int ranking_same_only_one_note = 2131099879;
    public static final int ranking_all_only_one_note = 2131099880;
    public static final int hour = 2131099881;
    public static final int minute = 2131099882;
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
}
