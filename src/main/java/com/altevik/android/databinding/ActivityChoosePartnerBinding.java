/*
 * Binds the activity_choose_partner layout, which pairs a toolbar with a ComposeView host for
 * Compose content. inflate creates the views, bind looks up compose_view and then toolbar, and the
 * private constructor keeps both with the LinearLayout root. A missing ID stops bind with a
 * NullPointerException that names it.
 */
package com.altevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

/**
 * ActivityChoosePartnerBinding 帮助代码更简单地找到布局文件中的控件
 * 就像一座桥梁，把布局文件和代码连接起来
 */
public final class ActivityChoosePartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView; // 这是整个界面的最外层容器

  @NonNull
  public final ComposeView composeView; // 这是用来显示 Compose 界面的控件

  @NonNull
  public final Toolbar toolbar; // 这是界面的标题栏

  /**
   * 这个方法用来把布局文件变成可以摸得着的控件
   * 就像把设计图变成真实的积木一样
   */
  @NonNull
  public static ActivityChoosePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 这个方法用来把布局文件变成可以摸得着的控件
   * 就像把设计图变成真实的积木一样
   */
  @NonNull
  public static ActivityChoosePartnerBinding inflate(@NonNull LayoutInflater inflater, 
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; the attach step follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_partner, parent, false);
    if (attachToParent) {
      parent.addView(root); // 如果需要，就把界面放到父容器里
    }
    return bind(root); // 把找到的控件都绑定到代码上
  }

  /**
   * 这个方法返回界面的最外层容器
   * 就像返回一个盒子，里面装着所有的积木
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, which holds both bound views.
    return rootView;
  }

  /**
   * 这个构造方法用来把布局文件中的控件和代码连接起来
   * 就像把积木一块一块放到正确的位置
   */
  private ActivityChoosePartnerBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.toolbar = toolbar;
  }

  /**
   * 这个方法用来把布局文件中的控件和代码连接起来
   * 就像把积木一块一块放到正确的位置
   */
  @NonNull
  public static ActivityChoosePartnerBinding bind(@NonNull View rootView) {
    // 检查是否能找到compose_view控件
    int id = R.id.compose_view;
    // The shared id variable is reused for both lookups, so the error branch can name whichever ID
    // was being searched; at this point it holds R.id.compose_view.
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    if (composeView == null) {
      // 如果找不到，就抛出异常
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 检查是否能找到toolbar控件
    id = R.id.toolbar;
    // This check is reached only after compose_view was found, so a toolbar error means the
    // Compose host is present.
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      // 如果找不到，就抛出异常
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 把找到的控件都组合成一个对象返回
    return new ActivityChoosePartnerBinding((LinearLayout) rootView, composeView, toolbar);
  }
}
