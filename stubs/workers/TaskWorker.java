// Stand-in for the worker of an unidentified job framework: only the job listener type that
// tasks.TaskRunnableFlag7/8 notify.
package workers;

public class TaskWorker {
    public static class Job {
        public interface JobListener extends tasks.Task.Listener {
            void onComplete();
        }
    }
}
