/*
 * Builds the navigation requests that leave the microsegments screen. Each static factory returns
 * a NavDirections object that pairs a fixed action id with its arguments. The arguments sit in a
 * HashMap until a navigator calls getArguments, which copies them into a new Bundle. Callers may
 * change arguments through the chainable setters before handing the object over. The two global
 * actions are delegated to MicrosegmentsNavGraphDirections, so they return what every screen in
 * that graph returns.
 */
package com.fenronor.jedai.debugging.microsegments.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenronor.jedai.debugging.MicrosegmentsNavGraphDirections;
import com.fenronor.jedai.debugging.R;
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentRangeUiModel;
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentStatName;

import java.io.Serializable;
import java.util.HashMap;

public class MicrosegmentsFragmentDirections {
  /**
   * Private so the class is never instantiated; it is used only through its static factories.
   */
  private MicrosegmentsFragmentDirections() {
  }

  @NonNull
  public static ActionMicrosegmentsFragmentToEditStatFragment actionMicrosegmentsFragmentToEditStatFragment(
      @NonNull String statName, @NonNull MicrosegmentRangeUiModel range, long upToDate) {
    // The constructor rejects a null statName or range with IllegalArgumentException, so a null
    // argument fails here rather than at navigation time.
    return new ActionMicrosegmentsFragmentToEditStatFragment(statName, range, upToDate);
  }

  @NonNull
  public static ActionMicrosegmentsFragmentToMoreFragment actionMicrosegmentsFragmentToMoreFragment(
      long upToDate, @NonNull MicrosegmentStatName statsName) {
    return new ActionMicrosegmentsFragmentToMoreFragment(upToDate, statsName);
  }

  @NonNull
  public static ActionMicrosegmentsFragmentToTimerangesFragment actionMicrosegmentsFragmentToTimerangesFragment(
      @NonNull MicrosegmentStatName statsName) {
    return new ActionMicrosegmentsFragmentToTimerangesFragment(statsName);
  }

  @NonNull
  public static NavDirections actionGlobalMicrosegmentsFragment() {
    // MoreFragmentDirections delegates to the same call, so both screens produce identical
    // directions for this global action.
    return MicrosegmentsNavGraphDirections.actionGlobalMicrosegmentsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMoreFragment() {
    return MicrosegmentsNavGraphDirections.actionGlobalMoreFragment();
  }

  /**
   * Direction to the stat editor carrying a stat name, a range model and an upToDate long.
   */
  public static class ActionMicrosegmentsFragmentToEditStatFragment implements NavDirections {
    /**
     * Keys double as the Bundle keys. The constructor puts all three, so the containsKey checks
     * below always succeed for instances made through the factory.
     */
    private final HashMap arguments = new HashMap();

    private ActionMicrosegmentsFragmentToEditStatFragment(@NonNull String statName,
        @NonNull MicrosegmentRangeUiModel range, long upToDate) {
      if (statName == null) {
        // statName is checked before range, so when both are null the message names statName.
        throw new IllegalArgumentException("Argument \"statName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("statName", statName);
      if (range == null) {
        throw new IllegalArgumentException("Argument \"range\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("range", range);
      // The long is boxed into a Long here and unboxed again by getUpToDate.
      this.arguments.put("upToDate", upToDate);
    }

    @NonNull
    public ActionMicrosegmentsFragmentToEditStatFragment setStatName(@NonNull String statName) {
      if (statName == null) {
        throw new IllegalArgumentException("Argument \"statName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("statName", statName);
      return this;
    }

    @NonNull
    public ActionMicrosegmentsFragmentToEditStatFragment setRange(
        @NonNull MicrosegmentRangeUiModel range) {
      if (range == null) {
        throw new IllegalArgumentException("Argument \"range\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("range", range);
      return this;
    }

    @NonNull
    public ActionMicrosegmentsFragmentToEditStatFragment setUpToDate(long upToDate) {
      this.arguments.put("upToDate", upToDate);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changes to the returned Bundle never reach the
      // map.
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("statName")) {
        String statName = (String) arguments.get("statName");
        __outArgs.putString("statName", statName);
      }
      if (arguments.containsKey("range")) {
        MicrosegmentRangeUiModel range = (MicrosegmentRangeUiModel) arguments.get("range");
        // Parcelable is tested first, so a model that implements both Parcelable and Serializable
        // is stored as Parcelable. The null branch is not reached through the constructor or
        // setters, since both reject null.
        if (Parcelable.class.isAssignableFrom(MicrosegmentRangeUiModel.class) || range == null) {
          __outArgs.putParcelable("range", Parcelable.class.cast(range));
        } else if (Serializable.class.isAssignableFrom(MicrosegmentRangeUiModel.class)) {
          __outArgs.putSerializable("range", Serializable.class.cast(range));
        } else {
          // This check is made on each getArguments call, so a model type that is neither
          // Parcelable nor Serializable fails when navigation reads the arguments, not when the
          // object is built.
          throw new UnsupportedOperationException(MicrosegmentRangeUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("upToDate")) {
        long upToDate = (long) arguments.get("upToDate");
        __outArgs.putLong("upToDate", upToDate);
      }
      return __outArgs;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed resource id that the navigator uses to look up the action in the graph.
      return R.id.action_microsegmentsFragment_to_editStatFragment;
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
      ActionMicrosegmentsFragmentToEditStatFragment that = (ActionMicrosegmentsFragmentToEditStatFragment) object;
      // Key presence is compared before the values, then the action id. Every field must match for
      // two directions to be equal.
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
      if (getUpToDate() != that.getUpToDate()) {
        return false;
      }
      // getActionId returns the same constant for every instance of this class, so this check
      // cannot fail once the class check has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each field is mixed in with the usual 31 multiplier, in the same order the fields appear
      // in equals.
      result = 31 * result + (getStatName() != null ? getStatName().hashCode() : 0);
      result = 31 * result + (getRange() != null ? getRange().hashCode() : 0);
      // Folds the long into an int by XOR-ing its high and low halves; for upToDate 0x100000002
      // that gives 0x100000003, which casts to 3.
      result = 31 * result + (int) (getUpToDate() ^ (getUpToDate() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMicrosegmentsFragmentToEditStatFragment(actionId=" + getActionId() + "){"
          + "statName=" + getStatName()
          + ", range=" + getRange()
          + ", upToDate=" + getUpToDate()
          + "}";
    }
  }

  /**
   * Direction to the "more" screen carrying upToDate and a stat-name model.
   */
  public static class ActionMicrosegmentsFragmentToMoreFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMicrosegmentsFragmentToMoreFragment(long upToDate,
        @NonNull MicrosegmentStatName statsName) {
      // upToDate is stored before statsName is checked; a null statsName still throws and no
      // object is returned.
      this.arguments.put("upToDate", upToDate);
      if (statsName == null) {
        throw new IllegalArgumentException("Argument \"statsName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("statsName", statsName);
    }

    @NonNull
    public ActionMicrosegmentsFragmentToMoreFragment setUpToDate(long upToDate) {
      this.arguments.put("upToDate", upToDate);
      return this;
    }

    @NonNull
    public ActionMicrosegmentsFragmentToMoreFragment setStatsName(
        @NonNull MicrosegmentStatName statsName) {
      if (statsName == null) {
        throw new IllegalArgumentException("Argument \"statsName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("statsName", statsName);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // upToDate is written as a plain long; statsName goes through the same
      // Parcelable-then-Serializable choice as the range argument in the edit-stat direction.
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("upToDate")) {
        long upToDate = (long) arguments.get("upToDate");
        __outArgs.putLong("upToDate", upToDate);
      }
      if (arguments.containsKey("statsName")) {
        MicrosegmentStatName statsName = (MicrosegmentStatName) arguments.get("statsName");
        if (Parcelable.class.isAssignableFrom(MicrosegmentStatName.class) || statsName == null) {
          __outArgs.putParcelable("statsName", Parcelable.class.cast(statsName));
        } else if (Serializable.class.isAssignableFrom(MicrosegmentStatName.class)) {
          __outArgs.putSerializable("statsName", Serializable.class.cast(statsName));
        } else {
          throw new UnsupportedOperationException(MicrosegmentStatName.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArgs;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_microsegmentsFragment_to_moreFragment;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMicrosegmentsFragmentToMoreFragment that = (ActionMicrosegmentsFragmentToMoreFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Fields are hashed in declaration order, upToDate first, matching the order used in equals.
      result = 31 * result + (int) (getUpToDate() ^ (getUpToDate() >>> 32));
      result = 31 * result + (getStatsName() != null ? getStatsName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMicrosegmentsFragmentToMoreFragment(actionId=" + getActionId() + "){"
          + "upToDate=" + getUpToDate()
          + ", statsName=" + getStatsName()
          + "}";
    }
  }

  /**
   * Direction to the time-ranges screen, whose only argument is the stat-name model.
   */
  public static class ActionMicrosegmentsFragmentToTimerangesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMicrosegmentsFragmentToTimerangesFragment(@NonNull MicrosegmentStatName statsName) {
      if (statsName == null) {
        throw new IllegalArgumentException("Argument \"statsName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("statsName", statsName);
    }

    @NonNull
    public ActionMicrosegmentsFragmentToTimerangesFragment setStatsName(
        @NonNull MicrosegmentStatName statsName) {
      if (statsName == null) {
        throw new IllegalArgumentException("Argument \"statsName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("statsName", statsName);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("statsName")) {
        MicrosegmentStatName statsName = (MicrosegmentStatName) arguments.get("statsName");
        // Parcelable is preferred over Serializable. A null value cannot arrive here, because both
        // the constructor and the setter reject it.
        if (Parcelable.class.isAssignableFrom(MicrosegmentStatName.class) || statsName == null) {
          __outArgs.putParcelable("statsName", Parcelable.class.cast(statsName));
        } else if (Serializable.class.isAssignableFrom(MicrosegmentStatName.class)) {
          __outArgs.putSerializable("statsName", Serializable.class.cast(statsName));
        } else {
          throw new UnsupportedOperationException(MicrosegmentStatName.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArgs;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_microsegmentsFragment_to_timerangesFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MicrosegmentStatName getStatsName() {
      return (MicrosegmentStatName) arguments.get("statsName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMicrosegmentsFragmentToTimerangesFragment that = (ActionMicrosegmentsFragmentToTimerangesFragment) object;
      if (arguments.containsKey("statsName") != that.arguments.containsKey("statsName")) {
        return false;
      }
      if (getStatsName() != null ? !getStatsName().equals(that.getStatsName()) : that.getStatsName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a single argument, the hash is just the stat name's hash combined with the constant
      // action id.
      result = 31 * result + (getStatsName() != null ? getStatsName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMicrosegmentsFragmentToTimerangesFragment(actionId=" + getActionId() + "){"
          + "statsName=" + getStatsName()
          + "}";
    }
  }
}
