/*
 * Builds a vertical title bar from an optional status-bar-height spacer followed by the
 * view_title_bar layout, whose child views are kept in public fields. The two-argument constructor
 * calls initViews, which adds the spacer, inflates the layout, looks up the views and, when XML
 * attributes are present, applies them. Attribute 0 switches to a large style with the small back
 * button hidden, and attribute 1 then adds a separate large back button through
 * addLargeBackButton. Both back buttons call onBackPressed on the hosting Activity. setTitle
 * capitalises each word only when the session language display name is EN.
 */
package com.client.de.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.client.de.R;
import com.gyf.immersionbar.ImmersionBar;

import app.session.AppSession;

import app.dialog.WordCapitalizer;

/**
 * 页面标题栏
 */
public class AppTitleBar extends LinearLayout {

    public LinearLayout barContainer;
    public LinearLayout rightContainer;
    public TextView rightTitleText;
    public ImageView rightIcon;
    public FrameLayout centerContainer;
    public ImageView backButton;
    public ImageView largeBackButton;
    public TextView titleText;

    public AppTitleBar(Context context) {
        // With null attributes initViews skips every styled attribute, so the default layout shows
        // unchanged and the small back button gets no click listener.
        this(context, null);
    }

    public AppTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(VERTICAL);
        initViews(context, attrs);
    }


    /**
     * Both back handlers do nothing unless the context is an Activity.
     */
    public static void onLargeBackClick(Context mContext, View view) {
        if (mContext instanceof Activity) {
            ((Activity) mContext).onBackPressed();
        }
    }

    public static void onBackClick(Context mContext, View view) {
        if (mContext instanceof Activity) {
            ((Activity) mContext).onBackPressed();
        }
    }

    /**
     * The margins come from the dp_20, dp_10 and dp_12 dimension resources for left, top and
     * bottom.
     */
    public final void addLargeBackButton(Context mContext) {
        largeBackButton = new ImageView(mContext);
        largeBackButton.setOnClickListener(v -> {
            onLargeBackClick(mContext, v);
        });
        largeBackButton.setImageResource(R.drawable.ic_back_large);
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );

        params.leftMargin = (int) mContext.getResources().getDimension(R.dimen.dp_20);
        params.topMargin = (int) mContext.getResources().getDimension(R.dimen.dp_10);
        params.bottomMargin = (int) mContext.getResources().getDimension(R.dimen.dp_12);
        // When more than one child exists, as when the spacer precedes the inflated layout, the
        // button is inserted at index 1, right after the first child; otherwise it becomes the
        // first child.
        if (getChildCount() > 1) {
            this.addView(largeBackButton, 1, params);
        } else {
            this.addView(largeBackButton, 0, params);
        }

    }

    public final void initViews(Context mContext, AttributeSet attrs) {
        // The spacer is inserted at index 0, so it stays above everything inflated next and is
        // counted by addLargeBackButton.
        addStatusBarSpacer(mContext);
        LayoutInflater.from(mContext).inflate(R.layout.view_title_bar, this, true);

        barContainer = findViewById(com.client.de.R.id.layout_container_top_bar);
        backButton = findViewById(com.client.de.R.id.iv_back_btn);
        titleText = findViewById(com.client.de.R.id.tv_title_title);
        centerContainer = findViewById(com.client.de.R.id.layout_centerContainer);
        rightContainer = findViewById(com.client.de.R.id.layout_container_title_right);
        rightTitleText = findViewById(com.client.de.R.id.tv_right_title);
        rightIcon = findViewById(com.client.de.R.id.iv_right_title);
        // Styled attributes are read only when XML attributes are given; otherwise the inflated
        // defaults stay.
        if (attrs != null) {
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, com.client.de.R.styleable.AppTitleBar);
            // 判断是否有全局大返回，有的话返回按钮隐藏
            if (typedArray.getBoolean(0, false)) {
                // 隐藏小返回按钮
                backButton.setVisibility(View.GONE);
                // In large mode the title grows to 24 sp in the title_large_text colour and the
                // right-hand text turns bold, and the small back button gets no click listener.
                titleText.setTextSize(24);
                // 修改标题颜色
                titleText.setTextColor(getResources().getColor(R.color.title_large_text));

                // The large back button is added only inside large mode, so attribute 1 has no
                // effect by itself.
                if (typedArray.getBoolean(1, false)) {
                    addLargeBackButton(mContext);
                }
                rightTitleText.setTypeface(null, Typeface.BOLD);
                rightTitleText.invalidate();
            } else {
                // Only in normal mode does the small back button get a click handler.
                backButton.setOnClickListener(v -> {
                    onBackClick(mContext,v);
                });
            }
            // 若未设置标题，默认不显示
            String title = typedArray.getString(6);
            if (!TextUtils.isEmpty(title)) {
                // Capitalisation defaults to on, but setTitle applies it only for an English
                // session.
                boolean capEnable = typedArray.getBoolean(3, true);
                setTitle(title, capEnable);
            }
            // 若设置了右边文字则显示
            String rightTitle = typedArray.getString(5);
            if (!TextUtils.isEmpty(rightTitle)) {
                rightTitleText.setVisibility(VISIBLE);
                rightTitleText.setText(rightTitle);
            }
            // 若设置了右边图标则显示
            Drawable rightIconSrc = typedArray.getDrawable(4);
            if (rightIconSrc != null) {
                rightIcon.setVisibility(VISIBLE);
                rightIcon.setImageDrawable(rightIconSrc);
            }
            // Attribute 2 colours only the bar container, not the spacer, which always uses
            // page_background.
            int backgroundColor = typedArray.getColor(2, getResources().getColor(R.color.page_background));
            barContainer.setBackgroundColor(backgroundColor);
            typedArray.recycle();
        }
    }
    /**
     * The spacer is added only when the context is an Activity and ImmersionBar reports a non-zero
     * status-bar height; its height pushes the bar content below the status bar.
     */
    public final void addStatusBarSpacer(Context mContext) {
        int statusBarHeight = 0;
        if (mContext instanceof Activity) {
            statusBarHeight =  ImmersionBar.getStatusBarHeight((Activity) mContext);
        }
        if (statusBarHeight != 0) {

            View statusBarSpacer = new View(mContext);
            statusBarSpacer.setBackgroundResource(R.color.page_background);
            LayoutParams statusBarSpacerParams = new LayoutParams(
                    0,
                    statusBarHeight
            );
            this.addView(statusBarSpacer, 0,statusBarSpacerParams);
        }

    }

    /**
     * These getters return the same views found in initViews and held in the public fields.
     */
    public FrameLayout getLayout_centerContainer() {
        return centerContainer;
    }

    public LinearLayout getLayout_container_title_right() {
        return rightContainer;
    }

    public TextView getTv_right_title() {
        return rightTitleText;
    }

    public TextView getTv_title_title() {
        return titleText;
    }

    /**
     * Example: with capEnable true and the session language shown as EN, a title such as "my
     * orders" is passed through WordCapitalizer.capitalizeWords first. Any other language, or
     * capEnable false, sets the text unchanged.
     */
    public void setTitle(String title, boolean capEnable) {
        if (capEnable && TextUtils.equals(AppSession.getInstance().getLanguageDisplayName(), "EN")) {
            // 每个首字母大写
            String capTitle = WordCapitalizer.capitalizeWords(title);
            titleText.setText(capTitle);
        } else {
            titleText.setText(title);
        }
    }

    /**
     * INVISIBLE keeps the button's space so the layout does not shift; the call does nothing when
     * no large back button was added.
     */
    public void setLargeBackVisible(boolean isVisible) {
        if (largeBackButton != null) {
            if (isVisible) {
                largeBackButton.setVisibility(View.VISIBLE);
            } else {
                largeBackButton.setVisibility(View.INVISIBLE);
            }
        }
    }
}
