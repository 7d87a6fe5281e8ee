/*
 * Drives the views of a connection screen from a ConnectionFragmentViewModel and the
 * ConnectionFragmentObservables it returns: four numbered steps, expandable sections, a status
 * line, an action button and an included address block. Each observed ObservableField owns one bit
 * of mDirtyFlags. Setting a view model owns 0x40000 and a full invalidation owns 0x80000. Listener
 * callbacks and setters only set bits under the instance lock and request a rebind.
 * executeBindings later takes and clears the bits, recomputes just the values whose own bit,
 * 0x40000 or 0x80000 is set, re-registers listeners on the fields it read, writes those values to
 * the views and finally runs the included binding.
 */
package com.client.de.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.layout.LayoutBindingAdapters;
import app.binding.refresh.SmartRefreshBindingAdapter;
import app.binding.status.StatusBindingAdapters;

import com.client.de.BR;
import com.client.de.R;

import connection.ConnectionFragmentObservables;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Adds the remaining bound views and all update logic to FragmentConnectionBinding. The superclass
 * receives the step images and texts, the refresh layout, the title bar and the content frame
 * through the super constructor, and holds mViewModel, which setViewModel writes and
 * executeBindings reads.
 */
public class FragmentConnectionBindingImpl extends FragmentConnectionBinding  {

    /**
     * Describes the one included layout: slot 2 (layoutFourth) contains include_address, and the
     * binding for that layout is placed in slot 36 of the array that mapBindings fills.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag: the title bar goes to slot 37 and the
     * content frame to slot 38. Neither receives a bound value in executeBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 39 is the size of the slot array, one entry for each index from 0 to 38 used in the
        // constructor. mapBindings is called with the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(2, 
            new String[] {"include_address"},
            new int[] {36},
            new int[] {R.layout.include_address});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 37);
        sViewsWithIds.put(R.id.content, 38);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.LinearLayout layoutTop;
    @NonNull
    public final android.widget.TextView textTop;
    /**
     * Shown only while the release flag is true; a missing flag counts as false, so the layout is
     * GONE.
     */
    @NonNull
    public final android.widget.LinearLayout layoutSecond;
    @NonNull
    public final android.widget.TextView textSecond;
    /**
     * Shows a spanned text chosen by the leak-visibility flag and shares its visibility with
     * buttonAction, both taken from the enter-order flag.
     */
    @NonNull
    public final android.widget.TextView textThird;
    /**
     * Takes its visibility from the enter-order flag, its background, label and text color from
     * the leak-visibility flag, and its click command from getContactCommand.
     */
    @NonNull
    public final android.widget.Button buttonAction;
    /**
     * Clicking this layout runs getToggleSection2Command, bound only when the model changes or
     * everything is invalidated.
     */
    @NonNull
    public final android.widget.LinearLayout layoutThird;
    @NonNull
    public final android.widget.TextView textFourth;
    @NonNull
    public final android.widget.ImageView imageFirst;
    @NonNull
    public final android.widget.LinearLayout layoutFourth;
    /**
     * Gets its background color from the step-4 visibility flag and its unfold height from the
     * boxed getSection2Expanded value.
     */
    @NonNull
    public final android.view.View viewFirst;
    /**
     * Binding of the include_address layout from slot 36. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it, so it updates in step with this
     * binding.
     */
    @Nullable
    public final com.client.de.databinding.IncludeAddressBinding includeAddress;
    @NonNull
    public final android.widget.LinearLayout layoutFifth;
    @NonNull
    public final android.widget.TextView textFifth;
    /**
     * Clicking this layout runs getToggleSection3Command.
     */
    @NonNull
    public final android.widget.LinearLayout layoutSixth;
    @NonNull
    public final android.widget.TextView textSixth;
    @NonNull
    public final android.widget.ImageView imageSecond;
    /**
     * Background color follows partSelectEnable, while its unfold height follows the boxed
     * getSection3Expanded value.
     */
    @NonNull
    public final android.view.View viewSecond;
    @NonNull
    public final android.widget.LinearLayout layoutSeventh;
    /**
     * Visibility follows getTitleBarEnable, the only observed field that is read straight from the
     * view model rather than from its observables object.
     */
    @NonNull
    public final com.client.de.widgets.AppContentLayout contentLayout;
    /**
     * Clicking this layout runs getToggleSection4Command.
     */
    @NonNull
    public final android.widget.LinearLayout layoutEighth;
    @NonNull
    public final android.widget.TextView textSeventh;
    @NonNull
    public final android.widget.ImageView imageThird;
    /**
     * Visible only while getSection4Expanded is true, together with the done or pending icon in
     * imageThird.
     */
    @NonNull
    public final android.widget.LinearLayout layoutNinth;
    @NonNull
    public final android.widget.LinearLayout layoutTenth;
    /**
     * Clicking this layout runs getToggleSection1Command.
     */
    @NonNull
    public final android.widget.LinearLayout layoutEleventh;
    @NonNull
    public final android.widget.ImageView imageFourth;
    /**
     * Background color follows step1Enable, while its unfold height follows the boxed
     * getSection1Expanded value.
     */
    @NonNull
    public final android.view.View viewThird;
    // one dirty bit per observed field (0..17), 0x40000 for the view model variable
    public long mDirtyFlags = -1L;
    /**
     * Second flag word. It starts at -1L, but the constructor's invalidateAll sets it to zero, and
     * executeBindings clears it as well. hasPendingBindings reports true while it is nonzero.
     */
    public long mDirtyFlags_1 = -1L;
    /**
     * Constructor for the inflation path. mapBindings walks the root's view tree and fills a
     * 39-slot array from the layout tags, sIncludes and sViewsWithIds, then hands that array to
     * the main constructor.
     */
    public FragmentConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed to super is the number of observable slots. It matches registration ids 0 to
     * 17 in executeBindings and the cases of onFieldChange. Each cast assumes its slot holds the
     * type the layout puts there; a mismatch throws ClassCastException.
     */
    public FragmentConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[38]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.client.de.widgets.AppTitleBar) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find the
        // view, which leaves the tag free once binding is set up.
        this.imageStepFirst.setTag(null);
        this.imageStepSecond.setTag(null);
        this.imageStepThird.setTag(null);
        this.imageStepFourth.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.layoutTop = (android.widget.LinearLayout) bindings[10];
        this.layoutTop.setTag(null);
        this.textTop = (android.widget.TextView) bindings[11];
        this.textTop.setTag(null);
        this.layoutSecond = (android.widget.LinearLayout) bindings[12];
        this.layoutSecond.setTag(null);
        this.textSecond = (android.widget.TextView) bindings[13];
        this.textSecond.setTag(null);
        this.textThird = (android.widget.TextView) bindings[14];
        this.textThird.setTag(null);
        this.buttonAction = (android.widget.Button) bindings[15];
        this.buttonAction.setTag(null);
        this.layoutThird = (android.widget.LinearLayout) bindings[16];
        this.layoutThird.setTag(null);
        this.textFourth = (android.widget.TextView) bindings[18];
        this.textFourth.setTag(null);
        this.imageFirst = (android.widget.ImageView) bindings[19];
        this.imageFirst.setTag(null);
        this.layoutFourth = (android.widget.LinearLayout) bindings[2];
        this.layoutFourth.setTag(null);
        this.viewFirst = (android.view.View) bindings[20];
        this.viewFirst.setTag(null);
        // Slot 36 holds the binding created for the include, not a view, so it gets no tag call.
        // setContainedBinding links it to this binding as its parent.
        this.includeAddress = (com.client.de.databinding.IncludeAddressBinding) bindings[36];
        setContainedBinding(this.includeAddress);
        this.layoutFifth = (android.widget.LinearLayout) bindings[21];
        this.layoutFifth.setTag(null);
        this.textFifth = (android.widget.TextView) bindings[22];
        this.textFifth.setTag(null);
        this.layoutSixth = (android.widget.LinearLayout) bindings[23];
        this.layoutSixth.setTag(null);
        this.textSixth = (android.widget.TextView) bindings[25];
        this.textSixth.setTag(null);
        this.imageSecond = (android.widget.ImageView) bindings[26];
        this.imageSecond.setTag(null);
        this.viewSecond = (android.view.View) bindings[27];
        this.viewSecond.setTag(null);
        this.layoutSeventh = (android.widget.LinearLayout) bindings[28];
        this.layoutSeventh.setTag(null);
        this.contentLayout = (com.client.de.widgets.AppContentLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.layoutEighth = (android.widget.LinearLayout) bindings[30];
        this.layoutEighth.setTag(null);
        this.textSeventh = (android.widget.TextView) bindings[32];
        this.textSeventh.setTag(null);
        this.imageThird = (android.widget.ImageView) bindings[33];
        this.imageThird.setTag(null);
        this.layoutNinth = (android.widget.LinearLayout) bindings[34];
        this.layoutNinth.setTag(null);
        this.layoutTenth = (android.widget.LinearLayout) bindings[4];
        this.layoutTenth.setTag(null);
        this.layoutEleventh = (android.widget.LinearLayout) bindings[5];
        this.layoutEleventh.setTag(null);
        this.imageFourth = (android.widget.ImageView) bindings[8];
        this.imageFourth.setTag(null);
        this.viewThird = (android.view.View) bindings[9];
        this.viewThird.setTag(null);
        this.refreshLayout.setTag(null);
        this.textStepThird.setTag(null);
        this.textStepFourth.setTag(null);
        this.textStepFirst.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with every value stale, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as the setters, the field callbacks and the snapshot in executeBindings, so no
        // flag update is lost between them.
        synchronized(this) {
                mDirtyFlags = 0x8_0000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included layout is invalidated too, so it also redraws fully on the same pass.
        this.includeAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // Checked outside the lock because the included binding guards its own flags.
        if (includeAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.client.de.activity.container.connection.ConnectionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets 0x40000, which every compute mask includes. The next pass then
     * redoes every observable read, listener registration and view write for the new model. A null
     * model is accepted: the next pass reads every flag as false and every observed text as null,
     * and drops the old listeners.
     */
    public void setViewModel(@Nullable com.client.de.activity.container.connection.ConnectionFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4_0000L;
        }
        // Notifies observers of this binding that its viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeField1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeField2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeField3((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeField4((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeField5((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 6 :
                return onChangeField6((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeField7((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeField8((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeField9((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeField10((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeField11((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeField12((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeField13((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeField14((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeField15((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeField16((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeField17((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 17 are ignored, and returning false means no rebind is requested for
        // them.
        return false;
    }
    /**
     * Every field callback follows this pattern. Only a whole-object change, BR._all (the id
     * ObservableField.set notifies with), marks the field's bit and returns true; any other
     * property id is ignored. Field 0 is the part-select flag and owns 0x1.
     */
    public final boolean onChangeField0(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGetPartSelectEnableObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField1(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGetLeakEnableObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField2(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGetFillCarObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField3(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelGetStep3TextObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField4(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGetEnterOrderEnableObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField5(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelGetSelectFuelingObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 owns 0x40, the bit that 0xfffbf leaves out. A title-bar change therefore skips
     * fetching the observables object and runs only the 0xc0040 block and the contentLayout write.
     */
    public final boolean onChangeField6(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGetTitleBarEnableObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField7(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGetStep3EnableObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField8(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGetStep2EnableObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField9(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGetStep1EnableObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField10(androidx.databinding.ObservableField<java.lang.String> ViewModelGetAddressObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField11(androidx.databinding.ObservableField<java.lang.String> ViewModelGetStatusCodeNameObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField12(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGetStep4VisibilityObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField13(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGetFuelSelectEnableObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField14(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGetLeakVisibilityObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField15(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGetReleaseEnableObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField16(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGetStep4BadgeObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1_0000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 17 owns 0x20000, the highest field bit. 0x40000 and 0x80000 above it belong to
     * setViewModel and invalidateAll, so a further field cannot take the next bit without moving
     * those two.
     */
    public final boolean onChangeField17(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGetInputExchangeCodeExpandsFlgObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2_0000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A notification arriving
        // during the pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once, so the whole pass works on one model even if setViewModel runs meanwhile.
        com.client.de.activity.container.connection.ConnectionFragmentViewModel viewModel = mViewModel;
        ConnectionFragmentObservables observables = null;
        // Every local starts at a default of 0, false or null. A value is computed only when its
        // block's mask matches, and written only when the same mask matches in the write phase, so
        // the defaults of skipped blocks never reach a view.
        int viewSecondColor = 0;
        int viewThirdColor = 0;
        int viewFirstColor = 0;
        int textSeventhColor = 0;
        int textStepThirdColor = 0;
        Drawable imageStepFourthDrawable = null;
        int textSixthColor = 0;
        boolean leakVisibility = false;
        SpannableString step3Text = null;
        Boolean step3Enable = null;
        Drawable imageSecondDrawable = null;
        Boolean step2Enable = null;
        int contentLayoutVisibility = 0;
        int layoutTopVisibility = 0;
        Drawable imageFourthDrawable = null;
        Drawable imageStepFirstDrawable = null;
        int textTopColor = 0;
        String address = null;
        String statusCodeName = null;
        BindingCommand<Object> actionCommand = null;
        int layoutTenthVisibility = 0;
        String buttonActionText = null;
        int buttonActionColor = 0;
        int layoutSecondVisibility = 0;
        int layoutNinthVisibility = 0;
        Drawable imageThirdDrawable = null;
        int textStepFourthColor = 0;
        Drawable buttonActionBackground = null;
        int layoutSeventhVisibility = 0;
        BindingCommand<Object> step1Command = null;
        int textStepFirstColor = 0;
        Drawable imageFirstDrawable = null;
        Boolean inputExchangeCodeExpandsFlg = null;
        Drawable imageStepSecondDrawable = null;
        BindingCommand<Object> step4Command = null;
        BindingCommand<Object> refreshCommand = null;
        String textFifthText = null;
        Drawable imageStepThirdDrawable = null;
        BindingCommand<Object> step2Command = null;
        int layoutFifthVisibility = 0;
        int textFourthColor = 0;
        SpannableString selectFueling = null;
        SpannableString step4Text = null;
        boolean fillCar = false;
        int textFifthColor = 0;
        BindingCommand<Object> step3Command = null;
        int enterOrderVisibility = 0;

        // 0xfffff covers bits 0 to 19: all 18 field bits plus 0x40000 and 0x80000. When none of
        // them is set, the compute phase is skipped.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // 0xfffbf is 0xfffff without 0x40, so the observables object is fetched for any change
            // except one that touches only the title-bar field. With a null model, observables
            // stays null and each block below falls back to false or null.
            if ((dirtyFlags & 0xfffbfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getObservables()
                        observables = viewModel.getObservables();
                    }


                // Commands and the step-4 text are read only when the model changes or everything
                // is invalidated, because none of them is registered as observable. A different
                // object returned later by these getters reaches the views only after setViewModel
                // or invalidateAll.
                if ((dirtyFlags & 0xc0000L) != 0) {

                        if (observables != null) {
                            actionCommand = observables.getContactCommand();
                            refreshCommand = observables.getRefreshCommand();
                            step3Command = observables.getToggleSection3Command();
                            step4Text = observables.buildStep4Text();
                            step2Command = observables.getToggleSection2Command();
                            step1Command = observables.getToggleSection1Command();
                            step4Command = observables.getToggleSection4Command();
                        }
                }


                // Each block mask is the field's own bit plus 0xc0000. For example, 0xc0001 fires
                // on a part-select change (0x1), a new model (0x40000) or invalidateAll (0x80000).
                if ((dirtyFlags & 0xc0001L) != 0) {

                    ObservableField<Boolean> partSelectEnableField = null;
                    if (observables != null) {
                        // read observables.getPartSelectEnable()
                        partSelectEnableField = observables.getPartSelectEnable();
                    }
                    // Registers a listener on the current field under id 0 and drops the one on
                    // any previous field. With a null field only the old listener is dropped, so
                    // the binding stops hearing a model it no longer shows.
                    updateRegistration(0, partSelectEnableField);
                    // safeUnbox turns a null value, or a missing field, into false, so a missing
                    // part-select flag shows the inactive state: connection_step_inactive colors
                    // and ic_step3_off.
                    boolean partSelectEnable = ViewDataBinding.safeUnbox(partSelectEnableField != null ? partSelectEnableField.get() : null);
                    if((dirtyFlags & 0xc0001L) != 0) {
                        if(partSelectEnable) {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 9007199254740992L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 4503599627370496L;
                        }
                    }

                        // Colors resolve against each target view's own resources. With
                        // partSelectEnable true, viewSecond gets accent and textSixth gets
                        // connection_step_text_active.
                        viewSecondColor = partSelectEnable ? getColorFromResource(viewSecond, R.color.accent) : getColorFromResource(viewSecond, R.color.connection_step_inactive);
                        textStepThirdColor = partSelectEnable ? getColorFromResource(textStepThird, R.color.connection_step_title_active) : getColorFromResource(textStepThird, R.color.connection_step_inactive);
                        textSixthColor = partSelectEnable ? getColorFromResource(textSixth, R.color.connection_step_text_active) : getColorFromResource(textSixth, R.color.connection_step_inactive);
                        imageStepThirdDrawable = AppCompatResources.getDrawable(imageStepThird.getContext(), partSelectEnable ? R.drawable.ic_step3_on : R.drawable.ic_step3_off);
                }


                if ((dirtyFlags & 0xc0002L) != 0) {

                    ObservableField<Boolean> leakEnableField = null;
                    if (observables != null) {
                        // read observables.getLeakEnable()
                        leakEnableField = observables.getLeakEnable();
                    }
                    updateRegistration(1, leakEnableField);
                    boolean leakEnable = ViewDataBinding.safeUnbox(leakEnableField != null ? leakEnableField.get() : null);
                    if((dirtyFlags & 0xc0002L) != 0) {
                        if(leakEnable) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x80000000000000L;
                                dirtyFlags |= 2305843009213693952L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x40000000000000L;
                                dirtyFlags |= 1152921504606846976L;
                        }
                    }

                        // The step-4 icon and the two text colors follow leakEnable. The action
                        // button does not follow this flag; it follows leakVisibility further
                        // down.
                        imageStepFourthDrawable = AppCompatResources.getDrawable(imageStepFourth.getContext(), leakEnable ? R.drawable.ic_step4_on : R.drawable.ic_step4_off);
                        textStepFourthColor = leakEnable ? getColorFromResource(textStepFourth, R.color.connection_step_title_active) : getColorFromResource(textStepFourth, R.color.connection_step_inactive);
                        textSeventhColor = leakEnable ? getColorFromResource(textSeventh, R.color.connection_step_text_active) : getColorFromResource(textSeventh, R.color.connection_step_inactive);
                }


                if ((dirtyFlags & 0xc0004L) != 0) {

                    ObservableField<Boolean> fillCarField = null;
                    if (observables != null) {
                        // read observables.getFillCar()
                        fillCarField = observables.getFillCar();
                    }
                    updateRegistration(2, fillCarField);
                    // fillCar is declared outside the block because the write phase passes it to
                    // includeAddress.setActive as well as using the string chosen from it.
                    fillCar = ViewDataBinding.safeUnbox(fillCarField != null ? fillCarField.get() : null);

                        // Example: fillCar true shows connection_step5_text_fill_car in textFifth,
                        // while false or a missing field shows connection_step5_text.
                        textFifthText = fillCar ? textFifth.getResources().getString(R.string.connection_step5_text_fill_car) : textFifth.getResources().getString(R.string.connection_step5_text);
                }


                if ((dirtyFlags & 0xc0008L) != 0) {

                    ObservableField<SpannableString> step3TextField = null;
                    if (observables != null) {
                        // read observables.getStep3Text()
                        step3TextField = observables.getStep3Text();
                    }
                    updateRegistration(3, step3TextField);
                    // Without a field the text stays null, and bindTextSpannable later receives
                    // null for textStepThird.
                    if (step3TextField != null) {
                        step3Text = step3TextField.get();
                    }
                }


                if ((dirtyFlags & 0xc0010L) != 0) {

                    ObservableField<Boolean> enterOrderEnableField = null;
                    if (observables != null) {
                        // read observables.getEnterOrderEnable()
                        enterOrderEnableField = observables.getEnterOrderEnable();
                    }
                    updateRegistration(4, enterOrderEnableField);
                    boolean enterOrderEnable = ViewDataBinding.safeUnbox(enterOrderEnableField != null ? enterOrderEnableField.get() : null);
                    if((dirtyFlags & 0xc0010L) != 0) {
                        if(enterOrderEnable) {
                                dirtyFlags |= 2147483648L;
                        }
                        else {
                                dirtyFlags |= 1073741824L;
                        }
                    }

                        // One result drives two views: textThird and buttonAction are both VISIBLE
                        // when the enter-order flag is true, and GONE otherwise, including when
                        // the flag is missing.
                        enterOrderVisibility = enterOrderEnable ? View.VISIBLE : View.GONE;
                }


                if ((dirtyFlags & 0xc0020L) != 0) {

                    ObservableField<SpannableString> selectFuelingField = null;
                    if (observables != null) {
                        // read observables.getSelectFueling()
                        selectFuelingField = observables.getSelectFueling();
                    }
                    updateRegistration(5, selectFuelingField);
                    if (selectFuelingField != null) {
                        selectFueling = selectFuelingField.get();
                    }
                }


                if ((dirtyFlags & 0xc0080L) != 0) {

                    ObservableField<Boolean> step3EnableField = null;
                    if (observables != null) {
                        // read observables.getSection3Expanded()
                        step3EnableField = observables.getSection3Expanded();
                    }
                    // This value from getSection3Expanded controls imageSecond, layoutSeventh and
                    // the unfold height of viewSecond.
                    updateRegistration(7, step3EnableField);
                    if (step3EnableField != null) {
                        step3Enable = step3EnableField.get();
                    }
                    // The boxed value is kept as well, because setHeightDueUnFold further down receives
                    // the Boolean itself, possibly null, while the visibility and drawable use the
                    // unboxed value.
                    boolean step3EnableValue = ViewDataBinding.safeUnbox(step3Enable);
                    if((dirtyFlags & 0xc0080L) != 0) {
                        if(step3EnableValue) {
                                dirtyFlags |= 549755813888L;
                        }
                        else {
                                dirtyFlags |= 274877906944L;
                        }
                    }

                        // Expanded gives ic_step_done and a VISIBLE layoutSeventh; collapsed or
                        // missing gives ic_step_pending and GONE.
                        imageSecondDrawable = AppCompatResources.getDrawable(imageSecond.getContext(), step3EnableValue ? R.drawable.ic_step_done : R.drawable.ic_step_pending);
                        layoutSeventhVisibility = step3EnableValue ? View.VISIBLE : View.GONE;
                }


                if ((dirtyFlags & 0xc0100L) != 0) {

                    ObservableField<Boolean> step2EnableField = null;
                    if (observables != null) {
                        // read observables.getSection1Expanded()
                        step2EnableField = observables.getSection1Expanded();
                    }
                    // The value read from getSection1Expanded, kept as step2Enable, controls
                    // layoutTop's visibility, imageFourth's drawable and the unfold height of
                    // viewThird.
                    updateRegistration(8, step2EnableField);
                    if (step2EnableField != null) {
                        step2Enable = step2EnableField.get();
                    }
                    // step2Enable stays boxed for LayoutBindingAdapters.setHeightDueUnFold on viewThird.
                    // Only the unboxed copy defaults null to false.
                    boolean step2EnableValue = ViewDataBinding.safeUnbox(step2Enable);
                    if((dirtyFlags & 0xc0100L) != 0) {
                        if(step2EnableValue) {
                                dirtyFlags |= 2199023255552L;
                        }
                        else {
                                dirtyFlags |= 1099511627776L;
                        }
                    }

                        imageFourthDrawable = step2EnableValue ? AppCompatResources.getDrawable(imageFourth.getContext(), R.drawable.ic_step_done) : AppCompatResources.getDrawable(imageFourth.getContext(), R.drawable.ic_step_pending);
                        layoutTopVisibility = step2EnableValue ? View.VISIBLE : View.GONE;
                }


                if ((dirtyFlags & 0xc0200L) != 0) {

                    ObservableField<Boolean> step1EnableField = null;
                    if (observables != null) {
                        // read observables.getStep1Enable()
                        step1EnableField = observables.getStep1Enable();
                    }
                    // step1Enable colors textTop, textStepFirst and viewThird, and picks
                    // ic_step1_on or ic_step1_off for imageStepFirst.
                    updateRegistration(9, step1EnableField);
                    boolean step1Enable = ViewDataBinding.safeUnbox(step1EnableField != null ? step1EnableField.get() : null);
                    if((dirtyFlags & 0xc0200L) != 0) {
                        if(step1Enable) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000000L;
                                dirtyFlags |= 2251799813685248L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000000L;
                                dirtyFlags |= 1125899906842624L;
                        }
                    }

                        textTopColor = step1Enable ? getColorFromResource(textTop, R.color.connection_step_title_active) : getColorFromResource(textTop, R.color.connection_step_inactive);
                        imageStepFirstDrawable = AppCompatResources.getDrawable(imageStepFirst.getContext(), step1Enable ? R.drawable.ic_step1_on : R.drawable.ic_step1_off);
                        textStepFirstColor = step1Enable ? getColorFromResource(textStepFirst, R.color.connection_step_text_active) : getColorFromResource(textStepFirst, R.color.connection_step_inactive);
                        viewThirdColor = step1Enable ? getColorFromResource(viewThird, R.color.accent) : getColorFromResource(viewThird, R.color.connection_step_inactive);
                }


                if ((dirtyFlags & 0xc0400L) != 0) {

                    ObservableField<String> addressField = null;
                    if (observables != null) {
                        // read observables.getSubtitle()
                        addressField = observables.getSubtitle();
                    }
                    // The subtitle text is stored in address and handed to includeAddress.setText;
                    // no view of this layout shows it directly.
                    updateRegistration(10, addressField);
                    if (addressField != null) {
                        address = addressField.get();
                    }
                }


                if ((dirtyFlags & 0xc0800L) != 0) {

                    ObservableField<String> statusCodeNameField = null;
                    if (observables != null) {
                        // read observables.getStatusText()
                        statusCodeNameField = observables.getStatusText();
                    }
                    // The status text goes into textFourth, while textFourth's color comes from
                    // the step-4 visibility flag, so the text and the color change independently.
                    updateRegistration(11, statusCodeNameField);
                    if (statusCodeNameField != null) {
                        statusCodeName = statusCodeNameField.get();
                    }
                }


                if ((dirtyFlags & 0xc1000L) != 0) {

                    ObservableField<Boolean> step4VisibilityField = null;
                    if (observables != null) {
                        // read observables.getStep4Visibility()
                        step4VisibilityField = observables.getStep4Visibility();
                    }
                    updateRegistration(12, step4VisibilityField);
                    boolean step4Visibility = ViewDataBinding.safeUnbox(step4VisibilityField != null ? step4VisibilityField.get() : null);
                    if((dirtyFlags & 0xc1000L) != 0) {
                        if(step4Visibility) {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x800000000000L;
                                dirtyFlags |= 0x200000000000000L;
                                dirtyFlags |= 576460752303423488L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x400000000000L;
                                dirtyFlags |= 0x100000000000000L;
                                dirtyFlags |= 288230376151711744L;
                        }
                    }

                        // One flag colors textFourth, textFifth and viewFirst and picks the step-2
                        // icon. A true value gives viewFirst the accent color and imageStepSecond
                        // ic_step2_on.
                        textFourthColor = getColorFromResource(textFourth, step4Visibility ? R.color.connection_step_text_active : R.color.connection_step_inactive);
                        imageStepSecondDrawable = step4Visibility ? AppCompatResources.getDrawable(imageStepSecond.getContext(), R.drawable.ic_step2_on) : AppCompatResources.getDrawable(imageStepSecond.getContext(), R.drawable.ic_step2_off);
                        textFifthColor = step4Visibility ? getColorFromResource(textFifth, R.color.connection_step_title_active) : getColorFromResource(textFifth, R.color.connection_step_inactive);
                        viewFirstColor = getColorFromResource(viewFirst, step4Visibility ? R.color.accent : R.color.connection_step_inactive);
                }


                if ((dirtyFlags & 0xc2000L) != 0) {

                    ObservableField<Boolean> fuelSelectEnableField = null;
                    if (observables != null) {
                        // read observables.getFuelSelectEnable()
                        fuelSelectEnableField = observables.getFuelSelectEnable();
                    }
                    updateRegistration(13, fuelSelectEnableField);
                    // A missing fuel-select field counts as false, which leaves layoutTenth
                    // VISIBLE.
                    boolean fuelSelectEnable = ViewDataBinding.safeUnbox(fuelSelectEnableField != null ? fuelSelectEnableField.get() : null);
                    if((dirtyFlags & 0xc2000L) != 0) {
                        if(fuelSelectEnable) {
                                dirtyFlags |= 34359738368L;
                        }
                        else {
                                dirtyFlags |= 17179869184L;
                        }
                    }

                        // hidden while fuel selection is enabled
                        layoutTenthVisibility = fuelSelectEnable ? View.GONE : View.VISIBLE;
                }


                if ((dirtyFlags & 0xc4000L) != 0) {

                    ObservableField<Boolean> leakVisibilityField = null;
                    if (observables != null) {
                        // read observables.getLeakVisibility()
                        leakVisibilityField = observables.getLeakVisibility();
                    }
                    updateRegistration(14, leakVisibilityField);
                    // leakVisibility is declared outside the block because the choice of
                    // textThird's span, after the compute phase, reads it again.
                    leakVisibility = ViewDataBinding.safeUnbox(leakVisibilityField != null ? leakVisibilityField.get() : null);
                    // The true branch sets local bit 0x20000000 and the false branch sets
                    // 0x10000000. The code after the compute phase tests these two bits to decide
                    // which spanned text to build for textThird.
                    if((dirtyFlags & 0xc4000L) != 0) {
                        if(leakVisibility) {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x80000000000L;
                                dirtyFlags |= 35184372088832L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x40000000000L;
                                dirtyFlags |= 17592186044416L;
                        }
                    }

                        // Example: leakVisibility true gives bg_app_button, connection_action_leak
                        // and accent text. False gives bg_app_button_disabled,
                        // connection_action_default and connection_button_text_disabled.
                        buttonActionBackground = AppCompatResources.getDrawable(buttonAction.getContext(), leakVisibility ? R.drawable.bg_app_button : R.drawable.bg_app_button_disabled);
                        buttonActionText = leakVisibility ? buttonAction.getResources().getString(R.string.connection_action_leak) : buttonAction.getResources().getString(R.string.connection_action_default);
                        buttonActionColor = getColorFromResource(buttonAction, leakVisibility ? R.color.accent : R.color.connection_button_text_disabled);
                }


                if ((dirtyFlags & 0xc8000L) != 0) {

                    ObservableField<Boolean> releaseEnableField = null;
                    if (observables != null) {
                        // read observables.getReleaseEnable()
                        releaseEnableField = observables.getReleaseEnable();
                    }
                    updateRegistration(15, releaseEnableField);

                        // The release flag only sets layoutSecond's visibility, which is GONE when
                        // the flag is false or missing.
                        layoutSecondVisibility = ViewDataBinding.safeUnbox(releaseEnableField != null ? releaseEnableField.get() : null) ? View.VISIBLE : View.GONE;
                }


                // 0xd0000 is field 16's bit 0x10000 plus 0xc0000.
                if ((dirtyFlags & 0xd0000L) != 0) {

                    ObservableField<Boolean> step4BadgeField = null;
                    if (observables != null) {
                        // read observables.getSection4Expanded()
                        step4BadgeField = observables.getSection4Expanded();
                    }
                    updateRegistration(16, step4BadgeField);
                    boolean step4Badge = ViewDataBinding.safeUnbox(step4BadgeField != null ? step4BadgeField.get() : null);
                    if((dirtyFlags & 0xd0000L) != 0) {
                        if(step4Badge) {
                                dirtyFlags |= 562949953421312L;
                        }
                        else {
                                dirtyFlags |= 281474976710656L;
                        }
                    }

                        imageThirdDrawable = AppCompatResources.getDrawable(imageThird.getContext(), step4Badge ? R.drawable.ic_step_done : R.drawable.ic_step_pending);
                        layoutNinthVisibility = step4Badge ? View.VISIBLE : View.GONE;
                }


                // 0xe0000 is field 17's bit 0x20000 plus 0xc0000.
                if ((dirtyFlags & 0xe0000L) != 0) {

                    ObservableField<Boolean> inputExchangeCodeExpandsFlgField = null;
                    if (observables != null) {
                        // read observables.getSection2Expanded()
                        inputExchangeCodeExpandsFlgField = observables.getSection2Expanded();
                    }
                    updateRegistration(17, inputExchangeCodeExpandsFlgField);
                    if (inputExchangeCodeExpandsFlgField != null) {
                        // Kept boxed in inputExchangeCodeExpandsFlg so that a null value can still
                        // reach setHeightDueUnFold.
                        inputExchangeCodeExpandsFlg = inputExchangeCodeExpandsFlgField.get();
                    }
                    // The boxed flag is passed to setHeightDueUnFold on viewFirst, and the unboxed one
                    // drives the layoutFifth visibility and the imageFirst drawable.
                    boolean inputExchangeCodeExpanded = ViewDataBinding.safeUnbox(inputExchangeCodeExpandsFlg);
                    if((dirtyFlags & 0xe0000L) != 0) {
                        if(inputExchangeCodeExpanded) {
                                dirtyFlags |= Long.MIN_VALUE;
                        }
                        else {
                                dirtyFlags |= 4611686018427387904L;
                        }
                    }

                        layoutFifthVisibility = inputExchangeCodeExpanded ? View.VISIBLE : View.GONE;
                        imageFirstDrawable = inputExchangeCodeExpanded ? AppCompatResources.getDrawable(imageFirst.getContext(), R.drawable.ic_step_done) : AppCompatResources.getDrawable(imageFirst.getContext(), R.drawable.ic_step_pending);
                }
            }

            // Sits outside the observables block because this field comes from the model itself,
            // through getTitleBarEnable. It runs on 0x40, a new model or a full invalidation.
            if ((dirtyFlags & 0xc0040L) != 0) {

                ObservableField<Boolean> titleBarEnableField = null;
                    // With a null model the field is null, the listener under id 6 is dropped and
                    // contentLayout becomes GONE.
                    if (viewModel != null) {
                        // read viewModel.getTitleBarEnable()
                        titleBarEnableField = viewModel.getTitleBarEnable();
                    }
                updateRegistration(6, titleBarEnableField);
                boolean titleBarEnable = ViewDataBinding.safeUnbox(titleBarEnableField != null ? titleBarEnableField.get() : null);
                if((dirtyFlags & 0xc0040L) != 0) {
                    if(titleBarEnable) {
                            dirtyFlags |= 8589934592L;
                    }
                    else {
                            dirtyFlags |= 4294967296L;
                    }
                }

                    contentLayoutVisibility = titleBarEnable ? View.VISIBLE : View.GONE;
            }
        }
        // Only the builder for the branch chosen in the leak block runs. Example: leakVisibility
        // true sets local bit 0x20000000, so buildIconTextA is called and buildIconTextB is not. A
        // null observables leaves both texts null.
        SpannableString leakShownText = (dirtyFlags & 0x20000000L) != 0 && observables != null ? observables.buildIconTextA() : null;
        SpannableString leakHiddenText = (dirtyFlags & 0x10000000L) != 0 && observables != null ? observables.buildIconTextB() : null;
        // Outside a leak recompute this stays null. That does no harm, because the textThird write
        // is guarded by the same 0xc4000 mask.
        SpannableString textThirdText = (dirtyFlags & 0xc4000L) != 0 ? (leakVisibility ? leakShownText : leakHiddenText) : null;

        // Write phase. Each guard repeats the mask of the block that computed its values, so a
        // view is touched only when its input was recomputed in this pass.
        if ((dirtyFlags & 0xc0200L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageStepFirst, imageStepFirstDrawable);
            this.textTop.setTextColor(textTopColor);
            // convertColorToDrawable wraps the color int in a ColorDrawable, which becomes the
            // view's background.
            ViewBindingAdapter.setBackground(this.viewThird, Converters.convertColorToDrawable(viewThirdColor));
            this.textStepFirst.setTextColor(textStepFirstColor);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageStepSecond, imageStepSecondDrawable);
            this.textFourth.setTextColor(textFourthColor);
            ViewBindingAdapter.setBackground(this.viewFirst, Converters.convertColorToDrawable(viewFirstColor));
            this.textFifth.setTextColor(textFifthColor);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageStepThird, imageStepThirdDrawable);
            this.textSixth.setTextColor(textSixthColor);
            ViewBindingAdapter.setBackground(this.viewSecond, Converters.convertColorToDrawable(viewSecondColor));
            this.textStepThird.setTextColor(textStepThirdColor);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageStepFourth, imageStepFourthDrawable);
            this.textSeventh.setTextColor(textSeventhColor);
            this.textStepFourth.setTextColor(textStepFourthColor);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            this.layoutTop.setVisibility(layoutTopVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageFourth, imageFourthDrawable);
            // The boxed value is passed, so setHeightDueUnFold receives null when the field or the
            // model is missing.
            LayoutBindingAdapters.setHeightDueUnFold(this.viewThird, step2Enable);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            this.layoutSecond.setVisibility(layoutSecondVisibility);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            StatusBindingAdapters.bindTextSpannable(this.textSecond, selectFueling);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // Both views take the same enter-order visibility, so they always appear and disappear
            // together.
            this.textThird.setVisibility(enterOrderVisibility);
            this.buttonAction.setVisibility(enterOrderVisibility);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            // textThird's span and the button's look are refreshed together whenever leak
            // visibility changes.
            StatusBindingAdapters.bindTextSpannable(this.textThird, textThirdText);
            ViewBindingAdapter.setBackground(this.buttonAction, buttonActionBackground);
            TextViewBindingAdapter.setText(this.buttonAction, buttonActionText);
            this.buttonAction.setTextColor(buttonActionColor);
        }
        // Click handlers, the refresh command and the step-4 text are rebound only for a new model
        // or a full invalidation. With a null observables every command here is null.
        if ((dirtyFlags & 0xc0000L) != 0) {
            ViewAdapter.onClickCommand(this.buttonAction, actionCommand, false);
            ViewAdapter.onClickCommand(this.layoutThird, step2Command, false);
            ViewAdapter.onClickCommand(this.layoutSixth, step3Command, false);
            ViewAdapter.onClickCommand(this.layoutEighth, step4Command, false);
            ViewAdapter.onClickCommand(this.layoutEleventh, step1Command, false);
            // Only a refresh command is supplied; the second command argument is null.
            SmartRefreshBindingAdapter.setRefreshCommands(this.refreshLayout, refreshCommand, null);
            StatusBindingAdapters.bindTextSpannable(this.textStepFourth, step4Text);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            TextViewBindingAdapter.setText(this.textFourth, statusCodeName);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageFirst, imageFirstDrawable);
            LayoutBindingAdapters.setHeightDueUnFold(this.viewFirst, inputExchangeCodeExpandsFlg);
            this.layoutFifth.setVisibility(layoutFifthVisibility);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // Values for the included layout go through its setters, which mark the include's own
            // flags. The include's views update when executeBindingsOn runs it at the end of this
            // method.
            this.includeAddress.setText(address);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // fillCar feeds both the include's active state and textFifth's string, so the two
            // always switch together.
            this.includeAddress.setActive(fillCar);
            TextViewBindingAdapter.setText(this.textFifth, textFifthText);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageSecond, imageSecondDrawable);
            // Same boxed handling as for viewThird: a missing getSection3Expanded value reaches
            // the adapter as null.
            LayoutBindingAdapters.setHeightDueUnFold(this.viewSecond, step3Enable);
            this.layoutSeventh.setVisibility(layoutSeventhVisibility);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            // contentLayout is the only view written from the title-bar block.
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // Icon and visibility both come from getSection4Expanded and are written together.
            ImageViewBindingAdapter.setImageDrawable(this.imageThird, imageThirdDrawable);
            this.layoutNinth.setVisibility(layoutNinthVisibility);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            this.layoutTenth.setVisibility(layoutTenthVisibility);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            // Written only on a step-3 text change, a new model or a full invalidation; a null
            // field writes a null span.
            StatusBindingAdapters.bindTextSpannable(this.textStepThird, step3Text);
        }
        // Runs the included binding last, after this pass has handed it address and fillCar, so
        // its views reflect the same snapshot as this layout.
        executeBindingsOn(this.includeAddress);
    }
}
