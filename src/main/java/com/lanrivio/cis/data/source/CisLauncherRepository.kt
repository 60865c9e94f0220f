/*
 * Serves the launcher's app items, projects and notifications from a local DAO and a remote
 * inquiry service, and runs the login chain. When the device is online, project and notification
 * reads go to the network. The "Table" array is parsed out of the response message, its rows are
 * written through the DAO, and what the DAO then holds is emitted. Offline, those reads go to the
 * DAO directly. Login runs in order: look up the user's NIK, try the AD login, fall back to a
 * non-AD employee lookup, then request a token and store its VarOutput in the result. Each remote
 * method builds its own OkHttp client and Retrofit service against sessionManager.getUrlConfig(),
 * read at the time of that call.
 */
package com.lanrivio.cis.data.source

import android.content.Context
import android.util.Log
import android.webkit.WebSettings
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lanrivio.cis.controller.SessionManager
import com.lanrivio.cis.data.AppItemEnt
import com.lanrivio.cis.data.FieldLogin
import com.lanrivio.cis.data.HeaderResponse
import com.lanrivio.cis.data.LoginAccessEnt
import com.lanrivio.cis.data.NotificationEnt
import com.lanrivio.cis.data.NotificationEntPayload
import com.lanrivio.cis.data.ProjectEnt
import com.lanrivio.cis.data.TokenAccessEnt
import com.lanrivio.cis.data.UserLoginCheckTokenEnt
import com.lanrivio.cis.data.UserLoginEnt
import com.lanrivio.cis.data.UserLoginUpdateRKeyEnt
import com.lanrivio.cis.data.source.local.CisLauncherDao
import com.lanrivio.cis.data.source.remote.TotalAPIService
import com.lanrivio.cis.utility.NetworkUtil
import io.reactivex.Observable
import io.reactivex.functions.Action
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The two Retrofit factories are injected once and shared by every service built below, while the
 * OkHttp client and logging interceptor are rebuilt in each remote method.
 */
class CisLauncherRepository @Inject constructor(
    private val utils: NetworkUtil,
    val sessionManager: SessionManager,
    val context: Context,
    val cisLauncherDao: CisLauncherDao,
    private val rxJavaCallAdapterFactory: RxJava2CallAdapterFactory,
    private val gsonConverterFactory: GsonConverterFactory
)
{

    /**
     * Kotlin evaluates the DAO insert before Observable.just is called, so the row is written on
     * the calling thread when this method runs, not on subscription; the observable only replays
     * the returned Long.
     */
    fun insertAppItem(appItemEnt: AppItemEnt) : Observable<Long>{
        return Observable.just(cisLauncherDao.insertItemApp(appItemEnt))
    }

    /**
     * As with insertAppItem, the delete runs at call time on the caller's thread, and the
     * resulting Int is emitted.
     */
    fun removeBlankAppItem(appItemEnt: AppItemEnt) : Observable<Int>{
        return Observable.just(cisLauncherDao.removeBlankItem(appItemEnt))
    }

    /**
     * The DAO's own observable is handed on unchanged, so its threading and re-emission behaviour
     * is whatever the DAO defines.
     */
    fun getFavoriteAppItems(): Observable<List<AppItemEnt>> {
        return cisLauncherDao.queryFavoriteItemApp()
    }

    fun getOtherAppItems(): Observable<List<AppItemEnt>> {
        return cisLauncherDao.queryFavoriteOtherApp()
    }

    /**
     * Connectivity is checked once, when this method is called, not when the result is subscribed
     * to. The online branch also writes the fetched rows into the DAO before emitting.
     */
    fun getProjectList() : Observable<List<ProjectEnt>>{
        return if(utils.isConnectedToInternet(context)){
            //fetch api
            getProjectNameFromAPI()
        }
        else {
            //query data from db
            getProjectNameFromDB()
        }
    }

    fun getNotificationList() : Observable<List<NotificationEnt>>{
        return if(utils.isConnectedToInternet(context)){
            //fetch api
            getNotificationFromAPI()
        }
        else {
            //query data from db
            getNotificationFromDB()
        }
    }

    /**
     * Emits the list of unread entries itself rather than a number.
     */
    fun getUnReadCount() : Observable<List<NotificationEnt>>{
        return cisLauncherDao.queryUnreadNotificationEnt()
    }

    fun getNotificationFromAPI() : Observable<List<NotificationEnt>>{
        val array = JsonArray()
        val listParams = mutableMapOf<String, String>()
        listParams["@UniqueDesc"] = "SPT_NotificationListMobile_Inq"
        listParams["@NIK"] = "${sessionManager.userNik}"
        listParams["@mobilekey"] = "${getRegistrationID()}"

        for (mParam in listParams) {
            val obj = JsonObject()
            obj.addProperty("Params", mParam.key)
            obj.addProperty("ParamsValue", mParam.value)
            array.add(obj)
        }


        // Level BODY logs full request and response bodies, including the NIK and mobile key sent
        // here.
        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        val client = OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(logging).build()

        val api = Retrofit.Builder()
            .baseUrl(sessionManager.getUrlConfig())
            .client(client)
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .build().create(TotalAPIService::class.java)




        val gson = Gson()
        val requestListType = object : TypeToken<List<NotificationEnt>>() {}.type

        // The message string is parsed as JSON and its "Table" array is turned back into text for
        // Gson. A message that is not JSON, or that has no "Table", throws inside map(). The
        // stream then ends in onError, which doOnError logs.
        return api.doInquiry(array)
            .map {
                it.message
            }
            .map {
                JSONObject(it)
            }
            .map {
                it.getJSONArray("Table")
            }
            .map {
                it.toString()
            }
            .map {
                gson.fromJson<List<NotificationEnt>>(it, requestListType)
            }
            .flatMapObservable {
                insertNotificationToDB(it)
            }
            .doOnSubscribe { }
            .doOnError { Log.d("erorFetchNotification", it.localizedMessage) }
            .doOnComplete({Log.d("erorFetchNotification","complete")})
            .doAfterNext({ t -> if(t.isEmpty()) Log.d("erorFetchNotification","empty") })
    }



    /**
     * doOnError only logs; the error still reaches the subscriber.
     */
    fun getNotificationFromDB() : Observable<List<NotificationEnt>>{
        return cisLauncherDao.queryNotificationEnt().toObservable()
            .doOnError { error -> Log.e("error", error.localizedMessage) }
    }

    /**
     * Nothing changes until the caller runs the returned Action. run() then sets IsRead on the
     * very instance passed in, so the caller's object is mutated as well as the stored row.
     */
    fun updateReadNotificationFromDB(notificationEnt: NotificationEnt) : Action{
        return Action{
            notificationEnt.IsRead = true
            cisLauncherDao.updateNotificationEnt(notificationEnt)
        }
    }

    /**
     * A synchronous DAO call on the caller's thread, with no observable wrapping.
     */
    fun getNotificationPayloadFromDB(notificationId: String) : List<NotificationEntPayload>{
        return cisLauncherDao.queryNotificationEntPayload(notificationId)
    }

    fun insertNotificationPayload(notificationEntPayload: NotificationEntPayload): Long{
        return cisLauncherDao.insertNotificationEntPayload(notificationEntPayload)
    }


    /**
     * Built the same way as getNotificationFromAPI but without a mobile key. The fetched projects
     * are inserted through insertProjectToDB without clearing the table first.
     */
    fun getProjectNameFromAPI() : Observable<List<ProjectEnt>>{
        val array = JsonArray()
        val listParams = mutableMapOf<String, String>()
        listParams["@UniqueDesc"] = "GetUserProyek"
        listParams["@NIK"] = "${sessionManager.userNik}"

        for (mParam in listParams) {
            val obj = JsonObject()
            obj.addProperty("Params", mParam.key)
            obj.addProperty("ParamsValue", mParam.value)
            array.add(obj)
        }


        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        val client = OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(logging).build()

            val api = Retrofit.Builder()
                    .baseUrl(sessionManager.getUrlConfig())
                    .client(client)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .addConverterFactory(gsonConverterFactory)
                    .build().create(TotalAPIService::class.java)



            val gson = Gson()
            val requestListType = object : TypeToken<List<ProjectEnt>>() {}.type

            return api.doInquiry(array)
                .map {
                    it.message
                }
                .map {
                    JSONObject(it)
                }
                .map {
                    it.getJSONArray("Table")
                }
                .map {
                    it.toString()
                }
                .map {
                    gson.fromJson<List<ProjectEnt>>(it, requestListType)
                }
                .flatMapObservable {
                    insertProjectToDB(it)
                }
                .doOnSubscribe { }
                .doOnError { Log.d("erorFetchUser", it.localizedMessage) }
                .doOnComplete({Log.d("completeFetchUser","complete")})
                .doAfterNext({ t -> if(t.isEmpty()) Log.d("erorFetchUser","empty") })

    }

    /**
     * The clearing Action is run immediately and synchronously, before the inserts, so the table
     * ends up holding only this batch; an empty list leaves it empty. The method is called from
     * flatMapObservable, so it runs on whichever thread delivers the response.
     */
    fun insertNotificationToDB(list: List<NotificationEnt>): Observable<List<NotificationEnt>> {
        nukeTableNotificationEnt().run()
        for(data in list){
            cisLauncherDao.insertNotificationEnt(data)

        }
        return getNotificationFromDB()
    }

    fun updateNotificationDB(notificationEnt: NotificationEnt){
        cisLauncherDao.updateNotificationEnt(notificationEnt)
    }

    /**
     * Unlike insertNotificationToDB, existing project rows are not removed before inserting.
     */
    fun insertProjectToDB(list: List<ProjectEnt>):Observable<List<ProjectEnt>>{
        Log.d("checking2","dalemA")
        for(data in list){
            cisLauncherDao.insertProjectEnt(data)

        }

        Log.d("checking2","dalem")
        return getProjectNameFromDB()
    }

    fun getProjectNameFromDB() : Observable<List<ProjectEnt>>{
        return cisLauncherDao.queryProjectEnt().toObservable()
            .doOnError { error -> Log.e("error", error.localizedMessage) }
    }

    /**
     * First login step: the login string typed by the user is looked up. The whole response goes
     * to doCheckLoginByAD, which extracts the server's NIK from it.
     */
    fun doGetUserByLogin(fieldLogin: FieldLogin) : Observable<UserLoginEnt> {
        val array = JsonArray()
        val listParams = mutableMapOf<String, String>()
        listParams["@UniqueDesc"] = "SP_GetUserByLogin"
        listParams["@UserLogin"] = "${fieldLogin.NIK}"



        for (mParam in listParams) {
            val obj = JsonObject()
            obj.addProperty("Params", mParam.key)
            obj.addProperty("ParamsValue", mParam.value)
            array.add(obj)
        }


        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        val client = OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(logging).build()

        val api = Retrofit.Builder()
            .baseUrl(sessionManager.getUrlConfig())
            .client(client)
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .build().create(TotalAPIService::class.java)



        return api.doInquiry(array)
            .toObservable()
            .switchMap { t ->
                doCheckLoginByAD(fieldLogin, t)
            }
    }

    /**
     * The NIK is read from the first row of "Table" and written back onto
     * fieldLogin.NIKFromServer, which later steps read. An unparseable message, an empty table or
     * a missing NIK all land in the outer catch, which returns a failed result with no network
     * call.
     */
    fun doCheckLoginByAD(fieldLogin: FieldLogin, headerResponse: HeaderResponse) : Observable<UserLoginEnt>{

        lateinit var myreqbody: RequestBody;
        try {
            val responseJson = JSONObject(headerResponse.message)
            val nik = responseJson.getJSONArray("Table")
                .getJSONObject(0)
                .getString("NIK")
            fieldLogin.NIKFromServer = nik
            val loginAccessEnt =  LoginAccessEnt(fieldLogin.NIKFromServer, fieldLogin.Password, "1234567")
            val json = Gson().toJson(loginAccessEnt)
            try {
                myreqbody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // No user under that login, or an answer that can't be read: refused like a wrong password
            return Observable.just(UserLoginEnt(false, fieldLogin.Password, fieldLogin.NIK, "", "", "", "Login Failed The user name or password is incorrect"))
        }


        // Level BASIC logs only request and response lines and sizes, not bodies, so the password
        // in this body is not written out by the interceptor.
        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
        val client = OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(logging).build()

        val api = Retrofit.Builder()
            .baseUrl(sessionManager.getUrlConfig())
            .client(client)
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .build().create(TotalAPIService::class.java)



        // The AD answer decides the next step inside convertToUserLoginEnt: a token request on
        // success, the non-AD lookup otherwise.
        return api.doLoginAD(myreqbody)
            .flatMapObservable {
                convertToUserLoginEnt(fieldLogin, it)
            }
            .doOnNext { t -> Log.d("userEnt", t.toString()) }

    }

    private fun convertToUserLoginEnt(fieldLogin: FieldLogin, t: HeaderResponse): Observable<UserLoginEnt> {
        return if (t.IsSucceed) {
            // varOutput holds "<email>#<name>"
            val emailAndName = t.VarOutput.split("#").dropLastWhile { it.isEmpty() }.toTypedArray()

            // The token slot is passed as "" here; doGetToken fills it from the token response.
            return doGetToken(UserLoginEnt(true,
                fieldLogin.Password, fieldLogin.NIKFromServer,
                emailAndName[1], "",
                emailAndName[0].lowercase(), t.message))
        } else
            doGetLoginNonAD(fieldLogin)
    }

    private fun convertToUserLoginEntNonAd(fieldLogin: FieldLogin, t: HeaderResponse): Observable<UserLoginEnt> {
        return if (t.IsSucceed) {
            val jsonArray = JSONObject(t.message).getJSONArray("Table")
            if (jsonArray.length() > 0) {
                val jsonObject = jsonArray.getJSONObject(0)
                return doGetToken(UserLoginEnt(true,
                    fieldLogin.Password, fieldLogin.NIKFromServer,
                    jsonObject.getString("Nama"), "",
                    jsonObject.getString("Nama").lowercase() + "@corp.example", ""))
            } else {
                return Observable.just(UserLoginEnt(false, fieldLogin.Password, fieldLogin.NIK, "", "", "", "Login Failed The user name or password is incorrect"))
            }
        } else {
            Observable.just(UserLoginEnt(false, fieldLogin.Password, fieldLogin.NIK, "", "", "", "Login Failed The user name or password is incorrect"))
        }

    }

    /**
     * Reads "regId" from the private "wr_firebase" preferences and returns "" when that key has
     * never been stored.
     */
    fun getRegistrationID(): String?{
        val firebaseSharedPref = context.getSharedPreferences("wr_firebase", Context.MODE_PRIVATE)
        return firebaseSharedPref.getString("regId", "")
    }

    /**
     * The search value joins NIKFromServer and the password with '&', e.g. NIK "123" and password
     * "pw" give "123&pw".
     */
    private fun doGetLoginNonAD(fieldLogin: FieldLogin): Observable<UserLoginEnt> {
        val array = JsonArray()
        val listParams = mutableMapOf<String, String>()
        listParams["@UniqueDesc"] = "GetListEmployee"
        listParams["@mode"] = "GET_DETAIL_USER_NONAD"
        listParams["@search"] = "${fieldLogin.NIKFromServer}&${fieldLogin.Password}"



        for (mParam in listParams) {
            val obj = JsonObject()
            obj.addProperty("Params", mParam.key)
            obj.addProperty("ParamsValue", mParam.value)
            array.add(obj)
        }


        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
        val client = OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(logging).build()

        val api = Retrofit.Builder()
            .baseUrl(sessionManager.getUrlConfig())
            .client(client)
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .build().create(TotalAPIService::class.java)


        return api.doInquiry(array)
            .flatMapObservable {
                convertToUserLoginEntNonAd(fieldLogin, it)
            }
    }

    /**
     * The IP address, registration ID and WebView default user agent are gathered on the calling
     * thread before any request is made. All three go into the token request body alongside the
     * NIK, password and name.
     */
    private fun doGetToken(userLoginEnt: UserLoginEnt): Observable<UserLoginEnt> {
        val ipAddress = utils.getIPAddress(true)
        val fcmRegID = getRegistrationID()
        val agent = WebSettings.getDefaultUserAgent(context)

        val tokenAccessEnt = TokenAccessEnt(userLoginEnt.nik, userLoginEnt.password, ipAddress, fcmRegID, agent, userLoginEnt.name)
        val json = Gson().toJson(tokenAccessEnt)

        lateinit var myreqbody: RequestBody;

        try {
            myreqbody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
        val client = OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(logging).build()

        val api = Retrofit.Builder()
            .baseUrl(sessionManager.getUrlConfig())
            .client(client)
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .build().create(TotalAPIService::class.java)


        // Every field of the incoming UserLoginEnt is copied unchanged except the fifth, which
        // takes the token response's VarOutput.
        return api.doRequestToken(myreqbody)
            .flatMapObservable {
                Observable.just(UserLoginEnt(userLoginEnt.isLoggedIn,
                    userLoginEnt.password, userLoginEnt.nik,
                    userLoginEnt.name, it.VarOutput,
                    userLoginEnt.email, userLoginEnt.message))
            }
    }

    /**
     * The body is the Gson JSON of the given entity. The raw HeaderResponse is emitted without any
     * check of IsSucceed, so interpreting it is left to the subscriber.
     */
    fun checkToken(userLoginCheckTokenEnt: UserLoginCheckTokenEnt) : Observable<HeaderResponse>{
        lateinit var myreqbody: RequestBody;

        try {
            myreqbody = Gson().toJson(userLoginCheckTokenEnt).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
        val client = OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(logging).build()

        val api = Retrofit.Builder()
            .baseUrl(sessionManager.getUrlConfig())
            .client(client)
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .build().create(TotalAPIService::class.java)


        return api.doCheckToken(myreqbody)
            .toObservable()
    }

    /**
     * execute() blocks the calling thread until the server answers or the 10-second timeouts
     * expire, so this must not run on Android's main thread. The response body is read and then
     * discarded, and I/O failures are thrown to the caller.
     */
    fun doUpdateRKey(userLoginUpdateRKeyEnt: UserLoginUpdateRKeyEnt){
        lateinit var myreqbody: RequestBody;

        try {
            myreqbody = Gson().toJson(userLoginUpdateRKeyEnt).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
        val client = OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(logging).build()

        val api = Retrofit.Builder()
            .baseUrl(sessionManager.getUrlConfig())
            .client(client)
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .build().create(TotalAPIService::class.java)


        api.doUpdateRKey(myreqbody)
            .execute()
            .body()

    }

    /**
     * Each nuke method returns an Action that deletes nothing until it is run, so the caller
     * decides when and on which thread the table is cleared.
     */
    fun nukeTableProjectEnt(): Action {
        return Action { cisLauncherDao.nukeTableProjectEnt() }
    }
    fun nukeTableAppItemEnt(): Action {
        return Action { cisLauncherDao.nukeTableAppItemEnt() }
    }
    fun nukeTableNotificationEnt(): Action {
        return Action { cisLauncherDao.nukeTableNotificationEnt() }
    }
    fun nukeTableNotificationPayloadEnt(): Action {
        return Action { cisLauncherDao.nukeTableNotificationEntPayload() }
    }

    /**
     * Unlike nukeTableNotificationPayloadEnt, the deletion happens immediately on the caller's
     * thread.
     */
    fun nukeTableNotificationPayloadEntDirect(){
        cisLauncherDao.nukeTableNotificationEntPayload()
    }

}
