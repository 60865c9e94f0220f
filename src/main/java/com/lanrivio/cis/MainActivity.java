/*
 * Main screen after login. It sends users who are not logged in to the login screen, then builds
 * the toolbar, drawer and header from SessionManager data, and fills a GridAppFragment with the
 * form IDs returned for the user and project, falling back to the copy cached in the session when
 * offline. After the options menu is built, the FCM token is fetched and stored, and a
 * notification list is loaded from the server into a popup; local "pushNotification" broadcasts
 * reload it while resumed. Project changes come back through onActivityResult and refresh
 * privileges, mobile key, notifications and menu. A daily 6:00 alarm, force-update checks, token
 * validation and logout round it out.
 */
package com.lanrivio.cis;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.orm.SugarContext;
import com.orm.SugarRecord;
import com.lanrivio.cis.adapter.MyRecyclerViewAdapter;
import com.lanrivio.cis.async_downloader.ProjectsDownloader;
import com.lanrivio.cis.controller.AppController;
import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.fragments.GridAppFragment;
import com.lanrivio.cis.helper.ForceUpdateChecker;
import com.lanrivio.cis.utility.NetworkUtil;
import com.lanrivio.cis.interfaces.ItemLoadCompleteRoleCallback;
import com.lanrivio.cis.interfaces.VolleyCallback;
import com.lanrivio.cis.model.CommonEnt;
import com.lanrivio.cis.model.ListProjectEnt;
import com.lanrivio.cis.model.NotificationEnt;
import com.lanrivio.cis.model.ProjectLauncherEnt;
import com.lanrivio.cis.model.RoleEnt;
import com.lanrivio.cis.model.UserLoginEnt;
import com.lanrivio.cis.model.UserLoginEntCheckToken;
import com.lanrivio.cis.model.UserPrivilegeEnt;
import com.lanrivio.cis.service.AlarmReceiver;
import com.lanrivio.cis.service.AlarmSoundService;
import com.lanrivio.cis.utility.MProgressDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides drawer item selection, this class is the role-load callback (onComplete), the click
 * listener for notification rows (onItemClick) and the receiver of force-update results
 * (onUpdateNeeded).
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,GridAppFragment.OnFragmentInteractionListener,ItemLoadCompleteRoleCallback,
        MyRecyclerViewAdapter.ItemClickListener,
        ForceUpdateChecker.OnUpdateNeededListener {



    public static final int REQUEST_CODE = 101;

    /**
     * Cleared by getProjectNameData before each project query; the query reply itself is handed to
     * ProjectsDownloader together with this activity.
     */
    public List<ListProjectEnt> listItemsProject = new ArrayList<>();
    /**
     * Filled by getRole, which clears it at the start of every call and passes it to the supplied
     * callback only when the reply has rows.
     */
    public ArrayList<RoleEnt> listItemRole = new ArrayList<>();
    /**
     * This exact list instance is given to MyRecyclerViewAdapter in createPopUpLayout, so it is
     * only changed in place (clear and add) and then announced with notifyDataSetChanged;
     * assigning a new list would leave the adapter showing the old one.
     */
    ArrayList<NotificationEnt> notificationEntArrayList = new ArrayList<>();
    /**
     * Request code of the broadcast PendingIntent to AlarmReceiver; triggerAlarmManager and
     * stopAlarmManager both use the one pendingIntent built with it, so cancel matches the alarm
     * that was set.
     */
    private static final int ALARM_REQUEST_CODE = 133;
    Calendar newDate = Calendar.getInstance();
    /**
     * Built in onCreate before triggerAlarmManager runs; both alarm methods read this field, so it
     * has to exist before either is called.
     */
    PendingIntent pendingIntent;
    public int mNotifCount = 0;
    public int flagapproval = 0;
    private NetworkUtil networkHelper;
    private final static SimpleDateFormat dateFormatTodayNotification = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Shared by the callbacks of CheckCanUserPrivilege and getRole as their row variable, so after
     * a reply it holds that reply's last row.
     */
    JSONObject item;
    /**
     * Launch extras, kept so displayView can forward them with the "spr" action; stays null when
     * the activity is started without extras.
     */
    Bundle extras_login;

    private SessionManager session;


    ActionBarDrawerToggle toggle;

    /***********Notifications*************/
    MyRecyclerViewAdapter adapterNotification;
    RecyclerView recyclerViewNotif;
    TextView projectName,emailProfile,userNameProfile,versionCode;
    DrawerLayout drawer;
    Bundle extras;
    private BroadcastReceiver mReceiver;
    /**
     * Path segment placed between the configured server base URL and "<NIK>.jpg" to build the
     * avatar address loaded into the drawer header.
     */
    static final String urlProfileFromTBP = "assets/images/avatar/";
    /**
     * Request code used when starting ProjectChooserActivity and matched in onActivityResult to
     * pick up the chosen project.
     */
    private static final int request_data_from_project_items = 99;
    private static final String TAG = "App";
    ImageView imgProfile,notifTail;
    private View navHeader;
    /**
     * Created in createPopUpLayout, which runs from onCreateOptionsMenu, so it is null until the
     * options menu has been built.
     */
    PopupWindow popup;
    /***********Notifications*************/

    public RelativeLayout layoutNotif,notificationCount,approvalCount;
    /**
     * Badge text in the menu action view, set in onCreateOptionsMenu; onResume checks it for null
     * before reloading notifications, because the reload callback writes the count into it.
     */
    public Button btnCount;
    public Toast toast;
    View layoutPopUp;
    /**
     * Screen position of the notification anchor, refreshed in onWindowFocusChanged and read by
     * showPopUp to place the popup.
     */
    Point p;
    private AppController controller;
    /**
     * Rebuilt on every onComplete from the loaded roles and then read by createDialogRole.
     */
    ArrayList<CommonEnt> commonEntArrayListAll;


    private final Context mContext = this;
    private boolean mBound = false;

    /**
     * Posts an ongoing, non-auto-cancel notification with id 1 whose tap reopens this activity; id
     * 1 is shared with createNotificationChannel, cancelNotification and stopAlarmManager, so each
     * of those replaces or removes the same entry.
     */
    private void showStatusNotification() {
        NotificationManager nm = (NotificationManager) getSystemService( Context.NOTIFICATION_SERVICE );
        NotificationCompat.Builder status = new NotificationCompat.Builder(this);
        status.setAutoCancel( false );
        status.setOngoing(true);

        Intent notifyIntent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        status.setContentIntent(pendingIntent);

        status.setContentTitle("Conecting Firebase");
        status.setContentText( "Connecting..." );
        status.setSmallIcon(android.R.drawable.stat_notify_sync);
        status.setTicker("Connect");
        nm.notify( 1, status.build() );
    }

    /**
     * On API 26 and later the channel named by default_notification_channel_id is registered
     * first, then the same ongoing "connecting" notification as showStatusNotification is posted
     * on that channel under id 1; getRegisterFirebaseID cancels it once a token arrives.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = getString(R.string.default_notification_channel_id);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Total CIS Notification";
            String description = "Notification from CIS Application";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder status = new NotificationCompat.Builder(this);
        status.setChannelId(channelId);
        status.setAutoCancel( false );
        status.setOngoing(true);

        Intent notifyIntent = new Intent(this, MainActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any existing PendingIntent for the same
        // intent and updates its extras rather than creating a second one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        status.setContentIntent(pendingIntent);

        status.setContentTitle("Conecting Firebase");
        status.setContentText( "Connecting..." );
        status.setSmallIcon(android.R.drawable.stat_notify_sync);
        status.setTicker("Connect");
        notificationManager.notify( 1, status.build() );
    }

    private void cancelNotification() {
        NotificationManager nm = (NotificationManager) getSystemService( Context.NOTIFICATION_SERVICE );
        nm.cancel(1);
    }


    /**
     * Called from onCreateOptionsMenu, after the badge, adapter and popup exist. On a successful
     * token fetch the token is toasted, saved to "wr_firebase" preferences, broadcast locally as
     * "registrationComplete", sent with updateRKey, and the notification list is reloaded; on
     * failure only a warning is logged and the rest of the callback is skipped.
     */
    public void getRegisterFirebaseID() {
        createNotificationChannel();
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // A failed fetch returns here, so none of the storing, broadcasting or
                        // reloading below happens for it.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                        // Log and toast
                        String msg = getString(R.string.msg_token_fmt, token);
                        Log.d(TAG, msg);
                        Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                        // The token is saved with commit(), which writes synchronously, so
                        // getRegistrationID a few lines below already returns this new token.
                        storeRegIdInPref(token);
                        // sending reg id to your server
                        sendRegistrationToServer(token);

                        // Notify UI that registration has completed, so the progress indicator can be hidden.
                        Intent registrationComplete = new Intent("registrationComplete");
                        registrationComplete.putExtra("token", token);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(registrationComplete);
                        updateRKey(getRegistrationID());
                        // Emptied before the reload because SetListViewNotif does not clear the
                        // list when the server reply has no rows.
                        notificationEntArrayList.clear();
                        SetListViewNotif();
                        cancelNotification();
                    }
                });

    }


    @Override
    public void onResume() {
        super.onResume();
        // The update check runs on every resume; when it reports a non-empty URL, onUpdateNeeded
        // shows the dialog again, so leaving and returning re-prompts the user.
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check();
        // Sends the stored token on every resume; before any token has been saved this is the
        // empty default from getRegistrationID.
        updateRKey(getRegistrationID());
        if (btnCount!=null){
            SetListViewNotif();
        }

        // Registers for local "pushNotification" broadcasts while resumed; onPause unregisters it.
        // On each one the notification list is reloaded.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mReceiver,
                new IntentFilter("pushNotification"));



        Log.d("gcm",getRegistrationID());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Matches the registration in onResume, so notification broadcasts are only handled while
        // this activity is in the foreground.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mReceiver);
    }


    @Override
    public void onItemClick(View view, int position) {
        adapterNotification.notifyDataSetChanged();
        Intent approvalWebview = new Intent(MainActivity.this, ApprovalWebviewActivity.class);
        // The adapter's item at the clicked position is passed to ApprovalWebviewActivity under
        // the "xUrl" key.
        approvalWebview.putExtra("xUrl",adapterNotification.getItem(position));

        startActivity(approvalWebview);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check which request we're responding to
        if (requestCode == request_data_from_project_items) {
            if (data!=null) {
                session.setKodeProyek(data.getExtras().getString("kodeProyek"));
                session.setNamaProyek(data.getExtras().getString("namaproyek"));

                projectName.setText(data.getExtras().getString("namaproyek"));
                CheckCanUserPrivilege();
                updateRKey(getRegistrationID());
                notificationEntArrayList.clear();
                SetListViewNotif();
                getUserMenu(data.getExtras().getString("kodeProyek"),session.getUserNik());
            }

        }
    }

    @Override
    public void onComplete(ArrayList<RoleEnt> item) {
        commonEntArrayListAll = new ArrayList<>();
        List<CommonEnt> commonEntArrayListRole = new ArrayList<>();
        for (int i=0;i<item.size();i++){
            commonEntArrayListRole.add(new CommonEnt(item.get(i).getRole_Description(),item.get(i).getRole_ID()));
        }
        commonEntArrayListAll.addAll(commonEntArrayListRole);
        for (int l=0;l<commonEntArrayListAll.size();l++){
            Log.d("role",commonEntArrayListAll.get(l).getValue());
        }
        createDialogRole();



    }

    /**
     * Posts the user NIK, current project code and fixed App_ID and Form_ID as JSON, then copies
     * To_View, To_Edit, To_Insert, To_Delete and To_Approve from each reply row into the session.
     * With several rows the last row's values remain; an empty reply leaves the stored flags
     * unchanged; a missing key shows an error toast.
     */
    public void CheckCanUserPrivilege() {
        Gson gson = new Gson();
        UserPrivilegeEnt privilegeEnt = new UserPrivilegeEnt();
        privilegeEnt.setUserID(session.getUserNik());
        privilegeEnt.setKodeProyek(session.getKodeProyek());
        privilegeEnt.setApp_ID("MA.MM");
        privilegeEnt.setForm_ID("MA.MM.01");
        String dataNew = gson.toJson(privilegeEnt);


        Log.d("FinalInputSuccess", dataNew);
        controller.getUserPrivilege(getApplicationContext(), dataNew, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                try {
                    Log.d("FinalCOI1", result.toString());
                    if (result.length() > 0) {
                        for (int i = 0; i < result.length(); i++) {

                            item = result.getJSONObject(i);
                            session.setCanView(item.getString("To_View"));
                            session.setCanEdit(item.getString("To_Edit"));
                            session.setCanInsert(item.getString("To_Insert"));
                            session.setCanDelete(item.getString("To_Delete"));
                            session.setCanApprove(item.getString("To_Approve"));
                            Log.d("IsCan", item.getString("To_Approve"));
                            Log.d("IsCan", item.getString("To_Delete"));
                            Log.d("IsCan", item.getString("To_Edit"));
                            Log.d("IsCan", item.getString("To_Insert"));
                            Log.d("IsCan", item.getString("To_View"));

                        }
                    }
                } catch (JSONException e) {
                    Toast.makeText(getApplicationContext(),"ERROR CheckCanViewQuality", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onSave(String result) {

            }
        });
    }

    public void createDialogRole(){
        String[] listItems = new String[commonEntArrayListAll.size()];
        for(int i = 0; i < commonEntArrayListAll.size(); i++)
            listItems[i] = commonEntArrayListAll.get(i).getParameter();
    }

    /**
     * Static helper: if the given toast's view can be read, its text is replaced and it is shown
     * again; any exception from those calls, a null toast included, falls back to a fresh short
     * toast. Java passes the reference by value, so the caller's variable never sees the new
     * toast.
     */
    public static void showAToast(String st,Toast toast,Context context){
        try{
            toast.getView().isShown();     // true if visible
            toast.setText(st);
        } catch (Exception e) {         // invisible if exception
            toast = Toast.makeText(context, st, Toast.LENGTH_SHORT);
        }
        toast.show();  //finally display it
    }

    /**
     * Deletes every ProjectLauncherEnt row from the local Sugar table, then re-runs the project
     * query with no filter; ProjectsDownloader processes the reply.
     */
    public void getDataProjectForOffline() {
        SugarRecord.deleteAll(ProjectLauncherEnt.class);
        getProjectNameData("");
    }

    /**
     * Form IDs allowed for the user in the current project. getUserMenu clears and refills it,
     * displayView passes it to GridAppFragment, and its toString form is cached in the session for
     * offline use.
     */
    ArrayList<String> commonEntArrayListFormID = new ArrayList<>();
    /**
     * Online, asks GetMenuMobileUser for the NIK and project and collects every non-empty Form_ID.
     * displayView runs once, on the last row, so the grid is rebuilt with the full list; the list
     * is then cached in the session. An empty reply neither redraws the grid nor changes the
     * cache. Offline, the cached string is parsed instead, and a parse failure is only logged.
     */
    public void getUserMenu(String kodeProyek,String nik) {
        session = new SessionManager(getApplicationContext());
        ArrayList<CommonEnt> commonEntArrayList = new ArrayList<>();
        commonEntArrayList.add(new CommonEnt("UniqueDesc", "GetMenuMobileUser"));
        commonEntArrayList.add(new CommonEnt("@NIK", nik));
        commonEntArrayList.add(new CommonEnt("@KdProyek", kodeProyek));
        commonEntArrayListFormID.clear();

        if (isNetworkAvailable()) {

            controller.InqGeneralNew(getApplicationContext(), commonEntArrayList, new VolleyCallback() {
                @Override
                public void onSuccess(JSONArray result) {
                    try {

                        if (result.length() > 0) {
                            for (int i = 0; i < result.length(); i++) {
                                JSONObject object = result.getJSONObject(i);
                                if (!object.getString("Form_ID").equals("")) {
                                    commonEntArrayListFormID.add(object.getString("Form_ID"));
                                }
                                // With a reply of 3 rows this fires only at i == 2, after all
                                // three Form_IDs have been added.
                                if (i == (result.length() - 1)) {
                                    displayView("");
                                }

                            }
                            // ArrayList.toString stores a bracketed, comma-separated form, for
                            // example "[A, B]"; the offline branch below reads this same string
                            // back through jsonStringToArray.
                            session.setJsonArrayRole(commonEntArrayListFormID.toString());
                            Log.d("jsonArrayRole", commonEntArrayListFormID.toString());
                        }
                        hideDialog();
                    } catch (JSONException e) {
                        hideDialog();
                    }
                }

                @Override
                public void onSave(String result) {

                }
            }, session.getUrlConfig() + "REST/API/General/GetDataDDL");
        }else{
            try {
                ArrayList<String> listRole = jsonStringToArray(session.getJsonArrayRole());
                commonEntArrayListFormID.addAll(listRole);
                displayView("");
            } catch (Exception e) {
                Log.d("jsonStringToArray", "error converting json string");
            }
        }
    }

    /**
     * Parses the text as a JSONArray and turns each element into a string with getString;
     * malformed text throws JSONException to the caller.
     */
    public ArrayList<String> jsonStringToArray(String jsonArrayString) throws JSONException {
        ArrayList<String> stringArray = new ArrayList<String>();
        JSONArray jsonArray = new JSONArray(jsonArrayString);
        for (int i = 0; i<jsonArray.length(); i++) {
            stringArray.add( jsonArray.getString(i) );
        }
        return stringArray;
    }

    /**
     * Both branches leave keyword equal to wherecond. The GetUserProyek query is sent with the
     * session NIK, and the raw reply is handed to a ProjectsDownloader AsyncTask created with this
     * activity.
     */
    public void getProjectNameData(String wherecond) {
        session = new SessionManager(getApplicationContext());
        listItemsProject.clear();
        String keyword = "";
        if (wherecond.equals("")) {
            keyword = "";
        } else {
            keyword = wherecond;
        }
        controller.InqGeneral(getApplicationContext(), "GetUserProyek", "NIK", session.getUserNik(), "wherecond", keyword, "", "", new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {

                ProjectsDownloader async = new ProjectsDownloader(MainActivity.this);
                async.execute(result);

            }

            @Override
            public void onSave(String result) {

            }
        });
    }





    /**
     * An empty URL means no dialog. "Update" opens the URL through redirectStore; "No, thanks"
     * finishes this activity, so the user cannot continue on the old version from here.
     */
    @Override
    public void onUpdateNeeded(final String updateUrl) {
        Log.d("updateUrl",updateUrl);
        if (!updateUrl.equals("")) {
            new AlertDialog.Builder(this)
                    .setTitle("New version available")
                    .setMessage("Please, update app to new version to continue.")
                    .setPositiveButton("Update",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    redirectStore(updateUrl);
                                }
                            }).setNegativeButton("No, thanks",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MainActivity.this.finish();
                        }
                    }).create().show();
        }
    }

    /**
     * ACTION_VIEW on the parsed URL lets the system pick the app that handles it;
     * FLAG_ACTIVITY_NEW_TASK opens it in its own task.
     */
    private void redirectStore(String updateUrl) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Targets 06:00:00 today and moves it one day later when that time has passed, then repeats
     * every INTERVAL_DAY with RTC_WAKEUP. At 14:30 the first trigger is tomorrow at 06:00; at
     * 05:00 it is today at 06:00. Milliseconds keep the current value, as only hour, minute and
     * second are set. Setting the alarm again with an equal PendingIntent replaces the earlier
     * alarm rather than adding one.
     */
    public void triggerAlarmManager(int alarmTriggerTime) {
        // Set the alarm to start at 6:00 a.m.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);


        long timeInMillis = calendar.getTimeInMillis();

        if (System.currentTimeMillis() > timeInMillis) {
            //adding OneDay to the DateTime
            timeInMillis = timeInMillis + AlarmManager.INTERVAL_DAY;
        }

        AlarmManager alarmManager = (AlarmManager) getSystemService(this.ALARM_SERVICE);


        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, timeInMillis,
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Undoes what the alarm path starts: cancels the repeating alarm, stops AlarmSoundService and
     * removes notification id 1. logoutUser calls this first.
     */
    public void stopAlarmManager() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(this.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        stopService(new Intent(this, AlarmSoundService.class));
        NotificationManager notificationManager = (NotificationManager) getSystemService( Context.NOTIFICATION_SERVICE );
        notificationManager.cancel(1);

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Sugar is set up before anything else so that later Sugar calls in this activity, such as
        // the NotificationEnt saves and deletes, find the ORM ready.
        SugarContext.init(this); // SugarORM init

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pendingIntent = PendingIntent.getBroadcast(this, ALARM_REQUEST_CODE,  new  Intent (this , AlarmReceiver.class), 0 );

        // Runs before the login check, so the daily alarm is scheduled even when the user is about
        // to be sent to the login screen.
        triggerAlarmManager(2);
        Log.d("applicationTag", "called");



        // Get Remote Config instance.
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Set default Remote Config parameter values. An app uses the in-app default values, and
        // when you need to adjust those defaults, you set an updated value for only the values you
        // want to change in the Firebase console.
        Map<String, Object> defaultConfigMap = new HashMap<>();
        defaultConfigMap.put("force_update_required", false);
        defaultConfigMap.put("force_update_current_version", "1.0.0");
        defaultConfigMap.put("force_update_store_url", "https://play.google.com/store/apps/details?id=com.lanrivio.cis&hl=en");

        mFirebaseRemoteConfig.setDefaults(defaultConfigMap);

        // Fetch remote config.
        mFirebaseRemoteConfig.fetch(60)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "remote config is fetched.");
                            mFirebaseRemoteConfig.activateFetched();
                        }
                    }
                })
        ;



        networkHelper = new NetworkUtil();
        controller = new AppController();



        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            extras_login = intent.getExtras();


        }

        session = new SessionManager(getApplicationContext());

        // A user who is not logged in is sent to LoginActivity with a cleared task, and the rest
        // of onCreate is skipped.
        if (!session.isLoggedIn()) {
            intent = new Intent(this , com.lanrivio.cis.ui.login.LoginActivityModern.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        /************FIREBASE SUBCRIBER****************/
        FirebaseMessaging.getInstance().subscribeToTopic("news");
        /************FIREBASE SUBCRIBER*********************/


        extras = intent.getExtras();
        String action = "";
        if(extras != null) {
            if (extras.containsKey("action")) {
                action = extras.getString("action");
                if(action == null) {
                    action = "";
                }
            }else{
                if (extras.containsKey("inbackground")) {
                    if (extras.getString("inbackground").equals("1")) {
                        session.setStartApproval("1");
                        Log.d("LogFlagReceived",session.getStartApproval());
                    }
                }
            }
        }


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        drawer = findViewById(R.id.drawer_layout);
        toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.setDrawerListener(toggle);
        toggle.syncState();
        projectName = drawer.findViewById(R.id.project_name_txt);
        notifTail=drawer.findViewById(R.id.imageNotificationTail);


        // Tapping the project name opens ProjectChooserActivity for a result with type
        // "work_item"; the choice comes back in onActivityResult under request code 99.
        projectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), ProjectChooserActivity.class);
                i.putExtra("type", "work_item");
                startActivityForResult(i, request_data_from_project_items);
            }
        });


        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        navHeader = navigationView.getHeaderView(0);
        imgProfile = navHeader.findViewById(R.id.imageProfile);
        emailProfile = navHeader.findViewById(R.id.emailProfileTxt);
        userNameProfile = navHeader.findViewById(R.id.userNameProfileTxt);
        versionCode = navHeader.findViewById(R.id.appVersionCodeTxt);
        // For NIK 123 the image address is the server base URL + "assets/images/avatar/123.jpg";
        // the placeholder shows while loading and when the load fails.
        Glide.with(getApplicationContext()).load(session.getUrlConfig() + urlProfileFromTBP + session.getUserNik() + ".jpg")
                .circleCrop()
                .override(50,50)
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(imgProfile);
        emailProfile.setText(session.getUserEmail());
        userNameProfile.setText(session.getNamaLengkap());
        // Any exception while reading the version name, a null name included, is swallowed and the
        // label keeps its layout text.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(),0);
            versionCode.setText("version: " + pInfo.versionName.toLowerCase());
        }catch (Exception e){

        }

        // The project name is shown only when a project code is stored in the session.
        if (!session.getKodeProyek().equals("")){
            projectName.setText(session.getNamaProyek());
        }



        // The grid is shown at once with the current form ID list, which is still empty for a new
        // activity, and getUserMenu replaces it when the menu reply or the offline cache is read.
        displayView(action);
        getUserMenu(session.getKodeProyek(),session.getUserNik());



        // This listener takes effect when the drawer indicator is turned off by
        // setDrawerState(false), so the toolbar's up arrow acts as back.
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        /***********Notifications*************/

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                intent.getAction().equals("pushNotificationDelete");
                if (intent.getAction().equals("pushNotification")) {
                    // new push notification
                    String message = intent.getStringExtra("message");
                    SetListViewNotif();
                }
            }
        };

        Log.d("LogFlagBefGoesTo",session.getStartApproval());
        // Set from the "inbackground" extra, here or in an earlier launch, since the flag is kept
        // in the session.
        if (session.getStartApproval().equals("1")){
            Log.d("LogFlagGoesTo",session.getStartApproval());
            Intent approvalWebview = new Intent(MainActivity.this, ApprovalWebviewActivity.class);
            approvalWebview.putExtra("intentApproval","sampleparam");
            startActivity(approvalWebview);
        }

        // Runs last in onCreate; an invalid token reply logs the user out from its callback.
        checkUserToken();
    }

    /**
     * Writes straight to the badge, so it needs onCreateOptionsMenu to have run first.
     */
    public void updateCount(String notif_count) {
        btnCount.setText(notif_count);
    }

    /**
     * Returns the FCM token saved by storeRegIdInPref, or "" when none has been saved;
     * SetListViewNotif sends no request in that case.
     */
    private String getRegistrationID() {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(
                "wr_firebase", Context.MODE_PRIVATE);
        return prefs.getString("regId", "");
    }

    private void storeRegIdInPref(String token) {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(
                "wr_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("regId", token);
        edit.commit();
    }

    /**
     * Serializes the device IP, project code, given mobile key, NIK, empty SignalR key, user agent
     * and session token at call time and posts it; the reply text is only logged. logoutUser
     * passes "" as the key.
     */
    public void updateRKey(String RegID) {

        Gson gson = new Gson();
        UserLoginEnt item = new UserLoginEnt();
        item.setIpAddress(networkHelper.getIPAddress(true));
        item.setKodeProyek(session.getKodeProyek());
        item.setMobileKey(RegID);
        item.setNIK(session.getUserNik());
        item.setSignalRKey("");
        item.setUserAgent(networkHelper.getUserAgent(getApplicationContext()));
        item.setTokenID(session.getUserToken());
        String dataNew = gson.toJson(item);

        controller.UpdateRKey(getApplicationContext(), dataNew, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
            }
            @Override
            public void onSave(String result){
                Log.d("LogUpdateRKey :",result);
            }
        });



    }

    /**
     * Posts the NIK and session token with results ignored; the JSON is built immediately, so when
     * logoutUser clears the session right afterwards, the request still carries the old values.
     */
    public void destroyToken() {

        Gson gson = new Gson();
        UserLoginEnt item = new UserLoginEnt();

        item.setNIK(session.getUserNik());
        item.setTokenID(session.getUserToken());
        String dataNew = gson.toJson(item);

        controller.DestroyToken(getApplicationContext(), dataNew, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
            }
            @Override
            public void onSave(String result){
            }
        });



    }

    /**
     * True only when an active network exists and reports itself connected; a null network info
     * counts as offline.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Each call replaces content_frame with a new GridAppFragment whose arguments hold the current
     * form ID list under "stringMenuUser". Action "spr" also starts an implicit intent for another
     * app's main action carrying the login extras; any other action only shows the grid.
     */
    private void displayView(String action) {

        Fragment fragment = new GridAppFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("stringMenuUser", commonEntArrayListFormID);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame,fragment).commit();

        switch (action) {
            case "spr":
                Intent procurementapp = new Intent("com.lanrivio.procurementapp.main_action");
                procurementapp.putExtras(extras_login);
                startActivity(procurementapp);
                break;

            default:

                break;
        }
    }

    /**
     * Closing the drawer takes priority; with the drawer closed, an open notification popup is
     * dismissed and its tail hidden; only when neither is open does back leave the activity.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        }else if(popup.isShowing()){
            popup.dismiss();
            notifTail.setVisibility(View.INVISIBLE);
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Inflates the menu and turns action_settings into the custom badge view, whose notification
     * part toggles the popup and whose approval part opens ApprovalWebviewActivity. Then the popup
     * is built, its list sized after layout, and FCM registration is started, so the token fetch
     * and notification load always find the badge and adapter already in place.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem menuItem = menu.findItem(R.id.action_settings);
        MenuItemCompat.setActionView(menuItem, R.layout.cart_update_count);
        layoutNotif = (RelativeLayout) MenuItemCompat.getActionView(menuItem);
        approvalCount = layoutNotif.findViewById(R.id.layout_approval);
        notificationCount = layoutNotif.findViewById(R.id.layout_notification);
        btnCount = layoutNotif.findViewById(R.id.notif_count);
        notificationCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopUp(layoutPopUp);
            }
        });
        approvalCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent approvalWebview = new Intent(MainActivity.this, ApprovalWebviewActivity.class);
                startActivity(approvalWebview);
            }
        });

        createPopUpLayout(MainActivity.this,p);
        final ViewGroup viewGroup = (ViewGroup) ((ViewGroup)
                this.findViewById(android.R.id.content)).getChildAt(0);
        // Posted so that it runs after layout, when the root view and action bar have real
        // heights.
        viewGroup.post(new Runnable() {
            @Override
            public void run() {
                Rect rectangle = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
                int statusBarHeight = rectangle.top;
                // For a root 1920 px high and an action bar of 168 px the list becomes 1920 − 168
                // − 60 = 1692 px tall; the status bar height is only logged.
                int height = viewGroup.getHeight()-getSupportActionBar().getHeight()-60;
                Log.w("dimens_tag", "title = " +  height
                        + " status bar = " + statusBarHeight);

                ViewGroup.LayoutParams params = recyclerViewNotif.getLayoutParams();
                params.height = height;
                recyclerViewNotif.setLayoutParams(params);
            }
        });
        getRegisterFirebaseID();
        return super.onCreateOptionsMenu(menu);
    }

    // the method is called after onResume
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        int[] location = new int[2];
        Button button = findViewById(R.id.notif_count);

        // Get the x, y location and store it in the location[] array
        // location[0] = x, location[1] = y.
        View notificationButton = findViewById(R.id.anchor_notification);

        notificationButton.getLocationOnScreen(location);

        //Initialize the Point with x, and y positions
        p = new Point();
        p.x = location[0];
        p.y = location[1];


    }

    // Builds the notification popup window with its list of notifications
    private void createPopUpLayout(final Activity context,Point p){
        LinearLayout viewGroup = context.findViewById(R.id.popup);
        LayoutInflater layoutInflater
                = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        // inflate the desired layout to the parent ViewGroup. The last parameter it takes
        // is the parent ViewGroup and the popup_layout.xml is a layout file with only a
        // RecyclerView
        layoutPopUp = layoutInflater.inflate(R.layout.popup_layout, viewGroup);

        // initialize the notification recyclerview
        recyclerViewNotif= layoutPopUp.findViewById(R.id.rvListNotification);

        // use linear layout manager for popup
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerViewNotif.setLayoutManager(mLayoutManager);
        adapterNotification = new MyRecyclerViewAdapter(this, notificationEntArrayList);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerViewNotif.getContext(),
                ((LinearLayoutManager) mLayoutManager).getOrientation());
        recyclerViewNotif.addItemDecoration(dividerItemDecoration);

        adapterNotification.setClickListener(this);
        recyclerViewNotif.setAdapter(adapterNotification);

        // pop up window must go wrap the content
        popup = new PopupWindow(layoutPopUp, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);

        // initialize pop up window
        popup.setOutsideTouchable(false);

        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    // specify the position of the popup window
    int OFFSET_X = 30;

    // called when the popup window is invoked
    private void showPopUp(View view){

        if (popup!=null) {
            Log.d("popup", String.valueOf(popup.isShowing()));
            if (popup.isShowing()) {
                notifTail.setVisibility(View.INVISIBLE);
                popup.dismiss();
                projectName.setEnabled(true);
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            } else {
                popup.showAtLocation(view, Gravity.NO_GRAVITY, p.x + OFFSET_X, p.y);
                notifTail.setVisibility(View.VISIBLE);
                projectName.setEnabled(false);
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }

        // Every notification in the list at this point is saved as read in the local Sugar table.
        // The list is the one from the previous load, because the reload started just above
        // finishes asynchronously.
        SetListViewNotif();
        for (int i=0;i<notificationEntArrayList.size();i++){
            if (!notificationEntArrayList.get(i).getRead()) {
                NotificationEnt post = notificationEntArrayList.get(i);
                post.setRead(true);
                post.save();
            }
        }

        // Hidden on both opening and closing, after the notifications have been marked read.
        btnCount.setVisibility(View.INVISIBLE);
    }



    /**
     * Stores the count as text under "notification_counter" in the same "wr_firebase" preferences
     * that hold the token.
     */
    private void updateNotificationCounter(String counter) {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(
                "wr_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("notification_counter", counter);
        edit.commit();
    }



    /**
     * Asks SP_GetUserByLogin for the session NIK and, for each returned row, rewrites the login
     * with that row's NIK while keeping the stored token, email, full name and password; no rows
     * gives a "NIK not found" toast.
     */
    public void GetUserByLogin() {
        session = new SessionManager(getApplicationContext());
        ArrayList<CommonEnt> commonEntArrayList = new ArrayList<>();
        commonEntArrayList.add(new CommonEnt("UniqueDesc", "SP_GetUserByLogin"));
        commonEntArrayList.add(new CommonEnt("@NIK", session.getUserNik()));

        controller.InqGeneralNew(getApplicationContext(), commonEntArrayList, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                try {
                    if (result.length() > 0) {

                        for (int i = 0; i < result.length(); i++) {

                            JSONObject object = result.getJSONObject(i);

                            session.setLogin(true, object.getString("NIK"), session.getUserToken(), session.getUserEmail(), session.getNamaLengkap(), session.getKeyPassword());


                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "NIK not found", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(getApplicationContext(), "CATCH " + e.toString(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onSave(String result) {

            }
        }, session.getUrlConfig() + "REST/API/General/GetDataDDL");
    }

    /**
     * Sends no request until a registration ID is stored. A non-empty reply replaces the list with
     * each row parsed into NotificationEnt by Gson. An empty reply only refreshes the adapter and
     * sets the badge to "0"; it does not clear the list, so getRegisterFirebaseID and
     * onActivityResult clear it before calling.
     */
    public void SetListViewNotif() {
        // The list is cleared inside the callback. This keeps rows from piling up when several
        // reloads overlap, because each reply replaces the list instead of appending to it.
        session = new SessionManager(getApplicationContext());
        ArrayList<CommonEnt> commonEntArrayList = new ArrayList<>();
        commonEntArrayList.add(new CommonEnt("UniqueDesc", "SPT_NotificationListMobile_Inq"));
        commonEntArrayList.add(new CommonEnt("@NIK", session.getUserNik()));
        commonEntArrayList.add(new CommonEnt("@mobilekey", getRegistrationID()));
        if (!getRegistrationID().equals("")){
            controller.InqGeneralNew(getApplicationContext(), commonEntArrayList, new VolleyCallback() {
                @Override
                public void onSuccess(JSONArray result) {
                    try {

                        if (result.length() > 0) {
                            notificationEntArrayList.clear();
                            for (int i = 0; i < result.length(); i++) {
                                JSONObject object = result.getJSONObject(i);
                                NotificationEnt notificationEnt = new Gson().fromJson(object.toString(),NotificationEnt.class);
                                notificationEntArrayList.add(notificationEnt);
                            }

                            // The badge and stored counter are updated only once the popup's list
                            // exists; with 3 rows both become "3".
                            if (notificationEntArrayList.size() > 0 & recyclerViewNotif != null){
                                adapterNotification.notifyDataSetChanged();
                                btnCount.setText(String.valueOf(notificationEntArrayList.size()));
                                updateNotificationCounter(String.valueOf(notificationEntArrayList.size()));
                            }

                        } else {
                            adapterNotification.notifyDataSetChanged();
                            btnCount.setText("0");
                        }
                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "CATCH " + e.toString(), Toast.LENGTH_LONG).show();
                    }

                }

                @Override
                public void onSave(String result) {

                }
            }, session.getUrlConfig() + "REST/API/General/GetDataDDL");
        }
    }

    /**
     * true unlocks the drawer and shows the hamburger with no up arrow; false locks it closed,
     * hides the indicator and shows the up arrow, whose taps go to onBackPressed through the
     * listener set in onCreate.
     */
    public void setDrawerState(boolean isEnabled) {
        if ( isEnabled ) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            toggle.onDrawerStateChanged(DrawerLayout.LOCK_MODE_UNLOCKED);
            toggle.setDrawerIndicatorEnabled(true);
            toggle.syncState();
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        }
        else {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            toggle.onDrawerStateChanged(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            toggle.setDrawerIndicatorEnabled(false);
            toggle.syncState();
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
    }



    /**
     * The toggle handles the click only while its indicator is enabled; otherwise the home/up item
     * is treated as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        if (toggle.isDrawerIndicatorEnabled() && toggle.onOptionsItemSelected(item)) {
            return true;
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void sendRegistrationToServer(final String token) {
    }

    /**
     * Order matters: alarm and notification are stopped, local notifications deleted (a failure
     * shows a toast and logout continues), then the empty mobile key and token destruction are
     * sent while the session still holds NIK and token. Only after that is the session wiped,
     * keeping the server URL, and the login screen opened.
     */
    private void logoutUser() {
        stopAlarmManager();
        try {
            NotificationEnt.deleteAll(NotificationEnt.class);
        }catch (Exception e){
            Toast.makeText(this, "Error cleaning data", Toast.LENGTH_SHORT).show();
        }

        updateRKey("");
        destroyToken();
        // The server URL survives the session reset.
        String urlConfig = session.getUrlConfig();
        session.removeSession();
        session.setUrlConfig(urlConfig);
        session.setLogin(false, "", "", "", "", "");
        session.setJsonArrayRole("");
        session.resetNotificationIncrement();
        // deleteInstanceId blocks on network work, so it runs on a background thread; an
        // IOException is only printed.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
            }
        }.execute();
        // Unlike the redirect in onCreate, no task-clearing flags are set here; finish removes
        // this activity from the stack.
        Intent loginScreenIntent = new Intent(MainActivity.this, com.lanrivio.cis.ui.login.LoginActivityModern.class);
        startActivity(loginScreenIntent);
        finish();
    }

    /**
     * Logout and home are the only handled items; the drawer is closed afterwards in every case,
     * and returning true marks the item as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        switch (id){
            case R.id.log_out:
                logoutUser();
                break;
            case R.id.home:
                onBackPressed();
                break;
            default:

                break;
        }

        drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }



    @Override
    public boolean onNavigateUp() {
        // Pops the fragment back stack and always reports the up navigation as handled.
        getSupportFragmentManager().popBackStack();
        return true;
    }


    /**
     * Cancelling the progress dialog, for example with back, dismisses it through MProgressDialog.
     */
    public void showDialog() {

        MProgressDialog.showProgressDialog(this, true,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface arg0) {
                        MProgressDialog.dismissProgressDialog();
                    }
                });
    }

    public void hideDialog() {
        MProgressDialog.dismissProgressDialog();
    }



    /**
     * An empty sortby sends no sort; "DESC", for example, becomes "c.WaktuUbah DESC". The role
     * list is sent the wherecond text, "1" and "10" with that sort, each row is parsed into
     * RoleEnt, and the callback runs only when the reply has rows.
     */
    public void getRole(String wherecond, String sortby, final ItemLoadCompleteRoleCallback response) {
        Log.d("Role called",wherecond);
        listItemRole.clear();
        String keyword = "";
        String keywordsort = "";
        if (wherecond.equals("")) {
            keyword = "";
        } else {
            keyword = wherecond;
        }
        if (sortby.equals("")) {
            keywordsort = "";
        } else {
            keywordsort = "c.WaktuUbah " + sortby;
        }

        controller.InqGeneralPaging(getApplicationContext(), "SP_GetRoleLocation_Inq", keyword, "1", "10", keywordsort, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {

                try {
                    if (result.length() > 0) {
                        for (int i = 0; i < result.length(); i++) {
                            item = result.getJSONObject(i);
                            RoleEnt roleItem = new Gson().fromJson(item.toString(), RoleEnt.class);
                            listItemRole.add(roleItem);
                        }
                        response.onComplete(listItemRole);
                    }
                } catch (JSONException e) {
                    Toast.makeText(getApplicationContext(), "CATCH " , Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onSave(String result) {

            }
        });
    }

    /**
     * Posts the NIK as Pengubah together with the session token. When the text reply, lower-cased,
     * equals "token isn't valid", the user is told the session expired and logged out; any other
     * reply is ignored.
     */
    public void checkUserToken() {

        Gson gson = new Gson();
        UserLoginEntCheckToken item = new UserLoginEntCheckToken();
        item.setPengubah(session.getUserNik());
        item.setTokenID(session.getUserToken());
        String dataNew = gson.toJson(item);

        controller.CheckUserToken(getApplicationContext(), dataNew, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                if (result.equals("a")){
                    Log.d("result",result.toString());
                }
            }
            @Override
            public void onSave(String result){
                if (result.toLowerCase().equals("token isn't valid")){
                    Toast.makeText(getApplicationContext(), "Session expired, please relogin.", Toast.LENGTH_SHORT).show();
                    logoutUser();
                }
            }
        });



    }

    /**
     * One-method contract for turning the drawer on and off; setDrawerState in this activity takes
     * the same boolean.
     */
    public interface DrawerLocker {
        void setDrawerEnabled(boolean enabled);
    }

}
