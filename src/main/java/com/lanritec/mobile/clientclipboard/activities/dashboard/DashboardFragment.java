/*
 * Builds a dashboard screen from its argument bundle: the item count comes from the "ITEMS_COUNT"
 * int, and the store size is asked of a new ClientStorageSizeChecker each time the view is built.
 */
package com.lanritec.mobile.clientclipboard.activities.dashboard;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanritec.mobile.clientclipboard.R;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClientStorageSizeChecker;

/**
 * Shows the item count ("ITEMS_COUNT") and the size of the client store.
 */
public class DashboardFragment extends Fragment {

    /**
     * The bundle becomes the fragment's arguments, which the system keeps and restores with the
     * fragment, unlike values passed to a constructor.
     */
    public static DashboardFragment newInstance(Bundle data) {
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing "ITEMS_COUNT" reads as 0, since Bundle.getInt defaults to it, and the store
        // size is looked up anew on every view creation.
        View rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ((TextView) rootView.findViewById(R.id.dashboard_items_count)).setText(
                getString(R.string.dashboard_items_count, getArguments().getInt("ITEMS_COUNT")));
        ((TextView) rootView.findViewById(R.id.dashboard_store_size)).setText(
                getString(R.string.dashboard_store_size, new ClientStorageSizeChecker(getActivity()).getClientStoreSize()));
        return rootView;
    }
}
