/*
 * Builds JSON request bodies for the payment, invoice, QR-order and profile calls, sends them
 * through the PaymentService, and returns that service's RxJava Single or Completable. Most
 * methods start from getAuthJson, which puts imei and session into a new JsonObject, and then add
 * the fields each call needs. A few responses are reshaped before they reach callers: invoices get
 * initPaymentData, order ids are filtered, and a QR invoice with no status becomes an
 * ApiException. Money fields are sent as Math.round(amount * 100), a whole number of hundredths.
 */
package com.altevik.android.data.api.source;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.altevik.android.data.api.service.PaymentService;
import com.altevik.android.data.api.source.base.FishkaApiDataSource;
import com.altevik.android.data.entity.easy_pay.FuelCouponFiscalEntity;
import com.altevik.android.data.entity.payee.op.CredsEntity;
import com.altevik.android.data.entity.payee.op.InvoiceEntity;
import com.altevik.android.data.entity.payee.op.OpOrderEntity;
import com.altevik.android.data.entity.payee.op.PayEntity;
import com.altevik.android.data.entity.payee.op.QrDataScanEntity;
import com.altevik.android.data.entity.payee.op.fiscal.TransactionFiscalEntity;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.logger.KeyPayLogger;
import com.altevik.android.domain.model.payee.OpOrderItemModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@WorkerThread
public class PaymentApiDataSource extends FishkaApiDataSource<PaymentService> {

	@Inject
	public PaymentApiDataSource(PaymentService paymentService) {
		super(paymentService);
	}

	/**
	 * Reads the "code" member of the response as a string. If the member is absent, get returns
	 * null and getAsString throws inside map, so the Single fails instead of emitting.
	 */
	public Single<String> getOTP() {
		return getService().otp()
			.map(jsonObject -> jsonObject.get("code").getAsString());
	}

	public Single<CredsEntity> registerPhone(String imei, String phone) {
		// Registration sends only imei and mobile. It has no session yet, so it builds its body
		// directly instead of calling getAuthJson.
		JsonObject root = new JsonObject();
		root.addProperty("imei", imei);
		root.addProperty("mobile", phone);
		return getService().registerPhone(root);
	}

	public Single<List<InvoiceEntity>> getUnpaidOrders(String imei, String session) {
		JsonObject root = getAuthJson(imei, session);
		return getService()
			.getUnpaidInvoices(root)
			.map(arr -> {
				// Each invoice is prepared in place, and the same list is returned. Callers
				// therefore receive entities whose payment data is already initialised, and an
				// empty list passes through as empty.
				for (InvoiceEntity invoiceEntity : arr) {
					invoiceEntity.initPaymentData();
				}
				return arr;
			});
	}

	public Single<List<String>> getUnpaidOrdersId(String imei, String session) {
		JsonObject root = getAuthJson(imei, session);
		return getService()
			.getUnpaidInvoices(root)
			.map(arr -> {
				// Invoices whose order id is null or empty are skipped. For example, ids "A", ""
				// and "B" give the list [A, B].
				List<String> ordersId = new ArrayList<>();
				for (InvoiceEntity o : arr) {
					if (!TextUtils.isEmpty(o.getOrderId()))
						ordersId.add(o.getOrderId());
				}
				return ordersId;
			});
	}


	// Request 2-d step and get order data from invoice
	public Single<InvoiceEntity> qrDataInvoice(String imei, String session, String token) {
		JsonObject root = getAuthJson(imei, session);
		root.addProperty("token", token);
		return getService().qrDataInvoice(root)
			.flatMap(entity -> {
				// The keypay is logged on every response. A second log, tagged with the status, is
				// written only when the keypay is null or empty.
				KeyPayLogger.log(entity.getKeypay(), "api_qr_inv");
				if (TextUtils.isEmpty(entity.getKeypay()))
					KeyPayLogger.log(entity.getKeypay(), "api_qr_i_empty_" + entity.getStatus());
				// A null or empty status turns the successful response into an ApiException error
				// with code -1 and "WRONG_INVOICE". Otherwise the entity is emitted after
				// initPaymentData, whose return value is the emitted value.
				if (TextUtils.isEmpty(entity.getStatus()))
					return Single.error(new ApiException(null, "Невірний статус замовлення", -1, "WRONG_INVOICE", false, ""));
				return Single.just(entity.initPaymentData());
			});
	}

	// Request 2-d step and get order data from invoice
	// scenario requested: prepaid / postpaid
	public Single<OpOrderEntity> qrDataOrder(String imei, String session, String token, boolean postpaid, float amount, List<OpOrderItemModel> orderItems, String prepayParam) {
		JsonObject root = getAuthJson(imei, session);
		root.addProperty("token", token);

		JsonObject data = new JsonObject();

		JsonArray itemsJson = new JsonArray();
		for (OpOrderItemModel item : orderItems) {
			// An item with additional params and a quantity above 1 is split into one entry per
			// unit, each with quantity 1. For example, quantity 3 gives three entries that each
			// carry the item's full amount. Every other item, including one with a quantity of 0,
			// becomes a single entry with its own quantity.
			if (item.hasAdditionalParams && item.quantity > 1) {
				for (int i = 0; i < item.quantity; i++) {
					JsonObject itemJson = getOrderProductJson(item, 1);
					itemsJson.add(itemJson);
				}
			} else {
				JsonObject itemJson = getOrderProductJson(item, item.quantity);
				itemsJson.add(itemJson);
			}
		}

		data.add("items", itemsJson);
		root.add("data", data);

		// The total is sent in hundredths, so 12.5 becomes 1250. It is rounded to the nearest
		// hundredth, the same as the item amounts.
		root.addProperty("money", Math.round(amount * 100));
		// prepayParam is sent under the key secure_code. The scenario is "postpaid" only when the
		// postpaid flag is true and "prepaid" otherwise.
		root.addProperty("secure_code", prepayParam);
		root.addProperty("scenario_requested", postpaid ? "postpaid" : "prepaid");

		return getService().qrDataOrder(root);
	}

	public Single<QrDataScanEntity> qrDataScan(String imei, String session, String token) {
		JsonObject root = getAuthJson(imei, session);
		root.addProperty("token", token);
		// The pricelist flag is always sent as true.
		root.addProperty("pricelist", true);

		return getService().qrDataScan(root);
	}

	// Request 3-d step and pay order
	public Single<PayEntity> pay(String imei, String session, String masterpassToken, String cardToken, String keypay, int payId) {
		JsonObject root = getAuthJson(imei, session);
		root.addProperty("keypay", keypay);
		// payId picks the payment_id value. A payId of 1 sends the card token as mptoken with the
		// number 8. A payId of 4 sends the masterpass token with the string "12". A payId of 2
		// sends 5 with no token. Any other payId sends neither field.
		switch (payId) {
			case 1:
				root.addProperty("mptoken", cardToken);
				root.addProperty("payment_id", 8);
				break;
			case 4:
				root.addProperty("mptoken", masterpassToken);
				root.addProperty("payment_id", "12");
				break;
			case 2:
				root.addProperty("payment_id", 5);
				break;
		}

		return getService().pay(root);
	}

	public Completable changePointsForInvoice(String imei, String session, String token, String powerbonusTransactionId, float toPay, String additionalParams) {
		JsonObject root = getAuthJson(imei, session);
		// The transaction id goes in the top-level keypay field. The token, amount and additional
		// params are nested under payByPoint; for example, toPay 7.25 is sent as money 725.
		root.addProperty("keypay", powerbonusTransactionId);

		JsonObject pointsObject = new JsonObject();
		pointsObject.addProperty("token", token);
		pointsObject.addProperty("money", Math.round(toPay * 100));
		pointsObject.addProperty("secure_code", additionalParams);

		root.add("payByPoint", pointsObject);
		return getService().changePointsForInvoice(root);
	}

	public Single<FuelCouponFiscalEntity> getFiscal(String partnerServiceId) {
		// This is the only payment call that takes no auth body; the partner service id is passed
		// to the service unchanged.
		return getService().getFiscal(partnerServiceId);
	}

	public Single<TransactionFiscalEntity> getFiscalLegacy(String imei, String session, String fishkaTransId) {
		JsonObject root = getAuthJson(imei, session);
		root.addProperty("fishka_trans_id", fishkaTransId);

		return getService().getFiscalLegacy(root);
	}

	public Completable editProfile(String imei, String session, String name, String lastName, int sex, String fishkaId) {
		JsonObject root = getAuthJson(imei, session);

		// Profile fields are nested under data, while imei and session stay at the top level of
		// the body.
		JsonObject data = new JsonObject();

		data.addProperty("fname", name);
		data.addProperty("lname", lastName);
		data.addProperty("sex", sex);
		data.addProperty("fishka_id", fishkaId);

		root.add("data", data);

		return getService().editProfile(root);
	}


	// Cancel order
	public Completable cancelOrder(String imei, String session, String orderId) {
		JsonObject root = getAuthJson(imei, session);
		// The order is identified only by order_id alongside the auth fields.
		root.addProperty("order_id", orderId);
		return getService().cancelOrder(root);
	}

	private JsonObject getAuthJson(String imei, String session) {
		// A new object is created on each call, so fields added for one request never leak into
		// another.
		JsonObject root = new JsonObject();
		root.addProperty("imei", imei);
		root.addProperty("session", session);
		return root;
	}

	private JsonObject getOrderProductJson(OpOrderItemModel orderItem, int quantity) {
		JsonObject product = new JsonObject();
		product.addProperty("articlecode", orderItem.articleCode);
		// The amount is converted to hundredths the same way as the order total. Split entries
		// repeat this same amount rather than dividing it.
		product.addProperty("amount", Math.round(orderItem.amount * 100));
		product.addProperty("quantity", quantity);
		return product;
	}
}
