/*
 * Drives the reward detail screen. It reads the reward id from the launching extras. On attach it
 * checks whether the reward is listed as special in the feature items, loads the reward and
 * records the current target id. Each reward load replaces the cached view model, pushes it to the
 * view, then loads the target balance to enable either the order button or the get-points button.
 * Ordering opens an order screen, or for special rewards orders at once with the user's phone and
 * opens a success screen. Dialog callbacks route to the navigation screen.
 */
package com.altevik.android.presentation.ui.module.navigation.main.rewards.reward_detailing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.altevik.android.R;
import com.altevik.android.common.models.FeatureItemModel;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.interactor.TargetInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.PartnerAddressFilter;
import com.altevik.android.domain.model.TargetModel;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.domain.model.combine.TargetWithBalanceModel;
import com.altevik.android.domain.model.reward.RewardModel;
import com.altevik.android.domain.model.reward.RewardOrderResponseModel;
import com.altevik.android.presentation.dialog.bottom_sheet.ErrorDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.SetupGoalDialog;
import com.altevik.android.presentation.dialog.get_points.GetPointsDialog;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.PaymentAnalyticUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.all.RewardsActivity;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.OrderRewardSuccessActivity;
import com.altevik.android.presentation.view_model.RewardViewModel;
import com.altevik.android.presentation.view_model.mapper.reward.RewardViewModelMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public class RewardDetailingPresenter extends BasePresenterImpl<RewardDetailingContract.View>
    implements RewardDetailingContract.Presenter {

  private final TargetInteractor targetInteractor;
  private final RewardInteractor rewardInteractor;
  private final FishkaCardInteractor fishkaCardInteractor;
  private final RewardViewModelMapper rewardViewModelMapper;

  /**
   * Set by obtainTransaction; onPostAttach uses it for both the first reward load and the
   * special-item check.
   */
  private String rewardId;
  /**
   * Filled asynchronously by getTarget and null until then, in which case the ordered event's
   * is_reward_was_target compares against null.
   */
  private String targetId;
  /**
   * Becomes true once the feature items list this reward id, and is never set back to false here.
   * performOrderReward reads it at click time, so a click before the feature items arrive takes
   * the regular order-screen route.
   */
  private boolean isSpecial;
  /**
   * getInt falls back to 0 when the extra is absent, and 0 matches none of the sources mapped in
   * sendAnalyticsEvent, which then reports a null source.
   */
  private int transitionFrom;
  /**
   * Latest mapped reward, null until the first successful load; share and order clicks do nothing
   * while it is null.
   */
  private RewardViewModel rewardViewModel;

  @Inject
  public RewardDetailingPresenter(
      UserInteractor userInteractor,
      TargetInteractor targetInteractor,
      RewardInteractor rewardInteractor,
      FishkaCardInteractor fishkaCardInteractor,
      RewardViewModelMapper rewardViewModelMapper
  ) {
    // userInteractor is handed to the base class, and orderReward and solveIsSpecialItem reach it
    // through the inherited field.
    super(userInteractor);
    this.targetInteractor = targetInteractor;
    this.rewardInteractor = rewardInteractor;
    this.fishkaCardInteractor = fishkaCardInteractor;
    this.rewardViewModelMapper = rewardViewModelMapper;
  }

  // region override methods

  @Override
  public boolean obtainTransaction(Bundle extras) {
    // Returns false when extras are missing or carry no reward_id.
    if (extras == null) return false;

    rewardId = extras.getString("reward_id", null);
    transitionFrom = extras.getInt("transition_from");
    return rewardId != null;
  }

  @Override
  public void onDetach() {
    // Disposes the reward, target and card interactors before the base class detaches.
    rewardInteractor.dispose();
    targetInteractor.dispose();
    fishkaCardInteractor.dispose();
    super.onDetach();
  }

  @Override
  public void performShareClick() {
    // The share link needs both the code and the category code; if either is missing, or no reward
    // has loaded yet, the click is ignored.
    if (rewardViewModel == null || rewardViewModel.getCode() == null
        || rewardViewModel.getCategoryCode() == null) {
      return;
    }

    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
    sharingIntent.setType("text/plain");
    // Link shape: <url_altevik>/awards/<categoryCode>/view/<code>.
    sharingIntent.putExtra(Intent.EXTRA_TEXT, getView().getActivityContext()
        .getString(R.string.url_altevik) + "/awards/"
        + rewardViewModel.getCategoryCode() + "/view/" + rewardViewModel.getCode());
    // The chooser is shown with an empty title.
    getView().getActivityContext().startActivity((Intent.createChooser(sharingIntent, "")));
  }

  @Override
  public void performOrderReward() {
    // Routes are checked in order: the first view-model flag opens its own order screen, a special
    // reward is ordered at once, and any other reward opens the regular order screen.
    if (rewardViewModel != null) {
      if (rewardViewModel.isLifecell()) {
        getView().openOrderRewardLifeSellScreen(rewardViewModel);
        return;
      }
      if (isSpecial) {
        orderReward();
      } else {
        getView().openOrderRewardScreen(rewardViewModel);
      }
    }
  }

  @Override
  public void onFavoriteClick(String id, boolean flag) {
    // Both outcomes reload the reward without the loading state or analytics, so the view shows
    // the server's favorite state whether or not the change succeeded.
    rewardInteractor.setFavorite(id, flag, new BasePresentationCompletableObserver(this) {
      @Override
      public void onComplete() {
        super.onComplete();
        RewardDetailingPresenter.this.getDetailReward(id, false);
      }

      @Override
      public void onError(Throwable exception) {
        super.onError(exception);
        RewardDetailingPresenter.this.getDetailReward(id, false);
      }
    });
  }

  @Override
  public void onPostAttach() {
    super.onPostAttach();
    // The three requests are issued one after another without waiting for results here; only
    // getDetailReward drives the loading state and the view event.
    solveIsSpecialItem(rewardId);
    getDetailReward(rewardId, true);
    getTarget();
  }

  // endregion

  private void checkRewardAsAvailableTarget(RewardViewModel rewardViewModel, boolean showProgress) {

    // Offline, a lost-connection dialog replaces the balance check and the order buttons keep
    // their current state.
    if (isNetworkUnAvailable()) {
      getView().showLostConnectionDialog();
      return;
    }

    if (showProgress) getView().showLoadingState(true);

    targetInteractor.loadTargetWithProgress(new BasePresentationSingleObserver<TargetWithBalanceModel>(this) {

      // The view is captured once, when the observer is built, and both callbacks use that
      // instance.
      private final RewardDetailingContract.View view = RewardDetailingPresenter.this.getView();

      @Override
      public void onSuccess(TargetWithBalanceModel targetWithBalanceModel) {
        view.showLoadingState(false);

        float balance = targetWithBalanceModel.balance;
        float totalPrice = rewardViewModel.getPrice();

        // Ordering needs a positive balance that covers the price. For example, balance 120 with
        // price 100 enables ordering, while balance 0 with price 0 does not. The get-points button
        // always takes the opposite state.
        boolean enableOrder = balance > 0.0f && balance >= totalPrice;

        view.enableBtnOrder(enableOrder);
        view.enableBtnGetPoints(!enableOrder);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        view.showLoadingState(false);
      }
    });
  }

  /**
   * checkAsTarget is true only for the first load. It shows the loading state, sends the view
   * event and lets the balance check show its own progress. Favorite reloads pass false.
   */
  private void getDetailReward(String id, boolean checkAsTarget) {
    if (checkAsTarget) getView().showLoadingState(true);

    rewardInteractor.loadRewardById(id, new BasePresentationSingleObserver<RewardModel>(this) {
      @Override
      public void onSuccess(RewardModel rewardModel) {

        RewardViewModel currentRewardViewModel = rewardViewModelMapper.transformFrom(rewardModel);

        // Cached before the view updates because sendAnalyticsEvent and the later order and share
        // actions read the field.
        rewardViewModel = currentRewardViewModel;

        if (checkAsTarget) sendAnalyticsEvent();
        getView().showLoadingState(false);
        getView().showReward(currentRewardViewModel);
        checkRewardAsAvailableTarget(rewardViewModel, checkAsTarget);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        getView().showLoadingState(false);

        // Only an ApiException with code REWARD_NOT_FOUND leaves the screen, by opening the full
        // rewards list and finishing this activity. Other errors only clear the loading state
        // after base handling.
        if (e instanceof ApiException) {
          if (((ApiException) e).code.equals("REWARD_NOT_FOUND")) {
            BaseActivity.startActivity(getContext(), RewardsActivity.class);
            getView().getActivityContext().finish();
          }
        }
      }
    });
  }

  private void getTarget() {
    // Only success is handled here; the id feeds the is_reward_was_target flag of the ordered
    // event.
    targetInteractor.getTarget(new BasePresentationSingleObserver<TargetModel>() {
      @Override
      public void onSuccess(TargetModel targetModel) {
        targetId = targetModel.getId();
      }
    });
  }

  private void orderReward() {
    // This is the direct order path for special rewards. It fetches the user for the phone, then
    // orders the cached reward's id with a null second argument and that phone.
    if (isNetworkUnAvailable()) {
      getView().showLostConnectionDialog();
      return;
    }

    getView().showLoadingState(true);

    userInteractor.getUser(new BasePresentationSingleObserver<UserModel>(this) {
      @Override
      public void onSuccess(UserModel userModel) {
        String phone = userModel.getPhone();

        rewardInteractor.orderReward(rewardViewModel.getId(), null, phone, new BasePresentationSingleObserver<RewardOrderResponseModel>(RewardDetailingPresenter.this) {

          @Override
          public void onSuccess(@NonNull RewardOrderResponseModel orderResponseModel) {
            sendSuccessOrderToAnalytic();
            getView().showLoadingState(false);

            String orderMessage = orderResponseModel.getOrderMessage();
            // A missing or empty server message means both texts come from fixed strings.
            // Otherwise the server message is shown, under the server title or, if that title is
            // blank, a fixed title.
            if (orderMessage == null || orderMessage.isEmpty()) {
              showOrderFinishScreen(getContext().getString(R.string.title_thanks_for_order_2),
                  getContext().getString(R.string.text_order_reward_dialog_text_2));
            } else {
              String title = orderResponseModel.getMessageTitle();
              if (title == null || title.isEmpty()) {
                title = getContext().getString(R.string.title_thanks_for_order);
              }
              showOrderFinishScreen(title, orderMessage);
            }
            // The purchase value is the reward price, logged after the success screen has been
            // started.
            PaymentAnalyticUtils.logEcommercePurchase(rewardViewModel.getPrice());
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            getView().showLoadingState(false);
          }
        });
      }
    });
  }

  private void sendSuccessOrderToAnalytic() {
    // Sends a_main_offer_ordered with source, type and reward name, then a_main_reword_ordered
    // through the detailed overload.
    Map<String, Object> param = MapsKt.mutableMapOf(
        TuplesKt.to("source", "reward"),
        TuplesKt.to("type", "certificate")
    );
    param.put("reward_name", rewardViewModel.getName());
    AnalyticUtilsImpl.getInstance().sendEvent("a_main_offer_ordered", param);
    sendAnalyticsEvent("a_main_reword_ordered");
  }

  private void showOrderFinishScreen(String title, String message) {
    // Passes the title, the message, a null extra and true, then finishes this screen so it is
    // removed from the back stack.
    BaseActivity.startActivity(getContext(), OrderRewardSuccessActivity.Companion.newIntent(getContext(), title, message, null, true));
    getView().finish();
  }

  private void solveIsSpecialItem(String currentRewardId) {
    // The rewardsSpecialItems feature item, when enabled, holds a comma-separated id list. Entries
    // are trimmed before comparing, so "a1, b2" matches reward id "b2".
    userInteractor.getFeatureItems(new BasePresentationSingleObserver<Map<String, FeatureItemModel>>() {
      @Override
      public void onSuccess(Map<String, FeatureItemModel> itemModels) {
        itemModels.forEach((s, featureItemModel) -> {
          if (s.equals("rewardsSpecialItems")) {
            if (featureItemModel.isEnabled()) {
              String ids = featureItemModel.getText();
              if (ids != null && !ids.isEmpty()) {
                String[] id = ids.split(",");
                for (String value : id) {
                  value = value.trim();
                  if (!value.isEmpty() && value.equals(currentRewardId)) {
                    isSpecial = true;
                    break;
                  }
                }
              }
            }
          }
        });
      }
    });
  }

  private void sendAnalyticsEvent() {
    // Delivery type "O" is reported as certificate; any other value is reported as offline.
    String type = rewardViewModel.getDeliveryType().equals("O") ? "certificate" : "offline";
    // source maps transitionFrom 3, 5, 8 and 10 to main, notifications, target_widget and all
    // rewards; any other value gives null.
    Map<String, Object> param = MapsKt.mutableMapOf(
        TuplesKt.to("source", transitionFrom == 3 ? "main" :
            (transitionFrom == 5 ? "notifications" :
                (transitionFrom == 8 ? "target_widget" :
                    (transitionFrom == 10 ? "all rewards" : null)))),
        TuplesKt.to("type", type));
    param.put("name", rewardViewModel.getName());
    AnalyticUtilsImpl.getInstance().sendEvent("e_rewards_reward_details_view", param);
  }

  private void sendAnalyticsEvent(String eventName) {
    Map<String, Object> param = new HashMap<>();
    param.put("value", rewardViewModel.getPrice());
    param.put("reward_id", rewardViewModel.getId());
    param.put("reward_name", rewardViewModel.getName());
    // Objects.equals also yields "yes" when both the reward id and the still-unloaded target id
    // are null.
    param.put("is_reward_was_target", Objects.equals(rewardViewModel.getId(), targetId) ? "yes" : "no");
    param.put("source", "reward_view");
    param.put("type", "certificate");
    AnalyticUtilsImpl.getInstance().sendEvent(eventName, param);
  }

  // region dialog

  @Override
  public void howToGetPoints(String code, String name) {
    // The dialog is built from the code and name passed in, not from the cached reward.
    getView().showDialog(GetPointsDialog.Companion.newInstance(code, name));
  }

  @Override
  public void onDialogClick(BaseDialogInterface baseDialogInterface, View view, int dialogButton) {
    // Error dialog with request code 200 and button 1 finishes the screen. Setup-goal buttons 1
    // and 2 both return to the navigation activity with clear-top, through different calls.
    // Get-points button 1 opens navigation with a map filter. The base handler runs afterwards in
    // every case.
    if (baseDialogInterface instanceof ErrorDialog) {
      if (baseDialogInterface.getRequestCode() == 200 && dialogButton == 1) {
        getView().getActivityContext().finish();
      }
    } else if (baseDialogInterface instanceof SetupGoalDialog) {
      if (dialogButton == 1) {
        RewardsActivity.performTransaction(getContext(), NavigationActivity.class, new int[]{Intent.FLAG_ACTIVITY_CLEAR_TOP});
      } else if (dialogButton == 2) {
        Intent intent = new Intent(getContext(), NavigationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getView().getActivityContext().startActivity(intent);
      }
    } else if (baseDialogInterface instanceof GetPointsDialog) {
      if (dialogButton == 1) {
        final Intent intent = new Intent(getContext(), NavigationActivity.class);

        // The filter holds one fixed partner id and category 0 and is serialized with Gson under
        // map_filter.
        PartnerAddressFilter filter = new PartnerAddressFilter();
        ArrayList<String> partners = new ArrayList<>();
        partners.add("57f659e0c506e2963245b9fc");
        ArrayList<Long> cetegories = new ArrayList<>();
        cetegories.add(0L);
        filter.setPartners(partners);
        filter.setCategories(cetegories);

        intent.putExtra("map_filter", new Gson().toJson(filter));
        // Unlike the setup-goal routes, this intent adds NEW_TASK as well as CLEAR_TOP and is
        // started from getContext().
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getContext().startActivity(intent);
      }
    }

    super.onDialogClick(baseDialogInterface, view, dialogButton);
  }

  @Override
  public void onDialogDismiss(BaseDialogInterface baseDialogInterface) {
    if (baseDialogInterface instanceof ErrorDialog) {
      // Dismissing the error dialog with request code 200 also finishes the screen, so it closes
      // by either button 1 or dismissal.
      if (baseDialogInterface.getRequestCode() == 200) {
        getView().getActivityContext().finish();
      }
    }
    super.onDialogDismiss(baseDialogInterface);
  }

  // endregion
}
