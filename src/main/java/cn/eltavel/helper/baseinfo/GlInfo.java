/*
 * Captures the OpenGL ES renderer, vendor and version strings from a live GL10, along with the
 * version number that GlRenderer derived, and formats them through FileUtil.describe.
 */
package cn.eltavel.helper.baseinfo;

import cn.eltavel.helper.format.FileUtil;

import javax.microedition.khronos.opengles.GL10;

public class GlInfo {
    final GlRenderer owner;
    protected float glVersion;
    protected String renderer;
    protected String vendor;
    protected String version;

    public GlInfo(GlRenderer owner, float glVersion, GL10 gl) {
        this.owner = owner;
        this.glVersion = glVersion;

        // glGetString needs a current GL context, so the constructor runs on the GL thread, as in
        // GlRenderer.onSurfaceCreated.
        renderer = gl.glGetString(GL10.GL_RENDERER);
        vendor = gl.glGetString(GL10.GL_VENDOR);
        version = gl.glGetString(GL10.GL_VERSION);
    }

    public String getRenderer() {
        return renderer;
    }

    public String getVendor() {
        return vendor;
    }

    @Override
    public String toString() {
        return FileUtil.describe("OpenGles", glVersion, renderer, version, vendor);
    }
}
