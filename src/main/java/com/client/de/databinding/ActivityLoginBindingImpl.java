/*
 * Keeps the login screen's views in step with the view model's login bindings object. Five
 * observable fields (the agreement flag, username, remember-account flag, password and privacy
 * flag) drive the text, the check state and the option buttons' drawables, and seven commands are
 * wired to clicks and focus changes. setViewModel, setVariable and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose mask matches. The username, password and check box are two-way: the inverse
 * listeners push user edits back into the same fields, whose change notices then return through
 * onFieldChange.
 */
package com.client.de.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.client.de.R;
import com.client.de.activity.login.LoginViewModel;
import com.client.de.widgets.AppButton;
import com.client.de.widgets.FloatingLabelEditText;
import com.client.de.widgets.FullScreenVideoView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import app.login.binding.LoginBindings;
import com.client.de.BR;

/**
 * Until a view model is set, executeBindings registers null for every field, so both inputs stay
 * empty, the check box stays unchecked and both option buttons show their unchecked drawables.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the id-only views slots 13 to 17 of the 18-entry bindings array; the constructor
        // casts each slot back to a view type, so a slot number here must match its cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spLineTv2, 13);
        sViewsWithIds.put(R.id.login_layout, 14);
        sViewsWithIds.put(R.id.login_right_layout, 15);
        sViewsWithIds.put(R.id.login_root, 16);
        sViewsWithIds.put(R.id.tv_version_name, 17);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * The agreement option's container and icon (slots 3 and 5) get their background and image
     * together whenever the agreement field, the view model or the full-rebind bit is dirty.
     */
    @NonNull
    public final LinearLayout leftButtonLayout;
    @NonNull
    public final ImageView leftButtonIcon;
    /**
     * The privacy option's container and icon (slots 6 and 8) are driven the same way by the
     * privacy field, under mask 0x70.
     */
    @NonNull
    public final LinearLayout rightButtonLayout;
    @NonNull
    public final ImageView rightButtonIcon;
    // Inverse Binding Event Handlers
    public InverseBindingListener checkboxDefaultAutoLogin = new InverseBindingListener() {
        // Runs when the check box's checked state changes, once executeBindings has attached it on
        // a full rebind; a null viewModel, loginCommand or field along the chain silently drops
        // the user's change.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginCommand.rememberAccount
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginCommand
            LoginBindings viewModelLoginCommand = null;
            // viewModel.loginCommand != null
            boolean viewModelLoginCommandJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.loginCommand.rememberAccount
            ObservableField<Boolean> viewModelLoginCommandRememberAccount = null;
            // viewModel.loginCommand.rememberAccount != null
            boolean viewModelLoginCommandRememberAccountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoginCommand = viewModel.getLoginCommand();

                viewModelLoginCommandJavaLangObjectNull = (viewModelLoginCommand) != (null);
                if (viewModelLoginCommandJavaLangObjectNull) {
                    viewModelLoginCommandRememberAccount = viewModelLoginCommand.getRememberAccount();

                    viewModelLoginCommandRememberAccountJavaLangObjectNull = (viewModelLoginCommandRememberAccount) != (null);
                    if (viewModelLoginCommandRememberAccountJavaLangObjectNull) {




                        // Setting the field notifies its registration in slot 2, which marks bit
                        // 0x4 and schedules a rebind; setChecked then finds the box already
                        // matching, so the round trip stops there.
                        viewModelLoginCommandRememberAccount.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    public InverseBindingListener floatingLabelEditText1androidTextAttrChanged = new InverseBindingListener() {
        // Fires from the text watcher on the username input; getTextString turns the current text
        // into a String, which is written only when viewModel, loginCommand and username are all
        // non-null.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginCommand.username
            String callbackArg_0 = TextViewBindingAdapter.getTextString(floatingLabelEditText1);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.loginCommand.username
            ObservableField<String> viewModelLoginCommandUsername = null;
            // viewModel.loginCommand != null
            boolean viewModelLoginCommandJavaLangObjectNull = false;
            // viewModel.loginCommand
            LoginBindings viewModelLoginCommand = null;
            // viewModel.loginCommand.username != null
            boolean viewModelLoginCommandUsernameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoginCommand = viewModel.getLoginCommand();

                viewModelLoginCommandJavaLangObjectNull = (viewModelLoginCommand) != (null);
                if (viewModelLoginCommandJavaLangObjectNull) {
                    viewModelLoginCommandUsername = viewModelLoginCommand.getUsername();

                    viewModelLoginCommandUsernameJavaLangObjectNull = (viewModelLoginCommandUsername) != (null);
                    if (viewModelLoginCommandUsernameJavaLangObjectNull) {




                        // The write comes back as local field 1 and rebinds the text;
                        // TextViewBindingAdapter.setText leaves the view alone when the text
                        // already matches, so the edit does not loop back into this listener.
                        viewModelLoginCommandUsername.set(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    public InverseBindingListener floatingLabelEditText2androidTextAttrChanged = new InverseBindingListener() {
        // Same path as the username listener, but for the password input and the field registered
        // in slot 3.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginCommand.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(floatingLabelEditText2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginCommand
            LoginBindings viewModelLoginCommand = null;
            // viewModel.loginCommand != null
            boolean viewModelLoginCommandJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.loginCommand.password != null
            boolean viewModelLoginCommandPasswordJavaLangObjectNull = false;
            // viewModel.loginCommand.password
            ObservableField<String> viewModelLoginCommandPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoginCommand = viewModel.getLoginCommand();

                viewModelLoginCommandJavaLangObjectNull = (viewModelLoginCommand) != (null);
                if (viewModelLoginCommandJavaLangObjectNull) {
                    viewModelLoginCommandPassword = viewModelLoginCommand.getPassword();

                    viewModelLoginCommandPasswordJavaLangObjectNull = (viewModelLoginCommandPassword) != (null);
                    if (viewModelLoginCommandPasswordJavaLangObjectNull) {




                        viewModelLoginCommandPassword.set(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // bits 0-4: observed fields, bit 5: view model, bit 6: full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 18 bound views of the inflated root into an array indexed by slot,
     * which the second constructor unpacks; sIncludes is null because this layout includes no
     * other binding.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4 in onFieldChange and
        // updateRegistration; views go in the order the base constructor's parameters expect, so
        // reordering slots changes which widget each field names.
        super(bindingComponent, root, 5
            , (TextView) bindings[10]
            , (AppButton) bindings[11]
            , (Button) bindings[12]
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (CheckBox) bindings[9]
            , (FloatingLabelEditText) bindings[4]
            , (FloatingLabelEditText) bindings[7]
            , (ScrollView) bindings[16]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[17]
            , (FullScreenVideoView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.textView1.setTag(null);
        this.appButton.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.checkBox.setTag(null);
        this.floatingLabelEditText1.setTag(null);
        this.floatingLabelEditText2.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftButtonLayout = (LinearLayout) bindings[3];
        this.leftButtonLayout.setTag(null);
        this.leftButtonIcon = (ImageView) bindings[5];
        this.leftButtonIcon.setTag(null);
        this.rightButtonLayout = (LinearLayout) bindings[6];
        this.rightButtonLayout.setTag(null);
        this.rightButtonIcon = (ImageView) bindings[8];
        this.rightButtonIcon.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // Replaces the all-ones starting value with only the full-rebind bit, so the first
        // executeBindings reads every field, applies every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x40 is in every mask tested in
                // executeBindings, so it alone forces every block to run, and any finer bits
                // already set become redundant.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a field, the view model or the full rebind, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // executeBindings reads mViewModel afresh, so a second call before the rebind simply
        // replaces the first.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask, so the next pass re-reads all fields and commands
            // from the new view model and re-registers all five slots, dropping the listeners on
            // the old fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // agreementChecked, 1 username, 2 rememberAccount, 3 password and 4 privacyChecked; go by
        // the slot, not the handler name.
        switch (localFieldId) {
            case 0 :
                return onAgreementChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onPhoneChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSavePasswordChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onPasswordChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onAutoLoginChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onAgreementChanged(ObservableField<Boolean> ViewModelLoginCommandAgreementChecked, int fieldId) {
        // Only a whole-object notice (BR._all, which ObservableField.set sends) marks the bit; any
        // other property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhoneChanged(ObservableField<String> ViewModelLoginCommandUsername, int fieldId) {
        // Marks bit 0x2, which feeds the username text block under mask 0x62.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSavePasswordChanged(ObservableField<Boolean> ViewModelLoginCommandRememberAccount, int fieldId) {
        // Marks bit 0x4 for the rememberAccount field in slot 2, which rechecks the check box.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordChanged(ObservableField<String> ViewModelLoginCommandPassword, int fieldId) {
        // Marks bit 0x8 for the password field in slot 3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAutoLoginChanged(ObservableField<Boolean> ViewModelLoginCommandPrivacyChecked, int fieldId) {
        // Marks bit 0x10 for the privacyChecked field in slot 4, which redraws the right option
        // button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears under the lock, so a change that arrives during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = mViewModel;
        Drawable leftButtonBackground;
        BindingCommand<Boolean> agreementChangeCommand;
        String username;
        boolean rememberAccount;
        String password;
        BindingCommand<Object> serviceCommand;
        BindingCommand<Object> registerCommand;
        BindingCommand<Object> quickLoginCommand;
        Drawable rightButtonDrawable;
        Drawable leftButtonDrawable;
        Drawable rightButtonBackground;
        BindingCommand<Object> showDialogCommand;
        BindingCommand<Object> loginCommand;
        BindingCommand<Boolean> privacyChangeCommand;
        // 0x7f covers bits 0 to 6; with none of them set, every local keeps its default and none
        // of the guarded blocks below run.
        if ((dirtyFlags & 0x7fL) != 0L) {
            LoginBindings viewModelLoginCommand;
            if (viewModel != null) {
                // read viewModel.loginCommand
                viewModelLoginCommand = viewModel.getLoginCommand();
            } else {
                viewModelLoginCommand = null;
            }
            // 0x61 means the agreement field, the view model or a full rebind. Example: when
            // agreementChecked is set to true, dirtyFlags is 0x1, so this block loads the checked
            // background and icon, while the username, password and command blocks are skipped.
            long agreementFlags = dirtyFlags & 0x61L;
            if (agreementFlags != 0L) {
                ObservableField<Boolean> agreementCheckedField;
                if (viewModelLoginCommand != null) {
                    // read viewModel.loginCommand.agreementChecked
                    agreementCheckedField = viewModelLoginCommand.getAgreementChecked();
                } else {
                    agreementCheckedField = null;
                }
                // Re-registers slot 0 on the current field; null unregisters it, so after a view
                // model swap the old field no longer triggers rebinds.
                updateRegistration(0, agreementCheckedField);
                // safeUnbox turns a null field or a null value into false, which selects the
                // unchecked drawables.
                boolean agreementChecked = safeUnbox(agreementCheckedField != null ? agreementCheckedField.get() : null);
                if (agreementFlags != 0L) {
                    if (agreementChecked) {
                        dirtyFlags |= 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }
                // left button background and icon follow the agreement state
                Context leftLayoutContext = leftButtonLayout.getContext();
                // Drawables are resolved through each view's own context, so that view's theme
                // applies.
                leftButtonBackground = agreementChecked ? AppCompatResources.getDrawable(leftLayoutContext, R.drawable.bg_login_option_checked)
                        : AppCompatResources.getDrawable(leftLayoutContext, R.drawable.bg_login_option_unchecked);
                Context leftIconContext;
                int leftIconRes;
                if (agreementChecked) {
                    leftIconContext = leftButtonIcon.getContext();
                    leftIconRes = R.drawable.ic_login_agreement_checked;
                } else {
                    leftIconContext = leftButtonIcon.getContext();
                    leftIconRes = R.drawable.ic_login_agreement_unchecked;
                }
                leftButtonDrawable = AppCompatResources.getDrawable(leftIconContext, leftIconRes);
            } else {
                leftButtonDrawable = null;
                leftButtonBackground = null;
            }
            // Commands are read only on a view model change or a full rebind, never on a field
            // change; a null loginCommand leaves all seven null.
            if ((dirtyFlags & 0x60L) != 0L && viewModelLoginCommand != null) {
                agreementChangeCommand = viewModelLoginCommand.getAgreementChangeCommand();
                serviceCommand = viewModelLoginCommand.getServiceCommand();
                registerCommand = viewModelLoginCommand.getRegisterCommand();
                quickLoginCommand = viewModelLoginCommand.getQuickLoginCommand();
                showDialogCommand = viewModelLoginCommand.getShowDialogCommand();
                loginCommand = viewModelLoginCommand.getLoginCommand();
                privacyChangeCommand = viewModelLoginCommand.getPrivacyChangeCommand();
            } else {
                agreementChangeCommand = null;
                serviceCommand = null;
                registerCommand = null;
                quickLoginCommand = null;
                showDialogCommand = null;
                loginCommand = null;
                privacyChangeCommand = null;
            }
            // 0x62 means the username slot, the view model or a full rebind; a null viewModel or
            // field binds null text, which shows an empty input.
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableField<String> usernameField;
                if (viewModelLoginCommand != null) {
                    // read viewModel.loginCommand.username
                    usernameField = viewModelLoginCommand.getUsername();
                } else {
                    usernameField = null;
                }
                updateRegistration(1, usernameField);
                if (usernameField != null) {
                    username = usernameField.get();
                } else {
                    username = null;
                }
            } else {
                username = null;
            }
            // 0x64 means the rememberAccount slot, the view model or a full rebind; a missing
            // field or value gives false, an unchecked box.
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableField<Boolean> rememberAccountField;
                if (viewModelLoginCommand != null) {
                    // read viewModel.loginCommand.rememberAccount
                    rememberAccountField = viewModelLoginCommand.getRememberAccount();
                } else {
                    rememberAccountField = null;
                }
                updateRegistration(2, rememberAccountField);
                rememberAccount = safeUnbox(rememberAccountField != null ? rememberAccountField.get() : null);
            } else {
                rememberAccount = false;
            }
            // 0x68 means the password slot, the view model or a full rebind, handled like the
            // username.
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField<String> passwordField;
                if (viewModelLoginCommand != null) {
                    // read viewModel.loginCommand.password
                    passwordField = viewModelLoginCommand.getPassword();
                } else {
                    passwordField = null;
                }
                updateRegistration(3, passwordField);
                if (passwordField != null) {
                    password = passwordField.get();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
            // 0x70 means the privacy slot, the view model or a full rebind; it mirrors the
            // agreement block for the right option button.
            long privacyFlags = dirtyFlags & 0x70L;
            if (privacyFlags != 0L) {
                ObservableField<Boolean> privacyCheckedField;
                if (viewModelLoginCommand != null) {
                    // read viewModel.loginCommand.privacyChecked
                    privacyCheckedField = viewModelLoginCommand.getPrivacyChecked();
                } else {
                    privacyCheckedField = null;
                }
                updateRegistration(4, privacyCheckedField);
                boolean privacyChecked = safeUnbox(privacyCheckedField != null ? privacyCheckedField.get() : null);
                if (privacyFlags != 0L) {
                    if (privacyChecked) {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x2000L;
                    }
                }
                // right button background and icon follow the privacy state
                Context rightLayoutContext = rightButtonLayout.getContext();
                rightButtonBackground = privacyChecked ? AppCompatResources.getDrawable(rightLayoutContext, R.drawable.bg_login_option_checked)
                        : AppCompatResources.getDrawable(rightLayoutContext, R.drawable.bg_login_option_unchecked);
                Context rightIconContext;
                int rightIconRes;
                if (privacyChecked) {
                    rightIconContext = rightButtonIcon.getContext();
                    rightIconRes = R.drawable.ic_login_privacy_checked;
                } else {
                    rightIconContext = rightButtonIcon.getContext();
                    rightIconRes = R.drawable.ic_login_privacy_unchecked;
                }
                rightButtonDrawable = AppCompatResources.getDrawable(rightIconContext, rightIconRes);
            } else {
                rightButtonDrawable = null;
                rightButtonBackground = null;
            }
        } else {
            // With no bits set, nothing below runs, so these defaults never reach a view.
            showDialogCommand = null;
            privacyChangeCommand = null;
            leftButtonBackground = null;
            rememberAccount = false;
            agreementChangeCommand = null;
            password = null;
            loginCommand = null;
            username = null;
            serviceCommand = null;
            registerCommand = null;
            quickLoginCommand = null;
            rightButtonDrawable = null;
            rightButtonBackground = null;
            leftButtonDrawable = null;
        }
        // Click and focus handlers are reattached only when the commands were re-read above; on a
        // field-only change the views keep their previous handlers.
        if ((dirtyFlags & 0x60L) != 0L) {
            ViewAdapter.onClickCommand(this.textView1, registerCommand, false);
            ViewAdapter.onClickCommand(this.appButton, loginCommand, false);
            ViewAdapter.onClickCommand(this.button1, quickLoginCommand, false);
            ViewAdapter.onClickCommand(this.button2, serviceCommand, false);
            ViewAdapter.onClickCommand(this.button3, showDialogCommand, false);
            ViewAdapter.onFocusChangeCommand(this.floatingLabelEditText1, agreementChangeCommand);
            ViewAdapter.onFocusChangeCommand(this.floatingLabelEditText2, privacyChangeCommand);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(android.widget.CompoundButton, boolean)
            CompoundButtonBindingAdapter.setChecked(this.checkBox, rememberAccount);
        }
        // Only invalidateAll sets bit 0x40, so the inverse listeners are attached once per
        // invalidation rather than on every field change.
        if ((dirtyFlags & 0x40L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkboxDefaultAutoLogin);
            // androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(android.widget.TextView, androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged, androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged, androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged, androidx.databinding.InverseBindingListener)
            TextViewBindingAdapter.setTextWatcher(this.floatingLabelEditText1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, floatingLabelEditText1androidTextAttrChanged);
            // androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(android.widget.TextView, androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged, androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged, androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged, androidx.databinding.InverseBindingListener)
            TextViewBindingAdapter.setTextWatcher(this.floatingLabelEditText2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, floatingLabelEditText2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // androidx.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
            TextViewBindingAdapter.setText(this.floatingLabelEditText1, username);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // androidx.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
            TextViewBindingAdapter.setText(this.floatingLabelEditText2, password);
        }
        // Each pair is set under the same mask that computed it, so the null defaults of a skipped
        // block never reach the views.
        if ((dirtyFlags & 0x61L) != 0L) {
            ViewBindingAdapter.setBackground(this.leftButtonLayout, leftButtonBackground);
            ImageViewBindingAdapter.setImageDrawable(this.leftButtonIcon, leftButtonDrawable);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            ViewBindingAdapter.setBackground(this.rightButtonLayout, rightButtonBackground);
            ImageViewBindingAdapter.setImageDrawable(this.rightButtonIcon, rightButtonDrawable);
        }
    }
}
