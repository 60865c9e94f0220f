/*
 * Parses a JSON array of projects on a background thread, turning each object into a
 * ProjectLauncherEnt with Gson and saving it. Meanwhile a non-cancelable progress dialog shows the
 * percentage done. onPreExecute creates the dialog and onPostExecute dismisses it, so the context
 * must be able to host a dialog.
 */
package com.lanrivio.cis.async_downloader;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import com.lanrivio.cis.model.ProjectLauncherEnt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectsDownloader extends AsyncTask<JSONArray, String, String> {
    Context context;
    ProgressDialog progressDialog;
    RequestQueue requestQueue;
    public ProjectsDownloader(Context context){
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Downloading project data...");
        progressDialog.show();
        progressDialog.setCancelable(false);
    }

    @Override
    protected String doInBackground(JSONArray... args) {

        try {
            if (args[0].length()>0){
                for(int i=0;i<args[0].length();i++) {
                    // Percent done after item i, scaled so the last item reaches 100. With 5
                    // items, i=2 gives 2*100/4 = 50.
                    double progress = i*100d / (args[0].length()-1);

                    JSONObject jsonObject = args[0].getJSONObject(i);
                    Gson gson = new Gson();
                    ProjectLauncherEnt projectsEnt = gson.fromJson(jsonObject.toString(), ProjectLauncherEnt.class);
                    projectsEnt.save();

                    // Progress is published only after save returns for this item.
                    publishProgress(String.valueOf((int) progress));

                }
            }
        } catch (JSONException e) {
            // A malformed element ends the loop. Items before it have already been passed to save,
            // later ones are skipped, and the error is only logged.
            Log.d("crashDownload", e.toString());
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
        // values[0] is the integer percent string from publishProgress, parsed back for both the
        // bar and the message.
        progressDialog.setProgress(Integer.parseInt(values[0]));
        progressDialog.setMessage("Projects downloaded "+(Integer.parseInt(values[0]))+"%...");
    }

    @Override
    protected void onPostExecute(String result) {

        progressDialog.setMessage("Projects item downloaded 100 %...");
        progressDialog.dismiss();

    }
}
