/*
 * Drives the home screen: a three-column grid of app tiles, a horizontal news strip, today's date,
 * the current project name, and buttons for notifications and approvals. Tiles arrive from outside
 * through onListFavoriteLoaded and onListOtherLoaded, which fill the grid and the bottom-sheet app
 * list. A tile tap comes back through onAppClick, which either opens an in-app screen or passes
 * the session in a Bundle to a matching installed app. SessionManager holds the selected project,
 * which onActivityResult updates and onAppClick requires. The notification view model starts
 * loading in onCreate, and the observers added in onCreateView turn its results into the unread
 * badge.
 */
package com.lanrivio.cis.fragments

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.lanrivio.cis.ApprovalWebviewActivity
import com.lanrivio.cis.MobileSPAWebviewActivity
import com.lanrivio.cis.R
import com.lanrivio.cis.StockOpnameWebviewActivity
import com.lanrivio.cis.adapter.AppLauncherGVAdapterModern
import com.lanrivio.cis.adapter.NewsAdapterModern
import com.lanrivio.cis.controller.SessionManager
import com.lanrivio.cis.data.AppItemEnt
import com.lanrivio.cis.di.component.DaggerAppComponent
import com.lanrivio.cis.di.modules.AppModule
import com.lanrivio.cis.model.AppListEnt
import com.lanrivio.cis.model.NewsEnt
import com.lanrivio.cis.ui.notification.NotificationActivity
import com.lanrivio.cis.ui.notification.NotificationModelFactory
import com.lanrivio.cis.ui.notification.NotificationViewModel
import com.lanrivio.cis.utility.SpacesItemDecoration
import com.lanrivio.rit.ui.misc.ApplicationListBottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The host activity must implement HomeFragmentListener, and the grid and news adapters call back
 * into this fragment through their intentListener interfaces.
 */
class HomeFragment : Fragment(), AppLauncherGVAdapterModern.intentListener,
    NewsAdapterModern.intentListener {

    private var REQUEST_UNREAD_COUNT = 99
    private var dateToday: TextView? = null
    lateinit var GVRecyclerView: RecyclerView
    lateinit var NewsRecyclerView: RecyclerView
    lateinit var v: View
    var AllItemsEntListUserString: ArrayList<String> = ArrayList()
    var AllItemsEntList: ArrayList<AppListEnt> = ArrayList()
    private var lLayout: GridLayoutManager? = null
    private val userMenus = ArrayList<String>()
    var newsEntArrayList: ArrayList<NewsEnt> = ArrayList()
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Created empty so that onCreateView can attach it before any tiles exist;
     * onListFavoriteLoaded later replaces its items.
     */
    var gvAdapter: AppLauncherGVAdapterModern = AppLauncherGVAdapterModern( this, ArrayList(), ArrayList(), false)
    /**
     * Set in onAttach from the host context and used when the project name label is tapped.
     */
    private var homeFragmentListener: HomeFragmentListener? = null
    internal var manager: DownloadManager? = null
    /**
     * Built in onCreate; onListFavoriteLoaded, onListOtherLoaded and the seeAll tile all use it,
     * so none of them may run before onCreate.
     */
    lateinit var applicationListBottomSheetDialogFragment: ApplicationListBottomSheetDialogFragment
    private var notificationBell: ImageView? = null
    lateinit var badgeCounterTextView: TextView
    lateinit var btnApproval: ImageView
    lateinit var notificationViewModel: NotificationViewModel
    var projectName : TextView? = null

    @Inject
    lateinit var notificationViewModelFactory: NotificationModelFactory
    @Inject
    lateinit var requireContext: Context
    @Inject
    lateinit var  sessionManager: SessionManager
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireContext = context
        try {
            // If the host does not implement HomeFragmentListener, the cast fails and is rethrown
            // with the host's description as the message, so the attach stops.
            homeFragmentListener = context as HomeFragmentListener?
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString())
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("home", "value")

    }

    /**
     * Implemented by the host activity; onProjectNameClicked is called when the project name label
     * is tapped.
     */
    interface HomeFragmentListener {
        fun onProjectNameClicked()

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)


    }


    /**
     * Runs when a grid tile is tapped. If no project is selected (kodeProyek is empty), it only
     * shows a toast asking the user to pick a project first. Otherwise the tile's intentUri picks
     * the target: three fixed values open in-app screens or the full app list, and any other value
     * is used as an intent action aimed at an external app.
     */
    override fun onAppClick(appItemEnt: AppItemEnt) {
        val projectId = sessionManager.kodeProyek
        if (projectId != "") {
            // Copies the user's identity, token, project, role, permission flags and configured
            // URL into extras for the external app; the in-app branches don't use this Bundle.
            val bundle = Bundle()
            bundle.putString("nik", sessionManager.userNik)
            bundle.putString("email", sessionManager.userEmail)
            bundle.putString("token", sessionManager.userToken)
            bundle.putString("nama", sessionManager.namaLengkap)
            bundle.putString("projectid", sessionManager.kodeProyek)
            bundle.putString("projectname", sessionManager.namaProyek)
            bundle.putString("roleid", sessionManager.kodeRole)
            bundle.putString("toapprove", sessionManager.canApprove)
            bundle.putString("todelete", sessionManager.canDelete)
            bundle.putString("toedit", sessionManager.canEdit)
            bundle.putString("toinsert", sessionManager.canInsert)
            bundle.putString("toview", sessionManager.canView)
            bundle.putString("url", sessionManager.urlConfig)

            if (appItemEnt.intentUri == "MobileSPA") {
                val intent = Intent(activity, MobileSPAWebviewActivity::class.java)
                startActivity(intent)
            } else if (appItemEnt.intentUri == "StockOpname") {
                val intent = Intent(activity, StockOpnameWebviewActivity::class.java)
                startActivity(intent)
            } else if (appItemEnt.intentUri == "seeAll") {
                applicationListBottomSheetDialogFragment.show(requireActivity().supportFragmentManager, "bottomSheetApplicationList")
            } else {
                // The intentUri is used as the intent action, and the package set below limits
                // which app can answer it.
                val intent = Intent(appItemEnt.intentUri)
                // The session goes only to the app that "Install Now" installs, and only when it is
                // signed like this one; any other app is treated as not installed.
                val appPackage = Uri.parse(appItemEnt.downloadUrl).getQueryParameter("id") ?: ""
                // For a download URL ending in ?id=com.example.app, appPackage becomes
                // com.example.app; with no id parameter it is the empty string, and the signature
                // check below then fails.
                intent.setPackage(appPackage)
                intent.putExtras(bundle)
                val packageManager = requireActivity().packageManager
                Log.d("cccc", "cc" + sessionManager.kodeProyek)

                val resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
                // checkSignatures returns SIGNATURE_MATCH only when both packages are installed
                // and signed with the same certificates, so an app that is missing from the device
                // also fails this test.
                val signedLikeThisApp = packageManager.checkSignatures(requireActivity().packageName, appPackage) == PackageManager.SIGNATURE_MATCH

                // A missing activity and a signature mismatch both end in the catch block: a
                // mismatch throws on purpose before startActivity, and an unresolved intent makes
                // startActivity throw ActivityNotFoundException.
                if (resolveInfoList.isEmpty() || !signedLikeThisApp) {
                    try {
                        if (!signedLikeThisApp) throw ActivityNotFoundException(appPackage)
                        startActivity(intent)
                    } catch (e: Exception) {
                        // Install Now opens downloadUrl with ACTION_VIEW so the user can fetch the
                        // app; that tap is handled later, after this method has returned.
                        Snackbar.make(v, "Application Not Installed", Snackbar.LENGTH_LONG)
                                .setActionTextColor(resources.getColor(R.color.yellow))
                                .setAction("Install Now") {
                                    val appIntentUri = Uri.parse(appItemEnt.downloadUrl)
                                    startActivity(Intent(Intent.ACTION_VIEW, appIntentUri))
                                }.show()

                        Log.i("NoneResolved", "No Activities")
                    }

                } else {
                    Log.i("Resolved!", "There are activities" + resolveInfoList)
                    // Reached only when at least one activity in appPackage resolves and the
                    // signatures match, so the Bundle goes to that app alone.
                    startActivity(intent)
                }
            }
        } else {
            Toast.makeText(context, "Pilih Proyek terlebih dahulu !", Toast.LENGTH_SHORT).show()

        }

    }

    override fun onAppClick(app_intent_uri: String, app_download_url: String) {

    }

    /**
     * Handles the project-selection result, which arrives as request code 99 with a data Intent.
     * The extras must be present or the !! throws. The chosen code and name are saved in
     * SessionManager, so later tile taps pass the project check in onAppClick, and the label
     * updates at once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == request_data_from_project_items && data != null) {
            val project_id = data.extras!!.getString("kodeProyek")
            val project_name = data.extras!!.getString("namaproyek")
            sessionManager.kodeProyek = project_id
            sessionManager.namaProyek = project_name
            projectName!!.text = data.extras!!.getString("namaproyek")
        }
    }

    private val request_data_from_project_items = 99

    /**
     * Injects the Dagger fields, creates a notification view model scoped to this fragment and
     * starts loading the list. The observers that react to that load are added only in
     * onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(requireActivity().application))
                .build()
        appComponent.inject(this)
        notificationViewModel = ViewModelProvider(this, notificationViewModelFactory).get(NotificationViewModel::class.java)
        notificationViewModel.getListNotification()
        // Keeps this fragment instance, with its fields and bottom sheet, across configuration
        // changes instead of recreating it.
        retainInstance = true

        applicationListBottomSheetDialogFragment = ApplicationListBottomSheetDialogFragment.newInstance()
        for (i in userMenus.indices) {

            Log.d("usermenus", userMenus[i])
        }

        // Replaces the injected SessionManager with one built on the fragment's context; every
        // later session read and write in this class uses this instance.
        sessionManager = SessionManager(context)

        AllItemsEntListUserString =  ArrayList()


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }


    /**
     * Builds the view, wires the click handlers and adapters, and registers the notification
     * observers against viewLifecycleOwner so they stop when the view is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        v = inflater.inflate(R.layout.fragment_home, container, false)
        GVRecyclerView = v.findViewById(R.id.menu_recycler_view)
        NewsRecyclerView = v.findViewById(R.id.news_recycler_view)
        // Three tiles per row.
        lLayout = GridLayoutManager(context, 3)
        GVRecyclerView.layoutManager = lLayout
        GVRecyclerView.addItemDecoration(SpacesItemDecoration(2))
        // The pattern gives an abbreviated weekday, a two-digit day and the full month name;
        // Locale.US keeps those names in English whatever the device language.
        val dateFormat: SimpleDateFormat = SimpleDateFormat("EEE, dd MMMM", Locale.US)
        val date = Date()
        val strDate = dateFormat.format(date)
        println(strDate)
        dateToday = v.findViewById(R.id.date_txt)
        dateToday!!.text = dateFormat.format(date)
        projectName = v.findViewById(R.id.project_name_txt)
        // Shows the project already stored in the session; onActivityResult changes it later.
        projectName!!.text = sessionManager.namaProyek
        notificationBell = v.findViewById(R.id.notification_bell)
        badgeCounterTextView = v.findViewById(R.id.textview_badge_notification_count)
        btnApproval = v.findViewById(R.id.approval_btn)
        projectName!!.setOnClickListener{

            homeFragmentListener!!.onProjectNameClicked()


        }
        notificationBell!!.setOnClickListener {
            val intent = Intent(activity, NotificationActivity::class.java)
            // Started through the host activity, so the request code and its result belong to the
            // activity rather than to this fragment's onActivityResult.
            requireActivity().startActivityForResult(intent, REQUEST_UNREAD_COUNT)
        }
        btnApproval.setOnClickListener{
            val intent = Intent(activity, ApprovalWebviewActivity::class.java)
            startActivity(intent)
        }
        GVRecyclerView.adapter = gvAdapter

        linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        NewsRecyclerView.layoutManager = linearLayoutManager

        val newsEntHeader = NewsEnt()

        newsEntHeader.imageId = R.drawable.today_banner_2
        newsEntHeader.imageId = 0
        newsEntHeader.newsTitle = "Mudahnya supervisi lapangan menggunakan CIS"

        // The news strip holds the single fixed item built here; nothing in this class adds more.
        newsEntArrayList = ArrayList()

        newsEntArrayList.add(newsEntHeader)


        val mAdapter = NewsAdapterModern(newsEntArrayList, activity, this)
        NewsRecyclerView.adapter = mAdapter

        // Each non-null notification list triggers an unread-count request, and the badge observer
        // below handles its answer.
        notificationViewModel.notificationResult.observe(viewLifecycleOwner) {
            if (it != null) {
                notificationViewModel.getUnReadCountNotification()
            }
        }

            // When the online load reports an error, the fragment falls back to the offline
            // notification list.
            notificationViewModel.notificationError.observe(viewLifecycleOwner){
                if (it != null) {
                    notificationViewModel.getListNotificationOffline()
                }
            }
            // A null value leaves the badge as it was and an empty list hides it; otherwise the
            // badge shows how many unread items there are, so three unread notifications show 3.
            notificationViewModel.unReadNotificationResult.observe(viewLifecycleOwner) {
                if (it != null) {
                    if (!it.isNullOrEmpty()) {
                        badgeCounterTextView.text = it.size.toString()
                        badgeCounterTextView.visibility = View.VISIBLE
                    } else {
                        badgeCounterTextView.visibility = View.GONE
                    }
                }
            }
            return v
        }

    /**
     * Favourite apps fill both the home grid and the bottom sheet. Call this only after onCreate,
     * because the bottom sheet is created there.
     */
    fun onListFavoriteLoaded(listItems: List<AppItemEnt>) {
        gvAdapter.updateRepos(listItems)
        applicationListBottomSheetDialogFragment.onListFavoriteLoaded(listItems)
    }
    /**
     * Other apps go only to the bottom sheet, never to the home grid.
     */
    fun onListOtherLoaded(listItems: List<AppItemEnt>) {
        applicationListBottomSheetDialogFragment.onListOtherLoaded(listItems)
    }

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }

}
