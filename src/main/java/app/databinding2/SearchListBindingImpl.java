/*
 * Binds the app-selection list screen to a SelectAppsViewModel, with one two-way field. Three
 * LiveData values of the model (enabled, panelState and searchQuery) are observed as local fields
 * 0, 1 and 2, and each change sets its own dirty bit through onFieldChange. Replacing the model
 * sets 0x8 and a full rebind sets 0x10. executeBindings takes the bits, re-reads and re-registers
 * only the LiveData whose bits call for it, shows or hides views from the panel state, and writes
 * the query into the input. Text typed into the input flows back into searchQuery through
 * textChangeListener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.belsatec.applock.free.protector.R;

import app.misc.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import selection.SelectAppsViewModel;
import ui.main.PanelState;

public class SearchListBindingImpl extends SearchListBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Reverse half of the two-way binding: it reads the current input text and stores it in the
     * model's searchQuery. With no model, or no LiveData, the text is not stored anywhere.
     */
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputInput = ((TextView) SearchListBindingImpl.this.input).getText().toString();
            SelectAppsViewModel viewModel = SearchListBindingImpl.this.mViewModel;
            boolean viewModelNotNull = ((viewModel != null));
            if (viewModelNotNull) {
                MutableLiveData<String> modelSearchQuery = viewModel.getSearchQuery();
                if ((modelSearchQuery != null) ? true : false)
                    modelSearchQuery.setValue(inputInput);
            }
        }
    };

    /**
     * Bits 0x1, 0x2 and 0x4 mark changes of enabled, panelState and searchQuery; 0x8 marks a new
     * view model and 0x10 a full rebind. Bits 0x20 and 0x40 are only set on the local copy inside
     * executeBindings. Guarded by this object's lock.
     */
    public long dirtyFlags;

    static {
        // Slots 9 to 12 of the 13-entry bindings array are found by view id. Slots 0 to 8 hold the
        // root and the views whose tags are cleared in the constructor.
        viewIdMap.put(R.id.progressBar, 9);
        viewIdMap.put(com.belsatec.applock.free.protector.R.id.appBarLayout2, 10);
        viewIdMap.put(com.belsatec.applock.free.protector.R.id.recyclerAll, 11);
        viewIdMap.put(com.belsatec.applock.free.protector.R.id.actionButton, 12);
    }

    public SearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private SearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3, (Toolbar) bindings[10], (AppCompatEditText) bindings[3],
                (ImageView) bindings[4], (ImageView) bindings[2], (ProgressBar) bindings[9],
                (RecyclerView) bindings[11], (RecyclerView) bindings[6], (TextView) bindings[5],
                (MaterialButton) bindings[12], (AppCompatTextView) bindings[1], (TextView) bindings[7],
                (View) bindings[8]);
        this.dirtyFlags = -1L;
        this.input.setTag(null);
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerLock.setTag(null);
        this.textLock.setTag(null);
        this.appBarTitle.setTag(null);
        this.textMessage.setTag(null);
        this.divider.setTag(null);
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized (this) {
            // 16 is bit 0x10, the full-rebind bit, which is also the only bit that installs the
            // text watcher.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable SelectAppsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        // Id 2 is the variable id that setVariable routes to this method.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids fall through and return false, meaning no rebind is needed.
        boolean boundStalled = false;
        switch (localFieldId) {
            case 0:
                boundStalled = onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
                return boundStalled;
            case 1:
                boundStalled = onChangeViewModelPanelState((LiveData<PanelState>) object, fieldId);
                return boundStalled;
            case 2:
                boundStalled = onChangeViewModelSearchQuery((MutableLiveData<String>) object, fieldId);
                return boundStalled;
        }
        return boundStalled;
    }

    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> viewModelEnabled, int fieldId) {
        boolean boundStalledTmp = false;
        // LiveData changes arrive with fieldId 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            boundStalledTmp = true;
        }
        return boundStalledTmp;
    }

    private boolean onChangeViewModelPanelState(LiveData<PanelState> viewModelPanelState, int fieldId) {
        boolean boundStalledTmp = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            boundStalledTmp = true;
        }
        return boundStalledTmp;
    }

    private boolean onChangeViewModelSearchQuery(MutableLiveData<String> viewModelSearchQuery, int fieldId) {
        boolean boundStalledTmp = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            boundStalledTmp = true;
        }
        return boundStalledTmp;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectAppsViewModel model = this.mViewModel;
        boolean textLockVisible = false;
        boolean isViewModelPanelStateEQCOLLAPSE;
        boolean isViewModelPanelStateEQEXPAND;
        String viewModelSearchQueryGetValue;
        boolean isViewModelPanelStateNEEXPAND;
        // 0x1F covers every change bit, so when none is set, all derived values keep their
        // defaults.
        if ((0x1FL & dirtyFlags) != 0L) {
            // 0x1B combines the enabled, panelState, new-model and full-rebind bits. Enabled is
            // included because textLock's visibility also needs the panel state.
            long panelDirty = dirtyFlags & 0x1BL;
            if (panelDirty != 0L) {
                LiveData panelStateData;
                if (model != null) {
                    panelStateData = model.getPanelState();
                } else {
                    panelStateData = null;
                }
                // Points the observer for local field 1 at the current LiveData, so later panel
                // changes reach onChangeViewModelPanelState. Passing null drops the observation
                // when there is no model.
                updateLiveDataRegistration(1, panelStateData);
                PanelState viewModelPanelStateGetValue;
                if (panelStateData != null) {
                    viewModelPanelStateGetValue = (PanelState) panelStateData.getValue();
                } else {
                    viewModelPanelStateGetValue = null;
                }
                // A null panel state counts as not expanded, so without a model the lock list,
                // title and message show and the input is hidden.
                isViewModelPanelStateNEEXPAND = viewModelPanelStateGetValue != PanelState.EXPAND;
                if (panelDirty != 0L) {
                    if (isViewModelPanelStateNEEXPAND) {
                        // 0x40 marks that the enabled value must be read below; 0x20 marks the
                        // expanded case, which skips that read.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // 0x1A leaves out the enabled bit, so when only enabled changed, the visibilities
                // below are not recomputed.
                if ((dirtyFlags & 0x1AL) != 0L) {
                    isViewModelPanelStateEQCOLLAPSE = viewModelPanelStateGetValue == PanelState.COLLAPSE;
                    isViewModelPanelStateEQEXPAND = viewModelPanelStateGetValue == PanelState.EXPAND;
                } else {
                    isViewModelPanelStateEQEXPAND = false;
                    isViewModelPanelStateEQCOLLAPSE = false;
                }
            } else {
                isViewModelPanelStateEQEXPAND = false;
                isViewModelPanelStateEQCOLLAPSE = false;
                isViewModelPanelStateNEEXPAND = false;
            }
            // 0x1C combines the query, new-model and full-rebind bits.
            if ((dirtyFlags & 0x1CL) != 0L) {
                LiveData searchQueryData;
                if (model != null) {
                    searchQueryData = model.getSearchQuery();
                } else {
                    searchQueryData = null;
                }
                updateLiveDataRegistration(2, searchQueryData);
                if (searchQueryData != null) {
                    viewModelSearchQueryGetValue = (String) searchQueryData.getValue();
                } else {
                    viewModelSearchQueryGetValue = null;
                }
            } else {
                viewModelSearchQueryGetValue = null;
            }
        } else {
            viewModelSearchQueryGetValue = null;
            isViewModelPanelStateEQEXPAND = false;
            isViewModelPanelStateEQCOLLAPSE = false;
            isViewModelPanelStateNEEXPAND = false;
        }
        boolean viewModelEnabledGetValue;
        // The enabled state is only observed while the panel is not expanded
        if ((0x40L & dirtyFlags) != 0L) {
            LiveData enabledData;
            if (model != null) {
                enabledData = model.getEnabled();
            } else {
                enabledData = null;
            }
            updateLiveDataRegistration(0, enabledData);
            Boolean viewModelEnabled = (enabledData != null) ? (Boolean) enabledData.getValue() : null;
            // A null enabled value counts as false.
            viewModelEnabledGetValue = (viewModelEnabled != null) ? viewModelEnabled : false;
        } else {
            viewModelEnabledGetValue = false;
        }
        long panelFlags = 0x1BL & dirtyFlags;
        if (panelFlags != 0L && isViewModelPanelStateNEEXPAND) {
            // textLock shows only when the panel is not expanded and enabled is true. For example,
            // with the panel at EXPAND it stays hidden whatever enabled holds.
            textLockVisible = viewModelEnabledGetValue;
        }
        if ((dirtyFlags & 0x1AL) != 0L) {
            // Example: EXPAND shows the input, back button and divider and hides the clear button,
            // lock list, title and message. COLLAPSE shows the clear button plus the lock list,
            // title and message, and hides the rest.
            ViewBindingAdapters.setVisible(this.input, isViewModelPanelStateEQEXPAND);
            ViewBindingAdapters.setVisible(this.backButton, isViewModelPanelStateEQEXPAND);
            ViewBindingAdapters.setVisible(this.clearButton, isViewModelPanelStateEQCOLLAPSE);
            ViewBindingAdapters.setVisible(this.recyclerLock, isViewModelPanelStateNEEXPAND);
            ViewBindingAdapters.setVisible(this.appBarTitle, isViewModelPanelStateNEEXPAND);
            ViewBindingAdapters.setVisible(this.textMessage, isViewModelPanelStateNEEXPAND);
            ViewBindingAdapters.setVisible(this.divider, isViewModelPanelStateEQEXPAND);
        }
        if ((dirtyFlags & 0x1CL) != 0L)
            TextViewBindingAdapter.setText(this.input, viewModelSearchQueryGetValue);
        if ((dirtyFlags & 0x10L) != 0L)
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.textChangeListener);
        if (panelFlags != 0L)
            ViewBindingAdapters.setVisible(this.textLock, textLockVisible);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setViewModel((SelectAppsViewModel) variable);
            return true;
        }
        return false;
    }
}
