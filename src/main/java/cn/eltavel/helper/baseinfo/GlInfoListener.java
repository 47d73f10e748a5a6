/*
 * Callback through which GlRenderer passes a GlInfo once the GL surface exists.
 */
package cn.eltavel.helper.baseinfo;

public interface GlInfoListener {
    void onGlInfoReady(GlInfo glInfo);
}
