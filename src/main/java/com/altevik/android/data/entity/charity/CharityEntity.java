/*
 * Describes a single charity that Realm can persist under a string primary key. It holds a code,
 * name, description and image, curator contact details, donation amount limits with a step, a
 * dynamic link, a participant list, target and collected counts, an end date, a days-left count
 * and an under text. No field carries a Gson annotation, so any JSON mapping relies on field names
 * matching the keys. Public accessors delegate to realmGet$/realmSet$ from the generated proxy
 * interface so a Realm proxy subclass can take over storage; the participants list is the
 * exception and is read and written directly. CharitiesEntity holds instances of this class in its
 * charities list.
 */
package com.altevik.android.data.entity.charity;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.com_altevik_android_data_entity_charity_CharityEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class CharityEntity implements RealmModel,
		com_altevik_android_data_entity_charity_CharityEntityRealmProxyInterface {

	/**
	 * Realm keeps at most one stored object per value of this id.
	 */
	@PrimaryKey
	private String id;

	private String code;

	private String name;

	private String description;

	private String image;

	private String curatorPhoto;

	private String curatorName;

	private String curatorDescription;

	private String curatorSkype;

	private String curatorEmail;

	/**
	 * amountStep, minAmount and maxAmount are independent ints that nothing here ties together, so
	 * a minimum of 100 with a maximum of 50 is stored as given.
	 */
	private int amountStep;

	private int minAmount;

	private int maxAmount;

	private String dynamicLink;

	/**
	 * A plain java.util.List of ParticipantEntity, which is not itself a Realm model.
	 * getParticipants and setParticipants touch this field directly instead of going through the
	 * proxy interface.
	 */
	private List<ParticipantEntity> participants;

	/**
	 * target and collected are ints, so amounts beyond 2147483647 do not fit, unlike the long
	 * counters in CharityCounterRemote.
	 */
	private int target;

	private int collected;

	/**
	 * dateEnd and daysleft are stored separately and no code here derives one from the other, so
	 * they can disagree when only one is updated.
	 */
	private long dateEnd;

	/**
	 * The field is spelled daysleft, matching realmGet$daysleft and realmSet$daysleft, while its
	 * public pair is getDaysLeft and setDaysLeftElement.
	 */
	private int daysleft;

	private String curatorPhone;

	private String underText;

	/**
	 * Only a Realm-generated RealmObjectProxy subclass passes this check and gets its object
	 * context injected; a plain instance made with new stays unmanaged and keeps its values in its
	 * fields.
	 */
	public CharityEntity() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Getters read via realmGet$ so an overriding proxy answers from storage; on a plain instance
	 * each returns its field.
	 */
	public int getAmountStep() {
		return realmGet$amountStep();
	}

	public String getCode() {
		return realmGet$code();
	}

	public int getCollected() {
		return realmGet$collected();
	}

	public String getCuratorDescription() {
		return realmGet$curatorDescription();
	}

	public String getCuratorEmail() {
		return realmGet$curatorEmail();
	}

	public String getCuratorName() {
		return realmGet$curatorName();
	}

	public String getCuratorPhone() {
		return realmGet$curatorPhone();
	}

	public String getCuratorPhoto() {
		return realmGet$curatorPhoto();
	}

	public String getCuratorSkype() {
		return realmGet$curatorSkype();
	}

	public long getDateEnd() {
		return realmGet$dateEnd();
	}

	public int getDaysLeft() {
		return realmGet$daysleft();
	}

	public String getDescription() {
		return realmGet$description();
	}

	public String getDynamicLink() {
		return realmGet$dynamicLink();
	}

	public String getId() {
		return realmGet$id();
	}

	public String getImage() {
		return realmGet$image();
	}

	public int getMaxAmount() {
		return realmGet$maxAmount();
	}

	public int getMinAmount() {
		return realmGet$minAmount();
	}

	public String getName() {
		return realmGet$name();
	}

	public List<ParticipantEntity> getParticipants() {
		return participants;
	}

	public int getTarget() {
		return realmGet$target();
	}

	public String getUnderText() {
		return realmGet$underText();
	}

	@Override
	public int realmGet$amountStep() {
		return amountStep;
	}

	@Override
	public String realmGet$code() {
		return code;
	}

	@Override
	public int realmGet$collected() {
		return collected;
	}

	@Override
	public String realmGet$curatorDescription() {
		return curatorDescription;
	}

	@Override
	public String realmGet$curatorEmail() {
		return curatorEmail;
	}

	@Override
	public String realmGet$curatorName() {
		return curatorName;
	}

	@Override
	public String realmGet$curatorPhone() {
		return curatorPhone;
	}

	@Override
	public String realmGet$curatorPhoto() {
		return curatorPhoto;
	}

	@Override
	public String realmGet$curatorSkype() {
		return curatorSkype;
	}

	@Override
	public long realmGet$dateEnd() {
		return dateEnd;
	}

	@Override
	public int realmGet$daysleft() {
		return daysleft;
	}

	@Override
	public String realmGet$description() {
		return description;
	}

	@Override
	public String realmGet$dynamicLink() {
		return dynamicLink;
	}

	@Override
	public String realmGet$id() {
		return id;
	}

	@Override
	public String realmGet$image() {
		return image;
	}

	@Override
	public int realmGet$maxAmount() {
		return maxAmount;
	}

	@Override
	public int realmGet$minAmount() {
		return minAmount;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public int realmGet$target() {
		return target;
	}

	@Override
	public String realmGet$underText() {
		return underText;
	}

	@Override
	public void realmSet$amountStep(int amountStep) {
		this.amountStep = amountStep;
	}

	@Override
	public void realmSet$code(String code) {
		this.code = code;
	}

	@Override
	public void realmSet$collected(int collected) {
		this.collected = collected;
	}

	@Override
	public void realmSet$curatorDescription(String curatorDescription) {
		this.curatorDescription = curatorDescription;
	}

	@Override
	public void realmSet$curatorEmail(String curatorEmail) {
		this.curatorEmail = curatorEmail;
	}

	@Override
	public void realmSet$curatorName(String curatorName) {
		this.curatorName = curatorName;
	}

	@Override
	public void realmSet$curatorPhone(String curatorPhone) {
		this.curatorPhone = curatorPhone;
	}

	@Override
	public void realmSet$curatorPhoto(String curatorPhoto) {
		this.curatorPhoto = curatorPhoto;
	}

	@Override
	public void realmSet$curatorSkype(String curatorSkype) {
		this.curatorSkype = curatorSkype;
	}

	@Override
	public void realmSet$dateEnd(long dateEnd) {
		this.dateEnd = dateEnd;
	}

	@Override
	public void realmSet$daysleft(int daysleft) {
		this.daysleft = daysleft;
	}

	@Override
	public void realmSet$description(String description) {
		this.description = description;
	}

	@Override
	public void realmSet$dynamicLink(String dynamicLink) {
		this.dynamicLink = dynamicLink;
	}

	@Override
	public void realmSet$id(String id) {
		this.id = id;
	}

	@Override
	public void realmSet$image(String image) {
		this.image = image;
	}

	@Override
	public void realmSet$maxAmount(int maxAmount) {
		this.maxAmount = maxAmount;
	}

	@Override
	public void realmSet$minAmount(int minAmount) {
		this.minAmount = minAmount;
	}

	@Override
	public void realmSet$name(String name) {
		this.name = name;
	}

	@Override
	public void realmSet$target(int target) {
		this.target = target;
	}

	@Override
	public void realmSet$underText(String underText) {
		this.underText = underText;
	}

	/**
	 * Setters call realmSet$ so a managed proxy persists the value, which Realm permits only
	 * within a write transaction; no setter here validates its argument.
	 */
	public void setAmountStep(int amountStep) {
		realmSet$amountStep(amountStep);
	}

	public void setCode(String code) {
		realmSet$code(code);
	}

	public void setCollected(int collected) {
		realmSet$collected(collected);
	}

	public void setCuratorDescription(String curatorDescription) {
		realmSet$curatorDescription(curatorDescription);
	}

	public void setCuratorEmail(String curatorEmail) {
		realmSet$curatorEmail(curatorEmail);
	}

	public void setCuratorName(String curatorName) {
		realmSet$curatorName(curatorName);
	}

	public void setCuratorPhone(String curatorPhone) {
		realmSet$curatorPhone(curatorPhone);
	}

	public void setCuratorPhoto(String curatorPhoto) {
		realmSet$curatorPhoto(curatorPhoto);
	}

	public void setCuratorSkype(String curatorSkype) {
		realmSet$curatorSkype(curatorSkype);
	}

	public void setDateEnd(long dateEnd) {
		realmSet$dateEnd(dateEnd);
	}

	/**
	 * Counterpart of getDaysLeft despite the differing name; both reach the daysleft field.
	 */
	public void setDaysLeftElement(int daysLeft) {
		realmSet$daysleft(daysLeft);
	}

	public void setDescription(String description) {
		realmSet$description(description);
	}

	public void setDynamicLink(String dynamicLink) {
		realmSet$dynamicLink(dynamicLink);
	}

	/**
	 * Realm does not allow a primary key to change on a managed object, so set the id only before
	 * the object is first stored.
	 */
	public void setId(String id) {
		realmSet$id(id);
	}

	public void setImage(String image) {
		realmSet$image(image);
	}

	public void setMaxAmount(int maxAmount) {
		realmSet$maxAmount(maxAmount);
	}

	public void setMinAmount(int minAmount) {
		realmSet$minAmount(minAmount);
	}

	public void setName(String name) {
		realmSet$name(name);
	}

	public void setParticipants(List<ParticipantEntity> participants) {
		this.participants = participants;
	}

	public void setTarget(int target) {
		realmSet$target(target);
	}

	public void setUnderText(String underText) {
		realmSet$underText(underText);
	}
}
