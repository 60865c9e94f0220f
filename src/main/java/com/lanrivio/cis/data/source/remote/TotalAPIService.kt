/*
 * Declares the Retrofit POST endpoints, each sending a JSON body and decoding a HeaderResponse.
 * Single results rely on the RxJava2 call adapter, and Call results are executed or enqueued by
 * the caller.
 */
package com.lanrivio.cis.data.source.remote

import com.google.gson.JsonArray
import com.lanrivio.cis.data.HeaderResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TotalAPIService {

    /**
     * This is the only endpoint without an explicit Content-Type header, so the media type comes
     * from the Gson converter that serializes the JsonArray.
     */
    @POST("REST/API/General/GetDataDDL")
    fun doInquiry(@Body jsonArrayRequest: JsonArray):Single<HeaderResponse>

    /**
     * Uses the same path as doInquiry but returns a Call, for callers that need a blocking
     * execute().
     */
    @POST("REST/API/General/GetDataDDL")
    @Headers("Content-Type: application/json; charset=utf-8")
    fun doInquiryCall(@Body jsonArrayRequest: JsonArray):Call<HeaderResponse>

    @POST("REST/API/Security/CheckToken")
    @Headers("Content-Type: application/json; charset=utf-8")
    fun doCheckToken(@Body requestBody: RequestBody):Single<HeaderResponse>

    // login user
    @POST("REST/API/Security/LoginAccess")
    @Headers("Content-Type: application/json; charset=utf-8")
    fun doLoginAD(@Body requestBody: RequestBody):Single<HeaderResponse>

    @POST("REST/API/Security/RequestToken")
    @Headers("Content-Type: application/json; charset=utf-8")
    fun doRequestToken(@Body requestBody: RequestBody):Single<HeaderResponse>

    /**
     * Returns a Call rather than the Single used by the other security endpoints.
     */
    @POST("REST/API/Security/UpdateRKey")
    @Headers("Content-Type: application/json; charset=utf-8")
    fun doUpdateRKey(@Body requestBody: RequestBody):Call<HeaderResponse>

}
