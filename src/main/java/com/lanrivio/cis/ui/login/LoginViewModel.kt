/*
 * Runs the login, token-check and logout flows and reports their outcomes through LiveData fields
 * that the screen observes. doLogin subscribes to the repository's login stream. Each user it
 * emits is posted, and then an FCM token is requested. That token is saved to shared preferences
 * before doUpdateRKey sends it along with session data. checkUserToken only asks the server when
 * the session is marked logged in. doLogOut sends an update with an empty registration id, resets
 * the session while keeping the config URL, and then wipes four local tables.
 */
package com.lanrivio.cis.ui.login

import android.content.Context
import android.util.Log
import android.webkit.WebSettings
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.lanrivio.cis.controller.SessionManager
import com.lanrivio.cis.data.FieldLogin
import com.lanrivio.cis.data.HeaderResponse
import com.lanrivio.cis.data.UserLoginCheckTokenEnt
import com.lanrivio.cis.data.UserLoginEnt
import com.lanrivio.cis.data.UserLoginUpdateRKeyEnt
import com.lanrivio.cis.data.source.CisLauncherRepository
import com.lanrivio.cis.utility.NetworkUtil
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel @Inject constructor(private val cisLauncherRepository: CisLauncherRepository, private val utils: NetworkUtil, private val context: Context, private val sessionManager: SessionManager):ViewModel() {

    var loginResult = MutableLiveData<UserLoginEnt>()
    /**
     * Carries the mapped error text from doLogin, and it also receives "Log out success" from
     * doLogOut, so observers see the logout result here.
     */
    var loginError = MutableLiveData<String?>()
    /**
     * Only false is ever posted to this field in this class, on onNext and on onComplete of the
     * login stream.
     */
    var loginLoader = MutableLiveData<Boolean?>()
    var checkTokenResult = MutableLiveData<HeaderResponse>()
    var checkTokenError = MutableLiveData<String?>()

    /**
     * Each call to doLogin or checkUserToken replaces the stored observer, and onCleared disposes
     * whichever one was stored last. The fields are lateinit, so onCleared checks isInitialized
     * before using them.
     */
    private lateinit var disposableObserverLogin: DisposableObserver<UserLoginEnt>
    private lateinit var disposableObserverCheckToken: DisposableObserver<HeaderResponse>
    /**
     * Assigned inside the IO block of doLogOut.
     */
    lateinit var disposableObserverLogout: CompletableObserver

    fun doLogin(fieldLogin: FieldLogin){


        disposableObserverLogin = object : DisposableObserver<UserLoginEnt>() {
            override fun onComplete() {
                loginLoader.postValue(false)
            }

            override fun onNext(userLoginEnt: UserLoginEnt) {
                loginResult.postValue(userLoginEnt)
                loginLoader.postValue(false)
                requestFirebaseKey()
            }

            // Errors are sorted by their cause. An IOException becomes "Timeout …", an
            // IllegalStateException becomes "ConversionError …", and any other cause, including a
            // null cause, gets the generic network message.
            override fun onError(e: Throwable) {
                if (e.cause is IOException) {
                    loginError.postValue("Timeout " + e.localizedMessage)
                } else if (e.cause is IllegalStateException) {
                    loginError.postValue("ConversionError " + e.localizedMessage)
                } else {
                    loginError.postValue("Please check your network connection and try again")
                }
            }
        }

        cisLauncherRepository.doGetUserByLogin(fieldLogin)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .debounce(400, TimeUnit.MILLISECONDS)
            .subscribe(disposableObserverLogin)
    }

    /**
     * Runs on the IO dispatcher. The !! throws a NullPointerException if the repository has no
     * registration id, which ends this coroutine before the update is sent.
     */
    private fun doUpdateRKey(){
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                val ip = utils.getIPAddress(true)
                val regID = cisLauncherRepository.getRegistrationID()!!
                val userAgent = WebSettings.getDefaultUserAgent(context)
                cisLauncherRepository.doUpdateRKey(UserLoginUpdateRKeyEnt(sessionManager.userNik,ip,userAgent,sessionManager.userToken,"",regID,sessionManager.kodeProyek))
            }
        }
    }

    fun doLogOut(){
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                val ip = utils.getIPAddress(true)
                val userAgent = WebSettings.getDefaultUserAgent(context)
                // This is the same update that doUpdateRKey sends, but with an empty registration
                // id, so logout does not depend on a stored id.
                cisLauncherRepository.doUpdateRKey(UserLoginUpdateRKeyEnt(sessionManager.userNik,ip,userAgent,sessionManager.userToken,"","",sessionManager.kodeProyek))
                // The config URL survives the session reset
                val urlConfig: String = sessionManager.urlConfig
                sessionManager.removeSession()
                sessionManager.urlConfig = urlConfig
                // removeSession is followed by explicit resets, so the login flag, role list and
                // notification counter end up cleared or zeroed.
                sessionManager.setLogin(false,"","","","","")
                sessionManager.jsonArrayRole = ""
                sessionManager.resetNotificationIncrement()

                // onError ignores failures, so only a successful wipe produces a message.
                disposableObserverLogout = object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {

                        loginError.postValue("Log out success")
                    }
                }

                // The nuke calls are arguments, so they run right here on the IO dispatcher, in
                // order, while the chain is built. Their returned Actions then run one after
                // another on Schedulers.io() once the chain is subscribed.
                Completable.fromAction(cisLauncherRepository.nukeTableProjectEnt())
                    .andThen(Completable.fromAction(cisLauncherRepository.nukeTableAppItemEnt()))
                    .andThen(Completable.fromAction(cisLauncherRepository.nukeTableNotificationEnt()))
                    .andThen(Completable.fromAction(cisLauncherRepository.nukeTableNotificationPayloadEnt()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposableObserverLogout)
            }
        }
    }

    /**
     * The listener runs when the token task finishes. If the task fails, a toast is shown and a
     * warning is logged, and the listener returns before anything is saved or doUpdateRKey is
     * called.
     */
    fun requestFirebaseKey() {
        val sharedPrefs = context.getSharedPreferences(
            "wr_firebase",
            Context.MODE_PRIVATE
        )

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Toast.makeText(context, "getInstanceId failed", Toast.LENGTH_SHORT).show()
                Log.w("requestFirebaseKey", "getInstanceId failed", task.exception)

                return@addOnCompleteListener
            }

            // New FCM registration token
            val newToken = task.result

            val editor = sharedPrefs.edit()
            editor.putString(
                "regId",
                newToken
            )
            // apply makes the value visible in memory at once and writes it to disk
            // asynchronously.
            editor.apply()

            // This is called only after the new token has been stored, so the update follows a
            // successful token fetch.
            doUpdateRKey()
            Log.d("requestFirebaseKey", newToken)
        }
    }

    /**
     * The observer is built on every call. If isLoggedIn is false, though, nothing is subscribed
     * and neither LiveData field changes.
     */
    fun checkUserToken() {

        disposableObserverCheckToken = object : DisposableObserver<HeaderResponse>() {
            override fun onComplete() {

            }

            override fun onNext(headerResponse: HeaderResponse) {
                checkTokenResult.postValue(headerResponse)
            }

            // Uses the same cause-based mapping as doLogin, but posts to checkTokenError instead.
            override fun onError(e: Throwable) {
                if (e.cause is IOException) {
                    checkTokenError.postValue("Timeout " + e.localizedMessage)
                } else if (e.cause is IllegalStateException) {
                    checkTokenError.postValue("ConversionError " + e.localizedMessage)
                } else {
                    checkTokenError.postValue("Please check your network connection and try again")
                }
            }
        }

        if(sessionManager.isLoggedIn) {
            cisLauncherRepository.checkToken(
                UserLoginCheckTokenEnt(
                    sessionManager.userNik,
                    sessionManager.userToken
                )
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(disposableObserverCheckToken)
        }
    }

    /**
     * Only the two DisposableObservers are disposed here. Coroutines started in viewModelScope are
     * cancelled by the ViewModel itself.
     */
    override fun onCleared() {
        if (::disposableObserverLogin.isInitialized) disposableObserverLogin.dispose()
        if (::disposableObserverCheckToken.isInitialized) disposableObserverCheckToken.dispose()
    }
}
