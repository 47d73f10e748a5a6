/*
 * Runs a TaskCallback on its own thread: onStart, then onProcess for each parameter, then onFinish
 * in a finally block. A failure in one item goes to onError and does not stop the remaining items,
 * while a failure in onStart or onFinish ends the run and is only logged. With prepareLooper, the
 * thread prepares a Looper before the work and enters Looper.loop after it, so it keeps running
 * until that looper quits.
 */
package cn.eltavel.helper.message;

import android.os.Looper;

import cn.eltavel.helper.format.Logger;

public class TaskThread<Param> extends Thread implements TaskHandle {
    public final String tag = TaskThread.class.getSimpleName();

    private boolean started = false;
    private TaskCallback<Param> callback;
    private boolean prepareLooper;
    private Param[] params;

    public TaskThread(TaskCallback<Param> callback, boolean prepareLooper, Param... params) {
        this.callback = callback;
        this.prepareLooper = prepareLooper;
        this.params = params;
    }

    public TaskThread(TaskCallback<Param> callback, Param... params) {
        this(callback, false, params);
    }

    protected void runTasks() {
        try {
            callback.onStart();
            // With no parameters, onProcess still runs once with null, so callbacks must accept a
            // null parameter.
            if (params == null || params.length <= 0) {
                processItem(null);
            } else {
                for (Param param : this.params) {
                    processItem(param);
                }
            }
        } finally {
            callback.onFinish();
        }
    }

    protected void processItem(Param param) {
        try {
            callback.onProcess(param);
        } catch (Exception e) {
            Logger.error(tag, "处理任务异常1!", e);
            callback.onError(param, e);
        }
    }

    @Override
    public void run() {
        super.run();
        Logger.debug(tag, "<<<<<<开始<<<<<<");
        if (prepareLooper) {
            Looper.prepare();
        }
        try {
            runTasks();
        } catch (Exception e) {
            Logger.error(tag, "\u5904\u7406\u4efb\u52a1\u5f02\u5e382!", e);
        } finally {
            if (started) {
                started = false;
            }
            if (prepareLooper) {
                Looper.loop();
            }
        }
        Logger.debug(tag, ">>>>>>结束>>>>>>");
    }

    @Override
    public synchronized void start() {
        super.start();
        this.started = true;
    }
}
