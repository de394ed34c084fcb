/*
 * Builds navigation directions for the global action to the campaign details screen, carrying one
 * required ArgsCampaignId under the key "campaignModel". The factory method creates an
 * ActionGlobalCampaignDetailsFragment, whose map holds the argument until getArguments copies it
 * into a Bundle. The Bundle type is chosen by whether the argument's class is Parcelable or
 * Serializable. Equality and hashing use the argument and the action id, so two directions with
 * equal campaign models compare equal.
 */
package com.fenronor.jedai.debugging;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenronor.jedai.debugging.jema_debug.model.ArgsCampaignId;

import java.io.Serializable;
import java.util.HashMap;

public class JemaDebugNavGraphDirections {
    /**
     * Private, so the class serves only as a holder for the static factory.
     */
    private JemaDebugNavGraphDirections() {
    }

    @NonNull
    public static ActionGlobalCampaignDetailsFragment actionGlobalCampaignDetailsFragment(
            @NonNull ArgsCampaignId campaignModel) {
        return new ActionGlobalCampaignDetailsFragment(campaignModel);
    }

    public static class ActionGlobalCampaignDetailsFragment implements NavDirections {
        /**
         * Raw map keyed by argument name; values are cast back on read, so only an ArgsCampaignId
         * may be stored under "campaignModel".
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalCampaignDetailsFragment(@NonNull ArgsCampaignId campaignModel) {
            // The annotation does not stop a null at run time, so this check fails early with
            // IllegalArgumentException instead of at Bundle creation.
            if (campaignModel == null) {
                throw new IllegalArgumentException("Argument \"campaignModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("campaignModel", campaignModel);
        }

        @NonNull
        public ActionGlobalCampaignDetailsFragment setCampaignModel(
                @NonNull ArgsCampaignId campaignModel) {
            if (campaignModel == null) {
                throw new IllegalArgumentException("Argument \"campaignModel\" is marked as non-null but was passed a null value.");
            }
            // Replaces the value set by the constructor; returning this allows chained calls.
            this.arguments.put("campaignModel", campaignModel);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores this key, so the branch runs for every instance.
            if (arguments.containsKey("campaignModel")) {
                ArgsCampaignId campaignModel = (ArgsCampaignId) arguments.get("campaignModel");
                // The test is on the declared class, not the value. If ArgsCampaignId is
                // Parcelable the value goes through putParcelable, and a null value takes this
                // path too because casting null succeeds.
                if (Parcelable.class.isAssignableFrom(ArgsCampaignId.class) ||
                        campaignModel == null) {
                    __result.putParcelable("campaignModel", Parcelable.class.cast(campaignModel));
                } else if (Serializable.class.isAssignableFrom(ArgsCampaignId.class)) {
                    __result.putSerializable("campaignModel", Serializable.class.cast(campaignModel));
                } else {
                    // Reached only if the class implements neither interface, so the failure shows
                    // up when the Bundle is built.
                    throw new UnsupportedOperationException(ArgsCampaignId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @NonNull
        public ArgsCampaignId getCampaignModel() {
            // Unchecked cast from the raw map; the value is non-null for every instance because
            // both writers reject null.
            return (ArgsCampaignId) arguments.get("campaignModel");
        }

        @Override
        public int getActionId() {
            // Resource id of the action, which must match the action declared in the navigation
            // graph.
            return R.id.action_global_campaignDetailsFragment;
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
            ActionGlobalCampaignDetailsFragment that = (ActionGlobalCampaignDetailsFragment) object;
            // Key presence is compared before values, so a missing argument is not treated as
            // equal to a stored one.
            if (arguments.containsKey("campaignModel") != that.arguments.containsKey("campaignModel")) {
                return false;
            }
            // Null-safe comparison that delegates to ArgsCampaignId.equals.
            if (getCampaignModel() != null ? !getCampaignModel().equals(that.getCampaignModel()) : that.getCampaignModel() != null) {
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
            // Uses the same fields as equals, so equal directions give equal hash codes.
            result = 31 * result + (getCampaignModel() != null ? getCampaignModel().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The result has the form
            // ActionGlobalCampaignDetailsFragment(actionId=<id>){campaignModel=<model>}, with the
            // model shown through its toString.
            return "ActionGlobalCampaignDetailsFragment(actionId=" + getActionId() + "){"
                    + "campaignModel=" + getCampaignModel()
                    + "}";
        }
    }
}
