/*
 * Wraps one target object for three listener interfaces. accept and e cast the target to Callback
 * and invoke it with the value, while onEvent casts it to EventHandler and passes it, with the
 * event, to EventHandler.handle. An instance works only for the interfaces that match its target's
 * type; the others throw ClassCastException.
 */
package app.locker.tasks;

import androidx.lifecycle.w;

import com.belsatec.applock.free.protector.service.AppLockerService;
import com.belsatec.applock.free.protector.ui.pin.PinValidationActivity;

import kotlin.jvm.internal.Intrinsics;

import callbacks.Callback;

import events.Event;
import events.EventListener;

import handlers.EventHandler;

import reactive.functions.ValueConsumer;

public final class ConsumerAdapter implements ValueConsumer, w, EventListener {

    public final Object target;

    public ConsumerAdapter(Object obj) {
        this.target = obj;
    }

    @Override // reactive.functions.ValueConsumer
    public void accept(Object obj) {
        Callback callback = (Callback) this.target;
        int state = AppLockerService.STATE;
        // Throws if the adapter was built with a null target, before any call is made.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    @Override // androidx.lifecycle.w
    public void e(Object obj) {
        Callback callback = (Callback) this.target;
        PinValidationActivity.Companion companion = PinValidationActivity.Companion;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    @Override // events.EventListener
    public void onEvent(Event event) {
        // The cast fails unless the target is an EventHandler.
        EventHandler.handle((EventHandler) this.target, event);
    }
}
