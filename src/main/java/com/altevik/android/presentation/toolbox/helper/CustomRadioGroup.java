/*
 * Makes a list of checkable views act as one radio group: after each selection change, only the
 * chosen view stays checked. Each view gets this object as its click listener. onClick updates the
 * selection from a tap and the listener can veto it, while checkRadioButton selects by view id
 * without asking the listener. Both paths uncheck every other view and report the new selection
 * plus the unchecked views through RadioGroupListener. In no-selection mode, choosing the current
 * view again clears the selection.
 */
package com.altevik.android.presentation.toolbox.helper;

import android.view.View;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class CustomRadioGroup<T extends View & Checkable> implements View.OnClickListener {
    /**
     * This is the caller's list itself, not a copy, and release() empties it.
     */
    private final List<T> checkables;
    private RadioGroupListener<T> radioGroupListener = null;
    /**
     * The selected view, or null before any selection or after one is cleared.
     */
    private T currentCheckable;
    private boolean isNoSelectionModeEnabled;
    private boolean isReselectModeEnabled = false;

    private CustomRadioGroup(List<T> checkables) {
        this.checkables = checkables;
        for (T checkable : checkables) {
            checkable.setOnClickListener(this);
        }
    }

    private void removeAllOnClickListeners() {
        for (T checkable : checkables) {
            checkable.setOnClickListener(null);
        }
    }

    public static <T extends View & Checkable> Builder<T> with(@NonNull List<T> checkables) {
        return new Builder<>(checkables);
    }

    public void checkRadioButton(int id) {
        // Without reselect mode, asking for the view already selected does nothing. An id that
        // matches no view also does nothing, and with duplicate ids only the first match is used.
        if (isReselectModeEnabled || (currentCheckable == null || currentCheckable.getId() != id)) {
            for (final T checkable : checkables) {
                if (checkable.getId() == id) {
                    checkable.setChecked(!isNoSelectionModeEnabled || checkable != currentCheckable);
                    // The selection is cleared only when no-selection mode is on and the matched
                    // view is the current one. Otherwise the matched view becomes current.
                    currentCheckable = (isNoSelectionModeEnabled && checkable == currentCheckable) ? null : checkable;
                    ArrayList<T> uncheckedRadios = new ArrayList<>();
                    for (T radio : checkables) {
                        if (radio == currentCheckable) continue;
                        radio.setChecked(false);
                        uncheckedRadios.add(radio);
                    }

                    if (radioGroupListener != null) {
                        radioGroupListener.onRadioButtonClick(currentCheckable, uncheckedRadios);
                    }

                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Clicking the current view returns here unless reselect or no-selection mode is on; the
        // no-selection branch below then clears the selection.
        if (isReselectModeEnabled || isNoSelectionModeEnabled || (currentCheckable == null || currentCheckable != view)) {
            if (isNoSelectionModeEnabled && view == currentCheckable) {
                view = null;
            }
            // If onPerformRadioButtonClick returns true, the change stops: currentCheckable stays
            // as it was and the group sets no checked state.
            if (radioGroupListener == null || !radioGroupListener.onPerformRadioButtonClick((T) view)) {
                // The group registers itself only on its own views, so the view is one of them or
                // null. In no-selection mode, tapping the selected A again makes this null,
                // unchecks every view and reports null with all views.
                currentCheckable = (T) view;
                ArrayList<T> uncheckedRadios = new ArrayList<>();
                for (T radio : checkables) {
                    if (radio == currentCheckable) {
                        radio.setChecked(true);
                    } else {
                        radio.setChecked(false);
                        uncheckedRadios.add(radio);
                    }
                }

                if (radioGroupListener != null) {
                    radioGroupListener.onRadioButtonClick(currentCheckable, uncheckedRadios);
                }
            }
        }
    }

    public void release() {
        removeAllOnClickListeners();
        radioGroupListener = null;
        // This empties the list that was passed to with(), so after release, checkRadioButton
        // finds no view and does nothing.
        checkables.clear();
        currentCheckable = null;
    }

    public void setRadioGroupListener(RadioGroupListener<T> radioGroupListener) {
        this.radioGroupListener = radioGroupListener;
    }

    public void setNoSelectionModeEnabled(boolean noSelectionModeEnabled) {
        isNoSelectionModeEnabled = noSelectionModeEnabled;
    }

    public interface RadioGroupListener<T extends View & Checkable> {

        boolean onPerformRadioButtonClick(@Nullable T view);

        void onRadioButtonClick(@Nullable T currentCheckedRadio, List<T> uncheckedRadios);
    }

    public static class Builder<T extends View & Checkable> {
        private final List<T> radioButtons;
        private RadioGroupListener<T> radioGroupListener = null;
        private boolean isNoSelectionModeEnabled;

        private Builder(List<T> radioButtons) {
            this.radioButtons = radioButtons;
        }

        public CustomRadioGroup<T> build() {
            final CustomRadioGroup<T> group = new CustomRadioGroup<>(radioButtons);
            group.setRadioGroupListener(radioGroupListener);
            group.setNoSelectionModeEnabled(isNoSelectionModeEnabled);
            return group;
        }

        public Builder<T> setRadioGroupListener(@NonNull RadioGroupListener<T> radioGroupListener) {
            this.radioGroupListener = radioGroupListener;
            return this;
        }
    }
}
