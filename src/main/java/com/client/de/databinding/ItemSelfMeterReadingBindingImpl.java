/*
 * Binds one self meter-reading row to a SelfMeterReadingItemViewModel in both directions. Four
 * observable slots (remarkMissing, remark, readingMissing and reading) and the view model itself
 * set bits in mDirtyFlags. executeBindings clears those bits, re-reads the matching fields and
 * sets image, visibility, background, text and click commands on nine views. The reading EditText
 * also writes back: its text watcher, installed on the 0x20 pass, copies typed text into
 * viewModel.reading, which fires slot 3 and schedules a rebind. The constructor must end with
 * invalidateAll so the watcher is attached and every view gets its first values.
 */
package com.client.de.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.client.de.activity.overview.meterreading.SelfMeterReadingViewModel;
import com.client.de.activity.overview.meterreading.vm.SelfMeterReadingItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import com.client.de.R;
import com.client.de.BR;

public class ItemSelfMeterReadingBindingImpl extends ItemSelfMeterReadingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.EditText mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the reading EditText's text changes. The typed string goes into
        // viewModel.reading only when both the view model and its reading field are non-null;
        // otherwise the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.reading
            //         is viewModel.reading.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reading != null
            boolean viewModelReadingJavaLangObjectNull = false;
            // viewModel.reading
            androidx.databinding.ObservableField<java.lang.String> viewModelReading = null;
            // viewModel
            com.client.de.activity.overview.meterreading.vm.SelfMeterReadingItemViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReading = viewModel.getReading();

                viewModelReadingJavaLangObjectNull = (viewModelReading) != (null);
                if (viewModelReadingJavaLangObjectNull) {




                    // ObservableField.set notifies only when the value differs, and the notice
                    // reaches onChangeViewModelReading through the slot 3 registration, which sets
                    // bit 0x8.
                    viewModelReading.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ItemSelfMeterReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine tagged views, indexes 0 to 8, are collected; none is passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemSelfMeterReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 remarkMissing, 1 remark, 2 readingMissing, 3 reading.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Only bit 0x20 selects the text-watcher install at the end of executeBindings, so this
        // call must run before the row is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits; 0x20 is part of every mask, so the next pass
                // rebinds all views.
                mDirtyFlags = 0x20L;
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
        // Other variable ids are refused with false; a value of the wrong class for this id throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.client.de.activity.overview.meterreading.vm.SelfMeterReadingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.client.de.activity.overview.meterreading.vm.SelfMeterReadingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 selects every field read, so a new item view model moves all four listener
            // registrations and re-fetches the parent's checkFormCommand and both click commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings;
        // returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemarkMissing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReadingMissing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelReading((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRemarkMissing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRemarkMissing, int fieldId) {
        // Only a BR._all notification, which ObservableField.set sends, marks bit 0x1; the three
        // handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReadingMissing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadingMissing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReading(androidx.databinding.ObservableField<java.lang.String> ViewModelReading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means edits made during this pass set new bits and
        // cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelfMeterReadingItemViewModel viewModel = mViewModel;
        BindingCommand viewModelViewModelCheckFormCommand = null;
        BindingCommand<Object> viewModelPickPhotoCommand = null;
        BindingCommand<Object> viewModelRemoveCommand = null;
        int viewModelIsNotFirstItemViewVISIBLEViewGONE = 0;
        int viewModelRemarkMissingViewVISIBLEViewGONE = 0;
        String viewModelRemarkGet = null;
        int viewModelRemarkEmptyViewVISIBLEViewGONE = 0;
        int viewModelRemarkEmptyViewGONEViewVISIBLE = 0;
        Drawable viewModelReadingMissingBackground = null;
        int viewModelReadingMissingViewVISIBLEViewGONE = 0;
        String viewModelReadingGet = null;
        ObservableField<Boolean> viewModelRemarkMissing = null;
        ObservableField<String> viewModelRemark = null;
        ObservableField<Boolean> viewModelReadingMissing = null;
        ObservableField<String> viewModelReading = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x30 means a new view model or a full invalidation. Values without their own slot
            // (isNotFirstItem, the commands and the parent SelfMeterReadingViewModel) are read
            // only then, so a change to them alone does not show until the view model is set
            // again.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel.viewModel
                    SelfMeterReadingViewModel viewModelViewModel = null;
                    boolean viewModelIsNotFirstItem = false;
                    if (viewModel != null) {
                        viewModelViewModel = viewModel.viewModel;
                        // read viewModel.isNotFirstItem
                        viewModelIsNotFirstItem = viewModel.isNotFirstItem();
                        // read viewModel.pickPhotoCommand
                        viewModelPickPhotoCommand = viewModel.getPickPhotoCommand();
                        // read viewModel.removeCommand
                        viewModelRemoveCommand = viewModel.getRemoveCommand();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsNotFirstItem) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // checkFormCommand comes from the parent view model held in
                    // viewModel.viewModel; if that parent is null the command stays null.
                    if (viewModelViewModel != null) {
                        // read viewModel.viewModel.checkFormCommand
                        viewModelViewModelCheckFormCommand = viewModelViewModel.getCheckFormCommand();
                    }
                    // Example: when isNotFirstItem is false, as for a first row, mboundView8 gets
                    // GONE.
                    viewModelIsNotFirstItemViewVISIBLEViewGONE = viewModelIsNotFirstItem ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarkMissing
                        viewModelRemarkMissing = viewModel.getRemarkMissing();
                    }
                    // Registers slot 0 on the current remarkMissing field, replacing any previous
                    // one; passing null drops the old listener.
                    updateRegistration(0, viewModelRemarkMissing);

                    // read safeUnbox(viewModel.remarkMissing.get())
                    boolean viewModelRemarkMissingGet = ViewDataBinding.safeUnbox(viewModelRemarkMissing != null ? viewModelRemarkMissing.get() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelRemarkMissingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    viewModelRemarkMissingViewVISIBLEViewGONE = viewModelRemarkMissingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.getRemark();
                    }
                    updateRegistration(1, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }

                    // read TextUtils.isEmpty(viewModel.remark.get())
                    boolean viewModelRemarkEmpty = TextUtils.isEmpty(viewModelRemarkGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelRemarkEmpty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // Example: remark "" makes isEmpty true, so mboundView2 becomes VISIBLE while
                    // mboundView3 and mboundView4 become GONE; any non-empty remark flips all
                    // three.
                    viewModelRemarkEmptyViewGONEViewVISIBLE = viewModelRemarkEmpty ? View.GONE : View.VISIBLE;
                    viewModelRemarkEmptyViewVISIBLEViewGONE = viewModelRemarkEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readingMissing
                        viewModelReadingMissing = viewModel.getReadingMissing();
                    }
                    updateRegistration(2, viewModelReadingMissing);

                    // read safeUnbox(viewModel.readingMissing.get())
                    boolean viewModelReadingMissingGet = ViewDataBinding.safeUnbox(viewModelReadingMissing != null ? viewModelReadingMissing.get() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelReadingMissingGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // readingMissing true shows mboundView7 and selects the error background
                    // below.
                    viewModelReadingMissingViewVISIBLEViewGONE = viewModelReadingMissingGet ? View.VISIBLE : View.GONE;
                    // the input background switches with readingMissing
                    viewModelReadingMissingBackground = AppCompatResources.getDrawable(this.mboundView6.getContext(), viewModelReadingMissingGet ? R.drawable.bg_input_error : R.drawable.bg_input_normal);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reading
                        viewModelReading = viewModel.getReading();
                    }
                    updateRegistration(3, viewModelReading);


                    if (viewModelReading != null) {
                        // read viewModel.reading.get()
                        viewModelReadingGet = viewModelReading.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The remark string is handed to the image adapter as mboundView1's source, in the
            // same block as the visibilities that depend on whether the remark is empty.
            ViewAdapter.setImageUri(this.mboundView1, viewModelRemarkGet, 0);
            this.mboundView2.setVisibility(viewModelRemarkEmptyViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelRemarkEmptyViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelRemarkEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView3 and mboundView8 both run removeCommand, and mboundView1 runs
            // pickPhotoCommand; all three are re-set only on bits 0x10 or 0x20.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelPickPhotoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelRemoveCommand, false);
            // The parent's checkFormCommand is attached to the reading EditText through the
            // mvvmhabit text-change adapter.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView6, viewModelViewModelCheckFormCommand);
            this.mboundView8.setVisibility(viewModelIsNotFirstItemViewVISIBLEViewGONE);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelRemoveCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView5.setVisibility(viewModelRemarkMissingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The background and mboundView7 both follow readingMissing, so they always change
            // together.
            ViewBindingAdapter.setBackground(this.mboundView6, viewModelReadingMissingBackground);
            this.mboundView7.setVisibility(viewModelReadingMissingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The reading text is pushed into the EditText whenever bit 0x8, 0x10 or 0x20 is set,
            // including after the watcher's own write-back.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelReadingGet);
        }
        // Bit 0x20 is set only by invalidateAll, so the watcher is attached on the first pass and
        // on later full invalidations, not on setViewModel.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remarkMissing
        flag 1 (0x2L): viewModel.remark
        flag 2 (0x4L): viewModel.readingMissing
        flag 3 (0x8L): viewModel.reading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isNotFirstItem() false
        flag 7 (0x80L): viewModel.isNotFirstItem() true
        flags 8, 10 (0x100L, 0x400L): TextUtils.isEmpty(viewModel.remark.get()) false
        flags 9, 11 (0x200L, 0x800L): TextUtils.isEmpty(viewModel.remark.get()) true
        flag 12 (0x1000L): safeUnbox(viewModel.remarkMissing.get()) false
        flag 13 (0x2000L): safeUnbox(viewModel.remarkMissing.get()) true
        flags 14, 16 (0x4000L, 0x10000L): safeUnbox(viewModel.readingMissing.get()) false
        flags 15, 17 (0x8000L, 0x20000L): safeUnbox(viewModel.readingMissing.get()) true
    flag mapping end*/
}
