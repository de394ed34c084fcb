/*
 * Binds the activity_change_points_success layout. inflate creates the views, bind finds the two
 * StateButtons, the partner image and the message text by ID, and the private constructor keeps
 * them in final fields next to the LinearLayout root. Lookups happen in field order, and the first
 * missing ID ends bind with a NullPointerException carrying that ID's resource name. Callers
 * therefore get either every view or an exception.
 */
package com.altevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.StateButton;

// 这个类用来处理"积分转换成功"页面上的按钮和文字
public final class ActivityChangePointsSuccessBinding implements ViewBinding {
  // 主容器的引用，整个页面就从这里展开
  @NonNull
  private final LinearLayout rootView;

  // 页面上的"主页"按钮
  @NonNull
  public final StateButton btnMain;

  // 页面上"打开应用"的按钮
  @NonNull
  public final StateButton btnOpenApp;

  // 页面上显示合作伙伴的图片
  @NonNull
  public final ImageView ivPartner;

  // 页面上显示提示信息的文字
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public static ActivityChangePointsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // 通过inflate方法把XML文件里写好的界面"画"出来
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise the addView call below
   * dereferences it.
   */
  @NonNull
  public static ActivityChangePointsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // 从XML文件加载界面布局
    View root = inflater.inflate(R.layout.activity_change_points_success, parent, false);
    if (attachToParent) {
      // 如果需要把这个界面加到父容器里，就添加进去
      parent.addView(root);
    }
    // 把画好的界面和代码里的各个组件连接起来
    return bind(root);
  }

  /**
   * The root is the view that was passed to bind, cast to LinearLayout, so it is the same object
   * and not a new one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // 返回主容器（来自XML的根布局）
    return rootView;
  }

  // 构造函数：把画好的界面和各个控件绑定到代码里
  private ActivityChangePointsSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull StateButton btnMain, @NonNull StateButton btnOpenApp, @NonNull ImageView ivPartner,
      @NonNull TextView tvMessage) {
    // 把成员变量指向刚才找到的各个控件，这样就能在代码里控制它们
    this.rootView = rootView;
    this.btnMain = btnMain;
    this.btnOpenApp = btnOpenApp;
    this.ivPartner = ivPartner;
    this.tvMessage = tvMessage;
  }

  /**
   * btnMain and btnOpenApp are both StateButton with distinct IDs. Swapping those IDs in the XML
   * would bind each button to the other's field without any error.
   */
  @NonNull
  // 这个方法像管家一样，把XML文件里写的各个组件按ID找出来，放到代码里使用
  public static ActivityChangePointsSuccessBinding bind(@NonNull View rootView) {
    // 按ID找"主页"按钮
    StateButton btnMain = ViewBindings.findChildViewById(rootView, R.id.btnMain);
    if (btnMain == null) {
      // 如果找不到主页按钮会报错
      String missingId = rootView.getResources().getResourceName(R.id.btnMain);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找"打开应用"按钮
    StateButton btnOpenApp = ViewBindings.findChildViewById(rootView, R.id.btnOpenApp);
    if (btnOpenApp == null) {
      // 如果找不到打开应用按钮会报错
      String missingId = rootView.getResources().getResourceName(R.id.btnOpenApp);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找合作伙伴图片
    ImageView ivPartner = ViewBindings.findChildViewById(rootView, R.id.ivPartner);
    // This check is reached only when both buttons exist, so a message naming ivPartner means the
    // buttons were found.
    if (ivPartner == null) {
      // 如果找不到合作伙伴图片会报错
      String missingId = rootView.getResources().getResourceName(R.id.ivPartner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找提示信息文字
    TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
    if (tvMessage == null) {
      // 如果找不到提示信息会报错
      String missingId = rootView.getResources().getResourceName(R.id.tvMessage);
      // For example, a layout without tvMessage fails here with a message ending in id/tvMessage,
      // after the three earlier lookups have succeeded.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 把所有找到的组件打包成一个"积分转换成功页面包"返回
    return new ActivityChangePointsSuccessBinding((LinearLayout) rootView, btnMain, btnOpenApp,
        ivPartner, tvMessage);
  }
}
