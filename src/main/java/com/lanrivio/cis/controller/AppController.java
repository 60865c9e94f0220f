/*
 * Builds JSON request bodies for the CIS server and sends them through one shared Volley queue.
 * Most public methods take the endpoint by appending an AppConfig path to the server URL stored in
 * SessionManager. Each then uses one of two decoders: queryTable for calls that return rows, or
 * message for calls that only return text. Both go through post, which sends the body as UTF-8
 * JSON and reports transport errors through onSave.
 */
package com.lanrivio.cis.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanrivio.cis.config.AppConfig;
import com.lanrivio.cis.interfaces.VolleyCallback;
import com.lanrivio.cis.model.CommonEnt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Volley client of the CIS server at the session's server URL. Every answer is a HeaderResponse
 * {"Message","IsSucceed","VarOutput","RowEffected","ErrorCode"}; queries carry their rows as the
 * string {"Table":[...]} in Message and reach onSuccess as that Table array. Other answers, and
 * failures, reach onSave as a message.
 */
public class AppController {

    /**
     * The queue and the application context it was built for are checked together, so one
     * application's queue is not handed to another.
     */
    private static RequestQueue requestQueue;
    private static Context queueContext;

    /** One queue for the application; a new application (as in each Robolectric test) gets its own. */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        Context appContext = context.getApplicationContext();
        // A second call with the same application returns the existing queue. A call from a new
        // Application instance first stops the old queue's dispatchers, then builds a queue bound
        // to the new context.
        if (requestQueue == null || queueContext != appContext) {
            if (requestQueue != null) requestQueue.stop();
            requestQueue = Volley.newRequestQueue(appContext);
            queueContext = appContext;
        }
        return requestQueue;
    }

    public void getUserPrivilege(Context context, String json, VolleyCallback callback) {
        queryTable(context, new SessionManager(context).getUrlConfig() + AppConfig.URL_PRIVILEGE, json, callback);
    }

    /** Posts [{"Params": parameter, "ParamsValue": value}, ...] to url. */
    public void InqGeneralNew(Context context, ArrayList<CommonEnt> params, VolleyCallback callback, String url) {
        // params may be empty, and then the body is []. url is used exactly as given and is not
        // joined to the session's server.
        JsonArray body = new JsonArray();
        for (CommonEnt p : params) {
            JsonObject param = new JsonObject();
            param.addProperty("Params", p.getParameter());
            param.addProperty("ParamsValue", p.getValue());
            body.add(param);
        }
        queryTable(context, url, body.toString(), callback);
    }

    /** The old GetDDLRest service, on the session's server. */
    public void InqGeneral(Context context, String spName, String param1, String value1, String param2, String value2,
                           String param3, String value3, VolleyCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("SPName", spName);
        body.addProperty("Param1", param1);
        body.addProperty("Value1", value1);
        body.addProperty("Param2", param2);
        body.addProperty("Value2", value2);
        body.addProperty("Param3", param3);
        body.addProperty("Value3", value3);
        queryTable(context, legacyUrl(context, AppConfig.URL_PAGING), body.toString(), callback);
    }

    /** The old GetPagingRest service, on the session's server. */
    public void InqGeneralPaging(Context context, String spName, String whereCond, String page, String rows, String sortBy,
                                 VolleyCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("SPName", spName);
        body.addProperty("WhereCond", whereCond);
        body.addProperty("Page", page);
        body.addProperty("Rows", rows);
        body.addProperty("SortBy", sortBy);
        queryTable(context, legacyUrl(context, AppConfig.URL_PAGING_REST), body.toString(), callback);
    }

    public void UpdateRKey(Context context, String json, VolleyCallback callback) {
        message(context, new SessionManager(context).getUrlConfig() + AppConfig.URL_UPDATE_KEY, json, callback);
    }

    public void DestroyToken(Context context, String json, VolleyCallback callback) {
        message(context, new SessionManager(context).getUrlConfig() + AppConfig.URL_LOGOUT, json, callback);
    }

    /** onSave gets the server's Message, e.g. "Token isn't valid". */
    public void CheckUserToken(Context context, String json, VolleyCallback callback) {
        message(context, new SessionManager(context).getUrlConfig() + AppConfig.URL_CHECK_TOKEN, json, callback);
    }

    /** The old services' fixed host is never called: their path goes on the session's server URL. */
    private static String legacyUrl(Context context, String oldUrl) {
        // Only the path of the old URL is kept. substring(1) drops its leading slash because the
        // session URL is expected to end in '/'. For example, a server URL ending in '/' plus the
        // old path '/a/b' gives the server URL followed by 'a/b'.
        return new SessionManager(context).getUrlConfig() + URI.create(oldUrl).getPath().substring(1);
    }

    private void queryTable(Context context, String url, String body, final VolleyCallback callback) {
        post(context, url, body, callback, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONArray table;
                try {
                    JSONObject header = new JSONObject(response);
                    // A header with IsSucceed false ends here with the server's text, so onSuccess
                    // only ever receives the Table of a successful answer.
                    if (!header.getBoolean("IsSucceed")) {
                        callback.onSave(header.getString("Message"));
                        return;
                    }
                    // Message holds JSON text, so it is parsed a second time. A Message that is
                    // not JSON, or that lacks Table, throws, and the exception text goes to
                    // onSave.
                    table = new JSONObject(header.getString("Message")).getJSONArray("Table");
                } catch (JSONException e) {
                    callback.onSave(e.getMessage());
                    return;
                }
                // This call sits outside the try, so an exception thrown inside onSuccess is not
                // caught and reported as a parse error.
                callback.onSuccess(table);
            }
        });
    }

    private void message(Context context, String url, String body, final VolleyCallback callback) {
        post(context, url, body, callback, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // IsSucceed is not checked here. A failed answer's Message arrives through
                    // onSave exactly like a successful one's.
                    callback.onSave(new JSONObject(response).getString("Message"));
                } catch (JSONException e) {
                    callback.onSave(e.getMessage());
                }
            }
        });
    }

    private void post(Context context, String url, final String body, final VolleyCallback callback,
                      Response.Listener<String> listener) {
        StringRequest request = new StringRequest(Request.Method.POST, url, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onSave(errorMessage(error));
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                // The caller's string is sent unchanged, encoded as UTF-8 to match the charset
                // declared in getBodyContentType.
                return body.getBytes(StandardCharsets.UTF_8);
            }
        };
        // The call returns at once. The listener or the error listener runs later, when Volley
        // delivers the answer.
        getRequestQueue(context).add(request);
    }

    /** Volley's message, or the error's name when it has none (e.g. an HTTP error status). */
    private static String errorMessage(VolleyError error) {
        // For an HTTP error status Volley often gives no message, so the error's toString (its
        // class name) is passed on instead.
        return error.getMessage() != null ? error.getMessage() : error.toString();
    }
}
