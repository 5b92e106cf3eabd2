/*
 * Declares the library's REST calls for Retrofit. Each call returns an Observable of the raw Gson
 * JsonObject, so callers read "code", "data" and "message" themselves. Authenticated calls take
 * the whole Authorization header value, which callers build as "Bearer " plus the stored token.
 * The other calls send a JSON RequestBody or a query parameter.
 */
package com.symerel.userlib;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {

    @POST("clients/verification")
    Observable<JsonObject> verifyClient(@Body RequestBody body);

    @POST("clients/register")
    Observable<JsonObject> registerClient(@Body RequestBody body);

    @POST("clients/client-login-password")
    Observable<JsonObject> loginPassword(@Body RequestBody body);

    @POST("clients/client-login-wechat")
    Observable<JsonObject> loginWechat(@Body RequestBody body);

    @POST("clients/change-pw")
    Observable<JsonObject> changePassword(@Body RequestBody body);

    @POST("clients/whoami")
    Observable<JsonObject> whoami(@Header("Authorization") String token);

    @POST("clients/delete")
    Observable<JsonObject> deleteAccount(@Header("Authorization") String token);

    @POST("clients/bind-mobile")
    Observable<JsonObject> bindMobile(@Header("Authorization") String token, @Body RequestBody body);

    @POST("clients/delete")
    Observable<JsonObject> deleteClient(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * VipActivity.getGoods passes UserSession's applicationId as id and reads the goods list from
     * the reply.
     */
    @GET("applications/getApplicationById")
    Observable<JsonObject> getApplication(@Query("id") String id);

    @POST("transaction/purchase")
    Observable<JsonObject> purchase(@Header("Authorization") String token, @Body RequestBody body);

}
