/*
 * Reuses GoogleResponseEntity's status field and success checks without adding fields.
 */
package com.altevik.android.data.entity.google;

public class GoogleAutoCompletePlacesEntity extends GoogleResponseEntity {
}
