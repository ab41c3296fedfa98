/*
 * Once a capture result arrives, turns a list of capture configs into submitted camera requests
 * and returns a future that completes when every request has completed. For each config it copies
 * a builder, may override the request template, may add an auto-exposure option, and pairs a
 * completer future with the built config. All built configs go to the session's camera control in
 * a single call after the loop.
 */
package app.camera;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import com.applovin.exoplayer2.common.helpers.KeyNames;

import concurrent.ImageCloseAction;
import futures.AsyncFunction;
import futures.Futures;
import impl.CaptureConfig;
import impl.Config;
import impl.MutableOptions;
import impl.OptionEntry;
import impl.Options;
import interop.CameraRequestConfig;
import listenable.ListenableFuture;
import text.ToStringBuilder;
import workaround.AeModeWorkaround;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class BuildRequestsFunction implements AsyncFunction {
    public final CaptureResultHandler.SessionState state;
    public final List configs;
    public final int mode;

    public BuildRequestsFunction(CaptureResultHandler.SessionState sessionState, List list, int i) {
        this.state = sessionState;
        this.configs = list;
        this.mode = i;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CaptureResultHandler.SessionState this$0 = this.state;
        List list = this.configs;
        int i = this.mode;
        // The incoming result is only cast. The requests come from the stored configs and session
        // state, not from this result.
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        Objects.requireNonNull(this$0);
        ArrayList results = new ArrayList();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CaptureConfig captureConfig = (CaptureConfig) it.next();
            CaptureConfig.Builder builder = new CaptureConfig.Builder(captureConfig);
            // Picks the request template; -1 leaves the configured one untouched
            int i2 = -1;
            // Example: with captureMode 3 and no template set yet, every config gets template 4,
            // even one that already had a template. Otherwise only configs whose template is -1
            // get 2.
            if (this$0.captureMode == 3 && !this$0.templateSet) {
                i2 = 4;
            } else if (captureConfig.templateType == -1) {
                i2 = 2;
            }
            if (i2 != -1) {
                builder.templateType = i2;
            }
            AeModeWorkaround workaround = this$0.workaround;
            // The exposure option is added only when the workaround applies, is required, and mode
            // is 0. It sets CONTROL_AE_MODE to 3 under the camera2 request option key.
            if (workaround.applicable && i == 0 && workaround.required) {
                MutableOptions options = MutableOptions.create();
                CaptureRequest.Key key = CaptureRequest.CONTROL_AE_MODE;
                Integer num = 3;
                Config.Option<Integer> option = CameraRequestConfig.CAPTURE_REQUEST_OPTION;
                String str = KeyNames.append(key, ToStringBuilder.newBuilder("camera2.captureRequest.option."));
                options.insertOption(new OptionEntry<>(str, Object.class, key), MutableOptions.DEFAULT_PRIORITY, num);
                builder.addOptions(new CameraRequestConfig(Options.from(options)));
            }
            // Futures are collected in config order, and allAsList keeps that order, so its result
            // lines up with the submitted requests.
            results.add(ImageCloseAction.toFuture(new RequestCompleter(this$0, builder)));
            arrayList.add(builder.build());
        }
        // Submission happens only after every builder is built, so an exception thrown inside the
        // loop leaves nothing submitted.
        this$0.cameraControl.submitRequests(arrayList);
        return Futures.allAsList(results);
    }
}
