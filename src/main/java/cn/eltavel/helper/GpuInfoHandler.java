/*
 * Records the GPU vendor and renderer reported by the GL info into preferences, then starts a
 * SpecsInfoCallback, so the renderer is already saved before any later request reads
 * "gpu_renderer".
 */
package cn.eltavel.helper;

import cn.eltavel.helper.baseinfo.GlInfo;
import cn.eltavel.helper.baseinfo.GlInfoListener;
import cn.eltavel.helper.format.PrefUtil;

public class GpuInfoHandler implements GlInfoListener {

    final EltaVelHelper helper;

    protected GpuInfoHandler(EltaVelHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onGlInfoReady(GlInfo glInfo) {
        PrefUtil.put("gpu_vendor", glInfo.getVendor());
        PrefUtil.put("gpu_renderer", glInfo.getRenderer());
        new SpecsInfoCallback(helper).execute(new Void[0]);
    }
}
