package com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.list;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.ChooseAzkAdapter;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.ChooseAZKActivity;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map.ChooseAZKMapFragment;
import com.altevik.android.presentation.view_model.PartnerAddressViewModel;

import java.util.List;

import kotlin.Unit;

/**
 * List tab of the station chooser: the region's stations with a search field. A tap moves to the
 * map tab, which shows the station and offers to choose it.
 */
public class ChooseAZKListFragment extends BaseFragment<ChooseAZKListContract.Presenter, ChooseAZKActivity> implements ChooseAZKListContract.View {

    private EditText etSearch;
    private View btnClearSearch;
    private RecyclerView rvAddresses;
    private ChooseAzkAdapter adapter;

    public static Unit handlePartnerAddress(ChooseAZKListFragment fragment, PartnerAddressViewModel address) {
        ChooseAZKActivity activity = fragment.getActivityContext();
        activity.viewPager.setCurrentItem(1);
        ChooseAZKMapFragment mapFragment = (ChooseAZKMapFragment) activity.chooseAZKPagerAdapter.getRegisteredFragment(1);
        if (mapFragment != null) {
            mapFragment.onAddressClick(address);
        }
        return Unit.INSTANCE;
    }

    public static void onClearSearchClick(ChooseAZKListFragment fragment, View view) {
        fragment.etSearch.setText("");
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_choose_azk_list;
    }

    @Override
    public void initUI() {
        etSearch = findViewById(R.id.et_choose_azk_search);
        btnClearSearch = findViewById(R.id.btn_choose_azk_clear_search);
        rvAddresses = findViewById(R.id.rv_choose_azk_list);
    }

    @Override
    public void configureUI(@Nullable Bundle savedInstances) {
        adapter = new ChooseAzkAdapter(address -> handlePartnerAddress(this, address));
        rvAddresses.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAddresses.setAdapter(adapter);
        btnClearSearch.setOnClickListener(v -> onClearSearchClick(this, v));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().filterAddresses(s.toString());
            }
        });
    }

    /**
     * Called by the map tab once the region's addresses are loaded and sorted.
     */
    public void showAddressList(List<PartnerAddressViewModel> addresses) {
        getPresenter().setAddresses(addresses);
    }

    @Override
    public void showFilteredAddresses(List<PartnerAddressViewModel> list) {
        adapter.setNewData(list);
    }
}
