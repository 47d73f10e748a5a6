package cn.eltavel.helper;

import cn.eltavel.helper.baseinfo.SpecsManager;
import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.message.SimpleTaskCallback;

/**
 * Runs once device specs are loaded: logs the device version, then starts the phone info upload.
 */
public class SpecsInfoCallback extends SimpleTaskCallback<Void> {

	final EltaVelHelper helper;

	protected SpecsInfoCallback(EltaVelHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onProcess(Void nothing) {
		SpecsManager manager = SpecsManager.getInstance(helper.asContext());
		Logger.log(EltaVelHelper.TAG,
				"获取当前手机品牌信息: " + manager.getDeviceInfo().getVersion());
		// The same upload checkGpuInfo starts directly when a GPU vendor is already stored.
		helper.startInfoUpload();

	}
}
