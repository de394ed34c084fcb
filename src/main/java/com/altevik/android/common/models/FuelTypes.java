/*
 * Groups fuel type codes as string constants; fields of an annotation type are implicitly public
 * static final, and SOURCE retention drops the annotation itself after compilation.
 */
package com.altevik.android.common.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FuelTypes {
        String LIQUEFIED_GAS = "9439";
        String NATURAL_GAS = "10413";
        String PULLS_DP_L_EURO5_V0_OR_PULLS_DP_A_EURO5_V0 = "45290";
        String PULLS_A_95_EURO5_E5 = "22242";
        String PULLS_A_100 = "119620";
        String ADD_BLUE = "130630";
        String DP_L_EURO5_V0_OR_DP_Z_EURO5_V0 = "9018";
        String A_95_EURO5_E5 = "9009";
        String A_92_EURO5_E5 = "9007";
}
