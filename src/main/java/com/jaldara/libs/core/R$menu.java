package com.jaldara.libs.core;

/**
 * Menu resource id, for inflating an options menu.
 */
public final class R$menu {
	public R$menu() {
	}

	public static int main = 2131361792;
}
