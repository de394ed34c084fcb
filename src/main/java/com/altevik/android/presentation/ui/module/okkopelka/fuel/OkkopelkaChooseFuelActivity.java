/*
 * Lists the presenter's fuel types in a RecyclerView and lets the user pick one. The adapter
 * reports a pick to onFuelSelected, which stores it and shows a dialog with the fuel's title.
 * getSelectedFuel exposes the stored pick, and finishWithResult closes the screen with RESULT_OK.
 */
package com.altevik.android.presentation.ui.module.okkopelka.fuel;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.OkkopelkaFuelAdapter;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.toolbar.OkkopelkaToolbar;
import com.altevik.android.presentation.view_model.OkkopelkaFuelTypeViewModel;

import unnamed.BaseMvpActivity;
import unnamed.DialogFactory;

public class OkkopelkaChooseFuelActivity extends BaseMvpActivity<OkkopelkaChooseFuelPresenter> implements OkkopelkaChooseFuelView, View.OnClickListener, OkkopelkaFuelAdapter.FuelSelectionListener {
    private RecyclerView recyclerView;
    private ProgressWheel progressWheel;
    private OkkopelkaFuelTypeViewModel fuelTypeModel;
    @Override
    protected void setupToolbar(View toolbar) {
        OkkopelkaToolbar tb = (OkkopelkaToolbar) toolbar;
        tb.setBackButton(this);
        tb.showTitle(getString(R.string.text_okkopelka_choose_fuel));
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // recyclerView must already be set by findViews. The adapter is given this activity, which
        // implements the adapter's FuelSelectionListener.
        BaseQuickAdapter<OkkopelkaFuelTypeViewModel, BaseViewHolder> adapter = new OkkopelkaFuelAdapter(this);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setNewData(getPresenter().getFuelTypes());
    }

    @Override
    protected void findViews() {
        recyclerView    = findViewById(R.id.okkopelka_fuel_rv);
        progressWheel   = findViewById(R.id.okkopelka_fuel_pw);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public OkkopelkaFuelTypeViewModel getSelectedFuel() {
        return fuelTypeModel;
    }

    @Override
    public void finishWithResult() {
        // Only the result code is set, with no Intent data attached.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setLoading(boolean loading) {
        // The list and the progress wheel never show together: whichever one is not in use is set
        // to GONE.
        if (loading) {
            recyclerView.setVisibility(View.GONE);
            progressWheel.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            progressWheel.setVisibility(View.GONE);
        }
    }
    @Override
    public void onFuelSelected(OkkopelkaFuelTypeViewModel fuel) {
        // The pick is stored before the dialog appears, so getSelectedFuel already returns it
        // while the dialog is open.
        this.fuelTypeModel = fuel;
        showDialog(DialogFactory.createDialog(275, getString(R.string.text_okkopelka_choose_fuel_btn), fuel.getTitle(), null, true));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_okkopelka_fuel;
    }

    @Override
    protected boolean showsToolbar() {
        return true;
    }
}
