/*
 * Binds the main screen to a MainViewModel. It shows or hides the search input, two images and the
 * title according to the view model's panel state LiveData, and keeps the search input and the
 * search query LiveData in step in both directions. setViewModel or a LiveData change sets a bit
 * in dirtyFlags and requests a rebind. executeBindings then takes and clears the bits,
 * re-registers the LiveData it reads and updates only the views whose inputs changed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.misc.ViewBindingAdapters;
import ui.main.MainViewModel;
import ui.main.PanelState;

public class MainBinding extends MainActivityBaseBinding {
    @Nullable
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * The reverse half of the two-way text binding: on each edit it copies the search input text
     * into the view model's search query LiveData. If the view model or its LiveData is null, the
     * text is dropped. setValue requires the main thread.
     */
    public androidx.databinding.InverseBindingListener textCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textViewTextInString = ((TextView) searchInput).getText().toString();
            MainViewModel viewModel = MainBinding.this.mViewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<String> searchQueryLiveData = viewModel.getSearchQuery();
                if ((searchQueryLiveData != null ? 1 : 0) != 0) {
                    searchQueryLiveData.setValue(textViewTextInString);
                }
            }
        }
    };
    // 0x1: panel state, 0x2: search query, 0x4: view model, 0x8: initial bind
    public long dirtyFlags = -1L;

    static {
        // Only slots 5 to 9 are mapped by id. Slots 1 to 4 (title, images, search input) are
        // filled by mapBindings from the views' binding tags, which the constructor later clears;
        // slot 0 is the root, giving 10 slots.
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.toolbar, 5);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.imRemoveAds, 6);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.viewPager, 7);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.banner, 8);
        VIEW_INDEXES.put(com.belsatec.applock.free.protector.R.id.bottomNavigation, 9);
    }

    public MainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 10, null, VIEW_INDEXES));
    }

    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The count of 2 reserves the observed-field slots that updateLiveDataRegistration uses: 0
        // for panel state and 1 for search query.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[8]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
        this.searchInput.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        // Bit 0x8 alone is enough for the first pass. The masks 0xd and 0xe both include it, so
        // that pass reads both LiveData values and installs the text watcher.
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // library this binding is now dirty and needs a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelPanelState((androidx.lifecycle.LiveData<ui.main.PanelState>) object, fieldId);
        case 1 :
            return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPanelState(androidx.lifecycle.LiveData<ui.main.PanelState> ViewModelPanelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 lies in both 0xd and 0xe, so the next pass re-reads and re-registers both LiveData
     * objects of the new model. notifyPropertyChanged(2) tells observers of variable id 2.
     */
    @Override
    public void setViewModel(@Nullable ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel viewModel = this.mViewModel;
        boolean panelStateCOLLAPSEViewModelIsVisibleGetValue;
        boolean panelStateXEXPANDViewModelIsVisible;
        String viewModelSearchQueryGetValue;
        boolean panelStateEXPANDViewModelGoneGetValue;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is panel state 0x1, view model 0x4 and initial 0x8 combined. For example, after
            // setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, so the panel state is read
            // again.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelPanelState;
                if (viewModel != null) {
                    viewModelPanelState = viewModel.getPanelState();
                } else {
                    viewModelPanelState = null;
                }
                // Registering slot 0 with the current LiveData, or with null, moves the observer
                // off a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelPanelState);
                PanelState panelStateOnJavaLangObjectNull;
                if (viewModelPanelState != null) {
                    panelStateOnJavaLangObjectNull = (PanelState) viewModelPanelState.getValue();
                } else {
                    panelStateOnJavaLangObjectNull = null;
                }
                // With EXPAND, the search input and second image get true and the third image and
                // title get false. With COLLAPSE, only the third image and title get true. A null
                // or other state gives true only for the title.
                panelStateXEXPANDViewModelIsVisible = panelStateOnJavaLangObjectNull == PanelState.EXPAND;
                panelStateEXPANDViewModelGoneGetValue = panelStateOnJavaLangObjectNull != PanelState.EXPAND;
                panelStateCOLLAPSEViewModelIsVisibleGetValue = panelStateOnJavaLangObjectNull == PanelState.COLLAPSE;
            } else {
                panelStateCOLLAPSEViewModelIsVisibleGetValue = false;
                panelStateXEXPANDViewModelIsVisible = false;
                panelStateEXPANDViewModelGoneGetValue = false;
            }
            // 0xe is search query 0x2, view model 0x4 and initial 0x8 combined. A change to panel
            // state alone (0x1) skips this block and leaves the input text untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelSearchQuery;
                if (viewModel != null) {
                    viewModelSearchQuery = viewModel.getSearchQuery();
                } else {
                    viewModelSearchQuery = null;
                }
                updateLiveDataRegistration(1, viewModelSearchQuery);
                if (viewModelSearchQuery != null) {
                    viewModelSearchQueryGetValue = (String) viewModelSearchQuery.getValue();
                } else {
                    viewModelSearchQueryGetValue = null;
                }
            } else {
                viewModelSearchQueryGetValue = null;
            }
        } else {
            viewModelSearchQueryGetValue = null;
            panelStateCOLLAPSEViewModelIsVisibleGetValue = false;
            panelStateEXPANDViewModelGoneGetValue = false;
            panelStateXEXPANDViewModelIsVisible = false;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setVisible(this.searchInput, panelStateXEXPANDViewModelIsVisible);
            ViewBindingAdapters.setVisible(this.imageSecond, panelStateXEXPANDViewModelIsVisible);
            ViewBindingAdapters.setVisible(this.imageThird, panelStateCOLLAPSEViewModelIsVisibleGetValue);
            ViewBindingAdapters.setVisible(this.titleText, panelStateEXPANDViewModelGoneGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The library adapter leaves the view unchanged when the text already matches, so a
            // value echoed back from textCallback does not reset the input.
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchQueryGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed only when bit 0x8 is set. The null before, on and after
            // callbacks leave textCallback as the only reaction to edits.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only id 2 is accepted; an object that is not a MainViewModel makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setViewModel((ui.main.MainViewModel) variable);
            return true;
        }
        return false;
    }
}
