package com.lanritec.mobile.clientclipboard.activities.details;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.lanritec.mobile.clientclipboard.R;
import com.lanritec.mobile.clientclipboard.activities.dashboard.DashboardFragment;

/**
 * Shows, on a screen of its own, an item's details list when the intent carries "DATA" (with
 * "TITLE"), or else the dashboard for "ITEMS_COUNT".
 */
public class DetailsListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold details_list_container, which the fragment below is added to.
        setContentView(R.layout.activity_details_list);
        // A restored activity keeps the fragment the system restored.
        if (savedInstanceState == null) {
            // The whole extras bundle becomes the fragment's arguments, so the keys it reads must
            // be top-level extras.
            Bundle extras = getIntent().getExtras();
            // Only DATA decides; an intent with both DATA and ITEMS_COUNT gets the details list.
            Fragment fragment = getIntent().hasExtra("DATA")
                    ? DetailsListFragment.newInstance(extras)
                    : DashboardFragment.newInstance(extras);
            getFragmentManager().beginTransaction()
                    .add(R.id.details_list_container, fragment)
                    .commit();
        }
    }
}
