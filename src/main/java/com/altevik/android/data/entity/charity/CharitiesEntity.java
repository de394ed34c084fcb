/*
 * Holds one charity campaign summary that Gson fills from JSON and Realm can persist. It carries a
 * title and text pair, a second lower title and text pair, an image, counters for collected,
 * accomplished and participants, a duration split into days, months and years, and a nested list
 * of CharityEntity items. Public getters and setters delegate to the realmGet$/realmSet$ methods
 * of the generated Realm proxy interface, which read and write the private fields, so a Realm
 * proxy subclass overriding them can take over storage. The charities list is the exception and is
 * read and written directly.
 */
package com.altevik.android.data.entity.charity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.com_altevik_android_data_entity_charity_CharitiesEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class CharitiesEntity implements RealmModel,
		com_altevik_android_data_entity_charity_CharitiesEntityRealmProxyInterface {

	/**
	 * Primary key for Realm storage. It has no SerializedName, so its JSON key follows the field
	 * name under Gson's default naming. There is no public getter or setter, only realmGet$id and
	 * realmSet$id.
	 */
	@PrimaryKey
	private int id;

	@SerializedName("title")
	private String title;

	/**
	 * The JSON key "text" fills description, and below it "lowerTitle" and "lowerText" fill
	 * subTitle and subDescription, so the Java names differ from the wire names.
	 */
	@SerializedName("text")
	private String description;

	@SerializedName("lowerTitle")
	private String subTitle;

	@SerializedName("lowerText")
	private String subDescription;

	@SerializedName("image")
	private String image;

	@SerializedName("collected")
	private int collected;

	@SerializedName("accomplished")
	private int accomplished;

	/**
	 * The duration arrives as three separate integers and nothing here combines or normalizes
	 * them, so 0 days, 14 months and 1 year is stored exactly as given.
	 */
	@SerializedName("durationDays")
	private int durationDays;

	@SerializedName("durationMonths")
	private int durationMonths;

	@SerializedName("durationYears")
	private int durationYears;

	@SerializedName("participants")
	private int participants;

	/**
	 * A plain java.util.List reached only through getCharities and setCharities, which touch this
	 * field directly instead of going through the proxy interface.
	 */
	@SerializedName("charities")
	private List<CharityEntity> charities;

	/**
	 * Only a Realm-generated RealmObjectProxy subclass passes this check and gets its object
	 * context injected; an instance made with new skips it and keeps its values in its own fields.
	 */
	public CharitiesEntity() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Reads through realmGet$accomplished rather than the field, so an overriding proxy supplies
	 * the value; every other getter except getCharities follows the same route.
	 */
	public int getAccomplished() {
		return realmGet$accomplished();
	}

	public List<CharityEntity> getCharities() {
		return charities;
	}

	public int getCollected() {
		return realmGet$collected();
	}

	public String getDescription() {
		return realmGet$description();
	}

	public int getDurationDays() {
		return realmGet$durationDays();
	}

	public int getDurationMonths() {
		return realmGet$durationMonths();
	}

	public int getDurationYears() {
		return realmGet$durationYears();
	}

	public String getImage() {
		return realmGet$image();
	}

	public int getParticipants() {
		return realmGet$participants();
	}

	public String getSubDescription() {
		return realmGet$subDescription();
	}

	public String getSubTitle() {
		return realmGet$subTitle();
	}

	public String getTitle() {
		return realmGet$title();
	}

	/**
	 * Each of these overrides returns or assigns exactly one backing field, with no conversion or
	 * check, and gives the plain object its storage.
	 */
	@Override
	public int realmGet$accomplished() {
		return accomplished;
	}

	@Override
	public int realmGet$collected() {
		return collected;
	}

	@Override
	public String realmGet$description() {
		return description;
	}

	@Override
	public int realmGet$durationDays() {
		return durationDays;
	}

	@Override
	public int realmGet$durationMonths() {
		return durationMonths;
	}

	@Override
	public int realmGet$durationYears() {
		return durationYears;
	}

	@Override
	public int realmGet$id() {
		return id;
	}

	@Override
	public String realmGet$image() {
		return image;
	}

	@Override
	public int realmGet$participants() {
		return participants;
	}

	@Override
	public String realmGet$subDescription() {
		return subDescription;
	}

	@Override
	public String realmGet$subTitle() {
		return subTitle;
	}

	@Override
	public String realmGet$title() {
		return title;
	}

	@Override
	public void realmSet$accomplished(int accomplished) {
		this.accomplished = accomplished;
	}

	@Override
	public void realmSet$collected(int collected) {
		this.collected = collected;
	}

	@Override
	public void realmSet$description(String description) {
		this.description = description;
	}

	@Override
	public void realmSet$durationDays(int durationDays) {
		this.durationDays = durationDays;
	}

	@Override
	public void realmSet$durationMonths(int durationMonths) {
		this.durationMonths = durationMonths;
	}

	@Override
	public void realmSet$durationYears(int durationYears) {
		this.durationYears = durationYears;
	}

	@Override
	public void realmSet$id(int id) {
		this.id = id;
	}

	@Override
	public void realmSet$image(String image) {
		this.image = image;
	}

	@Override
	public void realmSet$participants(int participants) {
		this.participants = participants;
	}

	@Override
	public void realmSet$subDescription(String subDescription) {
		this.subDescription = subDescription;
	}

	@Override
	public void realmSet$subTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	@Override
	public void realmSet$title(String title) {
		this.title = title;
	}

	/**
	 * Writes go through realmSet$ so a managed proxy can redirect them to the database, which
	 * Realm allows only inside a write transaction; on an unmanaged instance the field is simply
	 * assigned.
	 */
	public void setAccomplished(int accomplished) {
		realmSet$accomplished(accomplished);
	}

	public void setCharities(List<CharityEntity> charities) {
		this.charities = charities;
	}

	public void setCollected(int collected) {
		realmSet$collected(collected);
	}

	public void setDescription(String description) {
		realmSet$description(description);
	}

	public void setDurationDays(int durationDays) {
		realmSet$durationDays(durationDays);
	}

	public void setDurationMonths(int durationMonths) {
		realmSet$durationMonths(durationMonths);
	}

	public void setDurationYears(int durationYears) {
		realmSet$durationYears(durationYears);
	}

	public void setImage(String image) {
		realmSet$image(image);
	}

	public void setParticipants(int participants) {
		realmSet$participants(participants);
	}

	public void setSubDescription(String subDescription) {
		realmSet$subDescription(subDescription);
	}

	public void setSubTitle(String subTitle) {
		realmSet$subTitle(subTitle);
	}

	public void setTitle(String title) {
		realmSet$title(title);
	}
}
