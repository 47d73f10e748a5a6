package cn.eltavel.helper;

/**
 * Animation resource ids. Each value packs the package byte 0x7F, the type byte 0x04 and a 16-bit
 * entry index, so push_in is 0x7F040000 = 2130968576.
 */
public final class R$anim {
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
