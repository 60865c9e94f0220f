/*
 * Shows a swipe-to-refresh list of notifications loaded through NotificationViewModel, and opens a
 * tapped notification either in another app or in ApprovalWebviewActivity, passing along the
 * session's user and permission values. onCreate injects dependencies, builds the ViewModel,
 * inflates the layout, wires the adapter and then observes the ViewModel's LiveData. List results
 * feed the adapter, loader values drive the refresh spinner, errors switch to the offline list,
 * and read confirmations start an unread query whose size is kept in readCount. The adapter calls
 * back into onRead and onCategoryClick, and onBackPressed returns readCount to the caller as the
 * activity result.
 */
package com.lanrivio.cis.ui.notification

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.lanrivio.cis.ApprovalWebviewActivity
import com.lanrivio.cis.R
import com.lanrivio.cis.adapter.NotificationListAdapter
import com.lanrivio.cis.controller.SessionManager
import com.lanrivio.cis.data.NotificationEnt

import dagger.android.AndroidInjection

import java.util.Locale

import javax.inject.Inject

class NotificationActivity : AppCompatActivity(), NotificationListAdapter.launcherIntentListener {
    /**
     * Saves the read flag through the ViewModel, then after a one-second delay sets IsRead on the
     * adapter's item at position and redraws only that row. The row update is timed by the delay
     * and does not wait for the database write to finish.
     */
    override fun onRead(notificationEnt: NotificationEnt, position: Int) {
        notificationViewModel.markReadNotificationEnt(notificationEnt)
        Handler().postDelayed({
            notificationListAdapter.notificationList.get(position).IsRead = true
            notificationListAdapter.notifyItemChanged(position)
        }, 1000)


    }

    override fun onCategoryClick(notificationEnt: NotificationEnt) {
        // One Bundle holds the session identity, token, permission strings and the notification's
        // project code and name, and both launch paths below use it.
        var argPassed: Bundle = Bundle()
        argPassed.putString("nik", sessionManager.userNik)
        argPassed.putString("email", sessionManager.getUserEmail())
        argPassed.putString("token", sessionManager.getUserToken())
        argPassed.putString("nama", sessionManager.getNamaLengkap())
        argPassed.putString("projectid", notificationEnt.ProjectCode)
        argPassed.putString("projectname", notificationEnt.Proyek)
        argPassed.putString("roleid", sessionManager.getKodeRole())
        argPassed.putString("toapprove", sessionManager.getCanApprove())
        argPassed.putString("todelete", sessionManager.getCanDelete())
        argPassed.putString("toedit", sessionManager.getCanEdit())
        argPassed.putString("toinsert", sessionManager.getCanInsert())
        argPassed.putString("toview", sessionManager.getCanView())
        argPassed.putString("url", sessionManager.getUrlConfig())

        // URLs naming an app package are launched through that app's main action
        if(notificationEnt.Url.lowercase(Locale.ROOT).indexOf("com.lanrivio") > -1) {
            // The action is the Url with ".main_action" appended, so Url "com.lanrivio.foo" gives
            // action "com.lanrivio.foo.main_action". setPackage limits resolution to that same
            // package name.
            val i = Intent(notificationEnt.Url + ".main_action");
            i.setPackage(notificationEnt.Url);
            // The whole notification travels as a JSON string, alongside the flat Bundle extras.
            i.putExtra("notificationEnt", Gson().toJson(notificationEnt));
            i.putExtras(argPassed);
            val resInfo: List<ResolveInfo> = packageManager.queryIntentActivities(i, PackageManager.GET_RESOLVED_FILTER)
            // An app under that package name that is not signed like this one is treated as not
            // installed, so the session never reaches it.
            val signedLikeThisApp = packageManager.checkSignatures(packageName, notificationEnt.Url) == PackageManager.SIGNATURE_MATCH
            // This branch runs when nothing resolves or the signatures differ. In the unresolved
            // case startActivity is still attempted, and a failure lands in the catch.
            if (resInfo.isEmpty() || !signedLikeThisApp) {
                try {
                    // Throwing here routes a signature mismatch into the same catch, so it shows
                    // the same install prompt as a missing app.
                    if (!signedLikeThisApp) throw ActivityNotFoundException(notificationEnt.Url)
                    startActivity(i)
                } catch (e: Exception) {
                    val snackbar = Snackbar.make(viewNotification, "Application Not Installed", Snackbar.LENGTH_LONG)
                            .setActionTextColor(resources.getColor(R.color.yellow))
                            .setAction("Install Now") {
                                // The store link uses the Url as the package id.
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + notificationEnt.Url))
                                startActivity(intent)
                            }
                    snackbar.show()
                }
            } else {
                startActivity(i)
            }

        }else{
            // Any other Url opens the in-app web view with only the Bundle extras, and the
            // notification JSON is not attached.
            val intent: Intent = Intent(this, ApprovalWebviewActivity::class.java);
            intent.putExtras(argPassed);
            startActivity(intent);
        }
    }


    /**
     * Root view of the inflated layout, kept so that Snackbars in onCategoryClick have a view to
     * anchor to.
     */
    lateinit var viewNotification : View
    @Inject
    lateinit var notificationViewModelFactory: NotificationModelFactory
    lateinit var notificationViewModel: NotificationViewModel
    lateinit var layoutManagerRecyclerView: LinearLayoutManager
    /**
     * Handed to the adapter at construction. The refresh listener clears it and notifies the
     * adapter before reloading.
     */
    private val arrayListNotification =ArrayList<NotificationEnt>()
    lateinit var notificationListAdapter: NotificationListAdapter

    private var REQUEST_UNREAD_COUNT : Int =99
    /**
     * Size of the latest unread list from the ViewModel, returned on back. It stays 0 if no
     * notification was marked read while this screen was open.
     */
    private var readCount: Int =0

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before ViewModelProvider reads the factory, otherwise reading the
        // lateinit field throws.
        AndroidInjection.inject(this)

        notificationViewModel =
            ViewModelProvider(this, notificationViewModelFactory).get( NotificationViewModel::class.java)

        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        viewNotification = inflater.inflate(R.layout.activity_notification_list,null)
        setContentView(viewNotification)


        findViewById<ImageView>(R.id.btn_nav_back_notif).setOnClickListener {
            onBackPressed()
        }


        findViewById<SwipeRefreshLayout>(R.id.notification_swipe_refresh_layout).setOnRefreshListener {
            arrayListNotification.clear()
            notificationListAdapter.notifyDataSetChanged()
            notificationViewModel.getListNotification()
        }

        // The spinner shows at once, and the loader observer turns it off when the ViewModel posts
        // false.
        findViewById<SwipeRefreshLayout>(R.id.notification_swipe_refresh_layout).isRefreshing = true


        notificationListAdapter = NotificationListAdapter(this, arrayListNotification, this, sessionManager.getUrlConfig())
        layoutManagerRecyclerView = LinearLayoutManager(context);
        layoutManagerRecyclerView.orientation = LinearLayoutManager.VERTICAL;

        // The request starts before the observers are registered. LiveData hands its latest value
        // to a new observer, so a result that arrives early is still delivered.
        notificationViewModel.getListNotification()
        arrayListNotification.clear()

        notificationViewModel.notificationResult.observe(this) { response ->
            response?.let {
                notificationListAdapter.addNotificationLists(response)

                // Each list delivery resets the session's notification increment.
                sessionManager.resetNotificationIncrement()

            }
        }


        notificationViewModel.notificationLoader.observe(this) { loader ->
            loader?.let {
                findViewById<SwipeRefreshLayout>(R.id.notification_swipe_refresh_layout).isRefreshing =
                    loader
            }
        }

        notificationViewModel.notificationError.observe(this) { error ->
            error?.let {
                Toast.makeText(this, "Error occured, offline data will be used instead", Toast.LENGTH_LONG).show()
                // A failed online fetch falls back to the locally stored list.
                notificationViewModel.getListNotificationOffline()
            }
        }



        // onRead leads to markReadNotificationEnt, which posts isRead, which starts the unread
        // query, which updates readCount.
        notificationViewModel.isRead.observe(this) { res ->
                res?.let {
                    notificationViewModel.getUnReadCountNotification()
                }
        }

        notificationViewModel.unReadNotificationResult.observe(this) { res ->
            res?.let {
                this.readCount = res.size
            }
        }



        findViewById<RecyclerView>(R.id.notification_recycler_view).setAdapter(notificationListAdapter)
        findViewById<RecyclerView>(R.id.notification_recycler_view).setLayoutManager(layoutManagerRecyclerView)
        findViewById<RecyclerView>(R.id.notification_recycler_view).addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))


    }

    /**
     * Also reached from the toolbar back button. It puts readCount as a string extra "readCount"
     * with RESULT_OK, then finishes.
     */
    override fun onBackPressed() {
        val data: Intent =Intent()
        data.putExtra("readCount", readCount.toString())
        setResult(RESULT_OK, data)
        finish()


    }






}
