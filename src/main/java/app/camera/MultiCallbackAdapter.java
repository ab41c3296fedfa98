/*
 * One adapter implements several unrelated callback interfaces, and each method casts the shared
 * owner to the type it needs. An instance therefore works only through the interface that matches
 * its owner. Its methods finish an activity with a result code, store close parameters on an image
 * reader, create a media extractor from a factory, or forward an event.
 */
package app.camera;

import android.app.Activity;

import com.applovin.exoplayer2.l.p_2;
import com.belsatec.applock.free.protector.ui.newpattern.CreateNewPatternActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MultiCallbackAdapter implements CallbackRegistry.Entry.ResultListener, androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>,
        futures.CallbackFuture.CloseCallback, p_2.a_2, com.applovin.exoplayer2.h.s_2.a_2 {
    public final Object owner;

    public MultiCallbackAdapter(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(androidx.activity.result.ActivityResult result) {
        Activity activity = (CreateNewPatternActivity) this.owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The result code is set before finish so the launching caller receives it.
        activity.setResult(result.getResultCode());
        activity.finish();
    }

    @Override
    public Object attach(futures.CallbackFuture.CloseParams closeParams) {
        processing.ImageReaderImpl imageReader = (processing.ImageReaderImpl) this.owner;
        // Writing under the reader's lock keeps this in step with other code that uses closeParams
        // under the same lock.
        synchronized (imageReader.lock) {
            imageReader.closeParams = closeParams;
        }
        return "ProcessingImageReader-close";
    }

    @Override
    public com.applovin.exoplayer2.h.s_2 createProgressiveMediaExtractor() {
        com.applovin.exoplayer2.e.l factory = (com.applovin.exoplayer2.e.l) this.owner;
        return com.applovin.exoplayer2.h.u_2.a_2.b(factory);
    }

    @Override
    public void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.m((com.applovin.exoplayer2.a.b_2.a_2) this.owner, (com.applovin.exoplayer2.a.b_2) obj);
    }
}
