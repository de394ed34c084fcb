/*
 * Holds the two required arguments of the "more" screen, upToDate and statsName, and converts them
 * between a Bundle, a SavedStateHandle and typed getters. Both readers throw
 * IllegalArgumentException if either key is absent, or if statsName is null. That makes both keys
 * present in any instance they return. Both writers emit exactly the keys held in the map. The
 * Builder copies an existing instance or takes both values, and allows edits before build.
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

public class MoreFragmentArgs implements NavArgs {
  /**
   * Keys match the Bundle and SavedStateHandle keys. Every public way of obtaining an instance
   * fills both keys, so the getters never find them absent.
   */
  private final HashMap arguments = new HashMap();

  private MoreFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MoreFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so later edits to a Builder do not change an instance it has already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MoreFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MoreFragmentArgs __result = new MoreFragmentArgs();
    // Sets the app's class loader before reading, so that custom Parcelable or Serializable values
    // in the bundle can be restored.
    bundle.setClassLoader(MoreFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("upToDate")) {
      long upToDate;
      upToDate = bundle.getLong("upToDate");
      __result.arguments.put("upToDate", upToDate);
    } else {
      // No default exists, so a Bundle without upToDate is rejected outright instead of yielding
      // 0.
      throw new IllegalArgumentException("Required argument \"upToDate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("statsName")) {
      // The type check comes before the value is read, so an unsupported model type fails with
      // UnsupportedOperationException even when the key is present.
      if (!Parcelable.class.isAssignableFrom(MicrosegmentStatName.class) && !Serializable.class.isAssignableFrom(MicrosegmentStatName.class)) {
        throw new UnsupportedOperationException(MicrosegmentStatName.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The value is cast straight to the model type, so a value of a different type in the bundle
      // throws ClassCastException.
      MicrosegmentStatName statsName = (MicrosegmentStatName) bundle.get("statsName");
      if (statsName == null) {
        throw new IllegalArgumentException("Argument \"statsName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("statsName", statsName);
    } else {
      throw new IllegalArgumentException("Required argument \"statsName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MoreFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MoreFragmentArgs __result = new MoreFragmentArgs();
    if (savedStateHandle.contains("upToDate")) {
      long upToDate;
      // The stored value is unboxed from a Long, so it must be a non-null Long.
      upToDate = savedStateHandle.<Long>get("upToDate");
      __result.arguments.put("upToDate", upToDate);
    } else {
      throw new IllegalArgumentException("Required argument \"upToDate\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("statsName")) {
      MicrosegmentStatName statsName;
      statsName = savedStateHandle.<MicrosegmentStatName>get("statsName");
      // Presence alone is not enough: a key mapped to null is rejected the same way as a missing
      // key.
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
  public long getUpToDate() {
    return (long) arguments.get("upToDate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MicrosegmentStatName getStatsName() {
    return (MicrosegmentStatName) arguments.get("statsName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each call builds a new Bundle. Reading it back with fromBundle gives an instance equal to
    // this one.
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("upToDate")) {
      long upToDate = (long) arguments.get("upToDate");
      __outBundle.putLong("upToDate", upToDate);
    }
    if (arguments.containsKey("statsName")) {
      MicrosegmentStatName statsName = (MicrosegmentStatName) arguments.get("statsName");
      if (Parcelable.class.isAssignableFrom(MicrosegmentStatName.class) || statsName == null) {
        __outBundle.putParcelable("statsName", Parcelable.class.cast(statsName));
      } else if (Serializable.class.isAssignableFrom(MicrosegmentStatName.class)) {
        __outBundle.putSerializable("statsName", Serializable.class.cast(statsName));
      } else {
        throw new UnsupportedOperationException(MicrosegmentStatName.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("upToDate")) {
      long upToDate = (long) arguments.get("upToDate");
      __outSavedStateHandle.set("upToDate", upToDate);
    }
    if (arguments.containsKey("statsName")) {
      MicrosegmentStatName statsName = (MicrosegmentStatName) arguments.get("statsName");
      if (Parcelable.class.isAssignableFrom(MicrosegmentStatName.class) || statsName == null) {
        // SavedStateHandle.set takes any supported value, so the branch only decides which static
        // type the value is cast to before storing.
        __outSavedStateHandle.set("statsName", Parcelable.class.cast(statsName));
      } else if (Serializable.class.isAssignableFrom(MicrosegmentStatName.class)) {
        __outSavedStateHandle.set("statsName", Serializable.class.cast(statsName));
      } else {
        throw new UnsupportedOperationException(MicrosegmentStatName.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MoreFragmentArgs that = (MoreFragmentArgs) object;
    // Equality covers only the two arguments; unlike the direction classes, there is no action id
    // to compare.
    if (arguments.containsKey("upToDate") != that.arguments.containsKey("upToDate")) {
      return false;
    }
    if (getUpToDate() != that.getUpToDate()) {
      return false;
    }
    if (arguments.containsKey("statsName") != that.arguments.containsKey("statsName")) {
      return false;
    }
    if (getStatsName() != null ? !getStatsName().equals(that.getStatsName()) : that.getStatsName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Same folding as the direction classes; upToDate 0x100000002 contributes 3 before the
    // multiply.
    result = 31 * result + (int) (getUpToDate() ^ (getUpToDate() >>> 32));
    result = 31 * result + (getStatsName() != null ? getStatsName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MoreFragmentArgs{"
        + "upToDate=" + getUpToDate()
        + ", statsName=" + getStatsName()
        + "}";
  }

  /**
   * Mutable staging area for args; each build call yields an independent instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull MoreFragmentArgs original) {
      // Copies the original's map, so edits made through this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long upToDate, @NonNull MicrosegmentStatName statsName) {
      this.arguments.put("upToDate", upToDate);
      if (statsName == null) {
        throw new IllegalArgumentException("Argument \"statsName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("statsName", statsName);
    }

    @NonNull
    public MoreFragmentArgs build() {
      // The constructor copies the map, so calling build again after more setters yields a
      // separate instance, and earlier results stay as they were.
      MoreFragmentArgs result = new MoreFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUpToDate(long upToDate) {
      this.arguments.put("upToDate", upToDate);
      return this;
    }

    @NonNull
    public Builder setStatsName(@NonNull MicrosegmentStatName statsName) {
      if (statsName == null) {
        throw new IllegalArgumentException("Argument \"statsName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("statsName", statsName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getUpToDate() {
      return (long) arguments.get("upToDate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MicrosegmentStatName getStatsName() {
      return (MicrosegmentStatName) arguments.get("statsName");
    }
  }
}
