/*
 * Binds one boolean variable, set under BR.isWhite and kept in leftIconSelected, to the background
 * of titleFrame: true loads bg_title_tab_selected and false loads bg_title_tab_unselected. The
 * layout observes no fields, so changes come only through setVariable or setLeftIconState. Either
 * one sets dirty bit 0x1 and requests a rebind, after which executeBindings swaps the drawable.
 * The other views are only mapped and handed to the base class.
 */
package com.client.de.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.client.de.R;
import com.client.de.BR;

public class IncludeTitleBarBindingImpl extends IncludeTitleBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven of the nine slots come from view ids here; mapBindings fills slots 0 and 1 from
        // binding tags.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.icon_top_right, 3);
        sViewsWithIds.put(R.id.bottom_divider, 4);
        sViewsWithIds.put(R.id.icon_title_right, 5);
        sViewsWithIds.put(R.id.icon_top_left, 6);
        sViewsWithIds.put(R.id.tv_title_right, 7);
        sViewsWithIds.put(R.id.icon_title_left, 8);
    }

    // bit 0: leftIconSelected, bit 1: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public IncludeTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (View) bindings[1]
            );
        this.titleBarLayout.setTag(null);
        this.titleFrame.setTag(null);
        setRootTag(root);
        // The first pass applies the background for whatever leftIconSelected holds at that time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so a full invalidation redraws
                // the background.
                mDirtyFlags = 0x2L;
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
        // Only BR.isWhite is accepted; the value is cast to Boolean and unboxed, so null throws
        // NullPointerException and another type throws ClassCastException.
        if (BR.isWhite == variableId) {
            setLeftIconState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftIconState(boolean LeftIconState) {
        this.leftIconSelected = LeftIconState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isWhite);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean leftIconSelected = this.leftIconSelected;
        // Either bit, a variable change (0x1) or invalidate all (0x2), means the background must
        // be recomputed.
        long iconDirty = dirtyFlags & 0x3L;
        Drawable background;

        if (iconDirty != 0) {
            dirtyFlags |= leftIconSelected ? 0x8L : 0x4L;
            Context context;
            int drawableId;
            if (leftIconSelected) {
                context = titleFrame.getContext();
                drawableId = R.drawable.bg_title_tab_selected;
            } else {
                context = titleFrame.getContext();
                drawableId = R.drawable.bg_title_tab_unselected;
            }
            // Both branches load through titleFrame's context; only the drawable id differs.
            background = AppCompatResources.getDrawable(context, drawableId);
        } else {
            background = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.titleFrame, background);
        }
    }

}
