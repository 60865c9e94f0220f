/*
 * Exercises the modern home screen against the test server: the header and seeded favourites grid,
 * the bottom tabs across a recreate, the project picker sheet with its filter and offline
 * fallback, editing favourites in the all-apps sheet, launching installed apps with session
 * extras, and the approval, MobileSPA and StockOpname web pages. Each test signs in through
 * openHomeController and waits for a six-tile grid, five favourites plus See All, before touching
 * the screen. Clicks are followed by idle(), so the main looper runs what the click queued before
 * the views are read.
 */
package com.lanrivio.cis.ui.home

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrivio.cis.ApprovalWebviewActivity
import com.lanrivio.cis.CisTestBase
import com.lanrivio.cis.MobileSPAWebviewActivity
import com.lanrivio.cis.R
import com.lanrivio.cis.StockOpnameWebviewActivity
import com.lanrivio.cis.data.AppItemEnt
import com.lanrivio.cis.data.CommonListEnt
import com.lanrivio.rit.ui.misc.GeneralListBottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeJobsTest : CisTestBase() {

    /**
     * Runs the main looper's tasks that are due now, without advancing its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Home as sign-in opens it, once the seeded favourites grid is showing. */
    private fun openHome(project: String = "JKT01"): MainActivityModern = openHomeController(project).get()

    private fun openHomeController(project: String = "JKT01"): ActivityController<MainActivityModern> {
        signIn(project = project)
        val controller = Robolectric.buildActivity(MainActivityModern::class.java).setup()
        // Six is the five seeded favourites plus the See All tile; waiting for six means later
        // steps never see a half-loaded grid.
        waitFor("favourites grid") { controller.get().fragmentHome.gvAdapter.itemCount == 6 }
        return controller
    }

    private fun names(list: List<AppItemEnt>) = list.map { it.appName }

    /** Clicks the icon of the tile named [name] in a launcher grid. */
    private fun tap(grid: RecyclerView, name: String) {
        // A RecyclerView only has child rows after a measure and layout. The 1080 by 4000 box is
        // tall enough to lay out every tile these tests tap; a tile outside it would have no child
        // view and would be reported as missing.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 4000)
        for (i in 0 until grid.childCount) {
            val row = grid.getChildAt(i)
            if (row.findViewById<TextView>(R.id.txtMaterialNameAllOrder).text == name) {
                row.findViewById<View>(R.id.imgAppIcon).performClick(); idle(); return
            }
        }
        // Reached when no laid-out row carries the name, e.g. a tile outside the layout box or a
        // name not in the grid.
        throw AssertionError("no tile $name")
    }

    @Test
    fun homeShowsDateProjectSeededFavouritesBadgeAndSwitchesTabs() {
        val controller = openHomeController()
        val home = controller.get()
        val v = home.fragmentHome.v
        // The expected text uses the US locale and the pattern EEE, dd MMMM, e.g. "Wed, 15 May",
        // so the header must format the date the same way.
        assertEquals(SimpleDateFormat("EEE, dd MMMM", Locale.US).format(Date()), v.findViewById<TextView>(R.id.date_txt).text)
        assertEquals("Gedung Perkantoran Sudirman Tower", v.findViewById<TextView>(R.id.project_name_txt).text)
        val grid = names(home.fragmentHome.gvAdapter.listItem)
        // The first five are compared as a set, so the favourites' order is not fixed, while See
        // All must be the sixth tile.
        assertEquals(setOf("Material Request", "Material Receive", "Invoice Receive", "Material Out", "Material Transfer"), grid.take(5).toSet())
        assertEquals("See All", grid[5])
        // The badge is not assumed to be visible when the grid is ready, so the test waits for it
        // before reading "2".
        waitFor("unread badge") { home.fragmentHome.badgeCounterTextView.visibility == View.VISIBLE }
        assertEquals("2", home.fragmentHome.badgeCounterTextView.text)

        assertTrue(home.fragmentAccount.isHidden)
        assertFalse(home.fragmentHome.isHidden)
        home.findViewById<View>(R.id.bottom_item_account).performClick(); idle()
        assertFalse(home.fragmentAccount.isHidden)
        assertTrue(home.fragmentHome.isHidden)
        home.findViewById<View>(R.id.bottom_item_home).performClick(); idle()
        assertTrue(home.fragmentAccount.isHidden)
        assertFalse(home.fragmentHome.isHidden)

        // Recreated (a rotation), the account tab still shows the account fragment that was added.
        val again = controller.recreate().get()
        again.findViewById<View>(R.id.bottom_item_account).performClick(); idle()
        assertTrue(again.fragmentAccount.isAdded)
        assertFalse(again.fragmentAccount.isHidden)
        assertTrue(again.fragmentHome.isHidden)
    }

    @Test
    fun projectSheetListsServerProjectsFiltersAndPickSetsTheSession() {
        val home = openHome(project = "")
        // With no project in the session, the header shows the placeholder text instead of a
        // project name.
        assertEquals("Choose Project", home.fragmentHome.projectName!!.text)
        home.fragmentHome.projectName!!.performClick(); idle()
        // The sheet is found by the tag it is shown with; the cast fails if a fragment of another
        // type uses that tag.
        val sheet = home.supportFragmentManager.findFragmentByTag("GeneralListBottomSheetDialogFragment") as GeneralListBottomSheetDialogFragment
        val view = sheet.requireView()
        assertEquals("Select Project Name", view.findViewById<TextView>(R.id.listTitleTxt).text)
        val list = view.findViewById<RecyclerView>(R.id.recyclerViewListItem)
        waitFor("projects") { list.adapter!!.itemCount == 2 }
        // A later delivery adds its rows once, without repeating the earlier ones.
        sheet.onListLoaded(mutableListOf(CommonListEnt("Bendungan Karian - BTN03", "BTN03", "projectName")))
        // The two loaded rows plus the one delivered here give 3; had the earlier rows been
        // appended again, the count would be 5.
        assertEquals(3, list.adapter!!.itemCount)

        // The filter is lower case while the row text is not, so matching must ignore case; only
        // one of the three rows contains it.
        view.findViewById<EditText>(R.id.editTextFilterList).setText("semarang"); idle()
        waitFor("filter") { list.adapter!!.itemCount == 1 }
        // Rows exist as children only after layout, as in tap.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val row = list.getChildAt(0).findViewById<TextView>(R.id.list_item_row_txt)
        assertEquals("Jalan Tol Semarang-Demak Seksi 2 - SMG02", row.text)
        row.performClick(); idle()

        assertEquals("SMG02", session.kodeProyek)
        assertEquals("Jalan Tol Semarang-Demak Seksi 2 - SMG02", session.namaProyek)
        assertEquals(session.namaProyek, home.fragmentHome.projectName!!.text)
        // Picking a row also dismisses the sheet, so no fragment with that tag is left.
        assertNull(home.supportFragmentManager.findFragmentByTag("GeneralListBottomSheetDialogFragment"))

        // With the server answering every request with 503, reopening the sheet must still show
        // the two projects that Room kept.
        server.setDown(true)
        home.fragmentHome.projectName!!.performClick(); idle()
        // The same sheet object is shown again, so its new view is read through the earlier
        // reference.
        val again = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerViewListItem)
        waitFor("projects from Room") { again.adapter!!.itemCount == 2 }
    }

    @Test
    fun favouritesAllowFiveCancelRevertsAndSaveKeeps() {
        val home = openHome()
        // The snapshot holds all six names, See All included, so the cancel check compares the
        // whole grid.
        val five = names(home.fragmentHome.gvAdapter.listItem).toSet()
        tap(home.fragmentHome.GVRecyclerView, "See All")
        val view = home.fragmentHome.applicationListBottomSheetDialogFragment.requireView()
        val favourites = view.findViewById<RecyclerView>(R.id.recyclerViewListItemFavorite)
        val others = view.findViewById<RecyclerView>(R.id.recyclerViewListItemOtherModule)
        fun grid() = names(home.fragmentHome.gvAdapter.listItem).toSet()
        fun edit() { view.findViewById<View>(R.id.btnEditTagList).performClick(); idle() }

        edit()
        // With five favourites already chosen, tapping another shows the guide text instead of
        // adding it.
        tap(others, "Daily Activity")
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.guideText).visibility)
        // The half-second real-time wait plus idle give a late change the chance to show, so an
        // unchanged grid here means the tap was refused.
        Thread.sleep(500); idle()
        assertEquals(five, grid())

        // Removing one favourite first makes room, so the same tap on Daily Activity now adds it;
        // the grid follows each change while editing, before any save.
        tap(favourites, "Material Out")
        waitFor("removal") { "Material Out" !in grid() }
        tap(others, "Daily Activity")
        waitFor("addition") { "Daily Activity" in grid() }
        // Cancel must put the grid back to the snapshot, undoing both the removal and the
        // addition.
        view.findViewById<View>(R.id.btnCancelTagList).performClick()
        waitFor("cancel restores") { grid() == five }

        edit()
        tap(favourites, "Material Out")
        waitFor("removal") { "Material Out" !in grid() }
        tap(others, "Daily Activity")
        waitFor("addition") { "Daily Activity" in grid() }
        view.findViewById<View>(R.id.btnSaveTagList).performClick()
        Thread.sleep(500); idle()
        // The snapshot already holds See All, so adding it again changes nothing; the expected
        // grid is the edited five plus See All.
        assertEquals(five - "Material Out" + "Daily Activity" + "See All", grid())
        // Saving also closes the sheet.
        assertFalse(home.fragmentHome.applicationListBottomSheetDialogFragment.isAdded)
    }

    @Test
    fun tileWithProjectStartsItsAppWithSessionExtrasAndWithoutOnlyToasts() {
        val home = openHome()
        // With this package installed, the Material Request tile must start its main_action in
        // that package, with the session's NIK, email, token and project and the server's base URL
        // as extras.
        install("com.lanrivio.procurementapp")
        tap(home.fragmentHome.GVRecyclerView, "Material Request")
        val started = shadowOf(home).nextStartedActivity
        assertEquals("com.lanrivio.procurementapp.main_action", started.action)
        assertEquals("com.lanrivio.procurementapp", started.`package`)
        assertEquals("10010001", started.getStringExtra("nik"))
        assertEquals("budi.santoso@corp.example", started.getStringExtra("email"))
        assertEquals(session.userToken, started.getStringExtra("token"))
        assertEquals("JKT01", started.getStringExtra("projectid"))
        assertEquals(server.url(), started.getStringExtra("url"))

        // checkActivities(true) makes startActivity fail for an intent that no installed activity
        // resolves. Material Receive's app is not installed, so nothing starts and the snackbar
        // appears instead.
        shadowOf(app).checkActivities(true)
        tap(home.fragmentHome.GVRecyclerView, "Material Receive")
        assertNull(shadowOf(home).nextStartedActivity)
        val decor = home.window.decorView
        assertEquals("Application Not Installed", decor.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        // Turned off before the snackbar action, so the store intent is recorded even though
        // nothing can resolve it.
        shadowOf(app).checkActivities(false)
        decor.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
        assertEquals("market://details?id=com.lanrivio.spnmobilenew", shadowOf(home).nextStartedActivity.dataString)

        // An app under the tile's package that is signed by someone else gets no session.
        install("com.lanrivio.ttiapp", signer = "bad0")
        tap(home.fragmentHome.GVRecyclerView, "Invoice Receive")
        assertNull(shadowOf(home).nextStartedActivity)

        // With the project cleared, even a tile whose app is installed starts nothing and only
        // shows a toast.
        session.kodeProyek = ""
        tap(home.fragmentHome.GVRecyclerView, "Material Request")
        assertNull(shadowOf(home).nextStartedActivity)
        assertEquals("Pilih Proyek terlebih dahulu !", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun approvalButtonLoadsTheServersApprovalPage() {
        val home = openHome()
        // The approval button starts the approval web screen; building that activity from the
        // recorded intent shows which URL its WebView loads.
        home.fragmentHome.btnApproval.performClick()
        val intent = shadowOf(home).nextStartedActivity
        val approval = Robolectric.buildActivity(ApprovalWebviewActivity::class.java, intent).setup().get()
        val web = approval.findViewById<WebView>(R.id.webView)
        // The page is expected at MA/DefaultMobile.aspx under the server's base URL.
        assertEquals(server.url() + "MA/DefaultMobile.aspx", shadowOf(web).lastLoadedUrl)

        // The MobileSPA and StockOpname items go straight to onAppClick, each with its name in
        // three of the item's fields. Each must open its own web screen, and both load the same
        // page.
        for ((uri, screen) in listOf("MobileSPA" to MobileSPAWebviewActivity::class.java, "StockOpname" to StockOpnameWebviewActivity::class.java)) {
            home.fragmentHome.onAppClick(AppItemEnt(uri, uri, 0, uri, "", true, 0, 1f))
            val opened = shadowOf(home).nextStartedActivity
            assertEquals(screen.name, opened.component!!.className)
            val page = Robolectric.buildActivity(screen, opened).setup().get()
            assertEquals(server.url() + "MA/DefaultMobile.aspx", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }
}
