/*
 * Builds one Retrofit instance that the library's HTTP calls share. Its OkHttp client turns 400,
 * 401 and 403 replies into IOExceptions that carry the server's "message" field. A 401 also clears
 * the stored login fields in Paper and opens SignInActivity, so the next isLoggedIn check finds no
 * token. getInstance creates the provider lazily on its first call. getRetrofit then hands the
 * same instance to UserSession and VipActivity, with Gson for bodies and RxJava2 Observables as
 * the return type.
 */
package com.symerel.userlib;

import android.content.Context;
import android.content.Intent;

import io.paperdb.Paper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built provider to
     * other threads.
     */
    private static volatile RetrofitProvider instance;

    private Retrofit retrofit;

    /**
     * Receives the application context from getInstance, and the interceptor keeps it to start
     * SignInActivity later.
     */
    private RetrofitProvider(Context applicationContext){

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @NotNull
                    @Override
                    public Response intercept(@NotNull Chain chain) throws IOException {
                        Request request = chain.request();
                        Response response = chain.proceed(request);
                        // Every other status, including other 4xx and all 5xx codes, is returned
                        // unchanged for the converter to parse.
                        if (response.code() == 400 || response.code() == 401 || response.code()==403) {
                            if (response.code() == 401) {
                                // An empty USER_TOKEN makes UserSession.isLoggedIn false, and 0
                                // VIP days makes isVip false.
                                Paper.book().write("USER_TOKEN","");
                                Paper.book().write("USER_ID","");
                                Paper.book().write("USER_MOBILE","");
                                Paper.book().write("USER_VIP_DAYS",0.0f);
                                Intent intent = new Intent(applicationContext,SignInActivity.class);
                                // Needed because the start comes from the application context
                                // rather than from an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                applicationContext.startActivity(intent);
                            }
                            ResponseBody body = response.body();
                            String message = "";
                            try {
                                // string() reads and consumes the body; the response is not
                                // returned after this point.
                                JSONObject jsonObject = new JSONObject(body.string());
                                message = jsonObject.getString("message");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // If the body is not JSON or has no "message", the parser's error
                                // text becomes the message instead.
                                message = e.getMessage();
                            }
                            // Throwing here makes the Retrofit Observable emit onError, so
                            // subscribers such as fetchUserInfo and prepay receive this text from
                            // getMessage().
                            throw new IOException(message);
                        }
                        return response;
                    }
                })
                .writeTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // The system property userlib.base_url points the client at another server (the local
        // stand-in in tests and on a development machine).
        builder.baseUrl(System.getProperty("userlib.base_url", "https://api.admin.example/"));
        retrofit = builder.build();
    }

    /**
     * Only the first call's context is used and later arguments are ignored; converting it to the
     * application context keeps an Activity from being held by the singleton.
     */
    public static RetrofitProvider getInstance(Context applicationContext) {
        if (instance == null) {
            synchronized (RetrofitProvider.class) {
                if (instance == null) {
                    instance = new RetrofitProvider(applicationContext.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit(){
        return retrofit;
    }


}
