/*
 * Binds an address text, an active flag and a visible flag onto a label and a second text view.
 * Each setter stores its field and sets its own bit in mDirtyFlags: text 0x1, visible 0x2, active
 * 0x4. It then notifies listeners and schedules a rebind. executeBindings updates only the views
 * whose bit, or the full-refresh bit 0x8, is set.
 */
package com.client.de.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.client.de.R;
import com.client.de.BR;

public class IncludeAddressBindingImpl extends IncludeAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public IncludeAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, label at 1 and the second TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so the first pass writes the
                // visibility, the drawable and the text.
                mDirtyFlags = 0x8L;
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
        // addressString goes to setText, isClosedSite to setVisible and isAddressElectricUI to
        // setActive. Unknown ids return false, and a null for either boolean id throws on
        // unboxing.
        boolean variableSet = true;
        if (BR.addressString == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.isClosedSite == variableId) {
            setVisible((boolean) variable);
        }
        else if (BR.isAddressElectricUI == variableId) {
            setActive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        // The field is written before its bit is set, so the next pass reads the new value;
        // setActive and setVisible below follow the same order.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressString);
        super.requestRebind();
    }
    @Override
    public void setActive(boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isAddressElectricUI);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isClosedSite);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so a setter called during this pass
        // marks the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        int visibleAndroidVisibilityGone = 0;
        android.graphics.drawable.Drawable locationDrawable = null;
        boolean active = mActive;
        boolean visible = mVisible;

        // Mask 0xa is visible 0x2 plus 0x8. For example, setVisible(false) alone gives 0x2, so
        // mboundView2 becomes GONE and neither the drawable nor the text is touched.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(visible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read visible ? View.VISIBLE : View.GONE
                visibleAndroidVisibilityGone = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc is active 0x4 plus 0x8. The drawable is ic_location_active when active and
        // ic_location_inactive otherwise, resolved through AppCompatResources with the label's
        // context.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(active) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // pick the left drawable for the active or inactive state
                locationDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.label.getContext(), ((active) ? (R.drawable.ic_location_active) : (R.drawable.ic_location_inactive)));
        }
        // GONE removes the second text view from the layout entirely.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setVisibility(visibleAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Replaces only the left compound drawable and keeps the label's other drawables.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.label, locationDrawable);
        }
        // Mask 0x9 is text 0x1 plus 0x8; mText is passed to the adapter as is, null included.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): visible
        flag 2 (0x4L): active
        flag 3 (0x8L): null
        flag 4 (0x10L): visible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): visible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): active ? active drawable : inactive drawable
        flag 7 (0x80L): active ? active drawable : inactive drawable
    flag mapping end*/
}
