/*
 * Builds the navigation actions that leave the campaigns list, each carrying a required
 * ArgsCampaignId under "campaignModel". The direct action opens the campaign details screen by its
 * own action id, and the global variant is delegated to JemaDebugNavGraphDirections. The action
 * checks its value on creation and on set, and getArguments packs it into a Bundle under the same
 * key that the details screen's args class reads.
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

public class CampaignsFragmentDirections {
  /**
   * Never instantiated; only the static methods are used.
   */
  private CampaignsFragmentDirections() {
  }

  @NonNull
  public static ActionCampaignsFragmentToCampaignDetailsFragment actionCampaignsFragmentToCampaignDetailsFragment(
      @NonNull ArgsCampaignId campaignModel) {
    // Goes through the private constructor, which throws on a null campaignModel.
    return new ActionCampaignsFragmentToCampaignDetailsFragment(campaignModel);
  }

  @NonNull
  public static JemaDebugNavGraphDirections.ActionGlobalCampaignDetailsFragment actionGlobalCampaignDetailsFragment(
      @NonNull ArgsCampaignId campaignModel) {
    // Same global action this screen's sibling Directions class exposes, returned as the shared
    // graph type.
    return JemaDebugNavGraphDirections.actionGlobalCampaignDetailsFragment(campaignModel);
  }

  /**
   * Navigation action from the list to the details screen that holds one argument map.
   */
  public static class ActionCampaignsFragmentToCampaignDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only the static factory can construct this; a null id fails here with
     * IllegalArgumentException.
     */
    private ActionCampaignsFragmentToCampaignDetailsFragment(@NonNull ArgsCampaignId campaignModel) {
      if (campaignModel == null) {
        throw new IllegalArgumentException("Argument \"campaignModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignModel", campaignModel);
    }

    @NonNull
    public ActionCampaignsFragmentToCampaignDetailsFragment setCampaignModel(
        @NonNull ArgsCampaignId campaignModel) {
      // The null check is repeated so a replacement value cannot break the non-null invariant.
      if (campaignModel == null) {
        throw new IllegalArgumentException("Argument \"campaignModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignModel", campaignModel);
      // Returns this so a caller can adjust the value and pass the action on in one expression.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Produces a fresh Bundle on every call, so later setCampaignModel calls appear in the next
      // Bundle and not in ones already handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("campaignModel")) {
        ArgsCampaignId campaignModel = (ArgsCampaignId) arguments.get("campaignModel");
        // Parcelable wins when ArgsCampaignId supports both forms; otherwise the Serializable path
        // is used, and a type with neither throws.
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
      // Resource id naming the list-to-details route in the navigation graph.
      return R.id.action_campaignsFragment_to_campaignDetailsFragment;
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
      ActionCampaignsFragmentToCampaignDetailsFragment that = (ActionCampaignsFragmentToCampaignDetailsFragment) object;
      if (arguments.containsKey("campaignModel") != that.arguments.containsKey("campaignModel")) {
        return false;
      }
      // Payload equality relies on ArgsCampaignId.equals rather than on reference identity.
      if (getCampaignModel() != null ? !getCampaignModel().equals(that.getCampaignModel()) : that.getCampaignModel() != null) {
        return false;
      }
      // The action id is compared as well as the payload, which matches what hashCode mixes in.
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
      // Example: payload hash 2 and action id 10 give (31 + 2) * 31 + 10 = 1033.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Text shows the route id and then the payload, for logging.
      return "ActionCampaignsFragmentToCampaignDetailsFragment(actionId=" + getActionId() + "){"
          + "campaignModel=" + getCampaignModel()
          + "}";
    }
  }
}
