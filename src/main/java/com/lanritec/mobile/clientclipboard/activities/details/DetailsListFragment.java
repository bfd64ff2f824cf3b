/*
 * Builds a details screen from its argument bundle: a title from "TITLE" and, for each
 * DetailsListItem in the "DATA" list, one inflated row showing its key and value, added in list
 * order.
 */
package com.lanritec.mobile.clientclipboard.activities.details;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanritec.mobile.clientclipboard.R;
import com.lanritec.mobile.clientclipboard.activities.details.model.DetailsListItem;

import java.util.List;

/**
 * Shows an item's title ("TITLE") and its key and value rows ("DATA").
 */
public class DetailsListFragment extends Fragment {

    /**
     * Arguments rather than constructor values, so the system can restore the fragment together
     * with its bundle.
     */
    public static DetailsListFragment newInstance(Bundle data) {
        DetailsListFragment fragment = new DetailsListFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_details_list, container, false);
        ((TextView) rootView.findViewById(R.id.details_title)).setText(getArguments().getString("TITLE"));
        LinearLayout rows = (LinearLayout) rootView.findViewById(R.id.details_list);
        // The items come back through DetailsListItem.CREATOR; "DATA" must be present, and
        // DetailsListActivity only picks this fragment when its intent carries that extra.
        List<DetailsListItem> details = getArguments().getParcelableArrayList("DATA");
        for (DetailsListItem item : details) {
            // Inflated against the row container but not attached, so the row's layout params suit
            // the LinearLayout; addView attaches it afterwards.
            View row = inflater.inflate(R.layout.item_details, rows, false);
            ((TextView) row.findViewById(R.id.details_key)).setText(item.getKey());
            ((TextView) row.findViewById(R.id.details_value)).setText(item.getValue());
            rows.addView(row);
        }
        return rootView;
    }
}
