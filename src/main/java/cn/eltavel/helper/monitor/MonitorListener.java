/*
 * Base class whose hooks do nothing and return false. start clears stopped and runs a
 * ProcessWatcher for the package on a new thread. stop only sets the flag. The flag is volatile so
 * the watcher thread sees the change, and package-private so ProcessWatcher can read it.
 */
package cn.eltavel.helper.monitor;

/**
 * 游戏进程状态监听，由 ProcessWatcher 轮询回调。返回 true 时结束轮询。
 */
public abstract class MonitorListener {

	volatile boolean stopped;

	public void start(String packageName) {
		stopped = false;
		new Thread(new ProcessWatcher(this, packageName)).start();
	}

	public void stop() {
		stopped = true;
	}

	public boolean onPause() {
		return false;
	}

	public boolean onResume() {
		return false;
	}

	public boolean onExit() {
		return false;
	}

	public boolean onOwnProcessRunning() {
		return false;
	}

	public boolean onCrash() {
		return false;
	}
}
