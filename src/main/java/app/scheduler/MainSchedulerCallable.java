/*
 * Supplies the main-thread scheduler held in MainSchedulers.MainHolder.MAIN; the static
 * initializer of MainSchedulers calls it once to fill its scheduler field.
 */
package app.scheduler;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

public final class MainSchedulerCallable implements Callable {
    public static final MainSchedulerCallable INSTANCE = new MainSchedulerCallable();

    @Override
    public final Object call() {
    	// Unused read of the current scheduler
    	Scheduler scheduler = MainSchedulers.scheduler;
    	return (
    		    MainSchedulers.MainHolder.MAIN
    		);
    }
}
