/*
 * Hosts a map in an activity: newIntent stores an optional filter JSON in the intent, and onCreate
 * hands it to a new MapFragment in the container. The activity itself only sets the layout, the
 * toolbar title and that fragment.
 */
package com.altevik.android.presentation.ui.module.navigation.map_search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity
import com.altevik.android.presentation.ui.module.base.view.BaseView
import com.altevik.android.presentation.ui.module.navigation.map.MapFragment
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar

class MapSearchActivity : BaseActivity<MapSearchContract.Presenter>() {
    companion object {
        fun newIntent(context: Context, mapFilterJson: String?) = Intent(context, MapSearchActivity::class.java)
            .apply {
                putExtra("map_filter", mapFilterJson)
                // NEW_TASK lets a context that is not an activity start this screen, and CLEAR_TOP
                // clears any activities above an existing instance in the task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
    }

    override fun getContentView() = R.layout.activity_map_search
    override fun configureToolbar(toolbar: View) {
        (toolbar as Toolbar).initDefault(this, R.string.azk_maps)
    }

    override fun configureView(savedInstanceState: Bundle?) {}
    override fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the earlier fragment, so a fragment is added
        // only on first creation to avoid a duplicate.
        if (savedInstanceState == null) {
            val mapFilterJson = intent.getStringExtra("map_filter")
            val fragment = MapFragment().apply {
                // The value moves from the intent key map_filter to the argument key filter, and a
                // null JSON is passed on as null.
                arguments = Bundle().apply { putString("filter", mapFilterJson) }
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.map_fragment_container, fragment)
                .commit()
        }
    }
}
