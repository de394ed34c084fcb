/*
 * Carries the single required navigation argument, statsName, into TimeRangesFragment. fromBundle
 * and fromSavedStateHandle read it back and reject it when it is absent or null. The Builder
 * produces new instances, and toBundle and toSavedStateHandle write the value back out. Every path
 * that creates an instance checks the argument, so a built instance always holds a non-null
 * statsName under the key "statsName".
 */
package com.fenronor.jedai.debugging.microsegments.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentStatName;

import java.io.Serializable;
import java.util.HashMap;

public class TimeRangesFragmentArgs implements NavArgs {
  /**
   * The map is keyed by argument name, and the same "statsName" key is used in every read and
   * write below. It is a raw map, so each read casts the value back to MicrosegmentStatName.
   */
  private final HashMap arguments = new HashMap();

  private TimeRangesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TimeRangesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static TimeRangesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TimeRangesFragmentArgs __result = new TimeRangesFragmentArgs();
    // Sets the class loader before reading so that the bundle can rebuild an app-defined
    // Parcelable or Serializable value; without it, unmarshalling the value may fail.
    bundle.setClassLoader(TimeRangesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("statsName")) {
      // Checks that the declared type can be stored in a bundle at all. Every Java enum is
      // Serializable, so an enum type passes this check.
      if (Parcelable.class.isAssignableFrom(MicrosegmentStatName.class) || Serializable.class.isAssignableFrom(MicrosegmentStatName.class)) {
        MicrosegmentStatName statsName = (MicrosegmentStatName) bundle.get("statsName");
        // A key that is present but holds null is still rejected, because statsName must never be
        // null.
        if (statsName == null) {
          throw new IllegalArgumentException("Argument \"statsName\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("statsName", statsName);
      } else {
        throw new UnsupportedOperationException(MicrosegmentStatName.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key fails at once, because the argument has no default value to fall back on.
      throw new IllegalArgumentException("Required argument \"statsName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TimeRangesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TimeRangesFragmentArgs __result = new TimeRangesFragmentArgs();
    // Follows the same rules as fromBundle. A SavedStateHandle stores values without marshalling,
    // so no class loader or type check is needed before get.
    if (savedStateHandle.contains("statsName")) {
      MicrosegmentStatName statsName = savedStateHandle.get("statsName");
      if (statsName == null) {
        throw new IllegalArgumentException("Argument \"statsName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("statsName", statsName);
    } else {
      throw new IllegalArgumentException("Required argument \"statsName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MicrosegmentStatName getStatsName() {
    // Returns without a null check because every path that creates an instance has already
    // guaranteed a non-null value.
    return (MicrosegmentStatName) arguments.get("statsName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("statsName")) {
      MicrosegmentStatName statsName = (MicrosegmentStatName) arguments.get("statsName");
      // Parcelable takes priority. A type that is only Serializable, such as an enum, goes to the
      // putSerializable branch instead.
      if (Parcelable.class.isAssignableFrom(MicrosegmentStatName.class) || statsName == null) {
        __result.putParcelable("statsName", (Parcelable) Parcelable.class.cast(statsName));
      } else if (Serializable.class.isAssignableFrom(MicrosegmentStatName.class)) {
        __result.putSerializable("statsName", (Serializable) Serializable.class.cast(statsName));
      } else {
        throw new UnsupportedOperationException(MicrosegmentStatName.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("statsName")) {
      MicrosegmentStatName statsName = (MicrosegmentStatName) arguments.get("statsName");
      // Uses the same type choice as toBundle, so that both outputs hold the value in the same
      // form.
      if (Parcelable.class.isAssignableFrom(MicrosegmentStatName.class) || statsName == null) {
        __result.set("statsName", (Parcelable) Parcelable.class.cast(statsName));
      } else if (Serializable.class.isAssignableFrom(MicrosegmentStatName.class)) {
        __result.set("statsName", (Serializable) Serializable.class.cast(statsName));
      } else {
        throw new UnsupportedOperationException(MicrosegmentStatName.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TimeRangesFragmentArgs that = (TimeRangesFragmentArgs) object;
    // Two instances are equal only if both have the key and their values are equal by equals;
    // reference identity is not enough.
    if (arguments.containsKey("statsName") != that.arguments.containsKey("statsName")) {
      return false;
    }
    if (getStatsName() != null ? !getStatsName().equals(that.getStatsName()) : that.getStatsName() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // The result starts from 1, so a statsName whose hashCode is 5 gives 31 × 1 + 5 = 36. This
    // stays consistent with equals because both depend only on statsName.
    result = 31 * result + (getStatsName() != null ? getStatsName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TimeRangesFragmentArgs{"
        + "statsName=" + getStatsName()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull TimeRangesFragmentArgs original) {
      // Copies the entries into the builder's own map, so later setStatsName calls never change
      // the original instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull MicrosegmentStatName statsName) {
      if (statsName == null) {
        throw new IllegalArgumentException("Argument \"statsName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("statsName", statsName);
    }

    @NonNull
    public TimeRangesFragmentArgs build() {
      // The private constructor copies the map again, so changing the builder after build leaves
      // the result unchanged.
      TimeRangesFragmentArgs result = new TimeRangesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MicrosegmentStatName getStatsName() {
      return (MicrosegmentStatName) arguments.get("statsName");
    }

    @NonNull
    public Builder setStatsName(@NonNull MicrosegmentStatName statsName) {
      if (statsName == null) {
        throw new IllegalArgumentException("Argument \"statsName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("statsName", statsName);
      return this;
    }
  }
}
