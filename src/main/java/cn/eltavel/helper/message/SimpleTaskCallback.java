/*
 * Base callback whose hooks do nothing, so subclasses override only the ones they need. execute
 * starts a new TaskThread that runs this object's hooks with the given parameters.
 */
package cn.eltavel.helper.message;

public class SimpleTaskCallback<Param> implements TaskCallback<Param> {

    public TaskHandle execute(Param... params) {
        TaskThread<Param> task = createTask(params);
        task.start();
        return task;
    }

    @Override
    public void onStart() {
        //  implements for subclass.
    }

    @Override
    public void onProcess(Param param) throws ExecuteException {
        //  implements for subclass.
    }

    @Override
    public void onError(Param param, Throwable throwable) {
        //  implements for subclass.
    }

    /**
     * Subclasses can override this to supply a different TaskThread, for example one that prepares
     * a Looper.
     */
    protected TaskThread<Param> createTask(Param... params) {
        return new TaskThread<>(this, params);
    }

    @Override
    public void onFinish() {
        //  implements for subclass.
    }
}
