/*
 * Shows a splash layout for one second and then opens the login screen with the stored session
 * values. Sugar ORM is set up first, then SessionManager supplies the user, project and permission
 * fields. Any launch extras named title and notrans, which a notification may carry, are kept as
 * action and transactionNumber. redirectToMain puts all of these into a bundle and posts a delayed
 * task that starts LoginActivityModern and finishes this activity.
 */
package com.lanrivio.cis;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.orm.SugarContext;
import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.ui.login.LoginActivityModern;

public class SplashScreen extends AppCompatActivity {
    /**
     * Delay in milliseconds before the login screen opens.
     */
    private static int SPLASH_TIME_OUT = 1000;
    public SessionManager sessionManager;

    public String action = "";
    public String transactionNumber = "";
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sugar ORM is set up here, before any record access, and even before super.onCreate runs.
        SugarContext.init(getApplicationContext());
        sessionManager = new SessionManager(getApplicationContext());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Every extra is logged under the FCM tag, but only the title and notrans values are
            // kept for the login screen.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);

                if(key.equals("title")){action = value.toString();}
                if(key.equals("notrans")){transactionNumber = value.toString();}

                Log.d("FCM", "Key: " + key + " Value: " + value);
            }
        }


        redirectToMain();
    }

    private void redirectToMain(){

        Bundle b = new Bundle();
        b.putString("nik", sessionManager.getUserNik());
        b.putString("email", sessionManager.getUserEmail());
        b.putString("token", sessionManager.getUserToken());
        b.putString("nama", sessionManager.getNamaLengkap());
        b.putString("projectid", sessionManager.getKodeProyek());
        b.putString("projectname", sessionManager.getNamaProyek());
        b.putString("roleid", sessionManager.getKodeRole());
        b.putString("toapprove", sessionManager.getCanApprove());
        b.putString("todelete", sessionManager.getCanDelete());
        b.putString("toedit", sessionManager.getCanEdit());
        b.putString("toinsert", sessionManager.getCanInsert());
        b.putString("toview", sessionManager.getCanView());


        b.putString("action", this.action);
        b.putString("notrans", this.transactionNumber);


        handler = new Handler();
        // The task captures bundle b, so the session values are read now, not when the second has
        // passed.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                 Intent i = new Intent(SplashScreen.this, LoginActivityModern.class);
                 i.putExtras(b);
                 startActivity(i);
                 finish();
                handler.removeCallbacks(this);
            }
        }, SPLASH_TIME_OUT);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before its second is up opens nothing.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }




}
