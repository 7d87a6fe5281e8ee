// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder: a view holder with setters for
// its child views by id.
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        ((TextView) itemView.findViewById(viewId)).setText(value);
        return this;
    }

    /**
     * Views that are not CompoundButtons throw here; the library's version skips views that are
     * not Checkable.
     */
    public BaseViewHolder setChecked(int viewId, boolean checked) {
        ((CompoundButton) itemView.findViewById(viewId)).setChecked(checked);
        return this;
    }

    public BaseViewHolder setOnCheckedChangeListener(int viewId, CompoundButton.OnCheckedChangeListener listener) {
        ((CompoundButton) itemView.findViewById(viewId)).setOnCheckedChangeListener(listener);
        return this;
    }
}
