package com.lanrivio.cis.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.lanrivio.cis.controller.SessionManager
import com.lanrivio.cis.data.FieldLogin
import com.lanrivio.cis.data.UserLoginEnt
import com.lanrivio.cis.databinding.ActivityLoginModernBinding
import com.lanrivio.cis.ui.home.MainActivityModern
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Sign-in screen. SplashScreen opens it with the session's values as extras (a signed-in session
 * goes straight on to home); MainActivityModern opens it with "actionLogout" after a logout.
 */
class LoginActivityModern : AppCompatActivity() {

    @Inject
    lateinit var loginViewModelFactory: LoginViewModelFactory

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var context: Context

    lateinit var loginViewModel: LoginViewModel
    private lateinit var binding: ActivityLoginModernBinding

    // Server chooser entries: the session's current server first, then the session's default one.
    private val serverNames = ArrayList<String>()
    private val serverUrls = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the fields are set before restored fragments
        // can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // ViewModelProvider keeps the first instance it gets across configuration changes.
        loginViewModel = ViewModelProvider(this, loginViewModelFactory).get(LoginViewModel::class.java)

        // A session already signed in skips the form.
        if (!intent.getStringExtra("nik").isNullOrEmpty() && sessionManager.isLoggedIn) {
            // Both a "nik" extra and a logged-in session are required. On this path the layout is
            // never inflated and binding stays unset.
            openHome()
            return
        }

        binding = ActivityLoginModernBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpServerChooser()

        binding.nikSignInButton.setOnClickListener { attemptLogin() }

        loginViewModel.loginResult.observe(this, { result: UserLoginEnt? ->
            if (result != null) {
                // A result that is not logged in shows its message and leaves the form open.
                if (result.isLoggedIn) {
                    // Saved before home opens, so home finds the session signed in.
                    sessionManager.setLogin(true, result.nik, result.tokenGlobal, result.email, result.name, result.password)
                    openHome()
                } else {
                    showError(result.message)
                }
            }
        })

        // Also carries doLogOut's "Log out success".
        loginViewModel.loginError.observe(this, { message: String? ->
            if (message != null) {
                // Hides the progress that attemptLogin made visible.
                binding.loginProgress.visibility = View.GONE
                showError(message)
            }
        })

        loginViewModel.loginLoader.observe(this, { loading: Boolean? ->
            binding.loginProgress.visibility = if (loading == true) View.VISIBLE else View.GONE
        })

        // Only the exact value "logout" triggers the server logout.
        if (intent.getStringExtra("actionLogout") == "logout") {
            loginViewModel.doLogOut()
        }
    }

    /**
     * The session's server stays selected, so the app keeps talking to the server it was pointed
     * at; picking another entry stores that server's name and URL in the session.
     */
    private fun setUpServerChooser() {
        // With the default URL current the list has one entry. Otherwise, e.g. current "Test", it
        // is ["Test - url", "Live Server - default url"].
        serverNames.add(sessionManager.server)
        serverUrls.add(sessionManager.urlConfig)
        if (sessionManager.urlConfig != DEFAULT_SERVER_URL) {
            serverNames.add(DEFAULT_SERVER_NAME)
            serverUrls.add(DEFAULT_SERVER_URL)
        }

        val labels = serverNames.indices.map { serverNames[it] + " - " + serverUrls[it] }
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, labels)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerUrl.setTitle("Select Server")
        binding.spinnerUrl.adapter = adapter
        // The spinner still reports this selection once on layout, which writes the current server
        // back unchanged.
        binding.spinnerUrl.setSelection(0)
        binding.spinnerUrl.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Requests read the URL from the session, so the choice applies to the next login
                // at once.
                sessionManager.server = serverNames[position]
                sessionManager.urlConfig = serverUrls[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun attemptLogin() {
        // Only the NIK is trimmed; the password is sent as typed.
        val nik = binding.nik.text.toString().trim()
        val password = binding.password.text.toString()

        binding.txtInputLayoutNik.error = null
        binding.txtInputLayoutPassword.error = null

        // Each empty field gets its own error, as well as the shared message.
        if (nik.isEmpty() || password.isEmpty()) {
            if (nik.isEmpty()) binding.txtInputLayoutNik.error = "NIK is required"
            if (password.isEmpty()) binding.txtInputLayoutPassword.error = "Password is required"
            showError("Please enter your NIK and password")
            return
        }

        binding.errorLoginText.visibility = View.GONE
        binding.loginProgress.visibility = View.VISIBLE
        loginViewModel.doLogin(FieldLogin(nik, password, ""))
    }

    private fun showError(message: String) {
        binding.errorLoginText.text = message
        binding.errorLoginText.visibility = View.VISIBLE
    }

    /**
     * Home gets the splash's "action" and "notrans"; this screen is closed so Back does not return
     * to it.
     */
    private fun openHome() {
        val intentHome = Intent(this, MainActivityModern::class.java)
        intentHome.putExtra("action", intent.getStringExtra("action"))
        intentHome.putExtra("notrans", intent.getStringExtra("notrans"))
        startActivity(intentHome)
        finish()
    }

    companion object {
        // SessionManager's defaults for getServer() and getUrlConfig().
        private const val DEFAULT_SERVER_NAME = "Live Server"
        /**
         * Must equal SessionManager's default URL exactly, or the chooser lists the default server
         * twice.
         */
        private const val DEFAULT_SERVER_URL = "https://dev.app-server.example/"
    }
}
