package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import io.reactivex.Scheduler;
import io.reactivex.internal.util.ExceptionHelper;

public final class MainSchedulers {
    public static final Scheduler scheduler;

	static {
		// Any throw here aborts class initialization, so scheduler is non-null whenever
		// MainSchedulers is usable.
		MainSchedulerCallable callable = MainSchedulerCallable.INSTANCE;
		Scheduler s;
		 try {
		        // Attempt to call the Callable instance's call method
		        s = (Scheduler) callable.call();

		        // Check if the result is null, and throw NPE if it is
		        if (s == null) {
		            throw new NullPointerException("Scheduler Callable returned null");
		        }
		    } catch (Throwable e) {
		        // Wrap and rethrow the exception
		        throw ExceptionHelper.wrapOrThrow(e);
		    }
		    scheduler = s;
	}


    public static Scheduler mainThread() {
 
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }
    
    /**
     * A nested holder, so the main-looper Handler is created only on first access to MAIN.
     */
    public static final class MainHolder {
        public static final Scheduler MAIN = new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
    }

}
