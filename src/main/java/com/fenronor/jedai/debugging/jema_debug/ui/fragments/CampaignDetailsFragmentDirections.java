/*
 * Builds the navigation actions that leave the campaign details screen, each of which carries a
 * required ArgsCampaignId under "campaignModel". One action reopens the same screen through its
 * own action id, and the other is delegated to the graph-wide action in
 * JemaDebugNavGraphDirections. The action object validates its value on creation and on each set,
 * then turns it into a Bundle when the navigation component asks for arguments.
 */
package com.fenronor.jedai.debugging.jema_debug.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenronor.jedai.debugging.JemaDebugNavGraphDirections;
import com.fenronor.jedai.debugging.R;
import com.fenronor.jedai.debugging.jema_debug.model.ArgsCampaignId;

import java.io.Serializable;
import java.util.HashMap;

public class CampaignDetailsFragmentDirections {
  /**
   * Private constructor: the class only offers static factory methods.
   */
  private CampaignDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionCampaignDetailsFragmentSelf actionCampaignDetailsFragmentSelf(
      @NonNull ArgsCampaignId campaignModel) {
    return new ActionCampaignDetailsFragmentSelf(campaignModel);
  }

  @NonNull
  public static JemaDebugNavGraphDirections.ActionGlobalCampaignDetailsFragment actionGlobalCampaignDetailsFragment(
      @NonNull ArgsCampaignId campaignModel) {
    // Returns the graph-wide action type, not a local one, so this screen and others share one
    // definition of it.
    return JemaDebugNavGraphDirections.actionGlobalCampaignDetailsFragment(campaignModel);
  }

  /**
   * Navigation action whose destination is chosen by getActionId and whose payload comes from
   * getArguments.
   */
  public static class ActionCampaignDetailsFragmentSelf implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionCampaignDetailsFragmentSelf; a null value throws
     * at once instead of failing later while navigating.
     */
    private ActionCampaignDetailsFragmentSelf(@NonNull ArgsCampaignId campaignModel) {
      if (campaignModel == null) {
        throw new IllegalArgumentException("Argument \"campaignModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignModel", campaignModel);
    }

    @NonNull
    public ActionCampaignDetailsFragmentSelf setCampaignModel(
        @NonNull ArgsCampaignId campaignModel) {
      // Rejecting null here keeps getCampaignModel non-null for the whole life of the action.
      if (campaignModel == null) {
        throw new IllegalArgumentException("Argument \"campaignModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignModel", campaignModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("campaignModel")) {
        ArgsCampaignId campaignModel = (ArgsCampaignId) arguments.get("campaignModel");
        // Parcelable is preferred over Serializable when ArgsCampaignId implements both.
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

    @Override
    public int getActionId() {
      // Fixed resource id of the self action, so every instance navigates the same way and only
      // the payload differs.
      return R.id.action_campaignDetailsFragment_self;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ArgsCampaignId getCampaignModel() {
      return (ArgsCampaignId) arguments.get("campaignModel");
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
      ActionCampaignDetailsFragmentSelf that = (ActionCampaignDetailsFragmentSelf) object;
      if (arguments.containsKey("campaignModel") != that.arguments.containsKey("campaignModel")) {
        return false;
      }
      if (getCampaignModel() != null ? !getCampaignModel().equals(that.getCampaignModel()) : that.getCampaignModel() != null) {
        return false;
      }
      // Two actions with equal payloads still differ if their action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCampaignModel() != null ? getCampaignModel().hashCode() : 0);
      // Example: campaignModel hash 5 and action id 7 give (31 * 1 + 5) * 31 + 7 = 1123.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Puts the action id in front of the payload so log lines show which route was taken.
      return "ActionCampaignDetailsFragmentSelf(actionId=" + getActionId() + "){"
          + "campaignModel=" + getCampaignModel()
          + "}";
    }
  }
}
