/*
 * Adapts one stored target to many callback interfaces. Each method casts the target to the type
 * it needs, so an instance serves only the callback matching its target. The callbacks do the
 * following: restart an overlay activity after a successful result, forward values to a callback,
 * and group metadata rows from a cursor into a map. They also switch the main screen to the
 * security section on a fragment result, record a session's release completer, and emit the stored
 * JPEG photos, sorted, to a single emitter.
 */
package app.camera;

import android.database.Cursor;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;

import com.belsatec.applock.free.protector.R;
import com.belsatec.applock.free.protector.service.AppLockerService;
import com.belsatec.applock.free.protector.service.CameraService;
import com.belsatec.applock.free.protector.ui.main.MainActivity;
import com.belsatec.applock.free.protector.ui.overlay.activity.OverlayValidationActivity;

import collections.ArrayHelpers;
import collections.CollectionHelpers;
import concurrent.ImageCloseAction;
import app.databinding2.MainActivityBaseBinding;
import functional.Consumer;
import functions.Callback;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Preconditions;
import reactive.SingleEmitter;
import reactive.SingleOnSubscribe;
import app.rx.single.SingleCreate;
import store.EventStore;

import listeners.IntruderPhotoLoader;
import ui.listeners.JpegFileFilter;

import util.comparator.ReverseOrderComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiCallback implements ImageCloseAction.CloseCallback, ActivityResultCallback<ActivityResult>, Consumer, Observer,
        SingleOnSubscribe, EventStore.Function, FragmentResultListener {
    public final Object target;

    public MultiCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onActivityResult(ActivityResult it) {
        OverlayValidationActivity this$0 = (OverlayValidationActivity) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // -1 is Activity.RESULT_OK. Any other result, including a cancel, leaves the activity as
        // it is.
        if (it.getResultCode() == -1) {
            this$0.recreate();
        }
    }

    @Override
    public final void accept(Object obj) {
        Callback tmp0 = (Callback) this.target;
        AppLockerService.Companion companion = AppLockerService.Companion;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    @Override
    public final Object apply(Object obj) {
        // The map is filled in place and apply returns null, so callers read the grouped rows from
        // this map.
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        // Groups the metadata rows by the id in the first column
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(j));
            // The first row for an id creates its set, and later rows with the same id join it.
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(j), set);
            }
            // Columns 1 and 2 fill the entry's first two fields, and the third is null.
            set.add(new EventStore.MetadataEntry(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        MainActivity this$0 = (MainActivity) this.target;
        MainActivity.Companion companion = MainActivity.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Any other function value, or a missing one, is ignored.
        if (Intrinsics.areEqual(bundle.getString("function"), "RECOMMEND_INTRUDER_CAPTURE")) {
            MainActivityBaseBinding access$getBinding = this$0.binding;
            // Each binding read is checked separately, and an unset binding throws instead of
            // being used as null.
            if (access$getBinding != null) {
                access$getBinding.viewPager.setCurrentItem(2);
                MainActivityBaseBinding access$getBinding2 = this$0.binding;
                if (access$getBinding2 != null) {
                    access$getBinding2.bottomNav.setSelectedItemId(R.id.item_security);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final Object attach(ImageCloseAction.CloseParams closeParams) {
        CameraSession cameraSession = (CameraSession) this.target;
        synchronized (cameraSession.lock) {
            // Only one release may be pending at a time. A second attach before the first
            // completer is cleared fails this check.
            Preconditions.checkState(cameraSession.releaseCompleter == null, "Release completer expected to be null");
            cameraSession.releaseCompleter = closeParams;
            // Returns a label naming the session. The lock is held until the completer has been
            // stored.
            return "Release[session=" + cameraSession + "]";
        }
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        IntruderPhotoLoader this$0 = (IntruderPhotoLoader) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Lists only the files that the JPEG filter accepts in the photos directory. listFiles
        // returns null when the path is not a readable directory.
        File[] listFiles = new File(CameraService.Companion.getPhotosDir(this$0.context).getAbsolutePath()).listFiles(JpegFileFilter.INSTANCE);
        List list;
        if (listFiles != null) {
            java.util.Comparator comparator = ReverseOrderComparator.INSTANCE;
            // An empty array skips the copy and the sort. A one-element array is copied but not
            // sorted.
            if (listFiles.length != 0) {
                File[] copyOf = Arrays.copyOf(listFiles, listFiles.length);
                Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, size)");
                listFiles = copyOf;
                if (listFiles.length > 1) {
                    Arrays.sort(listFiles, comparator);
                }
            }
            // Example: three accepted files are copied, sorted with the reverse-order comparator,
            // and emitted as a three-element list. A null listing emits an empty list, so the
            // emitter never gets null.
            list = CollectionHelpers.toList(ArrayHelpers.asList(listFiles));
        } else {
            list = new ArrayList();
        }
        ((SingleCreate.CreateEmitter) emitter).onSuccess(list);
    }

    @Override
    public final void onChanged(Object obj) {
        Callback tmp0 = (Callback) this.target;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }
}
