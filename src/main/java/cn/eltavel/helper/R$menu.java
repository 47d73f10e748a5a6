package cn.eltavel.helper;

/**
 * Menu ids use type 0x0A, so main is 0x7F0A0000 = 2131361792.
 */
public final class R$menu {
    public static final int main = 2131361792;
}
