/*
 * Keeps the app's session in one private SharedPreferences file: login state and identity, two
 * separate sets of privilege flags, the chosen project and role, a notification counter and time
 * limit, server settings, and draft item, work and cart fields. Setters write through the single
 * Editor made in the constructor, and most commit at once; setNotificationIncrement and
 * removeSession use apply instead. Getters read the file directly and fall back to a default,
 * usually an empty string, for keys never written.
 */
package com.lanrivio.cis.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;

public class SessionManager
{
	// Shared Preferences
	SharedPreferences pref;
	/**
	 * One Editor, made once and reused by every setter, so a put left uncommitted by one method is
	 * written by whichever commit or apply runs next.
	 */
	SharedPreferences.Editor editor;
	/**
	 * Kept so removeSession can reopen the preferences file.
	 */
	Context _context;
	int PRIVATE_MODE = Context.MODE_PRIVATE;

	// Sharedpref file name
	private static final String PREF_NAME = "TBPLoginCis";

	/**
	 * These two are preference keys, not addresses: they name the entries behind getUrlConfig and
	 * getStartApproval.
	 */
	public static final String URL_CONFIG = "url";
	public static final String URL_STARTAPPROVAL = "startapproval";

	// All Shared Preferences Keys
	private static final String KEY_IS_LOGGEDIN = "IsLoggedIn";

	private static String TAG = "SessionManager";

	/**
	 * KEY_NIK, KEY_EMAIL, KEY_ROLE and KEY_TOKEN serve only as map keys in getUserDetails; the
	 * values themselves are stored under "user", "Email", "RoleID" and "Token".
	 */
	public static final String KEY_NIK = "nik";
	public static final String KEY_EMAIL = "email";
	public static final String KEY_ROLE = "role";
	public static final String KEY_TOKEN = "token";
	public static final String KEY_PASSWORD = "password";
	public static final String KEY_TOTAL_MESSAGES = "total-messages";
	public static final String KEY_NOTIF_DELAYED = "notification_delay";
	public static final String KEY_ROLE_RESTRICT = "json_role";

	public static final String KEY_SERVER = "server";



	// Constructor
	public SessionManager(Context context)
	{
		this._context = context;
		// MODE_PRIVATE keeps the file readable only by this app; pref and editor are fixed here
		// and replaced only by removeSession.
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();

	}

	/**
	 * Commits all six flags together under "toApprove" to "toView", which the getTo methods read
	 * back; these keys are apart from the "setCan" keys that setCanView and its siblings write.
	 */
	public void setUserPrivilege(String isApprove, String isDelete, String isEdit, String isInsert, String isPrint, String isView)
	{
		editor.putString("toApprove", isApprove);
		editor.putString("toDelete", isDelete);
		editor.putString("toEdit", isEdit);
		editor.putString("toInsert", isInsert);
		editor.putString("toPrint", isPrint);
		editor.putString("toView", isView);
		editor.commit();
	}

	/**
	 * Get stored session data
	 * */
	public HashMap<String, String> getUserDetails()
	{
		// Builds a new map on each call, so edits to it are never stored; unset values come back
		// as empty strings, not null.
		HashMap<String, String> user = new HashMap<String, String>();
		// nik
		user.put(KEY_NIK, pref.getString("user", ""));

		// user email id
		user.put(KEY_EMAIL, pref.getString("Email", ""));

		// role
		user.put(KEY_ROLE, pref.getString("RoleID", ""));

		// token
		user.put(KEY_TOKEN, pref.getString("Token", ""));

		// return user
		return user;
	}

	/**
	 * Each getTo method returns an empty string until setUserPrivilege has stored a value.
	 */
	public String getToApprove() {
		return pref.getString("toApprove", "");
	}
	public String getToDelete() {
		return pref.getString("toDelete", "");
	}
	public String getToEdit() {
		return pref.getString("toEdit", "");
	}
	public String getToInsert() {
		return pref.getString("toInsert", "");
	}
	public String getToPrint() {
		return pref.getString("toPrint", "");
	}
	public String getToView() {
		return pref.getString("toView", "");
	}

	/**
	 * One commit writes the login flag with user, token, email and full name, so isLoggedIn and
	 * getUserDetails change together; the role is set not here but by setKodeRole.
	 */
	public void setLogin(boolean isLoggedIn, String user, String Token, String Email, String NamaLengkap, String password){
		editor.putBoolean(KEY_IS_LOGGEDIN, isLoggedIn);
		editor.putString("user", user);
		editor.putString("Token", Token);
		editor.putString("Email", Email);
		editor.putString("NamaLengkap", NamaLengkap);
		// The password is not kept on the device; one stored by an earlier version is removed.
		editor.remove(KEY_PASSWORD);
		editor.commit();
		Log.d(TAG, "User login session modified!");
	}

	public void setServer(String Server) {
		editor.putString(KEY_SERVER, Server);
		editor.commit();
	}
	/**
	 * millis is unboxed for putLong, so a null argument throws NullPointerException before
	 * anything is written.
	 */
	public void setNotificationLimit(Long millis) {
		editor.putLong(KEY_NOTIF_DELAYED, millis);
		editor.commit();
	}
	public Long getNotificationLimit() {
		return pref.getLong(KEY_NOTIF_DELAYED, 0L);
	}
	public String getServer() {
		// Falls back to "Live Server" until setServer runs, and again after removeSession.
		return pref.getString(KEY_SERVER, "Live Server");
	}
	/**
	 * Stores the role JSON as raw text without parsing it, and logs the whole string.
	 */
	public void setJsonArrayRole(String json) {
		editor.putString(KEY_ROLE_RESTRICT, json);
		editor.commit();
		Log.d(TAG, "setJsonArrayRole modif : "+json);
	}
	public String getJsonArrayRole()
	{
		return pref.getString(KEY_ROLE_RESTRICT, "");
	}
	public String getKodeProyek()
	{
		return pref.getString("ProyekID", "");
	}
	public void setKodeProyek(String proyekID){
		editor.putString("ProyekID", proyekID);
		editor.commit();
		Log.d(TAG, "Kode proyek modified, kodeProyek: "+proyekID);
	}
	public void setKodeRole(String roleID){
		editor.putString("RoleID", roleID);
		editor.commit();
	}

	/**
	 * The read and the write are two separate steps, so calls must not interleave across threads
	 * if the count is to stay exact. Because apply updates memory at once, three calls starting
	 * from 0 make getNotificationTotal return 3, and Integer.MAX_VALUE plus one wraps to a
	 * negative count.
	 */
	public void setNotificationIncrement() {
		int count = pref.getInt(KEY_TOTAL_MESSAGES, 0);
		int current = count + 1;
		editor.putInt(KEY_TOTAL_MESSAGES, current);
		editor.apply();
	}
	public Integer getNotificationTotal() {
		return pref.getInt(KEY_TOTAL_MESSAGES, 0);
	}
	/**
	 * Uses commit, so the zero is on disk before this returns.
	 */
	public void resetNotificationIncrement() {
		editor.putInt(KEY_TOTAL_MESSAGES, 0);
		editor.commit();
	}

	public String getKodeRole() {
		return pref.getString("RoleID", "");
	}
	/**
	 * Defaults to "Choose Project", whereas getKodeProyek defaults to an empty string.
	 */
	public String getNamaProyek() {
		return pref.getString("NamaProyek", "Choose Project");
	}
	public String getKeyPassword() {
		return pref.getString("password", "");
	}
	public void setNamaProyek(String nama_proyek){
		editor.putString("NamaProyek", nama_proyek);
		editor.commit();
		Log.d(TAG, "Kode proyek modified, namaProyek: "+nama_proyek);
	}

	/**
	 * Each setCan setter commits one flag on its own, under keys separate from those
	 * setUserPrivilege writes.
	 */
	public void setCanView(String setCanView) {
		editor.putString("setCanView", setCanView);
		editor.commit();
	}

	public void setCanEdit(String setCanEdit) {
		editor.putString("setCanEdit", setCanEdit);
		editor.commit();
	}

	public void setCanInsert(String setCanInsert) {
		editor.putString("setCanInsert", setCanInsert);
		editor.commit();
	}

	public void setCanDelete(String setCanDelete) {
		editor.putString("setCanDelete", setCanDelete);
		editor.commit();
	}

	public void setCanApprove(String setCanApprove) {
		editor.putString("setCanApprove", setCanApprove);
		editor.commit();
	}

	public String getCanApprove() {
		return pref.getString("setCanApprove", "");
	}

	public String getCanDelete() {
		return pref.getString("setCanDelete", "");
	}

	public String getCanEdit() {
		return pref.getString("setCanEdit", "");
	}

	public String getCanInsert() {
		return pref.getString("setCanInsert", "");
	}

	public String getCanView() {
		return pref.getString("setCanView", "");
	}

	public void setImagePath(String imagePath){
		editor.putString("ImagePath", imagePath);
		editor.commit();
		Log.d(TAG, "User login session modified, imagePath: "+imagePath);
	}
	public void setUrlConfig(String config){
		editor.putString(URL_CONFIG, config);
		editor.commit();
		Log.d(TAG, "User login session modified, config: "+config);
	}
	public String getUrlConfig() {
		// Falls back to a built-in development address until setUrlConfig stores one, and again
		// after removeSession clears it.
		return pref.getString(URL_CONFIG, "https://dev.app-server.example/");
	}
	public void setStartApproval(String config){
		editor.putString(URL_STARTAPPROVAL, config);
		editor.commit();
		Log.d(TAG, "User login session modified, config: "+config);
	}
	public String getStartApproval() {
		return pref.getString(URL_STARTAPPROVAL, "");
	}

	public void setDevicePhotoPath(String photoPath){
		editor.putString("PhotoPath", photoPath);
		editor.commit();
		Log.d(TAG, "User login session modified, photoPath: "+photoPath);
	}

	/**
	 * Holds one item at a time: each call replaces all eight stored fields, and a null argument
	 * removes its key, so that getter returns the empty-string default.
	 */
	public void setItemInfo(String name, String desc, String url, String curr, String ordered , String spec, String unit, String keterangan){
		editor.putString("name", name);
		editor.putString("desc", desc);
		editor.putString("url", url);
		editor.putString("curr", curr);
		editor.putString("ordered", ordered);
		editor.putString("spec", spec);
		editor.putString("unit", unit);
		editor.putString("keterangan", keterangan);
		editor.commit();
	}
	/**
	 * The plan date goes under "date", apart from the cart date that setCartItem keeps under
	 * "date_spr".
	 */
	public void setItemAdded(String qty, String date){
		editor.putString("quantity", qty);
		editor.putString("date", date);
		editor.commit();
	}

	/**
	 * Commits all five work fields in one write, replacing any earlier set.
	 */
	public void setWorkInfo(String zone, String discipline, String floor, String location, String workItem){
		editor.putString("zone", zone);
		editor.putString("discipline", discipline);
		editor.putString("floor", floor);
		editor.putString("location", location);
		editor.putString("workItem", workItem);
		editor.commit();
	}

	/**
	 * Stores the SPR value, its date and its ID, which getSPR, getDateSPR and getIDSPR read back.
	 */
	public void setCartItem(String spr, String date, String spr_id){
		editor.putString("spr", spr);
		editor.putString("date_spr", date);
		editor.putString("spr_id", spr_id);
		editor.commit();
	}

	public String getSPR() {
		return pref.getString("spr", "");
	}

	public String getDateSPR() {
		return pref.getString("date_spr", "");
	}

	public String getIDSPR() {
		return pref.getString("spr_id", "");
	}

	public String getItemQty() {
		return pref.getString("quantity", "");
	}

	public String getItemPlanDate() {
		return pref.getString("date", "");
	}

	public String getItemName() {
		return pref.getString("name", "");
	}
	public String getItemDesc() {
		return pref.getString("desc", "");
	}
	public String getItemUrl() {
		return pref.getString("url", "");
	}
	public String getItemCurrentStock() {
		return pref.getString("curr", "");
	}
	public String getItemOrderedStock() {
		return pref.getString("ordered", "");
	}
	public String getItemSpec() {
		return pref.getString("spec", "");
	}
	public String getItemUnit() {
		return pref.getString("unit", "");
	}
	public String getItemKeterangan() {
		return pref.getString("keterangan", "");
	}

	public String getDevicePhotoPath() {
		return pref.getString("PhotoPath", "");
	}

	/**
	 * False until setLogin stores true, and again after removeSession.
	 */
	public boolean isLoggedIn() {
		return pref.getBoolean(KEY_IS_LOGGEDIN, false);
	}

	public String getUserNik() {
		return pref.getString("user", "");
	}

	public String getNamaLengkap() {
		return pref.getString("NamaLengkap", "");
	}

	public String getUserEmail() {
		return pref.getString("Email", "");
	}

	public String getUserToken() {
		return pref.getString("Token", "");
	}

	public String getImagePath() {
		return pref.getString("ImagePath", "");
	}

	public String getTipeEvaluasi() {
		return pref.getString("TipeEvaluasi", "");
	}

	public String getEvaluasiIDNew() {
		return pref.getString("EvaluasiID","");
	}

	public String getNoKunjungan() {
		return pref.getString("NoKunjungan","");
	}

	public String getZonaID() {
		return pref.getString("ZonaID","");
	}

	public String getLokasiID() {
		return pref.getString("LokasiID","");
	}

	/**
	 * Reopens the file and takes a fresh Editor, so any puts pending on the old one are dropped.
	 * It then clears every key, including the stored server address and the notification counter.
	 * Because of apply, readers see the defaults at once while the disk write finishes later.
	 */
	public void removeSession(){

		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		editor.clear();
		editor.apply();

	}
}
