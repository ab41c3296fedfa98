// Stand-in for WorkManager's TaskExecutor as this copy names it (the copy implements none of its methods): a type only.
package app.consent.executor;

public interface TaskExecutor {
}
