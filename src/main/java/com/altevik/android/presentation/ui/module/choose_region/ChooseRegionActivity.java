package com.altevik.android.presentation.ui.module.choose_region;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import java.util.Arrays;
import java.util.List;

/**
 * Region picker: the list of regions from the resources with the caller's "region" extra checked.
 * A tap returns the chosen region in the "region" extra of the result.
 */
public class ChooseRegionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_region);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.initDefault(this, getString(R.string.title_choose_region));

        List<String> regions = Arrays.asList(getResources().getStringArray(R.array.regions));
        ListView lvRegions = findViewById(R.id.lv_choose_region);
        lvRegions.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvRegions.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, regions));
        int checked = regions.indexOf(getIntent().getStringExtra("region"));
        if (checked >= 0) {
            lvRegions.setItemChecked(checked, true);
        }
        lvRegions.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("region", regions.get(position)));
            finish();
        });
    }
}
