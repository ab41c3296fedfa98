package app.net.internal;

/** Runnable that renames the current thread while it runs. */
public abstract class NamedRunnable implements Runnable {
    public final String name;

    /**
     * The name is formatted once here and reused on every run.
     */
    public NamedRunnable(String format, Object... args) {
        this.name = ej.c_2.l(format, args);
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        // The thread's previous name is restored in finally, even if execute throws, so pooled
        // threads keep their names.
        Thread.currentThread().setName(name);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }

    /** Do the work for this NamedRunnable */
    public abstract void execute();
}
