/*
 * Gathers many small callbacks into one class that implements many unrelated listener interfaces.
 * Each instance stores only an int kind, and callers use it through whichever interface they need.
 * Methods that serve several purposes switch on kind to pick a static target. The other methods
 * ignore kind and always forward to the same target.
 */
package unnamed;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.viewpager.widget.ViewPager;
import androidx.work.ListenableWorker;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory;
import com.bumptech.glide.util.GlideSuppliers;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.altevik.android.data.db.source.BaseDbDataSource;
import com.altevik.android.data.db.source.FuelCouponDbDataSource;
import com.altevik.android.data.db.source.FuelTypesDbDataSource;
import com.altevik.android.data.db.source.GoodsCouponDbDataSource;
import com.altevik.android.data.db.source.PresentDbDateSource;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.logger.KeyPayLogger;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessagePresenter;
import com.altevik.android.presentation.ui.adapters.rv.NotificationsAdapter;
import com.altevik.android.presentation.ui.adapters.rv.OnItemClick;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.KeyPayLogKt;
import com.altevik.android.presentation.ui.module.profile.orders.order.OrderDetailingActivity;
import com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod;
import com.altevik.android.presentation.view_model.DialogCallback;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.realm.RealmQuery;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.ExecutorService;

import okhttp3.logging.HttpLoggingInterceptor;

public final class CallbackAdapter implements Easing, ListenerSet.Event, BiConsumer, BaseDbDataSource.QueryModifier, GlideSuppliers.GlideSupplier, PrimitiveConstructor.PrimitiveConstructionFunction, Id3Decoder.FramePredicate, DialogCallback, KeyPayLogger.KeyPayLoggerDelegate, CallbackToFutureAdapter.Resolver, Consumer, LoudnessCodecController.LoudnessParameterUpdateListener, OnItemClick, BaseFragment.OnPostAttachAction, HttpLoggingInterceptor.Logger, io.reactivex.functions.Consumer, ViewPager.PageTransformer, BetterLinkMovementMethod.OnLinkClickListener, BiFunction {
    /**
     * Fixed at construction and read only by the switching methods. In those methods an unlisted
     * value falls to the default branch, so kind 5 in accept(Object) calls
     * PaymentInteractor.onCancelError.
     */
    public final int kind;

    public CallbackAdapter(int i) {
        this.kind = i;
    }

    /**
     * Frame test for ID3 decoding. Kind 10 uses Id3Decoder's check, and every other kind uses
     * Mp3Extractor's. All five ints are passed through unchanged and in order.
     */
    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        switch (this.kind) {
            case 10:
                return Id3Decoder.a(i, i2, i3, i4, i5);
            default:
                return Mp3Extractor.b(i, i2, i3, i4, i5);
        }
    }

    /**
     * Single-value consumer. Kinds 23 and 24 send a Throwable to NotificationsAdapter's two error
     * handlers. All other kinds except 15 cast the value to Throwable for
     * PaymentInteractor.onCancelError.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kind 15 expects an ExecutorService. shutdown lets tasks already submitted finish but
            // refuses new ones, and it returns without waiting for them.
            case 15:
                ((ExecutorService) obj).shutdown();
                return;
            case 23:
                NotificationsAdapter.onAddDataError((Throwable) obj);
                return;
            case 24:
                NotificationsAdapter.onSetNewDataError((Throwable) obj);
                return;
            default:
                PaymentInteractor.onCancelError((Throwable) obj);
                return;
        }
    }

    /**
     * Ignores kind and calls onRenderedFirstFrame on the Player.Listener it receives.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    /**
     * Ignores kind. Each call asks the calculator again instead of caching a value in this object.
     */
    @Override // com.bumptech.glide.util.GlideSuppliers.GlideSupplier
    public final Object get() {
        return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a();
    }

    /**
     * Ignores kind. ListenableWorker.a receives the completer, and its return value becomes this
     * resolver's result.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ListenableWorker.a(completer);
    }

    /**
     * Ignores kind. The boolean from OrderDetailingActivity tells the link movement method whether
     * the click was handled.
     */
    @Override // com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod.OnLinkClickListener
    public final boolean onClick(TextView textView, String str) {
        return OrderDetailingActivity.onOrderLinkClick(textView, str);
    }

    /**
     * Receives a result and an error together. Kind 2 sends a card model and the Throwable to
     * FishkaCardInteractor.onSelectColorResult. Other kinds send a List and the Throwable to
     * FuelInteractor.onBuyCouponsResult.
     */
    @Override // io.reactivex.functions.BiConsumer
    public final void accept(Object obj, Object other) {
        switch (this.kind) {
            case 2:
                FishkaCardInteractor.onSelectColorResult((FishkaCardModel) obj, (Throwable) other);
                return;
            default:
                FuelInteractor.onBuyCouponsResult((List) obj, (Throwable) other);
                return;
        }
    }

    /**
     * Runs after a fragment attaches. Kind 19 calls NavigationActivity.showMapECharges, kind 20
     * calls showCardHolderCardsTab, and any other kind calls showCardHolderItemsTab. Each receives
     * the attached fragment.
     */
    @Override // com.altevik.android.presentation.ui.module.base.fragment.BaseFragment.OnPostAttachAction
    public final void doOnPostAttach(BaseFragment baseFragment) {
        switch (this.kind) {
            case 19:
                NavigationActivity.showMapECharges(baseFragment);
                return;
            case 20:
                NavigationActivity.showCardHolderCardsTab(baseFragment);
                return;
            default:
                NavigationActivity.showCardHolderItemsTab(baseFragment);
                return;
        }
    }

    /**
     * Ignores kind and combines an error and an Integer into an android.util.Pair, with the
     * Throwable first. A wrong type in either slot throws ClassCastException.
     */
    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object other) {
        return new Pair<>((Throwable) obj, (Integer) other);
    }

    /**
     * Ignores kind and builds a ChunkedHmacImpl from the key. A key that is not an HmacKey fails
     * with ClassCastException, not GeneralSecurityException.
     */
    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        return new ChunkedHmacImpl((HmacKey) key);
    }

    /**
     * Kind 12 sends both strings to KeyPayLogKt.logKeyPayMessage. Every other kind uses the
     * delegate interface's logDefault.
     */
    @Override // com.altevik.android.domain.logger.KeyPayLogger.KeyPayLoggerDelegate
    public void logKeyPay(String str, String str2) {
        switch (this.kind) {
            case 12:
                KeyPayLogKt.logKeyPayMessage(str, str2);
                return;
            default:
                KeyPayLogger.KeyPayLoggerDelegate.logDefault(str, str2);
                return;
        }
    }

    /**
     * Picks a Realm query filter by kind. Kinds 3 and 4 use the two FuelCouponDbDataSource
     * filters, 6 uses the fuel types filter, and 8 the goods coupon filter. Any other kind, such
     * as 5 or 7, gets the PresentDbDateSource filter.
     */
    @Override // com.altevik.android.data.db.source.BaseDbDataSource.QueryModifier
    public final RealmQuery modifyQuery(RealmQuery query) {
        switch (this.kind) {
            case 3:
                return FuelCouponDbDataSource.applyQueryFilter(query);
            case 4:
                return FuelCouponDbDataSource.applySecondQueryFilter(query);
            case 6:
                return FuelTypesDbDataSource.applyQueryFilter(query);
            case 8:
                return GoodsCouponDbDataSource.applyQueryFilter(query);
            default:
                return PresentDbDateSource.applyQueryFilter(query);
        }
    }

    /**
     * Ignores kind and passes the dialog to InfoMessagePresenter.onDialogCallback.
     */
    @Override // com.altevik.android.presentation.view_model.DialogCallback
    public final void onDialog(BaseDialogInterface dialog) {
        InfoMessagePresenter.onDialogCallback(dialog);
    }

    /**
     * Ignores kind. The easing curve comes entirely from EasingKt.a, which maps animation progress
     * f to eased progress.
     */
    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        return EasingKt.a(f);
    }

    @Override // androidx.viewpager.widget.ViewPager.PageTransformer
    public final void transformPage(View page, float position) {
    }

    @Override // okhttp3.logging.HttpLoggingInterceptor.Logger
    public final void log(String message) {
    }

    /**
     * Returns the same Bundle it was given, so loudness parameter updates pass through unchanged.
     */
    @Override // androidx.media3.exoplayer.mediacodec.LoudnessCodecController.LoudnessParameterUpdateListener
    public final Bundle onLoudnessParameterUpdate(Bundle parameters) {
        return parameters;
    }
}
