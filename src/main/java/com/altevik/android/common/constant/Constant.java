package com.altevik.android.common.constant;

import android.Manifest;

/**
 * The runtime permissions the screens ask for, and the phone number rules.
 */
public final class Constant {

    public static final String[] ONLY_CAMERA_PERMISSION = {Manifest.permission.CAMERA};

    /**
     * Taking a photo through the camera app needs the camera permission only.
     */
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static final String[] READ_CONTACTS_PERMISSION = {Manifest.permission.READ_CONTACTS};

    /**
     * The two digits that follow +380 in a Ukrainian mobile number.
     */
    public static final String[] UA_PHONE_OPERATORS = {
            "39", "50", "63", "66", "67", "68", "73", "89", "91", "92", "93", "94", "95", "96", "97", "98", "99"
    };

    private Constant() {
    }

    public static final class PartnerIds {
        /**
         * The partner ids under which the server lists the Silpo shops; their receipts show goods
         * in Silpo's layout.
         */
        public static final String[] SILPO = {"silpo"};

        private PartnerIds() {
        }
    }
}
