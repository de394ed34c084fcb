/*
 * Binds the FrameLayout-rooted fragment_transactions layout to its back and filter ImageViews, a
 * ComposeView, a search EditText, a progress FrameLayout, a PeriodIndicatorView, and the from and
 * to date text views. A caller either calls inflate, which builds the tree and passes it to bind,
 * or calls bind directly on a tree it already has. bind resolves all eight ids in declaration
 * order. The first id that is absent aborts construction with a NullPointerException naming it.
 */
package com.altevik.android.okko_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.okko_driver.R;
import com.altevik.android.presentation.ui.widget.PeriodIndicatorView;

public final class FragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFilter;

  /**
   * Found by id like the other views. The binding only holds the reference and sets no content on
   * it, so what it shows is up to the caller.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final EditText etxtMapBottomSheetSearch;

  /**
   * Held as a FrameLayout. The binding neither shows nor hides it, so its visibility stays as the
   * layout declares until the caller changes it.
   */
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final PeriodIndicatorView pivTransactionsHistory;

  @NonNull
  public final TextView txtTransactionsHistoryDateFrom;

  @NonNull
  public final TextView txtTransactionsHistoryDateTo;

  private FragmentTransactionsBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnFilter, @NonNull ComposeView composeView,
      @NonNull EditText etxtMapBottomSheetSearch, @NonNull FrameLayout flProgress,
      @NonNull PeriodIndicatorView pivTransactionsHistory,
      @NonNull TextView txtTransactionsHistoryDateFrom,
      @NonNull TextView txtTransactionsHistoryDateTo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.composeView = composeView;
    this.etxtMapBottomSheetSearch = etxtMapBottomSheetSearch;
    this.flProgress = flProgress;
    this.pivTransactionsHistory = pivTransactionsHistory;
    this.txtTransactionsHistoryDateFrom = txtTransactionsHistoryDateFrom;
    this.txtTransactionsHistoryDateTo = txtTransactionsHistoryDateTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent false, parent may be null. With true it must not be null, since addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than parent, which bind
    // needs for its child lookups and root cast.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is held in a local and reaches a field only once all eight lookups succeed, so
   * a partly filled binding is never created.
   */
  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.etxt_map_bottom_sheet_search;
      EditText etxtMapBottomSheetSearch = ViewBindings.findChildViewById(rootView, id);
      if (etxtMapBottomSheetSearch == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.piv_transactions_history;
      PeriodIndicatorView pivTransactionsHistory = ViewBindings.findChildViewById(rootView, id);
      if (pivTransactionsHistory == null) {
        break missingId;
      }

      id = R.id.txt_transactions_history_date_from;
      TextView txtTransactionsHistoryDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionsHistoryDateFrom == null) {
        break missingId;
      }

      id = R.id.txt_transactions_history_date_to;
      TextView txtTransactionsHistoryDateTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionsHistoryDateTo == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails here with ClassCastException, after all
      // lookups have passed.
      return new FragmentTransactionsBinding((FrameLayout) rootView, btnBack, btnFilter,
          composeView, etxtMapBottomSheetSearch, flProgress, pivTransactionsHistory,
          txtTransactionsHistoryDateFrom, txtTransactionsHistoryDateTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
