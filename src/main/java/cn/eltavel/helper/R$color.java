package cn.eltavel.helper;

/**
 * Color resource ids use type 0x08, so drop_down_list_header_font_color is 0x7F080000 =
 * 2131230720. The int is a key into the resource table, not the ARGB color. Passing it straight to
 * a call that takes a color value paints a wrong color; it has to be resolved through a resource
 * lookup first.
 */
public final class R$color {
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
    /**
     * category_title also exists in R$id with a different value, 2131296307. Each resource type
     * has its own name space, so the two never clash, but one cannot stand in for the other.
     */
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
}
