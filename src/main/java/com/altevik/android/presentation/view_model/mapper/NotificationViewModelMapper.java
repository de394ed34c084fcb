/*
 * Turns a domain notification into a NotificationViewModel for display. The shared fields (title,
 * ids, primary key, timestamp, read flag, incremental id) are copied first. Then the numeric
 * value.type picks a subclass cast and builds one nested view model (Sparta, promo code,
 * transaction, offer or survey), which is attached to the result. The view-model type code is set
 * in each branch and differs from the input code in several cases, so code that reads the view
 * model's type must use the output numbering. For promo-code notifications a CODE_128 barcode
 * bitmap is drawn from the barcode string with ZXing.
 */
package com.altevik.android.presentation.view_model.mapper;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.altevik.android.domain.model.notification.BaseNotificationModel;
import com.altevik.android.domain.model.notification.OfferNotification;
import com.altevik.android.domain.model.notification.PromocodeNotification;
import com.altevik.android.domain.model.notification.SimpleNotification;
import com.altevik.android.domain.model.notification.SurveyNotification;
import com.altevik.android.domain.model.notification.TransactionNotification;
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.view_model.NotificationViewModel;
import com.altevik.android.presentation.view_model.SpartaNotificationViewModel;
import com.altevik.android.presentation.view_model.SurveyViewModel;
import com.altevik.android.presentation.view_model.TransactionViewModel;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.regex.Pattern;

public class NotificationViewModelMapper extends BasePresentationMapper<BaseNotificationModel, NotificationViewModel> {

    /**
     * Barcode size in pixels, computed through DeviceUtil.dp2px from the dp values 200 and 32 when
     * the mapper is constructed, and used as the requested width and height for every promo-code
     * barcode.
     */
    private final int barcodeHeight = DeviceUtil.dp2px(32);
    private final int barcodeWidth = DeviceUtil.dp2px(200);
    private final Pattern letterPattern = Pattern.compile("[a-zA-Z]");

    /**
     * Returns null for null input. An unrecognised value.type still gets a view model, but it
     * holds only the shared fields, and this method sets no type on it.
     */
    @Override
    public NotificationViewModel transformFrom(BaseNotificationModel value) {
        if (value != null) {
            NotificationViewModel notificationViewModel = new NotificationViewModel();
            notificationViewModel.setTitle(value.getTitle());
            notificationViewModel.setId(value.getId());
            notificationViewModel.setNotificationId(value.getNotificationId());
            notificationViewModel.setPrimaryKey(value.getPrimaryKey());
            notificationViewModel.setDate(value.getTimestamp());
            notificationViewModel.setRead(value.isRead());
            notificationViewModel.setIncrementalId(value.incrementalId);
            // Input type codes map as 1 -> 1 or 6, 3 -> 3, 4 -> 2, 5 -> 4 and 6 -> 5. Each case
            // casts value to the subclass it expects, so a type code that disagrees with the
            // runtime class fails with ClassCastException.
            switch (value.type) {
                case 1: {
                    SimpleNotification notification = (SimpleNotification) value;

                    String typeSection = notification.getTypeSection();
                    // Only the exact string EXTENDABLE_PUSH switches the view type to 6; a null or
                    // any other section keeps type 1. The null check runs first, so equals is
                    // never called on null.
                    if (typeSection != null && typeSection.equals("EXTENDABLE_PUSH")) {
                        notificationViewModel.setType(6);
                    } else {
                        notificationViewModel.setType(1);
                    }

                    // The raw typeSection, including null, is passed on along with message, image
                    // and extra data, so the view can tell the two simple-notification kinds
                    // apart.
                    SpartaNotificationViewModel simple = new SpartaNotificationViewModel();
                    simple.setTitle(notification.getTitle());
                    simple.setText(notification.getMessage());
                    simple.setImage(notification.getImage());
                    simple.setTypeSection(typeSection);
                    simple.setExtraData(notification.getExtraData());
                    notificationViewModel.setSpartaNotification(simple);
                    break;
                }
                case 3: {
                    notificationViewModel.setType(3);

                    PromocodeNotification notification = (PromocodeNotification) value;
                    String barcode = notification.getBarcode();

                    // The coupon id fills the first, second and sixteenth constructor arguments.
                    // The nulls and false fill slots this notification has no data for. The
                    // barcode string is stored even if drawing it below fails.
                    PromoCodeModel promoCode = new PromoCodeModel(
                            notification.getCouponId(),
                            notification.getCouponId(),
                            barcode,
                            notification.getLogo(),
                            notification.getExpireDate(),
                            notification.getDescription(),
                            null,
                            null,
                            notification.getBannerImage(),
                            notification.getPriority(),
                            notification.getExternalLink(),
                            null,
                            null,
                            false,
                            null,
                            notification.getCouponId(),
                            null);
                    // A null barcode skips drawing entirely, so the promo code has no bitmap.
                    if (barcode != null) {
                        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                        try {
                            BarcodeFormat format = BarcodeFormat.CODE_128;

                            // Encodes the text as CODE_128 into a matrix of the fixed size, which
                            // BarcodeEncoder then turns into a Bitmap.
                            BitMatrix bitMatrix = multiFormatWriter.encode(barcode, format, barcodeWidth, barcodeHeight);
                            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);

                            promoCode.setBarcodeBitmap(bitmap);
                        } catch (WriterException | IllegalArgumentException e) {
                            // A WriterException or an IllegalArgumentException, for example for
                            // content that CODE_128 cannot encode, is only printed. The
                            // notification still maps, and its promo code simply has no bitmap.
                            e.printStackTrace();
                        }
                    }

                    notificationViewModel.setPromocode(promoCode);
                    break;
                }
                case 4: {
                    // Transaction notifications arrive as type 4 but are shown as view type 2.
                    notificationViewModel.setType(2);

                    TransactionNotification notification = (TransactionNotification) value;

                    TransactionViewModel transaction = new TransactionViewModel();
                    transaction.setId(notification.getTransactionId());
                    transaction.setPartnerId(notification.getPartnerId());
                    transaction.setPartnerIcon(notification.getPartnerIcon());
                    transaction.setDate(notification.getDate());
                    // The one notification date fills both the date and the completion date.
                    transaction.setCompleteDate(notification.getDate());
                    transaction.setBalanceEarned(notification.getBalanceEarned());
                    // The burned balance is stored as its absolute value, so -150 and 150 both
                    // become 150.
                    transaction.setBalanceBurned(Math.abs(notification.getBalanceBurned()));
                    transaction.setMoneySpent(notification.getMoneySpent());
                    transaction.setAddress(notification.getAddress());
                    transaction.setCardNumber(notification.getCardNumber());

                    // Only transfers get an explicit transaction type of 4; any other transaction
                    // keeps the TransactionViewModel's default type.
                    if (notification.isTransfer()) {
                        transaction.setType(4);
                    }

                    notificationViewModel.setTransaction(transaction);
                    break;
                }
                case 5: {
                    notificationViewModel.setType(4);

                    OfferNotification notification = (OfferNotification) value;

                    OfferViewModel offer = new OfferViewModel();
                    offer.setId(notification.getOfferId());
                    offer.setName(notification.getName());
                    offer.setPartnerIcon(notification.getPartnerIcon());
                    offer.setImage(notification.getImage());
                    // The fuel-calc flag is only ever set to true here and never cleared, while
                    // showChatBots is copied as it is.
                    if (notification.isFuelCalc()) {
                        offer.setFuelCalc(true);
                    }
                    offer.setShowChatBots(notification.isShowChatBots());

                    notificationViewModel.setOffer(offer);
                    break;
                }
                case 6:
                    notificationViewModel.setType(5);

                    SurveyNotification notification = (SurveyNotification) value;

                    // The survey view model takes id, version and name from the notification. The
                    // other slots get fixed values (null, false, -1, false, 0, null), and the
                    // ninth argument is the notification's own id turned into a string.
                    notificationViewModel.setSurvey(new SurveyViewModel(
                            notification.getSurveyId(),
                            notification.getSurveyVersion(),
                            notification.getSurveyName(),
                            null,
                            false,
                            -1,
                            false,
                            0,
                            String.valueOf(value.getId()),
                            null
                    ));
                    break;
                // Unrecognised type codes end here with no nested model and no type set.
                default:
            }

            return notificationViewModel;
        }
        return null;
    }
}
