/*
 * Base for the request classes. A subclass supplies createRequest, a caller sets a listener, and
 * execute builds the Request and hands it to a TaskLauncher that runs this task's ProtocolTask.
 * onResult and getResult are empty hooks that subclasses may override.
 */
package cn.eltavel.helper.request;

import android.content.Context;

import cn.eltavel.helper.db.DatabaseHelper;
import cn.eltavel.helper.message.ProtocolTask;
import cn.eltavel.helper.message.Request;
import cn.eltavel.helper.message.ResultHandler;
import cn.eltavel.helper.message.TaskLauncher;

/**
 * 请求任务的基类
 *
 */
public abstract class RequestTask<Params, Result> {

    protected Context context;
    protected ProtocolTask<Params, Result> sender;
    protected DatabaseHelper cache;
    protected ResultHandler<Result> listener;

    public RequestTask(Context context) {
        this.context = context;
        sender = new ProtocolTask<Params, Result>(context);
        cache = DatabaseHelper.getInstance(context);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Subclasses pass this field into the Request inside createRequest, so it must be set before
     * execute.
     */
    public void setListener(ResultHandler<Result> listener) {
        this.listener = listener;
    }

    public void onResult(Result result) {

    }

    public void execute() {
        // createRequest runs here on the calling thread, so the payload reflects the task's state
        // at execute time.
        new TaskLauncher<Request<Params, Result>>(sender).execute(createRequest());
    }

    public Result getResult() {
        return null;
    }

    public abstract Request<Params, Result> createRequest();
}
