/*
 * Shows the signed-in user's name, email, avatar and app version, all read from the
 * SessionManager, and handles the screen's two actions. The logout button only opens a
 * confirmation bottom sheet. logoutUser asks the server to destroy the token, marks the session
 * logged out, deletes the Firebase instance ID off the main thread, and then tells the listener.
 * The absensi button packs the session into a Bundle and launches the absensi package, but only
 * when that app is signed like this one; otherwise a snackbar offers to install it. onCreate must
 * run before onCreateView, because the session and fragment manager are set there.
 */
package com.lanrivio.cis.fragments;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.lanrivio.cis.R;
import com.lanrivio.cis.controller.AppController;
import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.utility.NetworkUtil;
import com.lanrivio.cis.interfaces.VolleyCallback;
import com.lanrivio.cis.model.AppListEnt;
import com.lanrivio.cis.model.NewsEnt;
import com.lanrivio.cis.model.UserLoginEnt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AccountFragment extends Fragment {
    public ArrayList<String> AllItemsEntListUserString = new ArrayList<>();
    public ArrayList<AppListEnt> AllItemsEntList = new ArrayList<>();
    public RecyclerView GVRecyclerView;
    public RecyclerView NewsRecyclerView;
    public ArrayList<NewsEnt> newsEntArrayList = new ArrayList<>();
    FragmentBottomSheetLogout BottomSheetLogout;
    DownloadManager manager;
    Thread thread = new Thread();
    TextView accountUserName;
    private ImageView imageViewUserAccount;
    Button btnLogout;
    LinearLayout btnAbsensi;
    TextView accountEmail;
    TextView appVersionCode;
    public Context context;
    private AppController controller;
    private GridLayoutManager lLayout;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<String> userMenus = new ArrayList<>();
    private SessionManager session;
    /**
     * Receives logOut once logoutUser finishes, so it must be set through
     * setAccountFragmentListener before a logout completes.
     */
    accountFragmentListener callback;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public View v;

    private FragmentActivity myContext;
    private NetworkUtil networkHelper;

    /**
     * Filled in onCreate from the hosting activity's support FragmentManager, and OnLogOut shows
     * the bottom sheet on it.
     */
    FragmentManager fragmentManagerContainer;

    public void setAccountFragmentListener(accountFragmentListener accountfragmentlistener) {
        callback = accountfragmentlistener;
    }

    public interface accountFragmentListener {
        void logOut();
    }
    public AccountFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (userMenus != null){
            for (int x = 0; x < userMenus.size(); x++) {
                Log.d("usermenus", userMenus.get(x));
            }
        }
        // onCreateView and every click handler read the user's fields from this session, so they
        // depend on it being built here first.
        session = new SessionManager(getContext());
        AllItemsEntListUserString = new ArrayList<>();
        controller = new AppController();
        networkHelper = new NetworkUtil();
        setAccountFragmentListener(callback);
        // getActivity is non-null in onCreate because the fragment is already attached to its
        // activity at that point.
        fragmentManagerContainer = getActivity().getSupportFragmentManager();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    v= inflater.inflate(R.layout.fragment_account, container, false);
    btnLogout = v.findViewById(R.id.btnLogooutModern);
    btnAbsensi = v.findViewById(R.id.btn_absensi);
    imageViewUserAccount = v.findViewById(R.id.profile_picture_account);
    accountUserName = v.findViewById(R.id.account_user_name);
    accountEmail = v.findViewById(R.id.account_email);
    appVersionCode = v.findViewById(R.id.appVersionCodeTxt);

    accountUserName.setText(session.getNamaLengkap());
    accountEmail.setText(session.getUserEmail());
    // The avatar path joins the configured base URL, a fixed folder and the user's NIK. For
    // example, base "B/" and NIK "123" give "B/assets/images/avatar/123.jpg", so the base is
    // expected to end with a slash.
    String imageLoc = session.getUrlConfig() + "assets/images/avatar/" + session.getUserNik() + ".jpg";
        // If the package lookup fails, the exception is swallowed and the version text keeps its
        // layout default.
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String version = "Version: " + pInfo.versionName.toLowerCase();
            appVersionCode.setText(version);
        } catch (Exception e) { }
    // When the avatar file cannot be loaded, Glide shows the placeholder drawable instead, and
    // either image is cropped to a circle.
    Glide.with(getActivity())
            .load(imageLoc)
            .error(R.drawable.profile_placeholder)
            .apply(RequestOptions.circleCropTransform())
            .into(imageViewUserAccount);
    btnLogout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            OnLogOut();
        }
    });
    btnAbsensi.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // These keys are what the launched app reads from its extras, so renaming one changes
            // what that app receives. They carry the token and the four permission flags.
            Bundle b = new Bundle();
            b.putString("nik", session.getUserNik());
            b.putString("email", session.getUserEmail());
            b.putString("token", session.getUserToken());
            b.putString("nama", session.getNamaLengkap());
            b.putString("projectid", session.getKodeProyek());
            b.putString("projectname", session.getNamaProyek());
            b.putString("roleid", session.getKodeRole());
            b.putString("toapprove", session.getCanApprove());
            b.putString("todelete", session.getCanDelete());
            b.putString("toedit", session.getCanEdit());
            b.putString("toinsert", session.getCanInsert());
            b.putString("toview", session.getCanView());
            b.putString("url", session.getUrlConfig());
            // setPackage limits resolution to activities of that one package handling this action.
            Intent intent = new Intent("com.lanrivio.absensi.main_action");
            intent.setPackage("com.lanrivio.absensi");
            intent.putExtras(b);
            // The resolved list is only checked for emptiness, to choose between a direct start
            // and a guarded start.
            List<ResolveInfo> resolveInfos = getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.GET_SIGNATURES);
            // An app under that package name that is not signed like this one is treated as not
            // installed, so the session never reaches it.
            if (getActivity().getPackageManager().checkSignatures(getActivity().getPackageName(), "com.lanrivio.absensi") != PackageManager.SIGNATURE_MATCH) {
                showInstallSnackbar(v);
            } else if (!resolveInfos.isEmpty()){
                Log.i("Resolved!", "There are activities" + resolveInfos);
                startActivity(intent);
            } else {
                try{
                    startActivity(intent);
                }
                catch(Exception e)
                {
                    //App not Found!!!
                    showInstallSnackbar(v);
                    Log.i("NoneResolved", "No Activities");
                }
            }
        }
    });
    return v;

    }

    /**
     * Sends the NIK and token as JSON to the token-destroy call. Both callbacks are empty, so
     * success or failure does not change anything here.
     */
    public void destroyToken(){
        UserLoginEnt userLoginEnt = new UserLoginEnt();
        userLoginEnt.setNIK(session.getUserNik());
        userLoginEnt.setTokenID(session.getUserToken());
        Gson gSon = new Gson();
        String json = gSon.toJson(userLoginEnt);
        controller.DestroyToken(getContext(), json, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {

            }

            @Override
            public void onSave(String output) {

            }
        });
    }

    /**
     * Only asks for confirmation through the bottom sheet; no session data is changed in this
     * method.
     */
    public void OnLogOut() {
        Bundle args = new Bundle();
        args.putString("title", "Anda yakin ingin Logout?");
        BottomSheetLogout = new FragmentBottomSheetLogout();
        BottomSheetLogout.setArguments(args);
        BottomSheetLogout.setCancelable(true);
        BottomSheetLogout.show(fragmentManagerContainer, "FragmentBottomSheetLogout");
    }

    /**
     * destroyToken runs before setLogin, so it still reads the current NIK and token. setLogin
     * then gets the same identity values back with the login flag false.
     */
    public void logoutUser() {
        // The button is disabled right away so it cannot be tapped again while the logout is
        // running.
        btnLogout.setEnabled(false);
        btnLogout.setText("Logging Out...");
        destroyToken();
        session.setLogin(false, session.getUserNik(), session.getUserToken(), session.getUserEmail(),
                session.getNamaLengkap(), session.getKeyPassword());
        // deleteInstanceId blocks, so it runs in doInBackground. onPostExecute runs on the main
        // thread after that call returns or throws, so the listener is told in both cases.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }
            @Override
            protected void onPostExecute(Void aVoid) {
                callback.logOut();
            }
        }.execute();

        }


    /**
     * Builds a JSON registration record from the device's IP address and user agent, plus the
     * given project code, mobile key, NIK and token. The SignalR key is always sent empty.
     */
    public void updateRKey(final String RegistrationID, final String kodeProyek, final String nik, final String token){
        UserLoginEnt userLoginEnt = new UserLoginEnt();
        userLoginEnt.setIpAddress(networkHelper.getIPAddress(true));
        userLoginEnt.setKodeProyek(kodeProyek);
        userLoginEnt.setMobileKey(RegistrationID);
        userLoginEnt.setNIK(nik);
        userLoginEnt.setSignalRKey("");
        userLoginEnt.setUserAgent(networkHelper.getUserAgent(getContext()));
        userLoginEnt.setTokenID(token);
        Gson gSon = new Gson();
        String json = gSon.toJson(userLoginEnt);
        controller.UpdateRKey(getContext(), json, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {

            }

            @Override
            public void onSave(String output) {
                // Only the server's save output is logged; onSuccess ignores its result.
                Log.d("LogUpdateRKey :", output);
            }
        });
    }

    /**
     * Shows a long snackbar whose "Install Now" action opens the absensi listing through a market:
     * URI, which a store app on the device handles.
     */
    private void showInstallSnackbar(final View v) {
        String dlUrlPlay = "market://details?id=com.lanrivio.absensi";
        Snackbar.make(v, "Application Not Installed", Snackbar.LENGTH_LONG)
                .setActionTextColor(getResources().getColor(R.color.yellow))
                .setAction("Install Now", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri dlPlayStore = Uri.parse(dlUrlPlay);
                        Intent intent = new Intent(Intent.ACTION_VIEW,dlPlayStore);
                        startActivity(intent);
                    }
                })
                .show();
    }

}
