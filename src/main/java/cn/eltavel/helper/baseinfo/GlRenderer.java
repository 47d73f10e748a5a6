/*
 * Configures a GLSurfaceView for the device's reported OpenGL ES version and installs itself as
 * the view's renderer. When the surface is created, it builds a GlInfo and passes it to the
 * listener. Drawing and resize callbacks do nothing.
 */
package cn.eltavel.helper.baseinfo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.opengl.GLSurfaceView;
import android.os.Build;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GlRenderer implements GLSurfaceView.Renderer {
    protected GLSurfaceView view;
    protected GlInfoListener listener;
    protected Context context;
    protected float glVersion;

    public GlRenderer(Context context, GLSurfaceView glSurfaceView) {
        this.context = context;
        this.view = glSurfaceView;

        String glEsVersion = getGlEsVersion(context);

        // A missing version string falls back to 1; for example, "3.0" parses to 3.0f, which the
        // cast below turns into client version 3.
        this.glVersion = glEsVersion == null ? 1 : Float.valueOf(glEsVersion);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            glSurfaceView.setEGLContextClientVersion((int) glVersion);
        }

        // Requests RGBA at 8 bits each, a 16-bit depth buffer and no stencil. GLSurfaceView needs
        // this and the client version set before setRenderer, so that call comes last.
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        glSurfaceView.setRenderer(this);
    }

    public static String getGlEsVersion(Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();// 获取显卡信息
        return configurationInfo.getGlEsVersion();
    }

    /**
     * Sets a listener that will be provided the OpenGl info after <code>onSurfaceCreated</code> is
     * finished.
     *
     * @param listener the listener, may be <code>null</code>
     */
    public void setListener(GlInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawFrame(GL10 unused) {

    }

    @Override
    public void onSurfaceChanged(GL10 unused, int width, int height) {

    }

    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        // This runs on the GL rendering thread, so the listener is called there; a listener set
        // after the surface exists misses this call.
        GlInfo glInfo = new GlInfo(this, glVersion, unused);
        if (listener != null) {
            listener.onGlInfoReady(glInfo);
        }
    }
}
