/*
 * Sets up a screen with a progress bar and a list, then starts a background task with this
 * activity and the URL in the more_apps_url string resource. The public fields are shared state:
 * the adapter reads appDetails, and the test reads both views.
 */
package com.belvalix.theme.window.go.locker.theme;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.belvalix.theme.window.go.locker.theme.tasks.DownWhatAreYouDoingData;
import com.belvalix.theme.window.go.locker.theme.types.AppDetails;
import com.belvalix.theme.window.go.locker.theme.utils.CommonFunctions;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
    public CommonFunctions commonFunctions = new CommonFunctions();
    /**
     * Passed by reference to AppsAdapter as its backing list, so it must stay the same list object
     * and not be replaced.
     */
    public List<AppDetails> appDetails = new ArrayList<>();
    public ProgressBar progressBar1;
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        progressBar1 = findViewById(R.id.progressBar1);
        listView = findViewById(R.id.listView);
        // Runs after both views are looked up, so the task gets an activity whose views are
        // already set.
        new DownWhatAreYouDoingData(this).execute(getString(R.string.more_apps_url));
    }
}
