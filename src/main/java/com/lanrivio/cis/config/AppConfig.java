/*
 * Holds the request paths and addresses the app uses to reach its server, as static strings. Most
 * are relative paths with no scheme or host, while URL_LOGIN_OLD, URL_PAGING_REST and URL_PAGING
 * are full URLs on a fixed host.
 */
package com.lanrivio.cis.config;

public class AppConfig {

    public static final String URL_IMAGE_PREFIX = "CISUploads";

    /**
     * URL_LOGIN, URL_LOGOUT, URL_LOGIN_OLD, URL_CHECKTOKEN and URL_LOGIN_AD are not final, so any
     * code may reassign them at runtime and every later reader sees the new value.
     */
    public static String URL_LOGIN = "REST/API/Security/RequestToken";
    public static String URL_LOGOUT = "REST/API/Security/DestroyToken";
    public static final String URL_UPDATE_KEY = "REST/API/Security/UpdateRKey";
    public static final String URL_CHECK_TOKEN = "REST/API/Security/CheckToken";

    public static String URL_LOGIN_OLD = "http://203.0.113.11/AppService/Service.svc/rest/LoginRest";
    /**
     * Holds the same path as the final URL_CHECK_TOKEN, but the two are separate fields, so
     * reassigning this one leaves the other unchanged.
     */
    public static String URL_CHECKTOKEN = "REST/API/Security/CheckToken";
    public static String URL_LOGIN_AD = "REST/API/Security/LoginAccess";
    public static final String URL_PRIVILEGE = "REST/API/General/GetUserPrivileges";

    public static final String URL_PROFILE_TBP = "assets/images/avatar/";
    public static final String URL_APPROVAL_WEBVIEW = "MA/DefaultMobile.aspx";

    public static final String URL_PAGING_REST = "http://203.0.113.11/AppService/Service.svc/rest/GetPagingRest";
    public static final String URL_PAGING_NEW = "REST/API/General/GetDataDDL";
    public static final String URL_PAGING = "http://203.0.113.11/AppService/Service.svc/rest/GetDDLRest";

    public static final String URL_SPR_SAVE = "REST/API/Transaction/Procurement/SPR/Save";
    public static final String URL_SPR_DELETE = "REST/API/Transaction/Procurement/SPR/Delete";
}
