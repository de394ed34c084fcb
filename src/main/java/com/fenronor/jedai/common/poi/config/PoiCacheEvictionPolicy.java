/*
 * Cache eviction choices, each holding an age in milliseconds, with a lookup by exact name that
 * returns null rather than throwing.
 */
package com.fenronor.jedai.common.poi.config;

public enum PoiCacheEvictionPolicy {
	EVICT_IMMED(0),
	EVICT_NEVER(Long.MAX_VALUE),
	EVICT_AFTER_ONE_DAY(24 * 3600 * 1000),
	EVICT_AFTER_ONE_WEEK(7 * 24 * 3600 * 1000),
	/**
	 * The 30L makes the product a long, since 2,592,000,000 ms exceeds the int range; the one-week
	 * value of 604,800,000 still fits in an int.
	 */
	EVICT_AFTER30_DAYS(30L * 24 * 3600 * 1000);

	public static PoiCacheEvictionPolicy safeValueOf(String str) {
		for (PoiCacheEvictionPolicy poiCacheEvictionPolicy : PoiCacheEvictionPolicy.values()) {
			if (poiCacheEvictionPolicy.name().equals(str)) {
				return poiCacheEvictionPolicy;
			}
		}
		return null;
	}
	private final long mValue;

	PoiCacheEvictionPolicy(long value) {
		mValue = value;
	}

	public long getValue() {
		return mValue;
	}
}
