/*
 * Declares the login screen's binding, which holds final references to thirteen views and a
 * @Bindable LoginViewModel slot. Being abstract, it is created only through a subclass that
 * supplies those views and the binding logic.
 */
package com.client.de.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.activity.login.LoginViewModel;
import com.client.de.widgets.AppButton;
import com.client.de.widgets.FloatingLabelEditText;
import com.client.de.widgets.FullScreenVideoView;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    // instance views
    @NonNull
    public final TextView textView1;
    @NonNull
    public final AppButton appButton;
    @NonNull
    public final Button button1;
    @NonNull
    public final Button button2;
    @NonNull
    public final Button button3;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final FloatingLabelEditText floatingLabelEditText1;
    @NonNull
    public final FloatingLabelEditText floatingLabelEditText2;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final FullScreenVideoView fullScreenVideoView;
    @Bindable
    public LoginViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass may register. The views are stored exactly as they are passed, in this parameter
     * order, so a subclass must hand them over in the same order.
     */
    public ActivityLoginBinding(Object obj, View root, int localFieldCount
            , TextView TextView1, AppButton AppButton, Button Button1, Button Button2
            , Button Button3, CheckBox CheckBox, FloatingLabelEditText FloatingLabelEditText1
            , FloatingLabelEditText FloatingLabelEditText2, ScrollView ScrollView
            , LinearLayout LinearLayout1, LinearLayout LinearLayout2, TextView TextView2
            , FullScreenVideoView FullScreenVideoView
    ) {
        super(obj, root, localFieldCount);

        this.textView1 = TextView1;
        this.appButton = AppButton;
        this.button1 = Button1;
        this.button2 = Button2;
        this.button3 = Button3;
        this.checkBox = CheckBox;
        this.floatingLabelEditText1 = FloatingLabelEditText1;
        this.floatingLabelEditText2 = FloatingLabelEditText2;
        this.scrollView = ScrollView;
        this.linearLayout1 = LinearLayout1;
        this.linearLayout2 = LinearLayout2;
        this.textView2 = TextView2;
        this.fullScreenVideoView = FullScreenVideoView;


    }


}
