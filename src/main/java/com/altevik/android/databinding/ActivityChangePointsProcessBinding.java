/*
 * Binds the activity_change_points_process layout to typed fields. inflate builds the view tree,
 * bind looks up eighteen child views by ID in a fixed order, and the private constructor stores
 * them with the root in final fields. The lookups run one after another, and the first one that
 * returns null stops bind with a NullPointerException naming that ID, so a partly filled binding
 * is never returned. Callers use inflate when they need new views, or bind when the layout is
 * already inflated and its root is a LinearLayout.
 */
package com.altevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.ChangePointsCustomShadowLayout;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.ChangePointsInputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

// 这个类用来处理页面上的按钮、文字、输入框等界面元素
public final class ActivityChangePointsProcessBinding implements ViewBinding {
  // 主容器的引用，整个界面就从这里展开
  @NonNull
  private final LinearLayout rootView;

  // 转换积分按钮（LoadingButton）
  @NonNull
  public final LoadingButton btnChangePointsTransfer;

  // 页面上的同意条款选择框
  @NonNull
  public final AppCompatCheckBox cbAgreements;

  // 积分区域的阴影布局
  @NonNull
  public final ChangePointsCustomShadowLayout cslPoints;

  // 同意条款区域的容器
  @NonNull
  public final FrameLayout flAgreements;

  // 品牌图片
  @NonNull
  public final ImageView ivBrand;

  // "我的账户"图标
  @NonNull
  public final ImageView ivMyAccount;

  // 底部区域的容器
  @NonNull
  public final LinearLayout llBottom;

  // 积分输入框
  @NonNull
  public final ChangePointsInputWidget siwPointsTransferSendingChangePoints;

  // 滚动区域
  @NonNull
  public final ScrollView svScroll;

  // 标题栏
  @NonNull
  public final Toolbar toolbar;

  // 页面上显示同意条款内容的文字
  @NonNull
  public final TextView txtAgreement;

  // 显示积分余额的文字
  @NonNull
  public final TextView txtChangePointsBalance;

  // 页面上显示"超出限制"时提示文字
  @NonNull
  public final TextView txtExceedingHint;

  // 显示 Fishka 余额的文字
  @NonNull
  public final TextView txtFishkaBalance;

  // 新积分副标题的文字
  @NonNull
  public final TextView txtNewPointsSubtitle;

  // 新积分标题的文字
  @NonNull
  public final TextView txtNewPointsTitle;

  // 底部区域的布局容器
  @NonNull
  public final LinearLayout vBottom;

  // 顶部区域视图
  @NonNull
  public final View vTop;

  /**
   * Inflates with no parent, so the root is built standalone without parent layout params and is
   * not attached here.
   */
  @NonNull
  public static ActivityChangePointsProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // 通过inflate方法把XML文件里写好的界面"画"出来
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch below calls
   * parent.addView.
   */
  @NonNull
  public static ActivityChangePointsProcessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // 从XML文件加载界面布局
    View root = inflater.inflate(R.layout.activity_change_points_process, parent, false);
    // Attaching is done by hand after inflating with false, so the value passed to bind is the
    // inflated root itself; inflate with true would return the parent instead.
    if (attachToParent) {
      // 如果需要把这个界面加到父容器里，就添加进去
      parent.addView(root);
    }
    // 把画好的界面和代码里的各个组件连接起来
    return bind(root);
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, which is the view to hand to
   * setContentView or to a parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // 返回主容器（来自XML的根布局）
    return rootView;
  }

  // 构造函数：把画好的界面和各个控件绑定到代码里
  private ActivityChangePointsProcessBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnChangePointsTransfer, @NonNull AppCompatCheckBox cbAgreements,
      @NonNull ChangePointsCustomShadowLayout cslPoints, @NonNull FrameLayout flAgreements,
      @NonNull ImageView ivBrand, @NonNull ImageView ivMyAccount, @NonNull LinearLayout llBottom,
      @NonNull ChangePointsInputWidget siwPointsTransferSendingChangePoints,
      @NonNull ScrollView svScroll, @NonNull Toolbar toolbar, @NonNull TextView txtAgreement,
      @NonNull TextView txtChangePointsBalance, @NonNull TextView txtExceedingHint,
      @NonNull TextView txtFishkaBalance, @NonNull TextView txtNewPointsSubtitle,
      @NonNull TextView txtNewPointsTitle, @NonNull LinearLayout vBottom, @NonNull View vTop) {
    // 把成员变量指向刚才找到的各个控件，这样就能在代码里控制它们
    this.rootView = rootView;
    // Every field is final and set once here, so a binding stays tied to the view tree it was
    // built from; a new tree needs a new bind call.
    this.btnChangePointsTransfer = btnChangePointsTransfer;
    this.cbAgreements = cbAgreements;
    this.cslPoints = cslPoints;
    this.flAgreements = flAgreements;
    this.ivBrand = ivBrand;
    this.ivMyAccount = ivMyAccount;
    this.llBottom = llBottom;
    this.siwPointsTransferSendingChangePoints = siwPointsTransferSendingChangePoints;
    this.svScroll = svScroll;
    this.toolbar = toolbar;
    this.txtAgreement = txtAgreement;
    this.txtChangePointsBalance = txtChangePointsBalance;
    this.txtExceedingHint = txtExceedingHint;
    this.txtFishkaBalance = txtFishkaBalance;
    this.txtNewPointsSubtitle = txtNewPointsSubtitle;
    this.txtNewPointsTitle = txtNewPointsTitle;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, whose generic result is cast to the
   * declared type. A view with the right ID but the wrong class therefore fails with
   * ClassCastException instead of the NullPointerException below.
   */
  @NonNull
  // 这个方法像管家一样，把XML文件里写的各个组件按ID找出来，放到代码里使用
  public static ActivityChangePointsProcessBinding bind(@NonNull View rootView) {
    // 按ID找转换积分按钮
    LoadingButton btnChangePointsTransfer = ViewBindings.findChildViewById(rootView, R.id.btn_change_points_transfer);
    // Checks run in field order, so when this button and a later view are both missing, only this
    // button's ID is reported.
    if (btnChangePointsTransfer == null) {
      // 如果找不到这个按钮会报错
      String missingId = rootView.getResources().getResourceName(R.id.btn_change_points_transfer);
      // getResourceName returns the full package:type/entry name, so the message ends in
      // id/btn_change_points_transfer.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找同意条款的小方框
    AppCompatCheckBox cbAgreements = ViewBindings.findChildViewById(rootView, R.id.cb_agreements);
    // This check is reached only after the button was found, so an error naming cb_agreements
    // means the lookup before it succeeded.
    if (cbAgreements == null) {
      // 如果找不到同意框会报错
      String missingId = rootView.getResources().getResourceName(R.id.cb_agreements);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找积分区域布局
    ChangePointsCustomShadowLayout cslPoints = ViewBindings.findChildViewById(rootView, R.id.csl_points);
    // The XML element with this ID must be the project's ChangePointsCustomShadowLayout class, or
    // the assignment fails its cast.
    if (cslPoints == null) {
      // 如果找不到积分区域会报错
      String missingId = rootView.getResources().getResourceName(R.id.csl_points);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找条款容器
    FrameLayout flAgreements = ViewBindings.findChildViewById(rootView, R.id.fl_agreements);
    if (flAgreements == null) {
      // 如果找不到条款容器会报错
      String missingId = rootView.getResources().getResourceName(R.id.fl_agreements);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找品牌图片
    ImageView ivBrand = ViewBindings.findChildViewById(rootView, R.id.iv_brand);
    // A null result means no view under the root carries this ID, and bind stops before any later
    // view is searched.
    if (ivBrand == null) {
      // 如果找不到品牌图片会报错
      String missingId = rootView.getResources().getResourceName(R.id.iv_brand);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找"我的账户"图标
    ImageView ivMyAccount = ViewBindings.findChildViewById(rootView, R.id.iv_my_account);
    if (ivMyAccount == null) {
      // 如果找不到账户图标会报错
      String missingId = rootView.getResources().getResourceName(R.id.iv_my_account);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找底部区域
    LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
    // llBottom and vBottom are separate IDs that are both LinearLayout, and each is checked on its
    // own, so removing either one from the XML breaks binding.
    if (llBottom == null) {
      // 如果找不到底部区域会报错
      String missingId = rootView.getResources().getResourceName(R.id.ll_bottom);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找积分输入框
    ChangePointsInputWidget siwPointsTransferSendingChangePoints = ViewBindings.findChildViewById(
        rootView, R.id.siw_points_transfer_sending_change_points);
    // Adding a view to this binding takes four steps: a field, a constructor parameter with its
    // assignment, a lookup with this kind of check, and an argument in the same position in the
    // final constructor call.
    if (siwPointsTransferSendingChangePoints == null) {
      // 如果找不到输入框会报错
      String missingId = rootView.getResources().getResourceName(R.id.siw_points_transfer_sending_change_points);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找滚动区域
    ScrollView svScroll = ViewBindings.findChildViewById(rootView, R.id.sv_scroll);
    // findChildViewById searches each child's subtree, so a view is found whether it sits directly
    // under the root or deeper inside nested containers.
    if (svScroll == null) {
      // 如果找不到滚动区域会报错
      String missingId = rootView.getResources().getResourceName(R.id.sv_scroll);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找标题栏
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    // R.id constants are defined per name across the app, so this toolbar resolves to the same
    // R.id.toolbar constant as the toolbars in the other layouts; the search itself stays scoped
    // to this root.
    if (toolbar == null) {
      // 如果找不到标题栏会报错
      String missingId = rootView.getResources().getResourceName(R.id.toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找同意条款文字
    TextView txtAgreement = ViewBindings.findChildViewById(rootView, R.id.txt_agreement);
    if (txtAgreement == null) {
      // 如果找不到条款文字会报错
      String missingId = rootView.getResources().getResourceName(R.id.txt_agreement);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找积分余额文字
    TextView txtChangePointsBalance = ViewBindings.findChildViewById(rootView, R.id.txt_change_points_balance);
    // Lookups ignore visibility, so a view set to GONE still binds; only a missing ID fails.
    if (txtChangePointsBalance == null) {
      // 如果找不到积分余额文字会报错
      String missingId = rootView.getResources().getResourceName(R.id.txt_change_points_balance);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找超出限制提示文字
    TextView txtExceedingHint = ViewBindings.findChildViewById(rootView, R.id.txt_exceeding_hint);
    if (txtExceedingHint == null) {
      // 如果找不到提示文字会报错
      String missingId = rootView.getResources().getResourceName(R.id.txt_exceeding_hint);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找 Fishka 余额文字
    TextView txtFishkaBalance = ViewBindings.findChildViewById(rootView, R.id.txt_fishka_balance);
    // The search covers only the descendants of rootView, not rootView itself, so none of these
    // IDs can sit on the root element.
    if (txtFishkaBalance == null) {
      // 如果找不到 Fishka 余额文字会报错
      String missingId = rootView.getResources().getResourceName(R.id.txt_fishka_balance);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找新积分副标题
    TextView txtNewPointsSubtitle = ViewBindings.findChildViewById(rootView, R.id.txt_new_points_subtitle);
    if (txtNewPointsSubtitle == null) {
      // 如果找不到副标题会报错
      String missingId = rootView.getResources().getResourceName(R.id.txt_new_points_subtitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找新积分标题
    TextView txtNewPointsTitle = ViewBindings.findChildViewById(rootView, R.id.txt_new_points_title);
    if (txtNewPointsTitle == null) {
      // 如果找不到标题会报错
      String missingId = rootView.getResources().getResourceName(R.id.txt_new_points_title);
      // NullPointerException is unchecked, so callers need no try block. A layout that lacks any
      // of these IDs fails at bind time rather than when the field is first used.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找底部区域容器
    LinearLayout vBottom = ViewBindings.findChildViewById(rootView, R.id.v_bottom);
    if (vBottom == null) {
      // 如果找不到底部容器会报错
      String missingId = rootView.getResources().getResourceName(R.id.v_bottom);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 按ID找顶部区域视图
    View vTop = ViewBindings.findChildViewById(rootView, R.id.v_top);
    // vTop is bound as a plain View, so any view class with this ID passes. Because this is the
    // last check, passing it means all eighteen views were found.
    if (vTop == null) {
      // 如果找不到顶部区域会报错
      String missingId = rootView.getResources().getResourceName(R.id.v_top);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 把所有找到的组件打包成一个"积分转换页面包"返回
    return new ActivityChangePointsProcessBinding((LinearLayout) rootView, btnChangePointsTransfer, cbAgreements,
        cslPoints, flAgreements, ivBrand, ivMyAccount, llBottom, siwPointsTransferSendingChangePoints, svScroll,
        toolbar, txtAgreement, txtChangePointsBalance, txtExceedingHint, txtFishkaBalance, txtNewPointsSubtitle,
        txtNewPointsTitle, vBottom, vTop);
  }
}
