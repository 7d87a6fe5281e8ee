/*
 * Binds a language-selection screen to a LanguageViewModel that exposes six
 * ObservableField<Boolean> flags (ko, en, zh, ja, vi, th), each driving two text colours and one
 * check image's visibility. Changes come in through setViewModel, invalidateAll or the per-field
 * callbacks, and each of these ORs a bit into mDirtyFlags under this object's lock.
 * executeBindings later takes and clears those bits and refreshes only the groups whose mask
 * matches. Bits 0x1 to 0x20 stand for the six fields in that order, 0x40 for a new view model and
 * 0x80 for a full refresh, so the last two reach every group.
 */
package com.client.de.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.client.de.BR;
import com.client.de.R;
import com.client.de.activity.me.language.LanguageViewModel;
import com.client.de.widgets.AppContainerLayout;

/**
 * Keeps direct references to the 19 views in binding slots 0 to 18 that receive bound values,
 * while the six id-bearing views in slots 19 to 24 are handed to ActivityLanguageSettingBinding
 * instead.
 */
public class ActivityLanguageSettingBindingImpl extends ActivityLanguageSettingBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each of the views R.id.l1 to R.id.l6 to its slot, 19 to 24, placed after the bound
        // views in slots 0 to 18; the array size of 25 passed to mapBindings is those 19 slots
        // plus these six.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l1, 19);
        sViewsWithIds.put(R.id.l2, 20);
        sViewsWithIds.put(R.id.l3, 21);
        sViewsWithIds.put(R.id.l4, 22);
        sViewsWithIds.put(R.id.l5, 23);
        sViewsWithIds.put(R.id.l6, 24);
    }
    /**
     * Pending-update bit set, read and written only inside synchronized(this); the starting value
     * -1L marks everything dirty until the constructor's invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppContainerLayout mboundView0;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final ImageView imageView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final ImageView imageView9;

    public ActivityLanguageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-slot array from the root view, using sViewsWithIds for the
        // id-bearing slots, and the other constructor casts those entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityLanguageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding registers, matching
        // updateRegistration indices 0 to 5 and the cases in onFieldChange; the six layouts are
        // passed in a fixed slot order that has to line up with the superclass constructor's
        // parameters.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[20]
            );
        this.mboundView0 = (AppContainerLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the array, so none of the
        // bound views keeps a leftover tag.
        this.mboundView0.setTag(null);
        this.textView1 = (TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView10 = (TextView) bindings[10];
        this.textView10.setTag(null);
        this.textView11 = (TextView) bindings[11];
        this.textView11.setTag(null);
        this.imageView12 = (ImageView) bindings[12];
        this.imageView12.setTag(null);
        this.textView13 = (TextView) bindings[13];
        this.textView13.setTag(null);
        this.textView14 = (TextView) bindings[14];
        this.textView14.setTag(null);
        this.imageView15 = (ImageView) bindings[15];
        this.imageView15.setTag(null);
        this.textView16 = (TextView) bindings[16];
        this.textView16.setTag(null);
        this.textView17 = (TextView) bindings[17];
        this.textView17.setTag(null);
        this.imageView18 = (ImageView) bindings[18];
        this.imageView18.setTag(null);
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        this.imageView3 = (ImageView) bindings[3];
        this.imageView3.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (TextView) bindings[5];
        this.textView5.setTag(null);
        this.imageView6 = (ImageView) bindings[6];
        this.imageView6.setTag(null);
        this.textView7 = (TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView8 = (TextView) bindings[8];
        this.textView8.setTag(null);
        this.imageView9 = (ImageView) bindings[9];
        this.imageView9.setTag(null);
        // Marks the root view with this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Has to come last, because every view field must be assigned before the first pass reads
        // it; the 0x80 flag set here makes that first pass fill every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 instead of ORing into them; since every group mask below
     * contains 0x80, the next executeBindings re-reads all six fields and rewrites all 18 bound
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still set, that is, between a change and the executeBindings
     * call that clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and it returns true; any other id returns false and changes
     * nothing. A non-null value that is not a LanguageViewModel fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every group mask contains, so all six fields are fetched from the new
     * model and their registrations move to its ObservableFields. With a null model every group
     * computes unselected colours and an invisible check image.
     */
    public void setViewModel(@Nullable LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners on this binding hear that viewModel changed before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index that executeBindings passed to updateRegistration: 0 ko, 1 en, 2
     * zh, 3 ja, 4 vi, 5 th. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onField0Changed((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onField1Changed((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onField2Changed((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onField3Changed((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onField4Changed((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onField5Changed((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1 and returns true; any other property id leaves the
     * flags alone and returns false. The five handlers below follow the same rule with bits 0x2,
     * 0x4, 0x8, 0x10 and 0x20.
     */
    public final boolean onField0Changed(ObservableField<Boolean> ViewModelKoSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField1Changed(ObservableField<Boolean> ViewModelEnSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField2Changed(ObservableField<Boolean> ViewModelZhSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField3Changed(ObservableField<Boolean> ViewModelJaSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField4Changed(ObservableField<Boolean> ViewModelViSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField5Changed(ObservableField<Boolean> ViewModelThSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and clears them under the lock, so a field that changes while the views
        // are being set records a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works from the same model even if
        // setViewModel runs in the meantime.
        LanguageViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelKoSelected = null;
        ObservableField<Boolean> viewModelEnSelected = null;
        ObservableField<Boolean> viewModelZhSelected = null;
        ObservableField<Boolean> viewModelJaSelected = null;
        ObservableField<Boolean> viewModelViSelected = null;
        ObservableField<Boolean> viewModelThSelected = null;
        boolean viewModelKoSelectedGet = false;
        boolean viewModelEnSelectedGet = false;
        boolean viewModelZhSelectedGet = false;
        boolean viewModelJaSelectedGet = false;
        boolean viewModelViSelectedGet = false;
        boolean viewModelThSelectedGet = false;
        int viewModelKoSelectedVisibility = 0;
        int viewModelEnSelectedVisibility = 0;
        int viewModelZhSelectedVisibility = 0;
        int viewModelJaSelectedVisibility = 0;
        int viewModelViSelectedVisibility = 0;
        int viewModelThSelectedVisibility = 0;
        int textView7Color = 0;
        int textView8Color = 0;
        int textView1Color = 0;
        int textView2Color = 0;
        int textView4Color = 0;
        int textView5Color = 0;
        int textView13Color = 0;
        int textView14Color = 0;
        int textView10Color = 0;
        int textView11Color = 0;
        int textView16Color = 0;
        int textView17Color = 0;

        // 0xff covers the six field bits plus 0x40 and 0x80; if none of them is set, nothing is
        // read here, and the write blocks below, which use masks inside 0xff, also skip.
        if ((dirtyFlags & 0xffL) != 0) {

            // Mask 0xc1 is 0x80 | 0x40 | 0x1, so this group runs on a full refresh, a new model or
            // a koSelected change. For example, with flags of only 0x1, the masks 0xc2, 0xc4,
            // 0xc8, 0xd0 and 0xe0 all miss, and only the ko row is rebuilt.
            if ((dirtyFlags & 0xc1L) != 0) {

                // With no model the field stays null, safeUnbox turns the missing value into
                // false, and the row is shown as unselected.
                if (viewModel != null) {
                    // read viewModel.koSelected
                    viewModelKoSelected = viewModel.getKoSelected();
                }
                // Points slot 0's listener at the current field so that later set calls reach
                // onField0Changed. This runs on every pass because a new model brings new field
                // objects, and a null field leaves the slot with nothing to watch.
                updateRegistration(0, viewModelKoSelected);

                // read viewModel.koSelected.get()
                viewModelKoSelectedGet = safeUnbox(viewModelKoSelected != null ? viewModelKoSelected.get() : null);
                if(viewModelKoSelectedGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                }

                // When the row is selected, both texts use accent. When it is not, textView8 falls
                // back to text_secondary and textView7 to text_primary. The check image becomes
                // INVISIBLE rather than GONE, so it keeps its space in the row. Every language
                // group follows this same pattern.
                textView8Color = ((viewModelKoSelectedGet) ? (getColorFromResource(textView8, R.color.accent)) : (getColorFromResource(textView8, R.color.text_secondary)));
                textView7Color = ((viewModelKoSelectedGet) ? (getColorFromResource(textView7, R.color.accent)) : (getColorFromResource(textView7, R.color.text_primary)));
                // read viewModel.koSelected.get() ? View.VISIBLE : View.INVISIBLE
                viewModelKoSelectedVisibility = ((viewModelKoSelectedGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // en group: mask 0xc2, slot 1, driving textView1, textView2 and imageView3.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enSelected
                    viewModelEnSelected = viewModel.getEnSelected();
                }
                updateRegistration(1, viewModelEnSelected);

                // read viewModel.enSelected.get()
                viewModelEnSelectedGet = safeUnbox(viewModelEnSelected != null ? viewModelEnSelected.get() : null);
                if(viewModelEnSelectedGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }

                // read viewModel.enSelected.get() ? View.VISIBLE : View.INVISIBLE
                viewModelEnSelectedVisibility = ((viewModelEnSelectedGet) ? (View.VISIBLE) : (View.INVISIBLE));
                textView2Color = ((viewModelEnSelectedGet) ? (getColorFromResource(textView2, R.color.accent)) : (getColorFromResource(textView2, R.color.text_secondary)));
                textView1Color = ((viewModelEnSelectedGet) ? (getColorFromResource(textView1, R.color.accent)) : (getColorFromResource(textView1, R.color.text_primary)));
            }
            // zh group: mask 0xc4, slot 2, driving textView4, textView5 and imageView6.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.zhSelected
                    viewModelZhSelected = viewModel.getZhSelected();
                }
                updateRegistration(2, viewModelZhSelected);

                // read viewModel.zhSelected.get()
                viewModelZhSelectedGet = safeUnbox(viewModelZhSelected != null ? viewModelZhSelected.get() : null);
                if(viewModelZhSelectedGet) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000000L;
                }

                // read viewModel.zhSelected.get() ? View.VISIBLE : View.INVISIBLE
                viewModelZhSelectedVisibility = ((viewModelZhSelectedGet) ? (View.VISIBLE) : (View.INVISIBLE));
                textView4Color = ((viewModelZhSelectedGet) ? (getColorFromResource(textView4, R.color.accent)) : (getColorFromResource(textView4, R.color.text_primary)));
                textView5Color = ((viewModelZhSelectedGet) ? (getColorFromResource(textView5, R.color.accent)) : (getColorFromResource(textView5, R.color.text_secondary)));
            }
            // ja group: mask 0xc8, slot 3, driving textView13, textView14 and imageView15.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.jaSelected
                    viewModelJaSelected = viewModel.getJaSelected();
                }
                updateRegistration(3, viewModelJaSelected);

                // read viewModel.jaSelected.get()
                viewModelJaSelectedGet = safeUnbox(viewModelJaSelected != null ? viewModelJaSelected.get() : null);
                if(viewModelJaSelectedGet) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                }

                // read viewModel.jaSelected.get() ? View.VISIBLE : View.INVISIBLE
                viewModelJaSelectedVisibility = ((viewModelJaSelectedGet) ? (View.VISIBLE) : (View.INVISIBLE));
                textView14Color = ((viewModelJaSelectedGet) ? (getColorFromResource(textView14, R.color.accent)) : (getColorFromResource(textView14, R.color.text_secondary)));
                textView13Color = ((viewModelJaSelectedGet) ? (getColorFromResource(textView13, R.color.accent)) : (getColorFromResource(textView13, R.color.text_primary)));
            }
            // vi group: mask 0xd0, slot 4, driving textView10, textView11 and imageView12.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viSelected
                    viewModelViSelected = viewModel.getViSelected();
                }
                updateRegistration(4, viewModelViSelected);

                // read viewModel.viSelected.get()
                viewModelViSelectedGet = safeUnbox(viewModelViSelected != null ? viewModelViSelected.get() : null);
                if(viewModelViSelectedGet) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                }

                textView10Color = ((viewModelViSelectedGet) ? (getColorFromResource(textView10, R.color.accent)) : (getColorFromResource(textView10, R.color.text_primary)));
                textView11Color = ((viewModelViSelectedGet) ? (getColorFromResource(textView11, R.color.accent)) : (getColorFromResource(textView11, R.color.text_secondary)));
                // read viewModel.viSelected.get() ? View.VISIBLE : View.INVISIBLE
                viewModelViSelectedVisibility = ((viewModelViSelectedGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // th group: mask 0xe0, slot 5, driving textView16, textView17 and imageView18.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.thSelected
                    viewModelThSelected = viewModel.getThSelected();
                }
                updateRegistration(5, viewModelThSelected);

                // read viewModel.thSelected.get()
                viewModelThSelectedGet = safeUnbox(viewModelThSelected != null ? viewModelThSelected.get() : null);
                if(viewModelThSelectedGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000000L;
                }

                // read viewModel.thSelected.get() ? View.VISIBLE : View.INVISIBLE
                viewModelThSelectedVisibility = ((viewModelThSelectedGet) ? (View.VISIBLE) : (View.INVISIBLE));
                textView17Color = ((viewModelThSelectedGet) ? (getColorFromResource(textView17, R.color.accent)) : (getColorFromResource(textView17, R.color.text_secondary)));
                textView16Color = ((viewModelThSelectedGet) ? (getColorFromResource(textView16, R.color.accent)) : (getColorFromResource(textView16, R.color.text_primary)));
            }
        }

        // Each write block repeats its read block's mask, so it only applies values computed in
        // this pass. A mismatched mask would write the local default of 0, which is a transparent
        // colour and View.VISIBLE. The blocks run in a different order from the reads, which does
        // not matter because each one touches only its own views.
        if ((dirtyFlags & 0xc4L) != 0) {

                this.textView4.setTextColor(textView4Color);
                this.textView5.setTextColor(textView5Color);
            // read viewModel.zhSelected.get() ? View.VISIBLE : View.INVISIBLE
            this.imageView6.setVisibility(viewModelZhSelectedVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                this.textView13.setTextColor(textView13Color);
                this.textView14.setTextColor(textView14Color);
            // read viewModel.jaSelected.get() ? View.VISIBLE : View.INVISIBLE
            this.imageView15.setVisibility(viewModelJaSelectedVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                this.textView16.setTextColor(textView16Color);
                this.textView17.setTextColor(textView17Color);
            // read viewModel.thSelected.get() ? View.VISIBLE : View.INVISIBLE
            this.imageView18.setVisibility(viewModelThSelectedVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                this.textView10.setTextColor(textView10Color);
                this.textView11.setTextColor(textView11Color);
            // read viewModel.viSelected.get() ? View.VISIBLE : View.INVISIBLE
            this.imageView12.setVisibility(viewModelViSelectedVisibility);
        }
        // A row changes only when its own field notifies, so a model that switches from ko to en
        // must set both fields: each one marks its own bit, and both blocks run in the same pass
        // or in consecutive passes.
        if ((dirtyFlags & 0xc1L) != 0) {

                this.textView7.setTextColor(textView7Color);
                this.textView8.setTextColor(textView8Color);
            // read viewModel.koSelected.get() ? View.VISIBLE : View.INVISIBLE
            this.imageView9.setVisibility(viewModelKoSelectedVisibility);
        }
        // Example: after enSelected becomes true, onField1Changed leaves only 0x2 set, so just the
        // 0xc2 read and write blocks run; textView1 and textView2 turn accent and imageView3
        // becomes visible.
        if ((dirtyFlags & 0xc2L) != 0) {

                this.textView1.setTextColor(textView1Color);
                this.textView2.setTextColor(textView2Color);
            // read viewModel.enSelected.get() ? View.VISIBLE : View.INVISIBLE
            this.imageView3.setVisibility(viewModelEnSelectedVisibility);
        }
    }
}
