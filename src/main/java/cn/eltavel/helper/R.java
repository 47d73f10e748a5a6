package cn.eltavel.helper;

public final class R {
}
