/*
 * Saved view state that carries, alongside the parent state, a map from string keys to Bundles,
 * and moves it through a Parcel. writeToParcel lays out the parent state, a count, the key array
 * and the Bundle array in that order. The parcel constructor reads them back in the same order and
 * pairs keys with Bundles by index. CREATOR routes every parcel to that constructor.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {

    @NonNull
    public final SimpleArrayMap<String, Bundle> states;

    /**
     * Expects exactly the layout writeToParcel produces. Both arrays are allocated at the count
     * just read because readStringArray and readTypedArray fill an array whose size the caller
     * supplies.
     */
    public ExtendableSavedState(Parcel source, ClassLoader classloader) {
        super(source, classloader);
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        source.readTypedArray(states, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(size);
        // If a key appears twice, the later Bundle replaces the earlier one.
        for (int i = 0; i < size; i++) this.states.put(keys[i], states[i]);
    }

    @Override
    @NonNull public String toString() {
        return "ExtendableSavedState{" +
                Integer.toHexString(System.identityHashCode(this)) +
                " states=" + states + '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeParcelable(getSuperState(), flags);
        int size = states.size();
        dest.writeInt(size);
        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = this.states.keyAt(i);
            states[i] = this.states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(states, 0);
    }

    /**
     * This is a ClassLoaderCreator, so the platform can pass the loader used to restore the parent
     * state; the plain overload passes null instead.
     */
    public static final Creator<ExtendableSavedState> CREATOR = new ClassLoaderCreator<ExtendableSavedState>() {

        @NonNull @Override
        public ExtendableSavedState createFromParcel(@NonNull Parcel source, ClassLoader loader) {
            return new ExtendableSavedState(source, loader);
        }

        @Nullable @Override
        public ExtendableSavedState createFromParcel(@NonNull Parcel source) {
            return new ExtendableSavedState(source, null);
        }

        @NonNull @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
}
