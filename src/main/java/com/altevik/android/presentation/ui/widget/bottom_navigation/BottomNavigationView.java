/*
 * A bottom tab bar that inflates five menu items and lets a CustomRadioGroup keep one of them
 * checked, with this view as the group's listener. Accepted taps store the item id and pass it to
 * a NavigationItemSelectedListener. A tap on the payments tab first asks the listener and, if
 * refused, re-checks the previous tab. After either outcome, all items are made unclickable for
 * 250 ms.
 */
package com.altevik.android.presentation.ui.widget.bottom_navigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.helper.CustomRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationView extends FrameLayout implements CustomRadioGroup.RadioGroupListener<BottomNavigationMenuItem> {
    private CustomRadioGroup<BottomNavigationMenuItem> customRadioGroup;
    private List<BottomNavigationMenuItem> menuItems;
    /**
     * Holds the view id of the selected tab, not a list position, so it can be passed straight to
     * setCheckedItem.
     */
    private int checkedItem;

    private NavigationItemSelectedListener navigationItemSelectedListener;

    @Override
    public boolean onPerformRadioButtonClick(BottomNavigationMenuItem radioButton) {
        // The listener's answer goes back to the radio group unchanged; without a listener or an
        // item, the result is false.
        if (navigationItemSelectedListener != null && radioButton != null) {
            return navigationItemSelectedListener.onPerformNavigationItemSelected(radioButton.getId());
        }
        return false;
    }

    @Override
    public void onRadioButtonClick(BottomNavigationMenuItem radioButton, List<BottomNavigationMenuItem> radioButtonList) {
        // Without a listener nothing is recorded or blocked, so checkedItem keeps its old value.
        if (navigationItemSelectedListener == null || radioButton == null) {
            return;
        }

        // если выбрали раздел оплат, то возможно его нужно заблокировать
        if (radioButton.getId() == R.id.bnmi_bottom_nav_payments && !navigationItemSelectedListener.onPaymentsNavigationItemClicked()) {
            // checkedItem changes only on accepted selections (setCheckedItem also comes through
            // here), so this returns to the last accepted tab; before any it is the main tab.
            setCheckedItem(checkedItem); // возвращаем выбор предыдущего раздела

            // Blocks taps on every item for 250 ms; the delayed task turns them back on.
            setClickable(false);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    restoreClickableAfterPayments();
                }
            }, 250);
            return;
        }

        checkedItem = radioButton.getId();
        navigationItemSelectedListener.onNavigationItemSelected(checkedItem);
        setClickable(false);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                restoreClickableAfterNavigation();
            }
        }, 250);
    }

    public BottomNavigationView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressLint("FindViewByIdCast")
    private void init(@NonNull Context context) {
        // Each id below must resolve to a BottomNavigationMenuItem in the inflated layout for the
        // casts and for setClickable to work.
        View.inflate(context, R.layout.layout_bottom_navagation, this);
        setClipChildren(false);
        menuItems = new ArrayList<>();
        menuItems.add((BottomNavigationMenuItem) findViewById(R.id.bnmi_bottom_nav_main));
        menuItems.add((BottomNavigationMenuItem) findViewById(R.id.bnmi_bottom_nav_fishka_online));
        menuItems.add((BottomNavigationMenuItem) findViewById(R.id.bnmi_bottom_nav_card));
        menuItems.add((BottomNavigationMenuItem) findViewById(R.id.bnmi_bottom_nav_payments));
        menuItems.add((BottomNavigationMenuItem) findViewById(R.id.bnmi_bottom_nav_map));
        checkedItem = R.id.bnmi_bottom_nav_main;

        customRadioGroup = CustomRadioGroup.with(menuItems)
                .setRadioGroupListener(this)
                .build();
    }

    private void restoreClickableAfterPayments() {
        setClickable(true);
    }

    private void restoreClickableAfterNavigation() {
        setClickable(true);
    }

    public void setCheckedItem(int itemId) {
        if (customRadioGroup != null) {
            customRadioGroup.checkRadioButton(itemId);
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        for (final BottomNavigationMenuItem item: menuItems) {
            item.setClickable(clickable);
        }
    }

    /**
     * Holds a single listener; setting null turns off both the navigation callbacks and the
     * payments check.
     */
    public void setNavigationItemSelectedListener(NavigationItemSelectedListener navigationItemSelectedListener) {
        this.navigationItemSelectedListener = navigationItemSelectedListener;
    }

    public interface NavigationItemSelectedListener {
        /**
         * Called with the item id once a selection is accepted.
         */
        void onNavigationItemSelected(int id);

        /**
         * Returning false keeps the payments tab from being selected and restores the previous
         * tab.
         */
        boolean onPaymentsNavigationItemClicked();

        /**
         * Its result is returned to the radio group as the answer to onPerformRadioButtonClick.
         */
        boolean onPerformNavigationItemSelected(int id);
    }
}
