/*
 * Binds the solar chart container layout to a SolarChartContainerViewModel, showing or hiding the
 * first tab view and the first radio button from the model's day-chart flag. Changes are recorded
 * as bits in mDirtyFlags: 0x1 when the observed Boolean field fires, 0x2 when a new view model is
 * set and 0x4 on invalidateAll. Each setter or field callback sets its bit and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, re-reads the field, re-registers
 * it in observable slot 0 and applies the visibility.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.solar.chart.chartcontainer.SolarChartContainerViewModel;
import com.client.de.widgets.ScrollerViewPager;
import com.client.de.R;
import com.client.de.BR;

public class FragmentSolarChartContainerBindingImpl extends FragmentSolarChartContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views found by id to their slots in the bindings array: the radio group at 3,
        // three radio buttons at 4 to 6 and the pager at 7. The remaining slots 0 to 2 hold the
        // root, the first radio button and the first tab view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup_timeSolar, 3);
        sViewsWithIds.put(R.id.radio_month_solar, 4);
        sViewsWithIds.put(R.id.radio_year_trading, 5);
        sViewsWithIds.put(R.id.radio_total_trading, 6);
        sViewsWithIds.put(R.id.vp_chart, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View firstTabView;

    public FragmentSolarChartContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 8, so indices 0 to 7 cover every slot read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentSolarChartContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable slot count, for the single day-chart field. The third radio
        // button takes slot 6 and the fourth takes slot 5, so the field order does not follow the
        // slot order.
        super(bindingComponent, root, 1
            , (RadioButton) bindings[1]
            , (RadioGroup) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (ScrollerViewPager) bindings[7]
            );
        // Clears the tags on the three views resolved by tag; the views mapped by id are not
        // touched here.
        this.firstRadioButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTabView = (View) bindings[2];
        this.firstTabView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings applies the
        // visibility to both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled, and any other id returns false. A non-null value of
        // another type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SolarChartContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and rebinds. The new model's field is observed only after the next
     * executeBindings registers it in slot 0.
     */
    public void setViewModel(@Nullable SolarChartContainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadingField(ObservableField<Boolean> LoadingField, int fieldId) {
        // Only a whole-field change (BR._all) marks the binding dirty. Any other property id
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SolarChartContainerViewModel viewModel = mViewModel;
        // Starts at 0, which is View.VISIBLE, so a true flag leaves both views visible.
        int viewModelDayChartVisibleGetBooleanViewVISIBLEViewGONE = 0;
        long bindingDirtyFlags = dirtyFlags & 0x7L;

        if (bindingDirtyFlags != 0) {
                ObservableField<Boolean> viewModelDayChartVisible = null;
                if (viewModel != null) {
                    // read viewModel.dayChartVisible
                    viewModelDayChartVisible = viewModel.getDayChartVisible();
                }
                // Re-registers slot 0 with the current model's field, replacing any listener on an
                // earlier model's field. A null field leaves the slot unobserved.
                updateRegistration(0, viewModelDayChartVisible);

                // read viewModel.dayChartVisible.get()
                boolean viewModelDayChartVisibleGetBoolean = ViewDataBinding.safeUnbox(
                        viewModelDayChartVisible != null ? viewModelDayChartVisible.get() : null);
            if(bindingDirtyFlags != 0) {
                if(viewModelDayChartVisibleGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.dayChartVisible.get() ? View.VISIBLE : View.GONE
                if (!viewModelDayChartVisibleGetBoolean) {
                    // Example: with no view model, or a field holding null, safeUnbox yields false
                    // and both views get View.GONE.
                    viewModelDayChartVisibleGetBooleanViewVISIBLEViewGONE = View.GONE;
                }
        }
        // Runs when any of the three bits is set. For example, flags of 0x1 after the field fires
        // apply the newly read visibility to both views.
        if ((dirtyFlags & 0x7L) != 0) {
            this.firstTabView.setVisibility(viewModelDayChartVisibleGetBooleanViewVISIBLEViewGONE);
            this.firstRadioButton.setVisibility(viewModelDayChartVisibleGetBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
