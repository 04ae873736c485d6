/*
 * Fetches a JSON array of app entries off the UI thread and saves a copy to external storage. Back
 * on the UI thread, it turns each entry into an AppDetails, appends it to the activity's list and
 * shows that list in the activity's ListView. The task reads and writes MainActivity's
 * commonFunctions, progressBar1, appDetails and listView fields directly. Tapping a row opens the
 * store page for that row's package name.
 */
package com.belvalix.theme.window.go.locker.theme.tasks;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.belvalix.theme.window.go.locker.theme.MainActivity;
import com.belvalix.theme.window.go.locker.theme.R;
import com.belvalix.theme.window.go.locker.theme.adapters.AppsAdapter;
import com.belvalix.theme.window.go.locker.theme.types.AppDetails;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownWhatAreYouDoingData extends AsyncTask<String, Integer, String> {

    MainActivity mainActivity;

    public DownWhatAreYouDoingData(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    protected String doInBackground(String... params) {
        String result = null;
        try {
            // params[0] must be passed to execute; calling it with no arguments throws here, is
            // caught, and the task returns null.
            result = mainActivity.commonFunctions.getJsonString(params[0]);
            boolean dirCreated = false, fileCreated = false;
            String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + mainActivity.getString(R.string.status_bar_notification_info_overflow) + "/";
            File myDir = new File(root);//file path
            if (!myDir.exists())
                dirCreated = myDir.mkdir();

            File myfile = new File(root + "moreapp.json");
            // The file is created only when the folder was made in this same run, so once the
            // folder exists, later runs write nothing.
            if (!myfile.exists() && dirCreated)
                fileCreated = myfile.createNewFile();

            if (fileCreated) {
                // Opened in append mode, but the file was just created empty, so it ends up
                // holding exactly this response.
                FileOutputStream nfos = new FileOutputStream(root + "moreapp.json", true);
                nfos.write(result.getBytes());
                nfos.close();
            }
        } catch (Exception ex) {

            ex.printStackTrace();
            // A fetch failure leaves result null; a file failure keeps the fetched JSON.
        }
        return result;
    }

    @Override
    protected void onPostExecute(String jsonResult) {
        super.onPostExecute(jsonResult);
        mainActivity.progressBar1.setVisibility(View.GONE);
        try {
            // A null or malformed result throws here and falls to the catch, which shows the
            // failure toast.
            JSONArray appsArray = new JSONArray(jsonResult);
            for (int i = 0; i < appsArray.length(); i++) {
                JSONObject appObject = appsArray.getJSONObject(i);
                AppDetails appDetail = new AppDetails();
                // getString throws when a key is missing, so one bad entry stops the loop; entries
                // added before it remain in appDetails.
                appDetail.setAppName(appObject.getString("appName"));
                appDetail.setPackageName(appObject.getString("packageName"));
                appDetail.setIconImageName(appObject.getString("iconImageName"));
                appDetail.setPrice(appObject.getString("price"));
                appDetail.setDesc(appObject.getString("desc"));
                mainActivity.appDetails.add(appDetail);
            }

            AppsAdapter adapter = new AppsAdapter(
                    mainActivity);
            mainActivity.listView.setAdapter(adapter);
            mainActivity.listView.setVisibility(View.VISIBLE);

            mainActivity.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes appDetails directly, so row 2 opens the store page for the
                    // third entry's package name.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mainActivity.appDetails.get(position).getPackageName()));
                    mainActivity.startActivity(browserIntent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mainActivity, R.string.more_apps_failed, Toast.LENGTH_LONG).show();
        }
    }
}
