/*
 * Each instance holds two untyped values and serves as a callback for four interfaces; each
 * callback casts the two values to the types it needs. The activity callback and `invoke` pass the
 * values on to static helpers. `c` validates a capture bundle, builds one capture configuration
 * per stage, submits them, and wires completion listeners. `then` starts a second task when a gate
 * check passes and the first task's result is 402, and otherwise returns the original task.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.applovin.exoplayer2.e.f.i_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import g0.d1_2;
import g0.h0_2;
import g0.i0_2;
import g0.m0_2;
import g0.q0;
import g0.r0_2;
import g0.y_2;

import h0.b0_2;
import h0.c0_2;
import h0.e0_2;
import h0.e1_2;
import h0.g0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.Executor;

import k0.g_2;
import k0.h_2;

import app.registry.m_2;

import z7.j_2;

public final class p_2 implements com.applovin.impl.sdk.utils.b_2.a_2, Continuation, t0.b_2.c_2,
        com.applovin.exoplayer2.l.p_2.a_2 {
    /**
     * The type expected here depends on which callback runs. A mismatched value only fails, with
     * ClassCastException, when that callback casts it.
     */
    public final Object first;
    public final Object second;

    /**
     * Both values are stored as given, with no null or type checks.
     */
    public p_2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void onActivityCreated(Activity activity) {
        // The activity is cast to the detail activity type, so this must only be registered where
        // that activity is created.
        d_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) this.first, (o_2) this.second, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public void invoke(Object o) {
        com.applovin.exoplayer2.a.a_2.c((com.applovin.exoplayer2.a.b_2.a_2) this.first, (String) this.second,
                (com.applovin.exoplayer2.a.b_2) o);
    }

    @Override
    public Object c(t0.b_2.a_2 closeParams) {
        q0 imageCapture = (q0) this.first;
        q0.i_2 params = (q0.i_2) this.second;
        // The close listener is registered first, so it is attached even when validation below
        // produces a failed future.
        imageCapture.z.e(new h0_2(closeParams), j0.a_2.c());
        // The null check and the set happen under the same lock, so `o` is filled from `C()` at
        // most once, even with concurrent callers.
        synchronized (imageCapture.o) {
            if (imageCapture.o.get() == null) {
                imageCapture.o.set(imageCapture.C());
            }
        }
        d1_2.a("ImageCapture", "issueTakePicture");
        da.a_2 futureTakePicture = null;
        Object resultListToPropagate = null;
        String tagBundleKey = null;
        ArrayList<c0_2> arrayList = new ArrayList<>();
        // Each validation failure produces an already-failed future instead of throwing. For
        // example, a three-stage bundle with `v` equal to 2 fails with the max-size message.
        if (imageCapture.A != null) {
            b0_2 captureBundle = imageCapture.A(y_2.a());
            if (captureBundle == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("ImageCapture cannot set empty CaptureBundle.");
                futureTakePicture = new h_2.a_2<>(illegalArgumentException);
            } else if (imageCapture.w == null && captureBundle.a().size() > 1) {
                IllegalArgumentException illegalArgumentException2 = new IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages.");
                futureTakePicture = new h_2.a_2<>(illegalArgumentException2);
            } else if (captureBundle.a().size() > imageCapture.v) {
                IllegalArgumentException illegalArgumentException3 = new IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size");
                futureTakePicture = new h_2.a_2<>(illegalArgumentException3);
            } else {
                imageCapture.A.f(captureBundle);
                // `tagBundleKey` is set only on this branch, so per-stage tags are added only when
                // `A` is non-null.
                tagBundleKey = imageCapture.A.o;
                resultListToPropagate = captureBundle;
            }
        } else {
            // Without `A`, only bundles of at most one stage are accepted.
            b0_2 enchant = imageCapture.A(y_2.a());
            if (enchant.a().size() > 1) {
                IllegalArgumentException illegalArgumentException4 = new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle " + "size > 1.");
                futureTakePicture = new h_2.a_2<>(illegalArgumentException4);
            } else {
                resultListToPropagate = enchant;
            }
        }
        // Configurations are built only when no failed future was produced. That gives one
        // configuration per stage, in bundle order.
        if (futureTakePicture == null) {
            b0_2 captureBundle2 = (b0_2) resultListToPropagate;
            Iterator enchant2 = captureBundle2.a().iterator();
            while (enchant2.hasNext()) {
                e0_2 captureStage = (e0_2) enchant2.next();
                c0_2.a_2 captureConfigBuilder = new c0_2.a_2();
                captureConfigBuilder.c = imageCapture.t.c;
                captureConfigBuilder.c(imageCapture.t.b);
                captureConfigBuilder.a(Collections.unmodifiableList(imageCapture.y.f));
                captureConfigBuilder.a.add(imageCapture.C);
                // The `c0_2.g` option is copied from `params.a` only when the lookup for `n0.b_2`
                // returns null. `c0_2.h` is always copied from `params.b`.
                if (((n0.b_2) n0.a_2.a(n0.b_2.class)) == null) {
                    e1_2 mutableOptions = (e1_2) captureConfigBuilder.b;
                    g0_2.a_2<Integer> optionKey = c0_2.g;
                    Integer optionValue = params.a;
                    mutableOptions.B(optionKey, e1_2.x, optionValue);
                }
                e1_2 mutableOptions2 = (e1_2) captureConfigBuilder.b;
                g0_2.a_2<Integer> videoQualityKey2 = c0_2.h;
                Integer value2 = params.b;
                mutableOptions2.B(videoQualityKey2, e1_2.x, value2);
                captureConfigBuilder.c(captureStage.a().b);
                if (tagBundleKey != null) {
                    Integer stageId = captureStage.getId();
                    // Each stage's id is stored under the shared tag key, so results can be
                    // matched to stages.
                    captureConfigBuilder.f.a.put(tagBundleKey, stageId);
                }
                captureConfigBuilder.b(imageCapture.B);
                arrayList.add(captureConfigBuilder.d());
            }
            futureTakePicture = imageCapture.b().a(arrayList, imageCapture.n, imageCapture.p);
            i0_2 transformFunction = i0_2.c;
            Executor callbackExecutor = j0.a_2.a();
            k0.f wrappedFunction = new k0.f(transformFunction);
            // The transform runs through `k0.b_2`, registered as a listener on the submitted
            // future, and callers then see the chained future instead.
            k0.b_2 chainedFuture = new k0.b_2<>(wrappedFunction, futureTakePicture);
            futureTakePicture.addListener(chainedFuture, callbackExecutor);
            futureTakePicture = chainedFuture;
        }
        r0_2 futureCallback = new r0_2(imageCapture, closeParams);
        // The callback runs on executor `s` for both successful and failed futures, including the
        // validation failures above.
        futureTakePicture.addListener(new g_2.d_2<>(futureTakePicture, futureCallback), imageCapture.s);
        m0_2 rewardManager = new m0_2(futureTakePicture);
        Executor callbackExecutor2 = j0.a_2.a();
        t0.a_2 callbackCompleter = closeParams.c;
        // The completer can be null; in that case no listener wrapping the future is attached to
        // it.
        if (callbackCompleter != null) {
            callbackCompleter.addListener(rewardManager, callbackExecutor2);
        }
        // The returned string only labels this operation; the actual result travels through the
        // listeners.
        return "takePictureInternal";
    }

    @Override
    public Object then(Task task) {
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        Object ignored = m_2.b;
        // `getResult` is read only after `j_2.a()` returns true, because the `&&` short-circuits.
        if (j_2.a() && ((Integer) task.getResult()).intValue() == 402) {
            // `Runnable::run` as the executor runs the continuation on whatever thread completes
            // the new task.
            return m_2.a(context, intent).continueWith(Runnable::run, i_2.e);
        }
        // When the gate check fails or the result is not 402, the original task is returned
        // unchanged.
        return task;
    }
}
