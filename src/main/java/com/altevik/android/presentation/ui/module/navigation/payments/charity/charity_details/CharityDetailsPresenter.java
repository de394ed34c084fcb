/*
 * Drives a charity donation screen: on attach it loads the charity, subscribes to the card's point
 * balance and, if the launching bundle carried a transaction id, loads and shows a donation
 * dialog. obtainTransaction must run before attach, since it sets the id, the transaction id and
 * the analytics map that later calls read. Every charity source (lookup by id or code, network
 * reload, search of the full list) feeds one shared observer, which clamps the amount input,
 * stores the model, id and code, and resets the loading indicators. A donation goes from
 * sendCharity's confirmation dialog to onDialogClick, which sends the points and reloads the
 * balance; charityAmount, isPublic and topBtn carry state between those calls.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.charity.charity_details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.data.entity.charity.PulstroneIds;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.exception.DBException;
import com.altevik.android.domain.interactor.CharityInteractor;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.charity.CharitiesModel;
import com.altevik.android.domain.model.charity.CharityModel;
import com.altevik.android.domain.model.charity.PulstroneDonationsModel;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.pulstrone_donate.PulstroneDonateDialog;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.PaymentAnalyticUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.CharityActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.philanthropists.PhilanthropistsActivity;
import com.altevik.android.presentation.view_model.mapper.CharityViewModelMapper;
import com.altevik.android.presentation.view_model.offer.PulstroneDonationsUIModel;

import java.util.HashMap;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class CharityDetailsPresenter extends BasePresenterImpl<CharityDetailsContract.View> implements CharityDetailsContract.Presenter {

    /**
     * Last amount reported by charityValueChanged; onDialogClick sends it, and it is reset to zero
     * after a successful donation.
     */
    private long charityAmount;
    /**
     * Stored by sendCharity so the later dialog click sends the same visibility choice.
     */
    private boolean isPublic;

    /**
     * Tells setConfirmBtnLoading which of the two confirm buttons started the donation.
     */
    private boolean topBtn;
    private final FishkaCardInteractor fishkaCardInteractor;

    /**
     * Set in onPostAttach and cleared in charityObserver.onComplete; while true, refresh returns
     * without doing anything.
     */
    private boolean updatingInProgress;

    /**
     * Comes from the bundle or its JSON payload, then is overwritten with the loaded charity's id,
     * so refresh, donations and the philanthropists screen use the loaded value.
     */
    private String id;

    /**
     * Assigned here only from a loaded charity; getCharity uses it only when id is empty.
     */
    private String code;
    /**
     * Card points floored to a whole number; it caps the upper bound of the amount input and stays
     * 0 until the first card result.
     */
    private long balance = 0;
    private final CharityInteractor charityInteractor;

    private final CharityViewModelMapper charityMapper;

    private HashMap<String, Object> analyticsParams;
    /**
     * Null until a charity loads; charityObserver.onError uses that to choose between the
     * not-found dialog and just ending the loading state.
     */
    private CharityModel charityModel;
    /**
     * Transaction id parsed from the bundle JSON; when non-empty, getPulstroneDialog loads the
     * donation dialog.
     */
    private String pulstroneTransactionId;

    /**
     * Counts the full-list searches onDBError has started for a code; values 0 and 1 allow a
     * search, so at most two run before the not-found dialog.
     */
    private int loadCharityByCodeErrorCount = 0;

    public CharityDetailsPresenter(UserInteractor userInteractor,
                                   CharityInteractor charityInteractor,
                                   CharityViewModelMapper charityMapper,
                                   final FishkaCardInteractor fishkaCardInteractor) {
        super(userInteractor);
        this.charityInteractor = charityInteractor;
        this.charityMapper = charityMapper;
        this.fishkaCardInteractor = fishkaCardInteractor;
    }

    /**
     * Stays subscribed for card updates; each emission floors the balance (123.9 becomes 123),
     * stores it for range clamping and shows it formatted.
     */
    private void getCard() {
        fishkaCardInteractor.subscribeOnCard(new BasePresentationObserver<FishkaCardModel>() {
            @Override
            public void onNext(FishkaCardModel model) {
                double balance = Math.floor(model.getBalance());
                CharityDetailsPresenter.this.balance = (long) balance;
                getView().showFishkaBalance(FormatUtils.formatFloorValue(CharityDetailsPresenter.this.balance, false, true));
            }
        });
    }

    /**
     * The id wins over the code, and the code is uppercased before lookup; with both empty no load
     * starts.
     */
    private void getCharity() {
        if (!TextUtils.isEmpty(id)) {
            charityInteractor.getCharityById(id, charityObserver);
        }
        else if (!TextUtils.isEmpty(code)) {
            charityInteractor.getCharityByCode(code.toUpperCase(), charityObserver);
        }
    }

    /**
     * Runs only when the bundle JSON held a transaction id; the server response is mapped to a UI
     * model and shown with that id in a bottom sheet dialog.
     */
    private void getPulstroneDialog() {
        if (!TextUtils.isEmpty(pulstroneTransactionId)) {
            charityInteractor.loadPulstroneDonations(pulstroneTransactionId, new BasePresentationSingleObserver<PulstroneDonationsModel>(this) {
                @Override
                public void onSuccess(PulstroneDonationsModel result) {
                    PulstroneDonationsUIModel model = mapToPulstroneDonationsUIModel(result);
                    PulstroneDonateDialog dialog =
                            PulstroneDonateDialog.Companion.newInstance(model, pulstroneTransactionId);
                    getView().showDialog(dialog);
                }

                @Override
                public void onApiError(ApiException exception) {

                }
            });
        }
    }

    /**
     * Fallback for a code that failed in the local lookup: it loads every charity and compares
     * codes ignoring case, so "abc" matches "ABC".
     */
    private void loadAllCharitiesAndFindByCode() {
        charityInteractor.loadCharities(new BasePresentationSingleObserver<CharitiesModel>(this) {
            @Override
            public void onSuccess(CharitiesModel model) {
                getView().showRefreshing(false);
                getView().showLoadingBlock(false, false);
                for (CharityModel charityModel : model.getCharities()) {
                    if (charityModel.getCode().equalsIgnoreCase(code)) {
                        // The first match goes through charityObserver exactly as a direct load
                        // would, and the loop stops there.
                        charityObserver.onNext(charityModel);
                        return;
                    }
                }
                // No charity had the code, so the screen is blocked and the not-found dialog is
                // shown.
                showNotFoundDialog();
            }

            @Override
            public void onError(Throwable e) {
                // A failed list load also ends with the not-found dialog, then the base error
                // handling runs.
                getView().showRefreshing(false);
                showNotFoundDialog();
                super.onError(e);
            }
        });
    }

    /**
     * Passes the fields positionally, so their order must match the PulstroneDonationsUIModel
     * constructor parameters.
     */
    private PulstroneDonationsUIModel mapToPulstroneDonationsUIModel(PulstroneDonationsModel model) {
        return new PulstroneDonationsUIModel(
                model.getOlderThan24h(),
                model.getDonationAlreadyDone(),
                model.getConfirmationTitle(),
                model.getConfirmationMessage(),
                model.getSuccessTitle(),
                model.getSuccessMessage(),
                model.getOlderThan24hTitle(),
                model.getOlderThan24hMessage(),
                model.getDonationAlreadyDoneTitle(),
                model.getDonationAlreadyDoneMessage(),
                model.getImageUrl());
    }

    /**
     * Shared sink for every charity result: direct lookups, tryToLoadCharity and the code search
     * all call it, so all sources apply the same rules.
     */
    private final BasePresentationObserver<CharityModel> charityObserver = new BasePresentationObserver<CharityModel>() {
        @Override
        public void onNext(CharityModel charity) {
            // An end time earlier than now (both in milliseconds) closes this screen and starts
            // the CharityActivity transaction with "charity_details".
            if (charity.getDateEnd() < System.currentTimeMillis()) {
                getView().getActivityContext().finish();
                CharityActivity.performTransaction(getContext(), "charity_details");
                return;
            }
            // The lower bound is at least 1; a max of 0 is read as 100000, and the upper bound is
            // then capped by the balance. Example: min 0, max 0, balance 250 gives 1 to 250 with
            // the charity's step.
            getView().setCharityInputRange(
                    Math.max(charity.getMinAmount(), 1),
                    Math.min(charity.getMaxAmount() == 0 ? 100000 : charity.getMaxAmount(), (int) balance),
                    charity.getAmountStep()
            );
            // An empty description turns on the about loader; onComplete, called at the end of
            // this method, turns it off again.
            if (TextUtils.isEmpty(charity.getDescription())) {
                getView().setAboutLoading(true);
            }
            getView().showCuratorContainer(!TextUtils.isEmpty(charity.getCuratorName()));
            getView().setInfo(charity.getDescription() == null ? null : charity.getDescription().trim());
            getView().setCharity(charityMapper.transformFrom(charity));
            // Model, id and code are stored before onComplete because onComplete reads
            // charityModel to decide curator and philanthropist visibility.
            CharityDetailsPresenter.this.charityModel = charity;

            CharityDetailsPresenter.this.id = charity.getId();
            CharityDetailsPresenter.this.code = charity.getCode();

            // onNext ends itself, so loading indicators reset after each emission rather than
            // waiting for the stream to complete.
            onComplete();
        }

        @Override
        public void onError(Throwable e) {
            // DB errors take the base path; any other error shows not-found only if nothing has
            // loaded yet, otherwise it keeps the shown data and just ends loading.
            if (e instanceof DBException) {
                super.onError(e);
            }
            else {
                if (charityModel == null) {
                    showNotFoundDialog();
                }
                else {
                    onComplete();
                }
            }
        }

        @Override
        public void onComplete() {
            updatingInProgress = false;
            getView().showLoadingBlock(false, false);
            getView().enableRefreshing(true);
            getView().showRefreshing(false);
            getView().setPhilanthropistsLoading(false);
            getView().setAboutLoading(false);
            getView().showCuratorContainer(charityModel != null && !TextUtils.isEmpty(charityModel.getCuratorName()));
            getView().showPhilanthropists(charityModel != null && charityModel.getParticipants() != null && !charityModel.getParticipants().isEmpty());
        }

        @Override
        public void onDBError(DBException exception) {
            getView().showLoadingBlock(true, true);
            if (!TextUtils.isEmpty(id)) {
                tryToLoadCharity();
            }
            else if (!TextUtils.isEmpty(code)) {
                if (loadCharityByCodeErrorCount > 1) {
                    showNotFoundDialog();
                }
                else {
                    loadCharityByCodeErrorCount++;
                    loadAllCharitiesAndFindByCode();
                }
            }
        }
    };

    /**
     * Loads by id and sends both success and error into charityObserver, so a network result is
     * handled like a local one.
     */
    private void tryToLoadCharity() {
        charityInteractor.loadCharity(id, new BasePresentationSingleObserver<CharityModel>(this) {
            @Override
            public void onSuccess(CharityModel charityModel) {
                charityObserver.onNext(charityModel);
            }

            @Override
            public void onError(Throwable e) {
                charityObserver.onError(e);
            }
        });
    }

    private void sendAnalyticsViewEvent() {
        // Uses the map built in obtainTransaction, so that must have run before attach.
        AnalyticUtilsImpl.getInstance().sendEvent("e_charity_offer_view", getAnalyticsParams());
    }

    /**
     * Request code 270 links this dialog to onDialogDismiss, which closes the screen once it is
     * dismissed.
     */
    private void showNotFoundDialog() {
        getView().showLoadingBlock(true, false);
        getView().showDialog(
                ConfirmActionDialog.newInstance(270, getContext().getString(R.string.title_error),
                getContext().getString(R.string.title_charity_not_found),
                getContext().getString(R.string.title_close), null));
    }

    @Override
    public HashMap<String, Object> getAnalyticsParams() {
        return analyticsParams;
    }

    @Override
    public boolean obtainTransaction(Bundle b) {
        if (b == null) {return false;}
        id = b.getString("id");

        if (id == null) {
            String jsonString = b.getString("json");
            try {
                PulstroneIds pulstroneIds = new Gson().fromJson(jsonString, PulstroneIds.class);
                if (pulstroneIds != null) {
                    id = pulstroneIds.getCharityId();
                    pulstroneTransactionId = pulstroneIds.getTransactionId();
                }
            } catch (JsonSyntaxException ignored) {
                // parsing error
            }
        }

        analyticsParams = new HashMap<>();
        analyticsParams.put("id", id);
        return !TextUtils.isEmpty(id);
    }

    @Override
    public void onDetach() {
        charityInteractor.dispose();
        fishkaCardInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onDialogClick(BaseDialogInterface targetFragment, View view, int which) {
        // This event is sent for every dialog click, including cancel and dialogs other than the
        // donation confirmation.
        AnalyticUtilsImpl.getInstance().sendEvent("a_charity_offer_donation_confirm_click", getAnalyticsParams());
        // Only the confirmation from sendCharity (request 218) with which equal to 1 sends the
        // donation.
        if (targetFragment.getRequestCode() == 218 && which == 1) {
            getView().setConfirmBtnLoading(true, topBtn);
            // The amount is narrowed to int, and the step is sent only when the charity has a max;
            // a max of 0 sends a step of 0.
            charityInteractor.sendPointsForCharity(id, (int) charityAmount,
                    charityModel.getMaxAmount() != 0 ? charityModel.getAmountStep() : 0,
                    isPublic, new BasePresentationCompletableObserver(this) {
                            @Override
                            public void onComplete() {
                                // On success the balance is reloaded, the success dialog opens
                                // with request code 0 so dismissing it keeps the screen, and the
                                // field and amount are cleared so confirm stays disabled until a
                                // new value.
                                updateCard();
                                getView().setConfirmBtnLoading(false, topBtn);
                                AnalyticUtilsImpl.getInstance().sendEvent("a_charity_offer_donation_succes_popup", getAnalyticsParams());
                                getView().showDialog(ConfirmActionDialog.newInstance(0, getContext().getString(R.string.title_money_transfer_success),
                                        getContext().getString(R.string.title_charity_success_text),
                                        getContext().getString(R.string.title_close), null));
                                PaymentAnalyticUtils.logEcommercePurchase(charityAmount);
                                getView().clearCharityField();
                                charityAmount = 0;
                                getView().setConfirmBtnEnabled(false);

                                AnalyticUtilsImpl.getInstance().sendEvent("a_pay_charity_offer_donate", "status", "success");
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The balance is reloaded on failure too, before the base error
                                // handling.
                                updateCard();
                                AnalyticUtilsImpl.getInstance().sendEvent("a_pay_charity_offer_donate", "status", "SWW");
                                getView().setConfirmBtnLoading(false, topBtn);
                                super.onError(e);
                            }
                    });
        }
    }

    @Override
    public void onDialogDismiss(BaseDialogInterface dialog) {
        super.onDialogDismiss(dialog);
        if (dialog.getRequestCode() == 270) {
            getView().getActivityContext().finish();
            CharityActivity.performTransaction(getContext(), "charity_details");
        }
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        getView().enableRefreshing(false);
        updatingInProgress = true;
        getView().showCuratorContainer(false);
        getView().showPhilanthropists(false);
        getView().setAboutLoading(false);
        getView().setPhilanthropistsLoading(true);
        sendAnalyticsViewEvent();
        getCharity();
        getCard();
        getPulstroneDialog();
    }

    @Override
    public void refresh() {
        if (updatingInProgress) {
            return;
        }
        if (isNetworkUnAvailable()) {
            getView().showRefreshing(false);
            getView().showLostConnectionDialog();
        }
        else {
            charityInteractor.loadCharity(id, new BasePresentationSingleObserver<CharityModel>(this) {
                @Override
                public void onSuccess(CharityModel charity) {
                    getView().showRefreshing(false);
                    // Objects.equals handles null descriptions, so the text is set again only when
                    // it actually changed.
                    if (!Objects.equals(charity.getDescription(), charityModel.getDescription())) {
                        getView().setInfo(charity.getDescription() == null ? null : charity.getDescription().trim());
                    }

                    getView().setCharity(charityMapper.transformFrom(charity));
                    getView().setCharityInputRange(
                            Math.max(charity.getMinAmount(), 1),
                            Math.min(charity.getMaxAmount() == 0 ? 100000 : charity.getMaxAmount(), (int) balance),
                            charity.getAmountStep()
                    );
                    CharityDetailsPresenter.this.charityModel = charity;
                    getView().showCuratorContainer(!TextUtils.isEmpty(charityModel.getCuratorName()));
                    getView().showPhilanthropists(charityModel.getParticipants() != null && !charityModel.getParticipants().isEmpty());
                }

                @Override
                public void onError(Throwable e) {
                    getView().showRefreshing(false);
                    super.onError(e);
                }
            });
        }
    }

    /**
     * One-shot balance reload after a donation, using the same flooring and display as getCard.
     */
    private void updateCard() {
        fishkaCardInteractor.loadFishkaCard(new BasePresentationSingleObserver<FishkaCardModel>() {
            @Override
            public void onSuccess(@NotNull FishkaCardModel fishkaCardModel) {
                double balance = Math.floor(fishkaCardModel.getBalance());
                CharityDetailsPresenter.this.balance = (long) balance;
                getView().showFishkaBalance(FormatUtils.formatFloorValue(CharityDetailsPresenter.this.balance, false, true));
            }
        });
    }

    @Override
    public void sendCharity(boolean isPublic, boolean topBtn) {
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
        }
        else {
            this.isPublic = isPublic;
            this.topBtn = topBtn;
            getView().showDialog(
                    ConfirmActionDialog.newInstance(218, getContext().getString(R.string.title_charity_contribution),
                            getContext().getString(R.string.text_confirm_charity,
                                    FormatUtils.formatRoundedValue(charityAmount, false, false)),
                            getContext().getString(R.string.title_cancel2),
                            getContext().getString(R.string.title_to_support)));
        }
    }

    @Override
    public void setFullAmount(boolean fullAmount) {
        if (fullAmount) {
            fishkaCardInteractor.subscribeOnCard(new BasePresentationObserver<FishkaCardModel>() {
                @Override
                public void onNext(FishkaCardModel model) {
                    double balance = Math.floor(model.getBalance());
                    getView().setCharityValue(Integer.toString((int) balance) );
                }
            });
        }
        else {
            getView().setCharityValue(null);
        }
    }

    @Override
    public void charityValueChanged(long amount) {
        charityAmount = amount;
        getView().setConfirmBtnEnabled(amount > 0);
    }

    @Override
    public void shareClicked() {
        if (charityModel != null && charityModel.getDynamicLink() != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, charityModel.getDynamicLink());
            getView().getActivityContext().startActivity(Intent.createChooser(intent, ""));
        }
    }

    @Override
    public void showAllPhilanthropists() {
        AnalyticUtilsImpl.getInstance().sendEvent("a_charity_offer_showall_donators_click", getAnalyticsParams());
        Intent intent = new Intent(getContext(), PhilanthropistsActivity.class);
        intent.putExtra("id", id);
        getContext().startActivity(intent);
    }
}
