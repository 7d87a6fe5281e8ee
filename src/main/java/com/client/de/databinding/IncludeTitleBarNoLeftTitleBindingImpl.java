/*
 * Binds a title bar from three values: a selected flag, a title string and a visible flag. Each
 * setter stores its value, sets one dirty bit and asks for a rebind. executeBindings then writes
 * only the marked values into the views. The selected flag picks the bottomDivider background, the
 * title goes into titleText, and the visible flag shows or collapses rightText. mDirtyFlags is
 * shared between the setters and executeBindings and is only touched under the instance lock.
 */
package com.client.de.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.client.de.R;
import com.client.de.BR;

public class IncludeTitleBarNoLeftTitleBindingImpl extends IncludeTitleBarNoLeftTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // dirty bits: 0x1 selected, 0x2 title, 0x4 visible, 0x8 rebind everything
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views without a binding expression are found by id: divider, title_text and left_layout
        // land in slots 4, 5 and 6 of the seven-entry array passed to the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.left_layout, 6);
    }

    public IncludeTitleBarNoLeftTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public IncludeTitleBarNoLeftTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so only the three setters and
        // invalidateAll ever start a rebind.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.leftContainer.setTag(null);
        this.rightText.setTag(null);
        this.titleText.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the divider background, the rightText
        // visibility and the title even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x8 alone hits every mask tested
                // in executeBindings (0x9, 0xa and 0xc).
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
        // An id this layout does not use returns false and is ignored. For BR.isWhite and
        // BR.showSwitch the value must be a non-null Boolean, because the cast unboxes it.
        boolean variableSet = true;
        if (BR.isWhite == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.titleString == variableId) {
            setTitle((String) variable);
        }
        else if (BR.showSwitch == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Two calls before a rebind leave bit 0x1 set once, and the later value is the one applied.
     * BR.isWhite listeners are told before the views change.
     */
    public void setSelected(boolean Selected) {
        this.leftIconSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isWhite);
        super.requestRebind();
    }
    public void setVisible(boolean Visible) {
        this.rightIconSelected = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showSwitch);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleString);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs after this point
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean LeftSelected = leftIconSelected;
        String Title = title;
        boolean RightSelected = rightIconSelected;
        int f32titleTextVISIBLEF8 = 0;
        Drawable f64androidGraphicsDrawableDrawableAndroidAppCompatResourcesR = null;

        if ((dirtyFlags & 0x9L) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= LeftSelected
                        ? 0x20L
                        : 0x10L;
            }
            // Example: after setSelected(true) alone the flags are 0x1, and 0x1 & 0x9 is nonzero,
            // so bg_title_tab_selected is loaded with the divider's context. With false,
            // bg_title_tab_unselected is loaded.
            f64androidGraphicsDrawableDrawableAndroidAppCompatResourcesR = AppCompatResources.getDrawable(bottomDivider.getContext(), LeftSelected ? R.drawable.bg_title_tab_selected : R.drawable.bg_title_tab_unselected);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= RightSelected
                        ? 0x80L
                        :  0x40L;
            }
            f32titleTextVISIBLEF8 = (RightSelected) ? View.VISIBLE : View.GONE;
        }
            if ((dirtyFlags & 0xcL) != 0) {
                rightText.setVisibility(f32titleTextVISIBLEF8);
            }
            // Only a title change (0x2) or a full rebind (0x8) rewrites the text. Flags of 0x4
            // from setVisible skip it.
            if ((dirtyFlags & 0xaL) != 0) {
                TextViewBindingAdapter.setText(this.titleText, Title);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                ViewBindingAdapter.setBackground(this.bottomDivider, f64androidGraphicsDrawableDrawableAndroidAppCompatResourcesR);
            }
        }

}
