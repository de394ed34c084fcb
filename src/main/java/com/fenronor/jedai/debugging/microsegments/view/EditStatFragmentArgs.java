/*
 * Holds the three navigation arguments of the stat-editing screen (statName, range and upToDate)
 * in a map keyed by argument name, and converts them to and from a Bundle or a SavedStateHandle.
 * Both readers need every key and reject a null statName or range with IllegalArgumentException,
 * so an instance read from them holds all three. Builder fills a map of its own, either from
 * explicit values or by copying an existing instance, and build() copies that map into a new args
 * object. equals, hashCode and toString all work through the getters.
 */
package com.fenronor.jedai.debugging.microsegments.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentRangeUiModel;

import java.io.Serializable;
import java.util.HashMap;

public class EditStatFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle, fromSavedStateHandle or Builder.build.
   */
  private EditStatFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private EditStatFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later builder changes do not reach this instance; the
    // values themselves are shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditStatFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditStatFragmentArgs __result = new EditStatFragmentArgs();
    // Needed so a custom Parcelable stored under "range" can be unmarshalled with the right class
    // loader.
    bundle.setClassLoader(EditStatFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("statName")) {
      String statName;
      statName = bundle.getString("statName");
      if (statName == null) {
        throw new IllegalArgumentException("Argument \"statName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("statName", statName);
    } else {
      throw new IllegalArgumentException("Required argument \"statName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("range")) {
      MicrosegmentRangeUiModel range;
      // Runtime check on the class; if the model is neither Parcelable nor Serializable, reading
      // fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(MicrosegmentRangeUiModel.class) || Serializable.class.isAssignableFrom(MicrosegmentRangeUiModel.class)) {
        range = (MicrosegmentRangeUiModel) bundle.get("range");
      } else {
        throw new UnsupportedOperationException(MicrosegmentRangeUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (range == null) {
        throw new IllegalArgumentException("Argument \"range\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("range", range);
    } else {
      throw new IllegalArgumentException("Required argument \"range\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("upToDate")) {
      long upToDate;
      // Bundle.getLong returns 0 if the stored value is not a long.
      upToDate = bundle.getLong("upToDate");
      __result.arguments.put("upToDate", upToDate);
    } else {
      throw new IllegalArgumentException("Required argument \"upToDate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditStatFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    EditStatFragmentArgs __result = new EditStatFragmentArgs();
    if (savedStateHandle.contains("statName")) {
      String statName;
      // No class-loader step is needed here, because SavedStateHandle returns the stored objects
      // as they are.
      statName = savedStateHandle.get("statName");
      if (statName == null) {
        throw new IllegalArgumentException("Argument \"statName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("statName", statName);
    } else {
      throw new IllegalArgumentException("Required argument \"statName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("range")) {
      MicrosegmentRangeUiModel range;
      range = savedStateHandle.get("range");
      if (range == null) {
        throw new IllegalArgumentException("Argument \"range\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("range", range);
    } else {
      throw new IllegalArgumentException("Required argument \"range\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("upToDate")) {
      long upToDate;
      // Unboxed into a long, so a null stored under this key throws NullPointerException rather
      // than the IllegalArgumentException used for the other arguments.
      upToDate = savedStateHandle.<Long>get("upToDate");
      __result.arguments.put("upToDate", upToDate);
    } else {
      throw new IllegalArgumentException("Required argument \"upToDate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStatName() {
    // Non-null holds for instances from the readers or the Builder, which all reject null.
    return (String) arguments.get("statName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MicrosegmentRangeUiModel getRange() {
    return (MicrosegmentRangeUiModel) arguments.get("range");
  }

  @SuppressWarnings("unchecked")
  public long getUpToDate() {
    // Casting the map value to long unboxes it; the key is present in every instance created
    // through this class.
    return (long) arguments.get("upToDate");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditStatFragmentArgs that = (EditStatFragmentArgs) object;
    // Key presence is compared before the values, so an instance missing a key never equals one
    // that holds it.
    if (arguments.containsKey("statName") != that.arguments.containsKey("statName")) {
      return false;
    }
    if (getStatName() != null ? !getStatName().equals(that.getStatName()) : that.getStatName() != null) {
      return false;
    }
    if (arguments.containsKey("range") != that.arguments.containsKey("range")) {
      return false;
    }
    if (getRange() != null ? !getRange().equals(that.getRange()) : that.getRange() != null) {
      return false;
    }
    if (arguments.containsKey("upToDate") != that.arguments.containsKey("upToDate")) {
      return false;
    }
    // Compared as primitives, so equal longs match without any boxing concerns.
    if (getUpToDate() != that.getUpToDate()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getStatName() != null ? getStatName().hashCode() : 0);
    result = 31 * result + (getRange() != null ? getRange().hashCode() : 0);
    // Folds the long into an int by XOR-ing its high and low halves: for 0x1_0000_0002, the high
    // part is 1, the XOR gives 0x1_0000_0003, and the cast keeps 3.
    result = 31 * result + (int) (getUpToDate() ^ (getUpToDate() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "EditStatFragmentArgs{"
        + "statName=" + getStatName()
        + ", range=" + getRange()
        + ", upToDate=" + getUpToDate()
        + "}";
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("statName")) {
      String statName = (String) arguments.get("statName");
      __result.putString("statName", statName);
    }
    if (arguments.containsKey("range")) {
      MicrosegmentRangeUiModel range = (MicrosegmentRangeUiModel) arguments.get("range");
      // Prefers Parcelable when the model implements it; a null range also takes this branch,
      // since null casts to either type.
      if (Parcelable.class.isAssignableFrom(MicrosegmentRangeUiModel.class) || range == null) {
        __result.putParcelable("range", (Parcelable) Parcelable.class.cast(range));
      } else if (Serializable.class.isAssignableFrom(MicrosegmentRangeUiModel.class)) {
        __result.putSerializable("range", (Serializable) Serializable.class.cast(range));
      } else {
        throw new UnsupportedOperationException(MicrosegmentRangeUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("upToDate")) {
      // Stored as a boxed Long in the map and unboxed here for putLong.
      long upToDate = (long) arguments.get("upToDate");
      __result.putLong("upToDate", upToDate);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("statName")) {
      String statName = (String) arguments.get("statName");
      __result.set("statName", statName);
    }
    if (arguments.containsKey("range")) {
      MicrosegmentRangeUiModel range = (MicrosegmentRangeUiModel) arguments.get("range");
      // Same Parcelable-then-Serializable order as toBundle, so both targets hold the range the
      // same way.
      if (Parcelable.class.isAssignableFrom(MicrosegmentRangeUiModel.class) || range == null) {
        __result.set("range", (Parcelable) Parcelable.class.cast(range));
      } else if (Serializable.class.isAssignableFrom(MicrosegmentRangeUiModel.class)) {
        __result.set("range", (Serializable) Serializable.class.cast(range));
      } else {
        throw new UnsupportedOperationException(MicrosegmentRangeUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("upToDate")) {
      long upToDate = (long) arguments.get("upToDate");
      __result.set("upToDate", upToDate);
    }
    return __result;
  }

  public static final class Builder {
    /**
     * Separate from any args instance, so edits here never change an object that build() already
     * returned.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull EditStatFragmentArgs original) {
      // Copies the entries of an existing args object so single values can be changed through the
      // setters.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String statName, @NonNull MicrosegmentRangeUiModel range,
        long upToDate) {
      if (statName == null) {
        throw new IllegalArgumentException("Argument \"statName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("statName", statName);
      if (range == null) {
        throw new IllegalArgumentException("Argument \"range\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("range", range);
      // upToDate is a primitive and needs no null check; it is boxed into the map.
      this.arguments.put("upToDate", upToDate);
    }

    @NonNull
    public EditStatFragmentArgs build() {
      // The constructor copies the map, so one builder can produce several independent instances.
      EditStatFragmentArgs result = new EditStatFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStatName(@NonNull String statName) {
      if (statName == null) {
        throw new IllegalArgumentException("Argument \"statName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("statName", statName);
      return this;
    }

    @NonNull
    public Builder setRange(@NonNull MicrosegmentRangeUiModel range) {
      if (range == null) {
        throw new IllegalArgumentException("Argument \"range\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("range", range);
      return this;
    }

    @NonNull
    public Builder setUpToDate(long upToDate) {
      // Replaces any earlier value; being a primitive, it needs no null check.
      this.arguments.put("upToDate", upToDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStatName() {
      return (String) arguments.get("statName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MicrosegmentRangeUiModel getRange() {
      return (MicrosegmentRangeUiModel) arguments.get("range");
    }

    @SuppressWarnings("unchecked")
    public long getUpToDate() {
      // Unboxes the stored Long; the key is set by both Builder constructors.
      return (long) arguments.get("upToDate");
    }
  }
}
