/*
 * Builds a grid of companion-app launchers and routes taps on it to other installed apps or to
 * in-app screens. onCreate reads the user's permitted menu codes from the arguments and registers
 * a download-complete receiver. onCreateView builds a fixed list of eighteen entries and marks
 * each visible when its form code is in that list. It hands the entries to the adapter on a
 * three-column grid. The adapter calls back into onAppClick, which needs a selected project in the
 * session and then starts the first matching activity signed like this app, or offers a download
 * link.
 */
package com.lanrivio.cis.fragments;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.roughike.bottombar.BottomBar;
import com.lanrivio.cis.MobileSPAWebviewActivity;
import com.lanrivio.cis.R;
import com.lanrivio.cis.StockOpnameWebviewActivity;
import com.lanrivio.cis.adapter.AppLauncherGVAdapter;
import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.model.AppListEnt;
import com.lanrivio.cis.utility.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's intentListener, so the adapter, which receives this fragment in
 * onCreateView, can call onAppClick when an entry is tapped.
 */
public class GridAppFragment extends Fragment implements AppLauncherGVAdapter.intentListener{
    /**
     * Argument keys shared by newInstance and onCreate, so both sides of the Bundle use the same
     * names.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set from getContext in onCreateView, so it is null until the view has been created.
     */
    public Context context;
    DownloadManager manager;
    public BottomBar bottomBar;
    private String mParam1;
    private String mParam2;
    /**
     * Set in onAttach, which runs before onCreateView, so it is available when the adapter is
     * built.
     */
    private FragmentActivity myContext;
    public RecyclerView GVRecyclerView;
    public SessionManager sessionManager;
    /**
     * Starts empty and is replaced in onCreate when arguments exist, so visibility checks in
     * onCreateView compare form codes against this list.
     */
    private ArrayList<String> userMenus = new ArrayList<String>();
    public Snackbar mySnackbar;

    /**
     * Kept in step with AllItemsEntListUserString: each add to one is paired with an add to the
     * other, so index n in both lists refers to the same launcher entry and its form code.
     */
    public ArrayList<AppListEnt> AllItemsEntList = new ArrayList<>();
    public ArrayList<String> AllItemsEntListUserString = new ArrayList<>();

    private GridLayoutManager lLayout;

    /**
     * onButtonPressed does nothing while this is null, and onDetach resets it to null.
     */
    private OnFragmentInteractionListener mListener;
    Thread thread = new Thread();
    public View v;

    public GridAppFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the two strings in the argument Bundle rather than in fields, so the framework can
     * hand them back to onCreate when it recreates the fragment. The menu list read under
     * "stringMenuUser" is not set here and has to be added to the arguments separately.
     */
    public static GridAppFragment newInstance(String param1, String param2) {
        GridAppFragment fragment = new GridAppFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the params stay null and userMenus keeps its initial empty list.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            // getStringArrayList returns null when the key is absent, which replaces the empty
            // list with null.
            userMenus = getArguments().getStringArrayList("stringMenuUser");
        }

        // Logs each permitted menu code; the null check covers arguments that lack the menu key.
        if(userMenus != null) {
            for (int i = 0; i < userMenus.size(); i++) {
                Log.d("usermenus", userMenus.get(i));
            }
        }
        // Built from the fragment's context; onAppClick reads the project, user and permission
        // values from it.
        sessionManager = new SessionManager(getContext());
        // Registered with the Context, since download-complete broadcasts from the system
        // DownloadManager are global. It is unregistered in onDestroy, which keeps the
        // register/unregister pair on the same lifecycle.
        getActivity().registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        AllItemsEntListUserString = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout
                .fragment_grid_app, container, false);
        bottomBar = v.findViewById(R.id.bottomBarHome);
        GVRecyclerView = v.findViewById(R.id.GVLayoutAppLauncher);

        context = getContext();

        // Three columns, so the eighteen entries fill six rows when all are visible.
        lLayout = new GridLayoutManager(getContext(), 3);
        GVRecyclerView.setLayoutManager(lLayout);

        GVRecyclerView.addItemDecoration(new SpacesItemDecoration(2));
        // Both lists are fields, and onCreateView can run again on the same instance when the view
        // is rebuilt. Clearing first stops each rebuild from appending a second copy of every
        // entry.
        AllItemsEntList.clear();
        AllItemsEntListUserString.clear();

        // The first entry is marked visible unconditionally; every later entry is shown only when
        // its form code is among the user's menus.
        AppListEnt app1 = new AppListEnt();
        app1.setApp_name("Material Request");
        app1.setImageid(R.drawable.ic_material_request);
        app1.setIntentUri("com.lanrivio.procurementapp.main_action");
        app1.setDownloadUrl("market://details?id=com.lanrivio.procurementapp");
        app1.setFormID("MA.SPR.01");
        app1.setVisibility(true);
        AllItemsEntList.add(app1);
        AllItemsEntListUserString.add("MA.SPR.01");

        AppListEnt app2 = new AppListEnt();
        app2.setApp_name("Material Receive");
        app2.setIntentUri("com.lanrivio.spnmobilenew.main_action");
        app2.setImageid(R.drawable.ic_material_receive);
        app2.setDownloadUrl("market://details?id=com.lanrivio.spnmobilenew");
        app2.setFormID("PC.02.13");
        // Visibility follows membership of the form code in userMenus; for example, with userMenus
        // holding only "PC.02.13", this entry is visible and the others with their own codes are
        // hidden.
        if(userMenus.contains("PC.02.13")){
            app2.setVisibility(true);
        } else {
            app2.setVisibility(false);
        }
        AllItemsEntList.add(app2);
        AllItemsEntListUserString.add("PC.02.13");

        AppListEnt app3 = new AppListEnt();
        app3.setApp_name("Invoice Receive");
        app3.setImageid(R.drawable.ic_invoice_receive);
        app3.setIntentUri("com.lanrivio.ttiapp.main_action");
        app3.setDownloadUrl("market://details?id=com.lanrivio.ttiapp");
        app3.setFormID("AR.04.08");
        if(userMenus.contains("AR.04.08")){
            app3.setVisibility(true);
        }else{
            app3.setVisibility(false);
        }
        AllItemsEntList.add(app3);
        AllItemsEntListUserString.add("AR.04.08");

        AppListEnt app4 = new AppListEnt();
        app4.setApp_name("Daily Progress");
        app4.setIntentUri("com.lanrivio.jkhapps.main_action");
        app4.setImageid(R.drawable.ic_daily);
        app4.setDownloadUrl("market://details?id=com.lanrivio.jkhapps");
        app4.setFormID("MA.DPC.01");
        if(userMenus.contains("MA.DPC.01")){
            app4.setVisibility(true);
        }else{
            app4.setVisibility(false);
        }
        AllItemsEntList.add(app4);
        AllItemsEntListUserString.add("MA.DPC.01");

        AppListEnt app5 = new AppListEnt();
        app5.setApp_name("Material Out");
        app5.setIntentUri("com.lanrivio.mmrequest.main_action");
        app5.setImageid(R.drawable.ic_material_out);
        app5.setDownloadUrl("market://details?id=com.lanrivio.mmrequest");
        app5.setFormID("MAMAN.02");
        if(userMenus.contains("MAMAN.02")){
            app5.setVisibility(true);
        }else{
            app5.setVisibility(false);
        }
        AllItemsEntList.add(app5);
        AllItemsEntListUserString.add("MAMAN.02");

        AppListEnt app6 = new AppListEnt();
        app6.setApp_name("Material Transfer");
        app6.setIntentUri("com.lanrivio.mmtransfer.main_action");
        app6.setImageid(R.drawable.ic_material_transfer);
        app6.setDownloadUrl("market://details?id=com.lanrivio.mmtransfer");
        // Uses the same form code as the previous entry, so the two always appear or hide
        // together. For example, a user with "MAMAN.02" sees both Material Out and Material
        // Transfer.
        app6.setFormID("MAMAN.02");
        if(userMenus.contains("MAMAN.02")) {
            app6.setVisibility(true);
        }else{
            app6.setVisibility(false);
        }
        AllItemsEntList.add(app6);
        AllItemsEntListUserString.add("MAMAN.02");

        AppListEnt app7 = new AppListEnt();
        app7.setApp_name("Rencana Inspeksi & Test");
        app7.setIntentUri("com.lanrivio.rit.main_action");
        app7.setImageid(R.drawable.ic_project_calendar);
        app7.setDownloadUrl("market://details?id=com.lanrivio.rit");
        app7.setFormID("RIT.APPS");
        if(userMenus.contains("RIT.APPS")) {
            app7.setVisibility(true);
        }else{
            app7.setVisibility(false);
        }
        AllItemsEntList.add(app7);
        AllItemsEntListUserString.add("RIT.APPS");

        AppListEnt app8 = new AppListEnt();
        app8.setApp_name("Opname Progress");
        app8.setIntentUri("com.lanrivio.rspkapps.main_action");
        app8.setImageid(R.drawable.ic_progress);
        app8.setDownloadUrl("market://details?id=com.lanrivio.rspkapps");
        app8.setFormID("MA.RSPK.01");
        if(userMenus.contains("MA.RSPK.01")){
            app8.setVisibility(true);
        }else{
            app8.setVisibility(false);
        }
        AllItemsEntList.add(app8);
        AllItemsEntListUserString.add("MA.RSPK.01");

        AppListEnt app9 = new AppListEnt();
        app9.setApp_name("Equipment Inspection");
        app9.setIntentUri("com.lanrivio.equpmentinspection.main_action");
        app9.setImageid(R.drawable.ic_equipment_inspection);
        app9.setDownloadUrl("https://10.66.1.8/download/equipment_inspection.apk");
        app9.setFormID("EQP.APPS");
        if(userMenus.contains("EQP.APPS")){
            app9.setVisibility(true);
        }else{
            app9.setVisibility(false);
        }
        AllItemsEntList.add(app9);
        AllItemsEntListUserString.add("EQP.APPS");

        AppListEnt app10 = new AppListEnt();
        app10.setApp_name("HSE Programs");
        app10.setIntentUri("com.lanrivio.hseprograms.main_action");
        app10.setImageid(R.drawable.ic_hse_programs);
        app10.setDownloadUrl("market://details?id=com.lanrivio.hseprograms");
        app10.setFormID("HSE.APPS");
        if(userMenus.contains("HSE.APPS")){
            app10.setVisibility(true);
        }else{
            app10.setVisibility(false);
        }
        AllItemsEntList.add(app10);
        AllItemsEntListUserString.add("HSE.APPS");

        AppListEnt app11 = new AppListEnt();
        app11.setApp_name("Incident & Investigation");
        app11.setIntentUri("com.lanrivio.hseincident.main_action");
        app11.setImageid(R.drawable.ic_hse_inspection);
        app11.setDownloadUrl("market://details?id=com.lanrivio.hseincident");
        app11.setFormID("Inspection.APPS");
        if(userMenus.contains("Inspection.APPS")){
            app11.setVisibility(true);
        } else {
            app11.setVisibility(false);
        }
        AllItemsEntList.add(app11);
        AllItemsEntListUserString.add("Inspection.APPS");

        AppListEnt app12 = new AppListEnt();
        app12.setApp_name("Non Conformance Assessment");
        app12.setIntentUri("com.lanrivio.qhsenc.main_action");
        app12.setImageid(R.drawable.ic_quality_inspection);
        app12.setDownloadUrl("market://details?id=com.lanrivio.qhsenc");
        app12.setFormID("QNC.APPS");
        if(userMenus.contains("QNC.APPS")){
            app12.setVisibility(true);
        }else{
            app12.setVisibility(false);
        }
        AllItemsEntList.add(app12);
        AllItemsEntListUserString.add("QNC.APPS");

        AppListEnt app13 = new AppListEnt();
        app13.setApp_name("Daily Activity");
        app13.setIntentUri("com.lanrivio.dailyactivity.main_action");
        app13.setImageid(R.drawable.ic_daily_activity);
        app13.setDownloadUrl("market://details?id=com.lanrivio.dailyactivity");
        // Shares its form code with the previous entry, so a single "QNC.APPS" grant shows both
        // the assessment and the daily activity launchers.
        app13.setFormID("QNC.APPS");
        if(userMenus.contains("QNC.APPS")){
            app13.setVisibility(true);
        }else{
            app13.setVisibility(false);
        }
        AllItemsEntList.add(app13);
        AllItemsEntListUserString.add("QNC.APPS");

        AppListEnt app14 = new AppListEnt();
        app14.setApp_name("HSE Assesment");
        app14.setImageid(R.drawable.ic_hse_assessment);
        app14.setIntentUri("com.lanrivio.hseassessment.main_action");
        app14.setDownloadUrl("market://details?id=com.lanrivio.hseassessment");
        app14.setFormID("HSEASSESSMENT.APPS");
        if(userMenus.contains("HSEASSESSMENT.APPS")){
            app14.setVisibility(true);
        }else{
            app14.setVisibility(false);
        }
        AllItemsEntList.add(app14);
        AllItemsEntListUserString.add("HSEASSESSMENT.APPS");

        AppListEnt app15 = new AppListEnt();
        app15.setApp_name("FMEA Master");
        app15.setImageid(R.drawable.ic_quality_assessment);
        app15.setIntentUri("com.lanrivio.fmeamaster.main_action");
        app15.setDownloadUrl("market://details?id=com.lanrivio.fmeamaster");
        app15.setFormID("FMEAMASTER.APPS");
        if(userMenus.contains("FMEAMASTER.APPS")){
            app15.setVisibility(true);
        }else{
            app15.setVisibility(false);
        }
        AllItemsEntList.add(app15);
        AllItemsEntListUserString.add("FMEAMASTER.APPS");

        AppListEnt app16 = new AppListEnt();
        app16.setApp_name("FMEA Evaluation");
        app16.setImageid(R.drawable.ic_quality_assessment);
        app16.setIntentUri("com.lanrivio.fmeaevaluation.main_action");
        app16.setDownloadUrl("market://details?id=com.lanrivio.fmeaevaluation");
        app16.setFormID("FMEAEVALUATION.APPS");
        if(userMenus.contains("FMEAEVALUATION.APPS")){
            app16.setVisibility(true);
        }else{
            app16.setVisibility(false);
        }
        AllItemsEntList.add(app16);
        AllItemsEntListUserString.add("FMEAEVALUATION.APPS");

        AppListEnt app17 = new AppListEnt();
        app17.setApp_name("HIRADC Evaluation");
        app17.setImageid(R.drawable.ic_quality_assessment);
        app17.setIntentUri("com.lanrivio.hiradcevaluation.main_action");
        app17.setDownloadUrl("market://details?id=com.lanrivio.hiradcevaluation");
        app17.setFormID("HIRADCEVALUATION.APPS");
        if(userMenus.contains("HIRADCEVALUATION.APPS")){
            app17.setVisibility(true);
        }else{
            app17.setVisibility(false);
        }
        AllItemsEntList.add(app17);
        AllItemsEntListUserString.add("HIRADCEVALUATION.APPS");

        AppListEnt app18 = new AppListEnt();
        app18.setApp_name("TQA Evaluation");
        app18.setImageid(R.drawable.ic_quality_assessment);
        app18.setIntentUri("com.lanrivio.tqa.main_action");
        app18.setDownloadUrl("market://details?id=com.lanrivio.tqa");
        app18.setFormID("TQA.APPS");
        if(userMenus.contains("TQA.APPS")){
            app18.setVisibility(true);
        }else{
            app18.setVisibility(false);
        }
        AllItemsEntList.add(app18);
        AllItemsEntListUserString.add("TQA.APPS");

        // Passes both parallel lists, the permitted menus, the host activity from onAttach and
        // this fragment as the tap listener.
        AppLauncherGVAdapter adapter = new AppLauncherGVAdapter(AllItemsEntList, myContext, this, userMenus, AllItemsEntListUserString);
        GVRecyclerView.setAdapter(adapter);

        return v;
    }

    /**
     * Forwards the URI to the listener only when one is present; with a null listener the call is
     * a no-op.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the host is not a FragmentActivity; the stored activity is what the
        // adapter receives.
        myContext = (FragmentActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener reference so the fragment no longer calls into the activity it was
        // detached from.
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getActivity() is still non-null in onDestroy because onDetach runs after it. The
        // unregister must use the same Context as the registration in onCreate.
        getActivity().unregisterReceiver(onComplete);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Handles a tap relayed by the adapter. First it checks that a project is selected. Then it
     * either opens one of two in-app webview screens or sends an intent built from the action
     * string to a matching external activity. If no activity matches, it shows a Snackbar offering
     * the download link. The download URL is final because the Snackbar click handler captures it.
     */
    @Override
    public void onAppClick(String app_intent_uri, final String app_download_url) {
        // An empty project code means no project has been chosen; every launch path is skipped and
        // a short toast asks the user to pick one first.
        if (!sessionManager.getKodeProyek().equals("")) {
            // Copies session values (identity, token, project, role, permission flags and
            // configured URL) into extras that travel with the external intent.
            Bundle bundle = new Bundle();
            bundle.putString("nik", sessionManager.getUserNik());
            bundle.putString("email", sessionManager.getUserEmail());
            bundle.putString("token", sessionManager.getUserToken());
            bundle.putString("nama", sessionManager.getNamaLengkap());
            bundle.putString("projectid", sessionManager.getKodeProyek());
            bundle.putString("projectname", sessionManager.getNamaProyek());
            bundle.putString("roleid", sessionManager.getKodeRole());
            bundle.putString("toapprove", sessionManager.getCanApprove());
            bundle.putString("todelete", sessionManager.getCanDelete());
            bundle.putString("toedit", sessionManager.getCanEdit());
            bundle.putString("toinsert", sessionManager.getCanInsert());
            bundle.putString("toview", sessionManager.getCanView());
            bundle.putString("url", sessionManager.getUrlConfig());
            // Two reserved intent values open screens inside this app by class instead of
            // resolving an external action.
            if (app_intent_uri.equals("MobileSPA")) {
                Intent intent = new Intent(getActivity(), MobileSPAWebviewActivity.class);
                startActivity(intent);
            } else if (app_intent_uri.equals("StockOpname")) {
                Intent intent = new Intent(getActivity(), StockOpnameWebviewActivity.class);
                startActivity(intent);
            } else {
                // Implicit intent whose action is the entry's intent string, for example
                // "com.lanrivio.rit.main_action" for the inspection and test entry.
                Intent i = new Intent(app_intent_uri);

                i.putExtras(bundle);
                Log.d("cccc", "cc" + sessionManager.getKodeProyek());
                PackageManager manager = getActivity().getPackageManager();
                int flags = PackageManager.GET_SIGNATURES;
                // Lists every installed activity that declares a filter for this action; the list
                // is empty when no companion app is installed.
                List<ResolveInfo> info = manager.queryIntentActivities(i, flags);
                ResolveInfo target = null;
                String ownPackage = getActivity().getPackageName();
                // Takes the first candidate whose package is signed with the same certificate as
                // this app. checkSignatures returns SIGNATURE_MATCH only when both packages are
                // signed and their signatures match. For example, if two apps answer the action
                // and only the second shares this app's certificate, the loop skips the first and
                // selects the second.
                for (ResolveInfo candidate : info) {
                    if (candidate.activityInfo != null
                            && manager.checkSignatures(ownPackage, candidate.activityInfo.packageName) == PackageManager.SIGNATURE_MATCH) {
                        target = candidate;
                        break;
                    }
                }
                // Reached both when nothing answers the action and when the only answering
                // activities are signed differently; both cases show the install offer.
                if (target == null) {
                    // target app is missing: offer to open its download page
                    Snackbar.make(v, "Application Not Installed", Snackbar.LENGTH_LONG)
                            .setActionTextColor(getResources().getColor(R.color.yellow))
                            .setAction("Install Now", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Uri uri = Uri.parse(app_download_url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }).show();
                    Log.i("NoneResolved", "No Activities");

                } else {
                    Log.i("Resolved!", "There are activities" + info);
                    // Setting the explicit package and class means only the signature-checked
                    // activity receives the extras, instead of any app that declares the same
                    // action.
                    i.setClassName(target.activityInfo.packageName, target.activityInfo.name);
                    startActivity(i);
                }
            }
        } else {
            // The toast text asks the user to select a project first.
            Toast.makeText(getContext(),"Pilih Proyek terlebih dahulu !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fires for every system download completion, since the filter is only the action. It logs the
     * download id, or -1 when the extra is missing, and posts a notification.
     */
    private BroadcastReceiver onComplete=new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // get the refid from the download manager
            Log.e("INSIDE", "" + intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1));
            // Built on getActivity(), so it relies on the fragment still being attached when the
            // broadcast arrives, which the unregister in onDestroy bounds.
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(getActivity())
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle("GadgetSaint")
                            .setContentText("All Download completed");

            NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Always uses the fixed id 455, so each completion replaces the previous notification
            // rather than adding another one.
            notificationManager.notify(455, mBuilder.build());
        }
    };
}
