/*
 * Describes a charity counter read from remote JSON and storable in Realm. It holds two titles, a
 * description, money and stuff targets with their collected amounts, collection rates, a
 * per-person money count, a date, a section type with extra data, and switch and show durations.
 * Every field carries both SerializedName and Expose, so Gson maps it whether or not the Gson
 * instance excludes fields without Expose. Public accessors delegate to the realmGet$/realmSet$
 * pair from the generated proxy interface, so a Realm proxy subclass can take over storage while
 * plain instances use the fields.
 */
package com.altevik.android.data.entity.charity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.com_altevik_android_data_entity_charity_CharityCounterRemoteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CharityCounterRemote implements RealmModel,
		com_altevik_android_data_entity_charity_CharityCounterRemoteRealmProxyInterface {

	/**
	 * Unlike the other Realm models in this package, id has no PrimaryKey annotation, so Realm
	 * does not enforce unique ids for this type and a stored object cannot be found or updated by
	 * primary key.
	 */
	@SerializedName("id")
	@Expose
	private int id;

	@SerializedName("title")
	@Expose
	private String title;

	@SerializedName("title2")
	@Expose
	private String title2;

	@SerializedName("description")
	@Expose
	private String description;

	/**
	 * Money and stuff amounts are longs, so JSON values beyond the int range still fit. Nothing
	 * here checks that a collected amount stays at or below its target.
	 */
	@SerializedName("moneyTarget")
	@Expose
	private long moneyTarget;

	@SerializedName("moneyCollected")
	@Expose
	private long moneyCollected;

	/**
	 * Rates are whole-number longs, so a fractional value such as 12.5 cannot be held here; the
	 * same holds for ratePersonMoneyCollected.
	 */
	@SerializedName("rateCollected")
	@Expose
	private long rateCollected;

	@SerializedName("stuffTarget")
	@Expose
	private long stuffTarget;

	@SerializedName("stuffCollected")
	@Expose
	private long stuffCollected;

	@SerializedName("ratePersonMoneyCollected")
	@Expose
	private long ratePersonMoneyCollected;

	/**
	 * Declared int while its rate counterpart above is a long, so its range stops at 2147483647.
	 */
	@SerializedName("personMoneyCollected")
	@Expose
	private int personMoneyCollected;

	@SerializedName("date")
	@Expose
	private long date;

	/**
	 * sectionType and sectionExtraData are free strings passed through unchanged; this class does
	 * no parsing and enforces no allowed values.
	 */
	@SerializedName("sectionType")
	@Expose
	private String sectionType;

	@SerializedName("sectionExtraData")
	@Expose
	private String sectionExtraData;

	/**
	 * switchDuration is an int and showDuration a long; both are stored as received, with no unit
	 * conversion here.
	 */
	@SerializedName("switchDuration")
	@Expose
	private int switchDuration;

	@SerializedName("showDuration")
	@Expose
	private long showDuration;

	/**
	 * Only a Realm-generated proxy subclass passes this check and has its object context injected
	 * before use; a plain instance made with new skips it and stays unmanaged.
	 */
	public CharityCounterRemote() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Each public getter reads through the matching realmGet$ method rather than the field, so an
	 * overriding proxy answers from Realm storage.
	 */
	public long getDate() {
		return realmGet$date();
	}

	public String getDescription() {
		return realmGet$description();
	}

	public int getId() {
		return realmGet$id();
	}

	public long getMoneyCollected() {
		return realmGet$moneyCollected();
	}

	public long getMoneyTarget() {
		return realmGet$moneyTarget();
	}

	public int getPersonMoneyCollected() {
		return realmGet$personMoneyCollected();
	}

	public long getRateCollected() {
		return realmGet$rateCollected();
	}

	public long getRatePersonMoneyCollected() {
		return realmGet$ratePersonMoneyCollected();
	}

	public String getSectionExtraData() {
		return realmGet$sectionExtraData();
	}

	public String getSectionType() {
		return realmGet$sectionType();
	}

	public long getShowDuration() {
		return realmGet$showDuration();
	}

	public long getStuffCollected() {
		return realmGet$stuffCollected();
	}

	public long getStuffTarget() {
		return realmGet$stuffTarget();
	}

	public int getSwitchDuration() {
		return realmGet$switchDuration();
	}

	public String getTitle() {
		return realmGet$title();
	}

	public String getTitle2() {
		return realmGet$title2();
	}

	/**
	 * Each realmGet$/realmSet$ override maps to exactly one field with no conversion. Parameter
	 * types must match the proxy interface: for example, realmSet$personMoneyCollected takes an
	 * int while realmSet$ratePersonMoneyCollected takes a long.
	 */
	@Override
	public long realmGet$date() {
		return date;
	}

	@Override
	public String realmGet$description() {
		return description;
	}

	@Override
	public int realmGet$id() {
		return id;
	}

	@Override
	public long realmGet$moneyCollected() {
		return moneyCollected;
	}

	@Override
	public long realmGet$moneyTarget() {
		return moneyTarget;
	}

	@Override
	public int realmGet$personMoneyCollected() {
		return personMoneyCollected;
	}

	@Override
	public long realmGet$rateCollected() {
		return rateCollected;
	}

	@Override
	public long realmGet$ratePersonMoneyCollected() {
		return ratePersonMoneyCollected;
	}

	@Override
	public String realmGet$sectionExtraData() {
		return sectionExtraData;
	}

	@Override
	public String realmGet$sectionType() {
		return sectionType;
	}

	@Override
	public long realmGet$showDuration() {
		return showDuration;
	}

	@Override
	public long realmGet$stuffCollected() {
		return stuffCollected;
	}

	@Override
	public long realmGet$stuffTarget() {
		return stuffTarget;
	}

	@Override
	public int realmGet$switchDuration() {
		return switchDuration;
	}

	@Override
	public String realmGet$title() {
		return title;
	}

	@Override
	public String realmGet$title2() {
		return title2;
	}

	@Override
	public void realmSet$date(long date) {
		this.date = date;
	}

	@Override
	public void realmSet$description(String description) {
		this.description = description;
	}

	@Override
	public void realmSet$id(int id) {
		this.id = id;
	}

	@Override
	public void realmSet$moneyCollected(long moneyCollected) {
		this.moneyCollected = moneyCollected;
	}

	@Override
	public void realmSet$moneyTarget(long moneyTarget) {
		this.moneyTarget = moneyTarget;
	}

	@Override
	public void realmSet$personMoneyCollected(int personMoneyCollected) {
		this.personMoneyCollected = personMoneyCollected;
	}

	@Override
	public void realmSet$rateCollected(long rateCollected) {
		this.rateCollected = rateCollected;
	}

	@Override
	public void realmSet$ratePersonMoneyCollected(long ratePersonMoneyCollected) {
		this.ratePersonMoneyCollected = ratePersonMoneyCollected;
	}

	@Override
	public void realmSet$sectionExtraData(String sectionExtraData) {
		this.sectionExtraData = sectionExtraData;
	}

	@Override
	public void realmSet$sectionType(String sectionType) {
		this.sectionType = sectionType;
	}

	@Override
	public void realmSet$showDuration(long showDuration) {
		this.showDuration = showDuration;
	}

	@Override
	public void realmSet$stuffCollected(long stuffCollected) {
		this.stuffCollected = stuffCollected;
	}

	@Override
	public void realmSet$stuffTarget(long stuffTarget) {
		this.stuffTarget = stuffTarget;
	}

	@Override
	public void realmSet$switchDuration(int switchDuration) {
		this.switchDuration = switchDuration;
	}

	@Override
	public void realmSet$title(String title) {
		this.title = title;
	}

	@Override
	public void realmSet$title2(String title2) {
		this.title2 = title2;
	}

	/**
	 * Setters call realmSet$ so a managed proxy can persist the value, which Realm allows only
	 * inside a write transaction; an unmanaged instance just assigns the field.
	 */
	public void setDate(long date) {
		realmSet$date(date);
	}

	public void setDescription(String description) {
		realmSet$description(description);
	}

	/**
	 * Accepts any int, including one another stored object already uses, since no primary key
	 * constraint applies to this type.
	 */
	public void setId(int id) {
		realmSet$id(id);
	}

	public void setMoneyCollected(long moneyCollected) {
		realmSet$moneyCollected(moneyCollected);
	}

	public void setMoneyTarget(long moneyTarget) {
		realmSet$moneyTarget(moneyTarget);
	}

	public void setPersonMoneyCollected(int personMoneyCollected) {
		realmSet$personMoneyCollected(personMoneyCollected);
	}

	public void setRateCollected(long rateCollected) {
		realmSet$rateCollected(rateCollected);
	}

	public void setRatePersonMoneyCollected(long ratePersonMoneyCollected) {
		realmSet$ratePersonMoneyCollected(ratePersonMoneyCollected);
	}

	public void setSectionExtraData(String sectionExtraData) {
		realmSet$sectionExtraData(sectionExtraData);
	}

	public void setSectionType(String sectionType) {
		realmSet$sectionType(sectionType);
	}

	public void setShowDuration(long showDuration) {
		realmSet$showDuration(showDuration);
	}

	public void setStuffCollected(long stuffCollected) {
		realmSet$stuffCollected(stuffCollected);
	}

	public void setStuffTarget(long stuffTarget) {
		realmSet$stuffTarget(stuffTarget);
	}

	public void setSwitchDuration(int switchDuration) {
		realmSet$switchDuration(switchDuration);
	}

	public void setTitle(String title) {
		realmSet$title(title);
	}

	public void setTitle2(String title2) {
		realmSet$title2(title2);
	}
}
