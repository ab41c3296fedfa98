package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import mh.e_2;

public final class MainSchedulers {
    public static final e_2 scheduler;

	static {
		// Any throw here aborts class initialization, so scheduler is non-null whenever
		// MainSchedulers is usable.
		MainSchedulerCallable callable = MainSchedulerCallable.INSTANCE;
		e_2 s;
		 try {
		        // Attempt to call the Callable instance's call method
		        s = (e_2) callable.call();

		        // Check if the result is null, and throw NPE if it is
		        if (s == null) {
		            throw new NullPointerException("Scheduler Callable returned null");
		        }
		    } catch (Throwable e) {
		        // Wrap and rethrow the exception
		        throw xh.b_2.a(e);
		    }
		    scheduler = s;
	}


    public static e_2 getScheduler() {
 
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }
    
    /**
     * A nested holder, so the main-looper Handler is created only on first access to MAIN.
     */
    public static final class MainHolder {
        public static final e_2 MAIN = new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
    }

}
