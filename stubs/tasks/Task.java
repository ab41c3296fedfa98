// Stand-in for the task type of an unidentified job framework that tasks.TaskRunnableFlag7/8
// report on: a listener type and a static report hook that logs the code.
package tasks;

public class Task {
    public interface Listener {}

    public static void report(Task task, Listener listener, Object result, int code) {
        android.util.Log.d("Task", "report " + code);
    }
}
