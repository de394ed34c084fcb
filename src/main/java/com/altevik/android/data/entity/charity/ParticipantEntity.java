/*
 * Plain Gson-mapped record of one participant: an amount as a float, a date as a long, and a name
 * and photo as strings, each read from the matching JSON key. It is not a Realm model and sits in
 * CharityEntity's participants list.
 */
package com.altevik.android.data.entity.charity;

import com.google.gson.annotations.SerializedName;

public class ParticipantEntity {
	@SerializedName("amount")
	private float amount;

	@SerializedName("date")
	private long date;

	@SerializedName("name")
	private String name;

	@SerializedName("photo")
	private String photo;

	public float getAmount() {
		return amount;
	}

	public long getDate() {
		return date;
	}

	public String getName() {
		return name;
	}

	public String getPhoto() {
		return photo;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}
}
