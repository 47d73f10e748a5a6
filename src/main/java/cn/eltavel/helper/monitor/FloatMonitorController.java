/*
 * Holds one shared controller for a test session on a game package and wires the session's pieces
 * together. startSession builds the float view and a SessionMonitor and asks it to bind the game's
 * service; when binding succeeds, SessionEventHandler fills in the process handler, the countdown
 * and pause timers, and starts the sampling mode chosen by modelType. The listener objects created
 * here write back into this controller's package-visible fields, such as pausedSeconds and
 * guideDismissed. finishSession stops everything and has the result reported, while cancelSession
 * stops everything without building a result; both drop the session objects and hide the float
 * view.
 */
package cn.eltavel.helper.monitor;

import android.view.View;

import cn.eltavel.helper.GlobalApplication;
import cn.eltavel.helper.format.DateUtil;
import cn.eltavel.helper.report.ReportHandler;
import cn.eltavel.helper.view.FloatClickListener;
import cn.eltavel.helper.view.FloatWindowView;
import cn.eltavel.helper.view.FpsFloatView;

/**
 * 性能测试控制器（单例），管理测试会话与悬浮窗
 */
public class FloatMonitorController implements FloatClickListener {

    private static FloatMonitorController instance = null;

    boolean enabled;
    /**
     * Session start in seconds, taken from DateUtil.now().getTime() divided by 1000 when binding
     * succeeds; elapsed time is measured from it.
     */
    int startTimeSeconds;
    private SessionCallback sessionCallback = new SessionEventHandler(this);
    FloatWindowView guideView;
    boolean guideDismissed;
    CountdownTimer countdownTimer;
    String packageName;
    boolean resumeAllowed;

    View.OnClickListener closeClickListener = new FloatCloseListener(this);
    CountdownListener tickListener = new FloatTickListener(this);
    int stage;
    PauseTimer pauseTimer;
    PauseTimerListener pausedListener = new PausedSecondsListener(this);
    int pausedSeconds;

    FpsFloatView floatView;
    /**
     * True from startSession until SessionEventHandler.onBindSuccess has run once; that handler
     * does nothing while this is false.
     */
    boolean starting = false;
    SessionMonitor sessionMonitor;
    int modelType;
    ProcessStateHandler processHandler;

    private FloatMonitorController() {
    }

    /**
     * 获取单例实例
     *
     * @return FloatMonitorController 实例
     */
    public static FloatMonitorController getInstance() {
        if (instance == null) {
            instance = new FloatMonitorController();
        }
        return instance;
    }

    /**
     * 上报测试结果
     *
     * @param action  结果类型
     * @param bean    测试结果
     */
    void reportResult(int action, GameTestBean bean) {
        ReportHandler handler = new ReportHandler(GlobalApplication.context);
        handler.handleTestResult(action, bean);
    }

    @Override
    public void onFloatClick(FpsFloatView view) {
        stage = 2;

        // 更新暂停时间
        if (pauseTimer != null) {
            pausedSeconds = pauseTimer.getPausedSeconds();
        }

        // Example: start 1000, now 1100, 20 paused seconds gives 1100 − 1000 − 20 − 10 = 70; a
        // negative result becomes 0. SessionEventHandler.onResult repeats this formula and passes
        // it the stage 2 set above.
        int currentTime = (int) (DateUtil.now().getTime() / 1000);
        int elapsed = currentTime - startTimeSeconds - pausedSeconds - 10;
        int delta = elapsed < 0 ? 0 : elapsed;
        int action = ProcessUtils.resolveAction(delta, modelType, 2);
        // Only the action value 1280 ends the session from a float click; any other value leaves
        // it running.
        if (action == 1280) {
            finishSession();
        }
    }

    /**
     * 开始测试流程
     *
     * @param packageName 游戏包名
     * @param modelType   模式类型
     */
    public void startSession(String packageName, int modelType) {
        starting = true;
        this.packageName = packageName;
        this.modelType = modelType;
        this.floatView = new FpsFloatView(GlobalApplication.context);
        this.floatView.setFloatClickListener(this);
        this.sessionMonitor = new SessionMonitor(sessionCallback, floatView);
        sessionMonitor.bindMzwService(packageName);
    }

    /**
     * 结束测试流程
     */
    public void finishSession() {
        if (processHandler != null) {
            processHandler.stop();
        }
        // Paused seconds are read before the timer stops and before stopAndReport, because
        // stopAndReport calls SessionEventHandler.onResult at once and that handler subtracts
        // controller.pausedSeconds.
        if (pauseTimer != null) {
            pausedSeconds = pauseTimer.getPausedSeconds();
            pauseTimer.stop();
        }
        if (countdownTimer != null) {
            countdownTimer.stop();
        }
        if (sessionMonitor != null) {
            sessionMonitor.stopAndReport();
        }
        // With these fields null, a repeated call skips every stop step and only hides the float
        // view again.
        processHandler = null;
        countdownTimer = null;
        sessionMonitor = null;
        pauseTimer = null;
        if (floatView != null) {
            floatView.hide();
        }
    }

    /**
     * 取消测试，不上传结果
     */
    public void cancelSession() {
        if (processHandler != null) {
            processHandler.stop();
        }
        if (pauseTimer != null) {
            pauseTimer.stop();
        }
        if (countdownTimer != null) {
            countdownTimer.stop();
        }
        if (sessionMonitor != null) {
            sessionMonitor.cancel();
        }
        processHandler = null;
        countdownTimer = null;
        sessionMonitor = null;
        pauseTimer = null;
        if (floatView != null) {
            floatView.hide();
        }
    }

}
