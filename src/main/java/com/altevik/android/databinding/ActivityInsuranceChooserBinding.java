/*
 * Binds the activity_insurance_chooser layout. Three CardViews and three matching texts for the
 * insurance options, an offer container and the toolbar are looked up by ID under the root, and
 * the private constructor stores them in final fields. bind runs the lookups inside a labeled
 * block, so one shared exit reports whichever ID was missing, while the success path returns from
 * inside the block.
 */
package com.altevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

// 这个类就像是页面的"遥控器"，帮助代码控制页面上的各个控件
public final class ActivityInsuranceChooserBinding implements ViewBinding {
  // 页面的主容器，就像整个页面的"底座"
  @NonNull
  private final LinearLayout rootView;

  // 汽车保险的卡片视图
  @NonNull
  public final CardView autoInsurance;

  // offer 区域的布局容器
  @NonNull
  public final LinearLayout felOffer;

  // 绿卡保险的卡片视图
  @NonNull
  public final CardView greenCard;

  // 工具栏
  @NonNull
  public final Toolbar toolbar;

  // 旅游保险的卡片视图
  @NonNull
  public final CardView travel;

  // 汽车民事责任险相关文字
  @NonNull
  public final TextView tvAutoCivil;

  // 绿卡相关文字
  @NonNull
  public final TextView tvGreenCard;

  // 旅游相关文字
  @NonNull
  public final TextView tvTravel;

  @NonNull
  public static ActivityInsuranceChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // 当需要创建这个页面时调用，它会帮你把页面组装好
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceChooserBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // 加载页面的原始文件，就像从模具中取出一个形状
    View root = inflater.inflate(R.layout.activity_insurance_chooser, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      // 如果需要，将创建好的页面放入父容器中
      parent.addView(root);
    }
    // 关联页面上的各个控件
    return bind(root);
  }

  /**
   * Returns the LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // 返回主容器，相当于返回整个页面
    return rootView;
  }

  // 构造函数：保存页面上的各个控件
  private ActivityInsuranceChooserBinding(@NonNull LinearLayout rootView,
      @NonNull CardView autoInsurance, @NonNull LinearLayout felOffer, @NonNull CardView greenCard,
      @NonNull Toolbar toolbar, @NonNull CardView travel, @NonNull TextView tvAutoCivil,
      @NonNull TextView tvGreenCard, @NonNull TextView tvTravel) {
    this.rootView = rootView;
    this.autoInsurance = autoInsurance;
    this.felOffer = felOffer;
    this.greenCard = greenCard;
    this.toolbar = toolbar;
    this.travel = travel;
    this.tvAutoCivil = tvAutoCivil;
    this.tvGreenCard = tvGreenCard;
    this.tvTravel = tvTravel;
  }

  @NonNull
  public static ActivityInsuranceChooserBinding bind(@NonNull View rootView) {
    // 按顺序查找页面上的各个控件
    int id;
    // break missingId skips every later lookup and the return, landing on the throw below. Normal
    // completion returns from inside the block, so the code after it runs only when a view is
    // missing.
    missingId:
    {
      // 查找汽车保险卡片
      id = R.id.auto_insurance;
      CardView autoInsurance = ViewBindings.findChildViewById(rootView, id);
      if (autoInsurance == null) {
        break missingId;
      }

      // 查找 offer 容器
      id = R.id.fel_offer;
      LinearLayout felOffer = ViewBindings.findChildViewById(rootView, id);
      if (felOffer == null) {
        break missingId;
      }

      // 查找绿卡保险卡片
      id = R.id.green_card;
      CardView greenCard = ViewBindings.findChildViewById(rootView, id);
      if (greenCard == null) {
        break missingId;
      }

      // 查找工具栏
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // 查找旅游保险卡片
      id = R.id.travel;
      CardView travel = ViewBindings.findChildViewById(rootView, id);
      if (travel == null) {
        break missingId;
      }

      // 查找汽车保险文字
      id = R.id.tv_auto_civil;
      TextView tvAutoCivil = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCivil == null) {
        break missingId;
      }

      // 查找绿卡保险文字
      id = R.id.tvGreenCard;
      TextView tvGreenCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenCard == null) {
        break missingId;
      }

      // 查找旅游保险文字
      id = R.id.tv_travel;
      // This is the last lookup; passing it means all eight views were found and the constructor
      // call below runs.
      TextView tvTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      // 将所有找到的元素组合在一起，返回给调用者
      return new ActivityInsuranceChooserBinding((LinearLayout) rootView, autoInsurance, felOffer,
          greenCard, toolbar, travel, tvAutoCivil, tvGreenCard, tvTravel);
    }
    // 如果没找到某个元素，就抛出异常
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if green_card is absent, id was last set to R.id.green_card, the first two
    // lookups have succeeded, and the message ends in id/green_card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
