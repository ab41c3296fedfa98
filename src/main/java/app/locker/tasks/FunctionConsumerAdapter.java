/*
 * Wraps one target object for three callback interfaces. accept and e cast it to Callback and call
 * it with the value. apply instead treats it as a WorkRunner. Each instance serves only the
 * interfaces that match its target's type.
 */
package app.locker.tasks;

import androidx.lifecycle.w;

import com.belsatec.applock.free.protector.service.AppLockerService;
import com.belsatec.applock.free.protector.ui.intruders.IntrudersPhotosFragment;

import kotlin.jvm.internal.Intrinsics;

import callbacks.Callback;

import functional.Transformer;

import reactive.functions.ValueConsumer;

import storage.StorageHandle;

import work.WorkRunner;

public final class FunctionConsumerAdapter implements ValueConsumer, w, Transformer {

    public final Object target;

    public FunctionConsumerAdapter(Object obj) {
        this.target = obj;
    }

    @Override // reactive.functions.ValueConsumer
    public void accept(Object obj) {
        Callback callback = (Callback) this.target;
        int state = AppLockerService.STATE;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    @Override // functional.Transformer
    public Object apply(Object obj) {
        WorkRunner runner = (WorkRunner) this.target;
        // The argument is only cast, so a non-StorageHandle value throws ClassCastException before
        // run(). Otherwise the value plays no part, and apply always returns null.
        StorageHandle handle = (StorageHandle) obj;
        runner.run();
        return null;
    }

    @Override // androidx.lifecycle.w
    public void e(Object obj) {
        Callback callback = (Callback) this.target;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }
}
