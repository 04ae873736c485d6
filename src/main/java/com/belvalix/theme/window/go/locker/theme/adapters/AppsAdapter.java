/*
 * Binds each AppDetails to a stock two-line Android row: the app name on the first line, and price
 * and description on the second.
 */
package com.belvalix.theme.window.go.locker.theme.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belvalix.theme.window.go.locker.theme.MainActivity;
import com.belvalix.theme.window.go.locker.theme.types.AppDetails;

public class AppsAdapter extends ArrayAdapter<AppDetails> {
    public AppsAdapter(MainActivity mainActivity) {
        // The activity's appDetails list becomes the adapter's backing list, so entries added to
        // it appear after notifyDataSetChanged.
        super(mainActivity, android.R.layout.simple_list_item_2, android.R.id.text1, mainActivity.appDetails);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates or reuses the row and puts toString() in text1, which the next
        // lines overwrite.
        View view = super.getView(position, convertView, parent);
        AppDetails app = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(app.getAppName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(app.getPrice() + "  " + app.getDesc());
        return view;
    }
}
