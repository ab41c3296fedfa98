/*
 * Concrete binding for a purchase page with a pager, a dot indicator, three plan rows and several
 * texts: one mapping pass finds twenty-two views by id under a ConstraintLayout root, the private
 * constructor casts each and passes it to OnboardingBinding, and the root is tagged with this
 * binding. The page has no variables, and executeBindings only clears dirtyFlags, so this class
 * sets no view content.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class PurchaseBinding extends OnboardingBinding  {
    
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Slots follow the order of this table, 1 to 22, with slot 0 kept for the root; a new view
        // needs the next free slot and a matching count in mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(com.belsatec.applock.free.protector.R.id.ivClose, 1);
        viewIds.put(com.belsatec.applock.free.protector.R.id.materialTextView, 2);
        viewIds.put(com.belsatec.applock.free.protector.R.id.viewPager, 3);
        viewIds.put(com.belsatec.applock.free.protector.R.id.indicatorDots, 4);
        viewIds.put(com.belsatec.applock.free.protector.R.id.viewRemoveAdsLifetime, 5);
        viewIds.put(com.belsatec.applock.free.protector.R.id.imTopMark, 6);
        viewIds.put(com.belsatec.applock.free.protector.R.id.materialTextView2, 7);
        viewIds.put(com.belsatec.applock.free.protector.R.id.tvSale, 8);
        viewIds.put(com.belsatec.applock.free.protector.R.id.ivCrownLifeTime, 9);
        viewIds.put(com.belsatec.applock.free.protector.R.id.textPrice, 10);
        viewIds.put(com.belsatec.applock.free.protector.R.id.viewRemoveAdsMonthly, 11);
        viewIds.put(com.belsatec.applock.free.protector.R.id.ivCrownMonthly, 12);
        viewIds.put(com.belsatec.applock.free.protector.R.id.materialTextView6, 13);
        viewIds.put(com.belsatec.applock.free.protector.R.id.tvPriceMonthly, 14);
        viewIds.put(com.belsatec.applock.free.protector.R.id.viewRemoveAdsAWeek, 15);
        viewIds.put(com.belsatec.applock.free.protector.R.id.ivCrownWeek, 16);
        viewIds.put(com.belsatec.applock.free.protector.R.id.materialTextView7, 17);
        viewIds.put(com.belsatec.applock.free.protector.R.id.tvPrice1Week, 18);
        viewIds.put(com.belsatec.applock.free.protector.R.id.buttonPurchase, 19);
        viewIds.put(com.belsatec.applock.free.protector.R.id.tvTerm, 20);
        viewIds.put(com.belsatec.applock.free.protector.R.id.tvPolicy, 21);
        viewIds.put(com.belsatec.applock.free.protector.R.id.tvRestore, 22);
    }

    public long dirtyFlags = -1L;
    public PurchaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIds));
    }

    // The views are mapped once and handed to the superclass.
    private PurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are sorted by id name, not by slot: buttonPurchase (slot 19) comes first, and
        // tvPolicy (slot 21) is the 13th argument, after textPrice (slot 10). Neighbours often
        // share a type, such as the eleven MaterialTextView arguments, so a swapped index still
        // compiles and puts a view in the wrong field.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[19]
                , (ImageView) bindings[6]
                , (DotsIndicator) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[9]
                , (ImageView) bindings[12]
                , (ImageView) bindings[16]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[13]
                , (MaterialTextView) bindings[17]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[21]
                , (MaterialTextView) bindings[18]
                , (MaterialTextView) bindings[14]
                , (MaterialTextView) bindings[22]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[20]
                , (ViewPager2) bindings[3]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.belsatec.applock.free.protector.R.id.dataBinding, this);
        synchronized (this) {
            // Marks a pass as pending before requestRebind, so hasPendingBindings returns true
            // from construction until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object data, int fieldLevelSub) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every id is rejected with false and the value
        // is ignored.
        return false;
    }
}
