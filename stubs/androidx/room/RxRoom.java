// Stands in for androidx.room.RxRoom of room-rxjava2 2.3.0 (not served): createFlowable runs the
// query on subscribe and again after each change of the observed tables.
package androidx.room;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

/**
 * Unlike Room's RxRoom, this stub has only the two createFlowable factories, with no
 * createObservable or createSingle.
 */
public class RxRoom {
    public static final Object NOTHING = new Object();

    public static Flowable<Object> createFlowable(final RoomDatabase database, final String... tableNames) {
        return Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(NOTHING);
                    }
                }
            };
            if (!emitter.isCancelled()) {
                database.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposables.fromAction(
                        () -> database.getInvalidationTracker().removeObserver(observer)));
            }
            if (!emitter.isCancelled()) {
                emitter.onNext(NOTHING);
            }
        }, BackpressureStrategy.LATEST);
    }

    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
            final String[] tableNames, final Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        final Maybe<T> maybe = Maybe.fromCallable(callable);
        return createFlowable(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(o -> maybe);
    }
}
