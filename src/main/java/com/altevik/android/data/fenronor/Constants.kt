/*
 * String constants that the data layer uses as keys and values: flag names, payload field names,
 * an image folder and file name, and short type tags. They are plain top-level values, so every
 * caller shares one spelling of each key.
 */
package com.altevik.android.data.fenronor

const val LOGGED_IN: String = "cmmLoggedIn"

const val FREE_COFFEE: String = "OnboardingFreeCoffee"

const val FIRST_OPEN: String = "cmmFirstOpen"

const val PUSH_DELIVERED: String = "PushDelivered"

const val SOURCE: String = "Source"

const val NOTIFICATION: String = "notification"

/**
 * STRING and NUMERIC are short tags that sit alongside the STRING_VALUE and NUMERIC_VALUE keys
 * below.
 */
const val STRING: String = "s"

const val NUMERIC: String = "n"

const val CAMPAIGN_TARGET: String = "CampaignTarget"

const val STRING_VALUE: String = "StringValue"

const val NUMERIC_VALUE: String = "NumericValue"

const val GETTING_STATIC_DATA_TRIGGER: String = "TriggerDataEnrichment"

const val CAMPAIGN_UPDATE_SMC_BOOL: String = "UpdateCMS"

const val IMAGES: String = "images"

const val EXPANDED_IMG: String = "expand_img.png"

const val EXTRA_DATA: String = "extradata"

const val ACTION: String = "action"

const val TYPE_SECTION: String = "typesection"

const val TITLE: String = "title"

const val MESSAGE: String = "message"

const val USER_OBJECT: String = "user_object"
