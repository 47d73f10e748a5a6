/*
 * Starts a TaskThread for a callback supplied from outside. With the no-argument constructor,
 * callback stays null, so the thread fails at onStart and only logs the error.
 */
package cn.eltavel.helper.message;

public class TaskLauncher<Message> {

    protected static final String TAG = TaskLauncher.class.getSimpleName();

    protected TaskCallback<Message> callback;

    public TaskLauncher() {
    }

    public TaskLauncher(TaskCallback<Message> callback) {
        this.callback = callback;
    }

    public TaskHandle execute(Message... messages) {
        TaskThread<Message> task = createTask(messages);
        task.start();
        return task;
    }

    protected TaskThread<Message> createTask(Message... messages) {
        return new TaskThread<>(callback, messages);
    }
}
