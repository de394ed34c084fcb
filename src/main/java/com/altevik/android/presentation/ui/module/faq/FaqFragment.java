/*
 * Shows one FAQ level inside HostFaqActivity as a RecyclerView. The factory methods pack the level
 * type into the arguments, plus a list id and a title for levels 2 and 3, and FaqPresenter reads
 * them. The presenter then calls configureScreenType to pick an adapter before it hands over any
 * data. Item clicks come back through the static dispatch methods and go on to the host activity,
 * whose presenter moves between levels.
 */
package com.altevik.android.presentation.ui.module.faq;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.faq.FaqAdapter;
import com.altevik.android.presentation.ui.adapters.rv.faq.FaqAnswerAdapter;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.view_model.faq.FaqAnswerViewModel;
import com.altevik.android.presentation.view_model.faq.FaqViewModel;

import java.util.List;

import unnamed.FaqClickListener;

public class FaqFragment extends BaseFragment<FaqContract.Presenter, HostFaqActivity> implements FaqContract.View {

    private RecyclerView rvQuestion;

    private FaqAdapter faqAdapter;
    private FaqAnswerAdapter faqAnswerAdapter;

    /**
     * Level 1 carries no list id or title, so FaqPresenter falls back to the default FAQ title.
     */
    public static FaqFragment newInstance(int fragmentType) {
        FaqFragment faqFragment = new FaqFragment();
        Bundle args = new Bundle();
        args.putInt("host_fragment_type", fragmentType);
        faqFragment.setArguments(args);
        return faqFragment;
    }

    public static FaqFragment newInstance(int fragmentType, String id, String title) {
        FaqFragment faqFragment = new FaqFragment();
        Bundle args = new Bundle();
        args.putInt("host_fragment_type", fragmentType);
        args.putString("list_id", id);
        args.putString("title", title);
        faqFragment.setArguments(args);
        return faqFragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_faq;
    }

    @Override
    public void initUI() {
        // The list gets its adapter later, in configureScreenType.
        rvQuestion = findViewById(R.id.rv_fragment_faq);
    }

    @Override
    public void configureUI(Bundle savedInstanceState) {
        //empty default impl
    }

    @Override
    public void configureScreenType(int fragmentType) {
        // Types 1 and 2 share FaqAdapter, which is given the type, while type 3 uses
        // FaqAnswerAdapter. Only the adapter for the given type is created. So showFaqList needs
        // type 1 or 2, showFaqAnswerList needs type 3, and each needs this call to have run first.
        switch (fragmentType) {
            case 1:
            case 2:
                faqAdapter = new FaqAdapter(new FaqClickListener(this), fragmentType);
                faqAdapter.bindToRecyclerView(rvQuestion);
                break;
            case 3:
                faqAnswerAdapter = new FaqAnswerAdapter(new FaqClickListener(this));
                faqAnswerAdapter.bindToRecyclerView(rvQuestion);
                break;
            default:
                //empty default impl
                break;
        }
    }

    @Override
    public void showFaqList(List<FaqViewModel> list) {
        faqAdapter.setNewData(list);
    }

    @Override
    public void showFaqAnswerList(List<FaqAnswerViewModel> list) {
        faqAnswerAdapter.setNewData(list);
    }

    //***************************************************************************************
    //************************************* ACTIONS *****************************************
    //***************************************************************************************

    private void onFaqItemSelected(FaqViewModel item) {
        // The host activity passes the click to its presenter, which decides the next level.
        getActivityContext().performFaqItemClick(item);
    }

    private void onFaqAnswerItemSelected(FaqAnswerViewModel item) {
        getActivityContext().performFaqAnswerItemClick(item);
    }

    /**
     * These static entry points let FaqClickListener, which is given this fragment, reach the
     * private handlers.
     */
    public static void dispatchFaqItemClick(FaqFragment faqFragment, FaqViewModel item) {
        faqFragment.onFaqItemSelected(item);
    }

    public static void dispatchFaqAnswerItemClick(FaqFragment faqFragment, FaqAnswerViewModel item) {
        faqFragment.onFaqAnswerItemSelected(item);
    }

}
