/*
 * Binds the activity_insurance_web_view layout. A progress wheel, the toolbar, an empty-state text
 * and a FrameLayout container are looked up by ID and kept in final fields with the FrameLayout
 * root. bind uses a labeled block, so any failed lookup breaks to one shared throw that names the
 * last ID tried.
 */
package com.altevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

// 这个类帮助代码控制保险页面上的控件
public final class ActivityInsuranceWebViewBinding implements ViewBinding {
  // 这个变量指向页面最外层的容器布局
  @NonNull
  private final FrameLayout rootView;

  // 这个变量指向页面上的进度条
  @NonNull
  public final ProgressWheel pwInsurance;

  // 这个变量指向页面的工具栏
  @NonNull
  public final Toolbar toolbar;

  // 这个变量指向页面上的空状态文字控件
  @NonNull
  public final TextView tvEmpty;

  // 这个变量指向一个用来放网页内容的容器
  @NonNull
  public final FrameLayout webViewContainer;

  // 这个方法帮助创建控件绑定对象，省略了父容器参数
  @NonNull
  public static ActivityInsuranceWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // 这个方法根据布局文件创建控件绑定对象
  @NonNull
  public static ActivityInsuranceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // 加载并解析布局文件
    View root = inflater.inflate(R.layout.activity_insurance_web_view, parent, false);
    // Adding after inflation keeps the value passed to bind the inflated root instead of the
    // parent; this branch requires a non-null parent.
    if (attachToParent) {
      // 如果需要，把加载的界面添加到父容器中
      parent.addView(root);
    }
    // 把界面上的各个控件和代码中的变量关联起来
    return bind(root);
  }

  /**
   * Returns the view that was passed to bind, cast to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // 返回页面最外层的容器布局
    return rootView;
  }

  // 这是构造函数，用来接收控件并保存到变量中
  private ActivityInsuranceWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressWheel pwInsurance, @NonNull Toolbar toolbar, @NonNull TextView tvEmpty,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.pwInsurance = pwInsurance;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static ActivityInsuranceWebViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it names the view that was not found.
    int id;
    // 这段代码的目的是找到页面上的每个控件，如果找不到会抛出异常
    missingId: {
      // 查找进度条
      id = R.id.pw_insurance;
      // pwInsurance is checked first, so its absence is reported even if other views are also
      // missing.
      ProgressWheel pwInsurance = ViewBindings.findChildViewById(rootView, id);
      if (pwInsurance == null) {
        break missingId;
      }

      // 查找工具栏
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // 查找空状态文字提示
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // 查找网页容器
      id = R.id.web_view_container;
      // This is the last lookup. Reaching the return below means all four views exist; the root is
      // then cast to FrameLayout, so bind must receive this layout's root.
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // 把所有找到的控件放到这个类的对象中返回
      return new ActivityInsuranceWebViewBinding((FrameLayout) rootView, pwInsurance, toolbar,
          tvEmpty, webViewContainer);
    }
    // 如果有控件找不到，就提示缺少某个控件
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tv_empty fails with a message ending in id/tv_empty, after
    // pw_insurance and toolbar were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
