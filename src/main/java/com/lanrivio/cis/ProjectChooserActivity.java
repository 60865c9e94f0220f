/*
 * Lets the user pick one of their projects and hands the choice back to the activity that started
 * this one. On creation, if a network is connected, SetListViewNew sends the user's NIK and an
 * optional filter to the server's GetDataDDL endpoint. It fills listProjectItems, the same list
 * the ProjectAdapter was built on, so notifyDataSetChanged redraws the rows; with no network an
 * offline image is shown instead. Typing in the search field filters the loaded rows through the
 * adapter, while submitting a query or pulling to refresh asks the server again. Tapping a row
 * returns its name and code with result code 99 and closes the screen.
 */
package com.lanrivio.cis;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orm.SugarRecord;
import com.lanrivio.cis.adapter.ProjectAdapter;
import com.lanrivio.cis.controller.AppController;
import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.interfaces.VolleyCallback;
import com.lanrivio.cis.model.CommonEnt;
import com.lanrivio.cis.model.ProjectLauncherEnt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectChooserActivity extends AppCompatActivity {

    private ListView listViewProject;

    public ProjectAdapter projectAdapter;
    /**
     * Only SetListView touches this list, and only to clear it; project rows are kept in
     * listProjectItems.
     */
    public ArrayList<CommonEnt> listItems = new ArrayList<CommonEnt>();
    /**
     * Backing list for projectAdapter: the loaders change this one instance in place, so the
     * adapter shows new rows once it is notified.
     */
    public ArrayList<ProjectLauncherEnt> listProjectItems = new ArrayList<ProjectLauncherEnt>();

    private AppController controller;
    private SessionManager session;

    private ImageView imageViewOffline;
    private SwipeRefreshLayout swipeRefreshLayout;

    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_project_chooser);
        controller = new AppController();

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar.setTitle("Choose Project");

        swipeRefreshLayout = findViewById(R.id.projectListSwipeRefreshLayout);
        // Pulling the list down loads the user's projects from the server again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                SetListViewNew("");
            }
        });
        listViewProject = findViewById(R.id.listViewProjectSearchOnType);
        progressBar = findViewById(R.id.progressBar_cyclic);
        imageViewOffline = findViewById(R.id.imageViewOffline);

        // The adapter holds the shared listProjectItems, so later clear and add calls on that list
        // reach the screen through notifyDataSetChanged.
        projectAdapter = new ProjectAdapter(getApplicationContext(), listProjectItems);
        listViewProject.setAdapter(projectAdapter);
        listViewProject.setTextFilterEnabled(false);

        // Connectivity is checked only once, here; with no network nothing is loaded and only the
        // offline image appears, but a pull to refresh still asks the server.
        if (isNetworkAvailable()){
            SetListViewNew(""); //Online

            imageViewOffline.setVisibility(View.INVISIBLE);
        }else{
            imageViewOffline.setVisibility(View.VISIBLE);
        }

        listViewProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick( AdapterView<?> parent, View v, int position, long id) {
                // The name and code are read back from the tapped row's text views, not from
                // listProjectItems, so they match what the adapter showed at that position,
                // whether or not a filter is active.
                TextView namaproyek = v.findViewById(R.id.txtViewNamaProject);
                TextView kodeproyek = v.findViewById(R.id.txtViewKodeProject);

                Bundle b = new Bundle();
                b.putString("namaproyek", namaproyek.getText().toString());
                b.putString("kodeProyek", kodeproyek.getText().toString());

                // The intent only carries the extras: setResult hands it to the calling activity
                // with result code 99 and the keys namaproyek and kodeProyek, the second with a
                // capital P.
                Intent returnIntent = new Intent(getApplicationContext(), MainActivity.class);
                returnIntent.putExtras(b);
                setResult(99, returnIntent);

                finish();
            }
        });

    }

    /**
     * Marks a load as running on both indicators, the swipe spinner and the progress bar.
     */
    private void showDialog() {
        swipeRefreshLayout.setRefreshing(true);
        if (progressBar.getVisibility() == View.INVISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides only the progress bar; callers stop the swipe spinner themselves, as each exit of the
     * server callback does.
     */
    private void hideDialog() {
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebuilds the list from every ProjectLauncherEnt stored locally through Sugar ORM and, when
     * at least one exists, puts a new adapter over listProjectItems.
     */
    public void SetListViewOffline(String wherecond){
        session = new SessionManager(getApplicationContext());

        listProjectItems.clear();

        List<ProjectLauncherEnt> allProject = SugarRecord.listAll(ProjectLauncherEnt.class);
        listProjectItems.addAll(allProject);

        if (listProjectItems.size()>0 & listProjectItems != null){
            projectAdapter = new ProjectAdapter(getApplicationContext(), listProjectItems);
            listViewProject.setAdapter(projectAdapter);
            listViewProject.setTextFilterEnabled(false);
        }
    }

    public void SetListView(String wherecond){

        session = new SessionManager(getApplicationContext());

        listItems.clear();

        String whereCond = "";
        if(!wherecond.equals("")){
            whereCond = wherecond;
        }

        // Older request form: the parameters go to InqGeneral as name and value argument pairs,
        // and the project name is read from the JSON key Nama_Proyek, unlike nama_proyek in
        // SetListViewNew.
        controller.InqGeneral(getApplicationContext(), "GetUserProyek", "NIK", session.getUserNik(), "wherecond", whereCond,
                "", "", new VolleyCallback() {
                    @Override
                    public void onSuccess(JSONArray result) {
                        try {

                            if (result.length() > 0) {
                                JSONObject projectObject;
                                for (int i = 0; i < result.length(); i++) {
                                    projectObject = result.getJSONObject(i);

                                    ProjectLauncherEnt projectItem = new ProjectLauncherEnt(
                                            projectObject.getString("Kd_Proyek"),
                                            projectObject.getString("Nama_Proyek")
                                    );

                                    listProjectItems.add(projectItem);
                                }

                                if (listProjectItems.size() > 0 & listViewProject!= null) {
                                    projectAdapter.notifyDataSetChanged();
                                }

                                swipeRefreshLayout.setRefreshing(false);

                            }
                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(),"CATCH ", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSave(String message) {

                    }

                });

    }

    /**
     * True only when the system reports an active network that is connected; no active network
     * counts as offline.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void SetListViewNew(String wherecond){
        showDialog();

        session = new SessionManager(getApplicationContext());

        // Parameters are positional: index 0 names the server query, 1 holds the user's NIK and 2
        // the optional filter. Submitting "tower" sends three entries, while a refresh passes an
        // empty string and sends only the first two.
        ArrayList<CommonEnt> prmData = new ArrayList<CommonEnt>();
        prmData.add(0, new CommonEnt("UniqueDesc", "GetUserProyek"));
        prmData.add(1, new CommonEnt("@NIK", session.getUserNik()));
        // Each search submit or refresh replaces the loaded rows with the server's answer.
        listProjectItems.clear();

        if(!wherecond.equals("")){
            prmData.add(2, new CommonEnt("@wherecond", wherecond));
        }


        // The URL is the session's configured base followed by REST/API/General/GetDataDDL. The
        // callback runs after the response arrives, so the list stays empty while the request is
        // pending.
        controller.InqGeneralNew(getApplicationContext(), prmData,
                new VolleyCallback() {
                    @Override
                    public void onSuccess(JSONArray result) {
                        try {

                            // Each row becomes a ProjectLauncherEnt built from Kd_Proyek and
                            // nama_proyek; a row missing either key throws JSONException and lands
                            // in the catch below.
                            if (result.length() > 0) {
                                JSONObject projectObject;
                                for (int i = 0; i < result.length(); i++) {
                                    projectObject = result.getJSONObject(i);

                                    ProjectLauncherEnt projectItem = new ProjectLauncherEnt(
                                            projectObject.getString("Kd_Proyek"),
                                            projectObject.getString("nama_proyek")
                                    );

                                    listProjectItems.add(projectItem);
                                }

                                if (listProjectItems.size() > 0 & listViewProject!= null) {
                                    projectAdapter.notifyDataSetChanged();
                                }

                                hideDialog();
                                swipeRefreshLayout.setRefreshing(false);

                            }
                            // Runs for empty and non-empty results alike, so both indicators stop
                            // even when the server returns no rows.
                            hideDialog();
                            swipeRefreshLayout.setRefreshing(false);
                        } catch (JSONException e) {
                            // On a malformed row the rows parsed before it stay in the list.
                            hideDialog();
                            swipeRefreshLayout.setRefreshing(false);
                            Toast.makeText(getApplicationContext(),"CATCH " + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSave(String message) {

                    }

                },

                session.getUrlConfig() + "REST/API/General/GetDataDDL");

    }

    SearchView searchView;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_item, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The search view is kept in a field so that onBackPressed can collapse it.
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchItem = menu.findItem(R.id.action_search);

        // The field starts expanded rather than showing only as an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint("type project name");

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // A submit goes to the server with the typed text as the filter condition;
                // returning false leaves the default submit handling in place.
                SetListViewNew(newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing filters only the rows already loaded, through the adapter's own filter,
                // and an empty query shows all of them again.
                if (TextUtils.isEmpty(newText)) {
                    projectAdapter.getFilter().filter("");
                } else {
                    try{
                        projectAdapter.getFilter().filter(newText);
                    } catch (Exception ex){
                        // Any exception raised by the filter is shown as a toast instead of being
                        // passed on.
                        Toast.makeText(ProjectChooserActivity.this, "No Data", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;//false if not consuming the event
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // Collapses the search field before the back handling finishes the screen; both branches
        // below do the same thing.
        searchView.onActionViewCollapsed();

        if (!searchView.isIconified()) {
            super.onBackPressed();
            //Go back
            finish();
        }else{
            super.onBackPressed();
            //Go back
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow acts like the back button, so it also collapses the search and
        // closes the screen without setting a result.
        if(item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
