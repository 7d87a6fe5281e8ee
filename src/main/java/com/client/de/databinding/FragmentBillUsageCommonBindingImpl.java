/*
 * Binds a bill-usage fragment layout whose views are switched by four values: expanded, collapsed,
 * loading and usage. Each setter stores its value, ORs a bit into mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later snapshots and clears those bits, updates only
 * the views whose bits are set, pushes values into the included header and footer bindings and
 * then flushes them. invalidateAll sets the 0x20 bit, which every mask in executeBindings
 * includes, so the next pass rewrites every view. mDirtyFlags is the state shared between the
 * setters and executeBindings, and both touch it only while holding the lock.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.client.de.BR;

public class FragmentBillUsageCommonBindingImpl extends FragmentBillUsageCommonBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all: indexes 0 to 5 are tagged views, 6 and 7 are the included
        // layouts, and 8 and 9 are views found by resource id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Both included layouts sit inside the view at index 2, and their bindings land in slots 6
        // and 7 in the same order as the layout names.
        sIncludes.setIncludes(2, 
            new String[] {"header_usage_header_common", "footer_usage_header_common"},
            new int[] {6, 7},
            new int[] {com.client.de.R.layout.header_usage_header_common,
                com.client.de.R.layout.footer_usage_header_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are located by id instead of by tag: chart goes to slot
        // 8 and textView4 to slot 9.
        sViewsWithIds.put(com.client.de.R.id.chart, 8);
        sViewsWithIds.put(com.client.de.R.id.textView4, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @Nullable
    public final com.client.de.databinding.HeaderUsageHeaderCommonBinding mboundView21;
    @Nullable
    public final com.client.de.databinding.FooterUsageHeaderCommonBinding mboundView22;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.view.View mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks the root's view tree once and fills a 10-slot array from the two tables
     * above; the second constructor then casts each slot to its view type.
     */
    public FragmentBillUsageCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentBillUsageCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout registers no observable objects, so
        // onFieldChange has nothing to handle and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.github.mikephil.charting.charts.BarChart) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The tags that mapBindings used to find each view are cleared, which leaves the tag
        // property free for other code.
        this.chartContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.client.de.databinding.HeaderUsageHeaderCommonBinding) bindings[6];
        // Marking each included binding as contained ties it to this binding's rebind and
        // lifecycle handling.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.client.de.databinding.FooterUsageHeaderCommonBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // By this point the field initializer has set every bit of mDirtyFlags; invalidateAll
        // narrows it to 0x20 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20 rather than OR-ing it is enough, because 0x20 alone satisfies every mask
        // tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, so they also rebind fully on the next
        // pass.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if it has dirty bits of its own or if either included
        // binding has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false; the BR ids map onto differently named
        // setters, for example BR.isGas to setExpanded and BR.isGetData to setLoading.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lq.data.model.BillingUsageNormalModel) variable);
        }
        else if (BR.isGas == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.isEmpty == variableId) {
            setCollapsed((boolean) variable);
        }
        else if (BR.invoice == variableId) {
            setUsage((com.lq.data.model.BillingUsageNormalModel.Usage) variable);
        }
        else if (BR.isGetData == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lq.data.model.BillingUsageNormalModel Summary) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mModel = Summary;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        // The bit is set under the lock so it is not lost if executeBindings is clearing
        // mDirtyFlags at the same moment; requestRebind then schedules the pass that reads it.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isGas);
        super.requestRebind();
    }

    @Override
    public void setCollapsed(boolean Collapsed) {
        this.mCollapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    @Override
    public void setUsage(@Nullable com.lq.data.model.BillingUsageNormalModel.Usage Usage) {
        this.mUsage = Usage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.invoice);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Empty) {
        this.mLoading = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isGetData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so both included bindings follow the same owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means any bit a setter adds after this
        // point survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = mExpanded;
        boolean collapsed = mCollapsed;
        com.lq.data.model.BillingUsageNormalModel.Usage usage = mUsage;
        int viewDividerVisibility = 0;
        int tipsTextViewAndroidInvisibilityLayoutItemUsageCollapsed = 0;
        boolean empty = mLoading;
        int layoutUsageVisibility = 0;
        int layoutUsageAndroidVisibilityGoneLayoutDetailsAndroidVisibilityInvisible = 0;

        // Each mask pairs a value's bit with 0x20, so a view updates when its value changed or on
        // a full rebind; for example, expanded = true with bit 0x2 set gives 8 (View.GONE) for
        // both divider views.
        if ((dirtyFlags & 0x22L) != 0) {
            // read expanded ? 8 : 0
            viewDividerVisibility = ((expanded) ? (8) : (0));
        }
        // collapsed = true gives 0 (VISIBLE) for mboundView3 and 4 (INVISIBLE, still taking space)
        // for mboundView2 and the footer root; false gives 8 and 0, so only one of the two groups
        // shows.
        if ((dirtyFlags & 0x24L) != 0) {
            // read collapsed ? 0 : 8
            tipsTextViewAndroidInvisibilityLayoutItemUsageCollapsed = ((collapsed) ? (0) : (8));
            // read collapsed ? 4 : 0
            layoutUsageAndroidVisibilityGoneLayoutDetailsAndroidVisibilityInvisible = ((collapsed) ? (4) : (0));
        }
        // Loading shows mboundView1 (0) and otherwise removes it from the layout (8).
        if ((dirtyFlags & 0x30L) != 0) {
            // read empty ? 0 : 8
            layoutUsageVisibility = ((empty) ? (0) : (8));
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView1.setVisibility(layoutUsageVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView2.setVisibility(layoutUsageAndroidVisibilityGoneLayoutDetailsAndroidVisibilityInvisible);
            this.mboundView22.getRoot().setVisibility(layoutUsageAndroidVisibilityGoneLayoutDetailsAndroidVisibilityInvisible);
            this.mboundView3.setVisibility(tipsTextViewAndroidInvisibilityLayoutItemUsageCollapsed);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The same usage object is handed to both the header and the footer binding.
            this.mboundView21.setUsage(usage);
            this.mboundView22.setUsage(usage);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // expanded drives the header's setExpanded and the footer's setShowDetails in the same
            // pass that sets the divider visibility.
            this.mboundView21.setExpanded(expanded);
            this.mboundView22.setShowDetails(expanded);
            this.mboundView4.setVisibility(viewDividerVisibility);
            this.mboundView5.setVisibility(viewDividerVisibility);
        }
        // The included bindings flush last so they render the values just pushed into them.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // dirty flags: 0x2 expanded, 0x4 collapsed, 0x8 usage, 0x10 empty, 0x20 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
