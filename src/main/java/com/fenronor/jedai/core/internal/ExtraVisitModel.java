/*
 * Immutable pair of doubles with value equality. equals uses Double.compare, so NaN equals NaN and
 * 0.0 differs from -0.0, which matches Double.hashCode in hashCode, where the fields combine as
 * hash(enD) * 31 + hash(value).
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public final class ExtraVisitModel {
   private final double enD;
   private final double value;

   public ExtraVisitModel(double enD, double value) {
      this.enD = enD;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ExtraVisitModel)) {
         return false;
      }
      ExtraVisitModel model = (ExtraVisitModel) other;
      if (Double.compare(this.enD, model.enD) != 0) {
         return false;
      }
      return Double.compare(this.value, model.value) == 0;
   }

   @NotNull
   public final String describe() {
      // Joins both numbers with no separator, so 1.0 and 2.0 give "1.02.0}".
      return "" + this.enD + "" + this.value + "}";
   }

   @Override
   public final int hashCode() {
      int hash = Double.hashCode(this.enD) * 31;
      return Double.hashCode(this.value) + hash;
   }

   @NotNull
   @Override
   public final String toString() {
      return "ExtraVisitModel(en_d=" + this.enD + "" + this.value + ")";
   }
}
