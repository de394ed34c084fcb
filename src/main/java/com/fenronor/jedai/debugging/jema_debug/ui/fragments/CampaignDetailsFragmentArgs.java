/*
 * Carries the single required navigation argument "campaignModel", an ArgsCampaignId, into the
 * campaign details screen. Instances come from a Bundle, from a SavedStateHandle or from the
 * Builder, and each path rejects a missing or null value, so a built object always holds a
 * non-null campaignModel. toBundle and toSavedStateHandle write the value back under the same key,
 * storing it as Parcelable when the type allows and as Serializable otherwise. equals and hashCode
 * depend only on that value.
 */
package com.fenronor.jedai.debugging.jema_debug.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenronor.jedai.debugging.jema_debug.model.ArgsCampaignId;

import java.io.Serializable;
import java.util.HashMap;

public class CampaignDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "campaignModel" is the only key that is read or written.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CampaignDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CampaignDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CampaignDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CampaignDetailsFragmentArgs __result = new CampaignDetailsFragmentArgs();
    // The class loader must be set before bundle.get, or unparcelling an ArgsCampaignId stored in
    // the Bundle cannot resolve the app's class.
    bundle.setClassLoader(CampaignDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("campaignModel")) {
      // Tests the declared type, not the value, so for a given ArgsCampaignId class this branch
      // goes the same way on every call.
      if (Parcelable.class.isAssignableFrom(ArgsCampaignId.class) || Serializable.class.isAssignableFrom(ArgsCampaignId.class)) {
        // A value of some other type under this key fails here with ClassCastException instead of
        // an argument error.
        ArgsCampaignId campaignModel = (ArgsCampaignId) bundle.get("campaignModel");
        if (campaignModel == null) {
          throw new IllegalArgumentException("Argument \"campaignModel\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("campaignModel", campaignModel);
      } else {
        throw new UnsupportedOperationException(ArgsCampaignId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No default exists for this argument, so a Bundle without the key is rejected outright.
      throw new IllegalArgumentException("Required argument \"campaignModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CampaignDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CampaignDetailsFragmentArgs __result = new CampaignDetailsFragmentArgs();
    // No class loader step is needed here, since the handle already holds live objects rather than
    // parcelled data.
    if (savedStateHandle.contains("campaignModel")) {
      ArgsCampaignId campaignModel = (ArgsCampaignId) savedStateHandle.get("campaignModel");
      if (campaignModel == null) {
        throw new IllegalArgumentException("Argument \"campaignModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("campaignModel", campaignModel);
    } else {
      // Same rule as fromBundle: an absent key throws, since the argument has no default.
      throw new IllegalArgumentException("Required argument \"campaignModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ArgsCampaignId getCampaignModel() {
    // Non-null for any instance built by fromBundle, fromSavedStateHandle or Builder, since each
    // of them checks the value before storing it.
    return (ArgsCampaignId) arguments.get("campaignModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key were absent, the returned Bundle would simply be empty.
    if (arguments.containsKey("campaignModel")) {
      ArgsCampaignId campaignModel = (ArgsCampaignId) arguments.get("campaignModel");
      // Parcelable is tried first, so a type implementing both interfaces is written with
      // putParcelable, which is the form fromBundle reads back through bundle.get.
      if (Parcelable.class.isAssignableFrom(ArgsCampaignId.class) || campaignModel == null) {
        __result.putParcelable("campaignModel", (Parcelable) Parcelable.class.cast(campaignModel));
      } else if (Serializable.class.isAssignableFrom(ArgsCampaignId.class)) {
        __result.putSerializable("campaignModel", (Serializable) Serializable.class.cast(campaignModel));
      } else {
        throw new UnsupportedOperationException(ArgsCampaignId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but stores into a new SavedStateHandle, so fromSavedStateHandle can rebuild
    // an equal object from it.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("campaignModel")) {
      ArgsCampaignId campaignModel = (ArgsCampaignId) arguments.get("campaignModel");
      if (Parcelable.class.isAssignableFrom(ArgsCampaignId.class) || campaignModel == null) {
        __result.set("campaignModel", (Parcelable) Parcelable.class.cast(campaignModel));
      } else if (Serializable.class.isAssignableFrom(ArgsCampaignId.class)) {
        __result.set("campaignModel", (Serializable) Serializable.class.cast(campaignModel));
      } else {
        throw new UnsupportedOperationException(ArgsCampaignId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    CampaignDetailsFragmentArgs that = (CampaignDetailsFragmentArgs) object;
    // Presence of the key must match before values are compared, so an object lacking the argument
    // never equals one that has it.
    if (arguments.containsKey("campaignModel") != that.arguments.containsKey("campaignModel")) {
      return false;
    }
    // Compares values with ArgsCampaignId.equals, so two args objects holding distinct but equal
    // ids are equal.
    if (getCampaignModel() != null ? !getCampaignModel().equals(that.getCampaignModel()) : that.getCampaignModel() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Hash seeded with 1: a campaignModel hash of 5 gives 31 * 1 + 5 = 36, and a missing value
    // gives 31.
    result = 31 * result + (getCampaignModel() != null ? getCampaignModel().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "CampaignDetailsFragmentArgs{"
        + "campaignModel=" + getCampaignModel()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing args object so one value can be changed without altering the
     * original.
     */
    public Builder(@NonNull CampaignDetailsFragmentArgs original) {
      // The map entries are copied, so later setter calls on the builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ArgsCampaignId campaignModel) {
      if (campaignModel == null) {
        throw new IllegalArgumentException("Argument \"campaignModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignModel", campaignModel);
    }

    @NonNull
    public CampaignDetailsFragmentArgs build() {
      // The private constructor copies the builder's map again, so reusing the builder after
      // build() does not change built objects.
      CampaignDetailsFragmentArgs result = new CampaignDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCampaignModel(@NonNull ArgsCampaignId campaignModel) {
      // Null is rejected here as in the constructor, which keeps the non-null invariant for every
      // built object.
      if (campaignModel == null) {
        throw new IllegalArgumentException("Argument \"campaignModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignModel", campaignModel);
      // Returns the same builder so calls can be chained before build().
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ArgsCampaignId getCampaignModel() {
      return (ArgsCampaignId) arguments.get("campaignModel");
    }
  }
}
