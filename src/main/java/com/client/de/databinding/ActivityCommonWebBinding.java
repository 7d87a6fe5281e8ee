/*
 * Abstract binding for the common web screen. It holds a title bar, a content layout, a WebView, a
 * PDFViewPager and a ProgressBar, plus a bindable CommonWebActivityViewModel slot. Its constructor
 * stores the views handed to it by a concrete subclass, which decides how they are mapped.
 */
package com.client.de.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.de.mvvm.vm.CommonWebActivityViewModel;
import com.client.de.widgets.AppTitleBar;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public abstract class ActivityCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final PDFViewPager pdfViewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final WebView webView;

  @Bindable
  public CommonWebActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The views are kept
   * exactly as passed.
   */
  public ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFViewPager pdfViewPager, ProgressBar progressBar, RelativeLayout contentLayout,
      AppTitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfViewPager = pdfViewPager;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.webView = webView;
  }
}
