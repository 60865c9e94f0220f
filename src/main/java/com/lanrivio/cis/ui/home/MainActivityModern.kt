/*
 * Hosts the main screen, which has a home fragment and an account fragment in one container,
 * switched by a custom bottom bar, and the activity is the listener for both fragments and their
 * bottom sheets. onCreate attaches or restores the fragments, schedules a daily alarm, binds
 * views, builds the view models and observes their LiveData. Results reach the fragments only
 * while home is the active fragment. Favorite edits from the app-list sheet are written at once
 * through insertItemApp and also recorded in two temporary lists, so cancel can write the old
 * flags back and save just forgets them. A token check runs on every resume, and a failed check
 * leads to logout.
 */
package com.lanrivio.cis.ui.home

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.lanrivio.cis.R
import com.lanrivio.cis.controller.SessionManager
import com.lanrivio.cis.data.AppItemEnt
import com.lanrivio.cis.data.CommonListEnt
import com.lanrivio.cis.data.HeaderResponse
import com.lanrivio.cis.data.ProjectEnt
import com.lanrivio.cis.fragments.AccountFragment
import com.lanrivio.cis.fragments.FragmentBottomSheetLogout
import com.lanrivio.cis.fragments.HomeFragment
import com.lanrivio.cis.service.AlarmReceiver
import com.lanrivio.cis.ui.login.LoginActivityModern
import com.lanrivio.cis.ui.login.LoginViewModel
import com.lanrivio.cis.ui.login.LoginViewModelFactory
import com.lanrivio.rit.ui.misc.ApplicationListBottomSheetDialogFragment
import com.lanrivio.rit.ui.misc.GeneralListBottomSheetDialogFragment
import dagger.android.AndroidInjection
import java.util.Calendar
import javax.inject.Inject

class MainActivityModern : AppCompatActivity(), AccountFragment.accountFragmentListener, ApplicationListBottomSheetDialogFragment.applicationListBottomSheetDialogFragmentListener, GeneralListBottomSheetDialogFragment.GeneralBottomSheetListener, FragmentBottomSheetLogout.GeneralBottomSheetListener,
    HomeFragment.HomeFragmentListener {

    /**
     * Filled by AndroidInjection.inject in onCreate, so neither factory can be used before that
     * call. The view models below are built from them.
     */
    @Inject
    lateinit var mainViewModelFactory: MainViewModelFactory
    @Inject
    lateinit var loginViewModelFactory: LoginViewModelFactory

    /**
     * Assigned in onCreate after injection. onResume uses loginViewModel, which works because the
     * lifecycle always runs onCreate before onResume.
     */
    lateinit var mainViewModel: MainViewModel
    lateinit var loginViewModel: LoginViewModel

    @Inject
    lateinit var session: SessionManager

    /**
     * Built in onCreate with ALARM_REQUEST_CODE and an AlarmReceiver intent, then handed to
     * triggerAlarmManager.
     */
    private lateinit var pendingIntent: PendingIntent
    /**
     * One instance is reused for every project pick. The projectResult observer fills it only
     * while its dialog is not null, that is, while the sheet is shown.
     */
    private var bottomSheetGeneral: GeneralListBottomSheetDialogFragment = GeneralListBottomSheetDialogFragment.newInstance()
    private val userMenus = ArrayList<String>()

    /**
     * Compared by reference with fragmentHome to decide whether LiveData results are passed to the
     * home fragment. Both branches of onCreate assign fragmentHome to it, directly or through
     * displayView, so after onCreate it is fragmentHome until the account tab is chosen.
     */
    var activeFragment: Fragment = HomeFragment()
    var fragmentHome = HomeFragment()
    var fragmentAccount: Fragment = AccountFragment()
    /**
     * Used for all fragment lookups and transactions. The home fragment is found under tag "1" and
     * the account fragment under tag "2".
     */
    val fm = supportFragmentManager

    lateinit var homeBottomMenu: LinearLayout
    lateinit var leaderBoardBottomMenu: LinearLayout
    lateinit var accountBottomMenu: LinearLayout
    lateinit var indicatorHome: View
    lateinit var indicatorLeaderBoard: View
    lateinit var indicatorAccount: View
    lateinit var imageViewAccount: ImageView
    lateinit var imageViewLeaderBoard: ImageView
    lateinit var imageViewSovia: ImageView
    lateinit var soviaBottomMenu: LinearLayout
    lateinit var indicatorSovia: View

    /**
     * Count of real favorites, meaning formIDs that contain no "blank" and are not "000". It is
     * recomputed only in the favorites observer. onListOtherClick adds a favorite only while it is
     * below 5, and allowedBlanks is 5 minus this count.
     */
    private var counterFavoriteItem = 0
    private var allowedBlanks = 0
    private var counterBlanks = 0

    /**
     * Items toggled during one edit session of the app-list sheet. An item sits in at most one of
     * the two lists, so cancel can restore each item's state from before the session. Both lists
     * are cleared on save and on cancel.
     */
    private var tempAddedFavorites = ArrayList<AppItemEnt>()
    private var tempRemovedFavorites = ArrayList<AppItemEnt>()

    /**
     * Both codes are compared by value only. The alarm code identifies the PendingIntent, so every
     * schedule call targets the same one. The other code is matched in onActivityResult.
     */
    private val ALARM_REQUEST_CODE = 133
    private var REQUEST_UNREAD_COUNT = 99

    /**
     * When the activity started for REQUEST_UNREAD_COUNT returns RESULT_OK with data, the home
     * fragment's unread notification count is reloaded. Any other result is ignored. The cast
     * depends on the home fragment being registered under tag "1".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_UNREAD_COUNT && resultCode == Activity.RESULT_OK && data != null) {
            val fragment: HomeFragment = fm.findFragmentByTag("1") as HomeFragment
            fragment.notificationViewModel.getUnReadCountNotification()
        }
    }

    /**
     * Stores a reference to the home fragment under the key "HomeFragment", which onCreate reads
     * back with getFragment when the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val fragment: HomeFragment = fm.findFragmentByTag("1") as HomeFragment
        fm.putFragment(outState, "HomeFragment", fragment)
    }

    /**
     * HomeFragment.HomeFragmentListener callback, and the activity does nothing here.
     */
    override fun onViewCreated() {

    }

    override fun onPause() {
        super.onPause()
        Log.d("logMainActivity", "paused")
    }

    /**
     * Checks the token every time the activity returns to the foreground. The result arrives
     * through the checkTokenResult observer set up in onCreate.
     */
    override fun onResume() {
        super.onResume()
        loginViewModel.checkUserToken()
        Log.d("logMainActivity", "resume")
    }

    override fun onStop() {
        super.onStop()
        Log.d("logMainActivity", "stop")
    }

    /**
     * Requests the project list first and shows the sheet right away. The list arrives later
     * through the projectResult observer, which passes it on only once the sheet's dialog exists.
     * commitAllowingStateLoss lets the add go through even after the state has been saved.
     */
    override fun onProjectNameClicked() {
        mainViewModel.getListProject()

        val bundle = Bundle()
        bundle.putString("title", "Select Project Name")
        bottomSheetGeneral.arguments = bundle
        bottomSheetGeneral.isCancelable = true
        fm.beginTransaction().add(bottomSheetGeneral, "GeneralListBottomSheetDialogFragment").commitAllowingStateLoss()
    }

    /**
     * Stores the picked entry's ParameterValue as kodeProyek and its ParameterName as namaProyek
     * in the session. The label on the home screen is updated only if home is the active fragment.
     */
    override fun onListClick(itemList: CommonListEnt) {

        session.kodeProyek = itemList.ParameterValue
        session.namaProyek = itemList.ParameterName
        if (activeFragment == fragmentHome)
            fragmentHome.projectName!!.text = itemList.ParameterName
    }

    /**
     * Also called by the token-check observer. The cast requires fragmentAccount to be an
     * AccountFragment, which holds for both the new and the restored instance.
     */
    override fun onLogoutClick() {
        (fragmentAccount as AccountFragment).logoutUser()
    }

    /**
     * Toggles one app's favorite flag, persists it at once and records it for cancel. An item that
     * was removed earlier in the session is not added to tempAddedFavorites when added back, and
     * the reverse holds too. Example: favorite A is removed, so tempRemoved holds A and false is
     * written. A is then added back, so tempAdded stays empty and true is written. On cancel A is
     * written as true again, which is its original state. At the limit of 5 nothing changes, but
     * the instruction is still shown.
     */
    override fun onListOtherClick(itemEnt: AppItemEnt) {
        if (!itemEnt.isFavorite) {

            // counterFavoriteItem is not changed here. The favorites observer recomputes it, so
            // the limit holds only as that list is refreshed.
            if (counterFavoriteItem < 5) {
                var sameValue = false

                for (i in tempRemovedFavorites.indices) {
                    if (tempRemovedFavorites[i].formID == itemEnt.formID)
                        sameValue = true
                }

                if (!sameValue)
                    tempAddedFavorites.add(itemEnt)
                itemEnt.isFavorite = !itemEnt.isFavorite

                mainViewModel.insertItemApp(itemEnt)
            }

            fragmentHome.applicationListBottomSheetDialogFragment.showInstruction()
        } else {

            // Removing has no limit. The item is recorded in tempRemovedFavorites unless it was
            // added in this same session.
            var sameValue = false

            for (i in tempAddedFavorites.indices) {
                if (tempAddedFavorites[i].formID == itemEnt.formID)
                    sameValue = true
            }

            if (!sameValue)
                tempRemovedFavorites.add(itemEnt)

            itemEnt.isFavorite = !itemEnt.isFavorite
            mainViewModel.insertItemApp(itemEnt)

            fragmentHome.applicationListBottomSheetDialogFragment.showInstruction()
        }
    }

    /**
     * Each click has already been persisted, so saving only forgets the undo lists and closes the
     * sheet.
     */
    override fun onSaveOtherClick() {
        tempAddedFavorites.clear()
        tempRemovedFavorites.clear()
        fragmentHome.applicationListBottomSheetDialogFragment.dismiss()
    }

    /**
     * Reverts the session by writing the opposite flags. Added items go back to false and removed
     * items go back to true, and then both lists are cleared. The sheet is dismissed only when
     * isEditing is 0. Any other value leaves it open.
     */
    override fun onCancelOtherClick(isEditing: Int) {
        for (tempAddedFavorite in tempAddedFavorites) {
            tempAddedFavorite.isFavorite = false
            mainViewModel.insertItemApp(tempAddedFavorite)
        }
        for (tempRemovedFavorite in tempRemovedFavorites) {
            tempRemovedFavorite.isFavorite = true
            mainViewModel.insertItemApp(tempRemovedFavorite)
        }
        tempAddedFavorites.clear()
        tempRemovedFavorites.clear()
        if (isEditing == 0) {
            val fragment: HomeFragment = fm.findFragmentByTag("1") as HomeFragment
            fragment.applicationListBottomSheetDialogFragment.dismiss()
        }
    }

    /**
     * On a fresh start both fragments are added under the tags "2" (account) and "1" (home). Other
     * methods look up the home fragment by tag "1", so these tags must stay as they are. On
     * recreation the home fragment is restored from the saved Bundle instead, under the same key
     * that onSaveInstanceState writes, and the account fragment by its tag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null){
            fragmentHome = fm.getFragment(savedInstanceState, "HomeFragment") as HomeFragment
            fragmentAccount = fm.findFragmentByTag("2") as AccountFragment
            activeFragment = fragmentHome
        }
        else{
            // The account fragment is added first and home second, into the same container.
            // displayView then hides the account fragment. These transactions are committed rather
            // than run at once, so the container set by setContentView below exists by the time
            // they execute.
            fm.beginTransaction().add(R.id.content_frame_modern, fragmentAccount, "2").commitAllowingStateLoss()
            fm.beginTransaction().add(R.id.content_frame_modern, fragmentHome, "1").commitAllowingStateLoss()
            displayView("home")
        }

        if (intent.getStringExtra("action") != null) {
            if (intent.getStringExtra("action") == "Daily Activity") {
            }
        }

        setContentView(R.layout.activity_main_modern)

        // Must come before the first use of session, the factories or any other injected field.
        AndroidInjection.inject(this)

        // This local intent shadows Activity.intent for the rest of onCreate. The extra check
        // above read the activity's own intent.
        val intent = Intent(this, AlarmReceiver::class.java)

        // From Android 12 on, a PendingIntent must declare its mutability, so FLAG_MUTABLE is
        // passed there. Older versions get no flags.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(this, ALARM_REQUEST_CODE, intent, PendingIntent.FLAG_MUTABLE)
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, ALARM_REQUEST_CODE, intent, 0)
        }
        // Runs on every onCreate, including recreation. Because the same PendingIntent is used,
        // each call replaces the previous schedule.
        triggerAlarmManager(pendingIntent)

        homeBottomMenu = findViewById(R.id.bottom_item_home)
        leaderBoardBottomMenu = findViewById(R.id.bottom_item_leaderboard)
        accountBottomMenu = findViewById(R.id.bottom_item_account)
        indicatorHome = findViewById(R.id.indicator_home)
        indicatorLeaderBoard = findViewById(R.id.indicator_leaderboard)
        indicatorAccount = findViewById(R.id.indicator_account)
        imageViewAccount = findViewById(R.id.bottom_bar_account_image)
        imageViewLeaderBoard = findViewById(R.id.imageview_leaderboard)

        // Both view models are scoped to this activity, so they outlive a configuration change and
        // the observers below are registered again on the same instances.
        mainViewModel = ViewModelProvider(this, mainViewModelFactory).get(MainViewModel::class.java)

        loginViewModel = ViewModelProvider(this, loginViewModelFactory).get(LoginViewModel::class.java)

        // Both loads start before their observers are registered. LiveData still delivers the
        // latest value once the observers below become active.
        mainViewModel.getListAppsOthers()
        mainViewModel.getListAppsFavorite()

        // When no registration id is stored under "regId" in the "wr_firebase" preferences, a new
        // key is requested. Any non-empty stored value skips the request.
        val pref = getSharedPreferences("wr_firebase", Context.MODE_PRIVATE)
        val regID = pref.getString("regId", "")
        if (regID == "" || regID == null) {
            loginViewModel.requestFirebaseKey()
        }

        Log.d("FirebaseToken", FirebaseMessaging.getInstance().token.toString())

        // Tints the leaderboard icon with lighter_gray in MULTIPLY mode.
        imageViewLeaderBoard.setColorFilter(ContextCompat.getColor(this, R.color.lighter_gray), PorterDuff.Mode.MULTIPLY);

        // The avatar URL is built from the configured base URL and the session's NIK
        // (userNik). If loading fails, the default profile icon is shown.
        val avatarUrl = session.urlConfig + "assets/images/avatar/" + session.userNik + ".jpg"

        Glide.with(applicationContext).load(avatarUrl).error(R.drawable.icon_profile_circle).apply(RequestOptions.circleCropTransform()).into(imageViewAccount)

        // displayView switches the fragments, while the indicators are set here by hand. The home
        // tab and the account tab each show their own indicator and hide the other.
        homeBottomMenu.setOnClickListener {
            displayView("home")

            indicatorHome.visibility = View.VISIBLE
            indicatorAccount.visibility = View.INVISIBLE

        }

        accountBottomMenu.setOnClickListener {
            displayView("account")

            indicatorAccount.visibility = View.VISIBLE
            indicatorHome.visibility = View.INVISIBLE
        }

        // A null result is ignored. An empty list seeds the default catalogue through
        // insertAppItemData. A non-empty list is passed to home only while home is active.
        mainViewModel.appOtherItemsResult.observe(this, { result: List<AppItemEnt>? ->
            if (result != null) {
                if (result.isEmpty())
                    insertAppItemData()
                else {
                    if (activeFragment == fragmentHome)
                        fragmentHome.onListOtherLoaded(result)
                }
            }
        })

        // Rebuilds the favorites row in a fixed order. Real favorites come first, then blank
        // entries up to 5 minus that count, then every "000" entry. Example: 3 real favorites plus
        // blank1 to blank5 and 000 give allowedBlanks 2. The row is then the 3 favorites, then
        // blank1 and blank2 in result order, then 000, which is 6 items. With 5 real favorites no
        // blank is added. The counters are reset on each emission, but only while home is active.
        mainViewModel.appFavoriteItemsResult.observe(this, { result: List<AppItemEnt>? ->
            if (result != null) {

                if (activeFragment == fragmentHome) {
                    counterFavoriteItem = 0
                    counterBlanks = 0

                    for (i in result.indices) {
                        if (!result[i].formID.contains("blank") && result[i].formID != "000")
                            counterFavoriteItem += 1
                    }

                    allowedBlanks = 5 - counterFavoriteItem
                    val tempFavoriteList = ArrayList<AppItemEnt>()

                    for (i in result.indices) {
                        if (!result[i].formID.contains("blank") && result[i].formID != "000")
                            tempFavoriteList.add(result[i])
                    }

                    if (allowedBlanks > 0) {
                        for (i in result.indices) {
                            if (result[i].formID.contains("blank") && counterBlanks < allowedBlanks) {
                                tempFavoriteList.add(result[i])
                                counterBlanks += 1
                            }
                        }
                    }

                    for (i in result.indices) {
                        if (result[i].formID == "000")
                            tempFavoriteList.add(result[i])
                    }

                    fragmentHome.onListFavoriteLoaded(tempFavoriteList)
                }
            }
        })

        // Each project becomes a CommonListEnt labelled as name, " - ", code, with the code as the
        // second argument and "projectName" as the type. The list is dropped unless home is active
        // and the sheet's dialog exists.
        mainViewModel.projectResult.observe(this, { result: List<ProjectEnt>? ->
            if (result != null) {

                if (activeFragment == fragmentHome) {
                    val projectList: MutableList<CommonListEnt> = ArrayList()
                    for (entity: ProjectEnt in result)
                        projectList.add(CommonListEnt(entity.Nama_Proyek + " - " + entity.Kd_Proyek, entity.Kd_Proyek, "projectName"))

                    if (bottomSheetGeneral.dialog != null)
                        bottomSheetGeneral.onListLoaded(projectList)
                }
            }
        })

        // Runs when the token check returns a failure. It shows the server message and logs out
        // the way a confirmed manual logout does.
        loginViewModel.checkTokenResult.observe(this, { result: HeaderResponse? ->
            if (result != null && !result.IsSucceed) {
                Toast.makeText(applicationContext, result.message, Toast.LENGTH_SHORT).show()
                onLogoutClick()
            }
        })
    }

    /**
     * Schedules a daily broadcast to AlarmReceiver at 06:00:00 local time. If that time has
     * already passed today, the first alarm is moved to tomorrow. Because
     * the request code and intent are the same each time, repeated calls target the same
     * PendingIntent.
     */
    private fun triggerAlarmManager(pendingIntent: PendingIntent) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 6
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0

        var dayReminderTime = calendar.timeInMillis

        if (System.currentTimeMillis() > dayReminderTime)
            dayReminderTime += AlarmManager.INTERVAL_DAY

        // setRepeating with RTC_WAKEUP fires at wall-clock time and wakes the device, then repeats
        // every INTERVAL_DAY from dayReminderTime.
        val dayAlarmManager: AlarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        dayAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, dayReminderTime, AlarmManager.INTERVAL_DAY, pendingIntent)
    }

    /**
     * Called only from the appOtherItemsResult observer when that list is empty. Each icon id is
     * resolved again from its resource entry name within the package named in the call. The five
     * "blank" entries are the most the favorites observer can need, because allowedBlanks is at
     * most 5. The "000" entry is the one that observer places last and leaves out of the count.
     */
    private fun insertAppItemData() {
        val newData: MutableList<AppItemEnt?> = ArrayList<AppItemEnt?>()
        newData.add(AppItemEnt("MA.SPR.01", "Material Request", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_materialrequest_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.procurementapp.main_action", "market://details?id=com.lanrivio.procurementapp", true, 0, 0.9f))

        newData.add(AppItemEnt("PC.02.13", "Material Receive", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_materialreceive_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.spnmobilenew.main_action", "market://details?id=com.lanrivio.spnmobilenew", true, 1, 0.9f))

        newData.add(AppItemEnt("AR.04.08", "Invoice Receive", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_invoicereceive_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.ttiapp.main_action", "market://details?id=com.lanrivio.ttiapp", true, 2, 0.9f))

        newData.add(AppItemEnt("MAMAN.02", "Material Out", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_materialout_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.mmrequest.main_action", "market://details?id=com.lanrivio.materialout", true, 3, 0.9f))

        newData.add(AppItemEnt("MAMAN.03", "Material Transfer", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_materialtransfer_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.mmtransfer.main_action", "market://details?id=com.lanrivio.materialtransfer", true, 4, 0.9f))

        newData.add(AppItemEnt("000", "See All", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_seeall), "drawable", "com.lanrivio.cis"), "seeAll", "seeAll", true, 100, 0.9f))
        newData.add(AppItemEnt("DAC.00", "Daily Activity", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_dailyactivity_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.dailyactivityinspection.main_action", "market://details?id=com.lanrivio.dailyactivityinspection", false, 6, 0.9f))


        newData.add(AppItemEnt("RIT.00", "Rencana Inspeksi & Test", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_rit_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.rit.main_action", "market://details?id=com.lanrivio.rit", false, 7, 0.9f))
        newData.add(AppItemEnt("HSE.01", "HSE Assesment", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_hseassessment_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.hseassessment.main_action", "market://details?id=com.lanrivio.hseassessment", false, 8, 0.9f))
        newData.add(AppItemEnt("HSE.02", "HSE Incident & Investigation", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_hseincident_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.hseincident.main_action", "market://details?id=com.lanrivio.hseincident", false, 9, 0.9f))
        newData.add(AppItemEnt("QHSE.00", "QHSE Inspection", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_qhseinspection_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.qhsenc.main_action", "market://details?id=com.lanrivio.qhsenc.release", false, 10, 0.9f))
        newData.add(AppItemEnt("TQAASS.00", "Quality Assessment", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_tqa_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.tqaassessment.main_action", "market://details?id=com.lanrivio.tqaassessment", false, 11, 0.9f))
        newData.add(AppItemEnt("SPAMOB.00", "Surat Permintaan Alat", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_spamobile_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.spamobile.main_action", "market://details?id=com.lanrivio.spamobile", false, 12, 0.9f))
        newData.add(AppItemEnt("SPAMPB.00", "Surat Pengembalian Barang", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_suratpengembalian_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.pengembalianbarang.main_action", "market://details?id=com.lanrivio.pengembalianbarang", false, 13, 0.9f))
        newData.add(AppItemEnt("SPAMPP.00", "Surat Perpindahan Barang", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_suratperpindahanbarang_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.perpindahanbarang.main_action", "market://details?id=com.lanrivio.perpindahanbarang", false, 14, 0.9f))
        newData.add(AppItemEnt("WPERMIT.00", "Work Permit", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_workpermit_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.workpermit.main_action", "market://details?id=com.lanrivio.workpermit", false, 15, 0.9f))
        newData.add(AppItemEnt("INSAKHIR.00", "Inspeksi Akhir", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_inspeksiakhir_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.inspeksiakhir.main_action", "market://details?id=com.lanrivio.inspeksiakhir", false, 16, 0.9f))
        newData.add(AppItemEnt("MAINPERALATAN.00", "Maintenance Peralatan", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_maintenanceperalatan_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.maintenanceperalatan.main_action", "market://details?id=com.lanrivio.maintenanceperalatan", false, 17, 0.9f))
        newData.add(AppItemEnt("PDFPEKERJA.00", "Pendaftaran Pekerja", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_pendaftaranpekerja_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.pendaftaranpekerja.main_action", "market://details?id=com.lanrivio.pendaftaranpekerja", false, 18, 0.9f))
        newData.add(AppItemEnt("KTKP.00", "KTKP", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_ktkp_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.ktkp.main_action", "market://details?id=com.lanrivio.ktkp", false, 19, 0.9f))
        newData.add(AppItemEnt("PCB.00", "Pencatatan Barang", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_pencatatanbarang_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.pencatatanbarangkeluarmasuk.main_action", "market://details?id=com.lanrivio.pencatatanbarangkeluarmasuk", false, 20, 0.9f))
        newData.add(AppItemEnt("MAP.00", "Mobile Approval", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_mobileapproval_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.mobileapproval.main_action", "market://details?id=com.lanrivio.mobileapproval", false, 21, 0.9f))
        newData.add(AppItemEnt("DLL.00", "Daily Log", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_dailylog_square), "drawable", "com.lanrivio.cis"), "com.lanrivio.dailylog.main_action", "market://details?id=com.lanrivio.dailylog", false, 22, 0.9f))

        newData.add(AppItemEnt("CHK.01", "HSE Checklist", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_hsechecklist), "drawable", "com.lanrivio.cis"), "com.lanrivio.hsechecklist.main_action", "market://details?id=com.lanrivio.hsechecklist", false, 23, 0.9f))
        newData.add(AppItemEnt("MNP.01", "Man Power", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.launcher_manpower), "drawable", "com.lanrivio.cis"), "com.lanrivio.manpower.main_action", "market://details?id=com.lanrivio.manpower", false, 23, 0.9f))

        //Blank placeholder items
        newData.add(AppItemEnt("blank1", "", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.blank_placeholder), "drawable", "com.lanrivio.cis"), "", "", true, 85, 0.8f))
        newData.add(AppItemEnt("blank2", "", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.blank_placeholder), "drawable", "com.lanrivio.cis"), "", "", true, 86, 0.8f))
        newData.add(AppItemEnt("blank3", "", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.blank_placeholder), "drawable", "com.lanrivio.cis"), "", "", true, 87, 0.8f))
        newData.add(AppItemEnt("blank4", "", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.blank_placeholder), "drawable", "com.lanrivio.cis"), "", "", true, 88, 0.8f))
        newData.add(AppItemEnt("blank5", "", applicationContext.resources.getIdentifier(applicationContext.resources.getResourceEntryName(R.drawable.blank_placeholder), "drawable", "com.lanrivio.cis"), "", "", true, 89, 0.8f))

        // Every element added above is non-null, so the !! holds even though the list type allows
        // null.
        for (item in newData) {
            mainViewModel.insertItemApp(item!!)
        }
    }

    /**
     * "home" hides the account fragment and "account" hides whatever is active. Any other value
     * changes nothing. activeFragment is updated right after each commit, so the observers' checks
     * follow the visible tab.
     */
    private fun displayView(value: String) {

        if (value == "home") {
            fm.beginTransaction().hide(fragmentAccount).show(fragmentHome).commit()
            activeFragment = fragmentHome
        } else if (value == "account") {
            fm.beginTransaction().hide(activeFragment).show(fragmentAccount).commit()
            activeFragment = fragmentAccount
        }
    }

    /**
     * Listener callback that opens the login screen with the "actionLogout" extra. finish()
     * removes this activity, so Back does not return to it.
     */
    override fun logOut() {
        val intent = Intent(this, LoginActivityModern::class.java)
        intent.putExtra("actionLogout", "logout")
        startActivity(intent)
        finish()
    }

    /**
     * Registers the activity as listener on every AccountFragment attach, including the instance
     * the framework restores after recreation. That instance is not created by this activity.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is AccountFragment) {
            fragment.setAccountFragmentListener(this)
        }
    }
}
