/*
 * Read-only holder for the "pageId" and "appId" strings; with no setters, only Gson reflection
 * fills them, and absent keys leave null.
 */
package com.altevik.android.data.entity.easy_pay;

import com.google.gson.annotations.SerializedName;

public class AuthEasyPayEntity {

	@SerializedName("pageId")
	private String pageId;

	@SerializedName("appId")
	private String appId;

	public String getAppId() {
		return appId;
	}

	public String getPageId() {
		return pageId;
	}
}
