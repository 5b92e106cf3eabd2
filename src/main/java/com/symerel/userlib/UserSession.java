/*
 * Keeps the process-wide user session: the configuration passed to init, plus login and membership
 * state kept in Paper under keys such as USER_TOKEN, USER_VIP_DAYS, USER_MOBILE and USER_NICKNAME.
 * isLoggedIn and isVip read only those stored values. fetchUserInfo refreshes the values from the
 * whoami call and reports the outcome through UserRefreshListener. init should run first, because
 * it sets up Paper, and the getters return null until it has run. openUserPage and openVipPage
 * send the user to sign-in when no token is stored.
 */
package com.symerel.userlib;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.symerel.keylib.KeyManager;

import io.paperdb.Paper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import retrofit2.Retrofit;

public class UserSession {

    private static volatile UserSession instance;

    /**
     * Sent as the id query by VipActivity.getGoods.
     */
    private String applicationId;

    private String merchantId;
    private String companyName;
    private String contractUrl;
    private String contractVersion;
    /**
     * Passed to registerApp in VipActivity.onCreate before any payment request is sent.
     */
    private String wxAppId;

    private Retrofit retrofit;

    private UserSession(){}

    /**
     * Double-checked locking on the class with a volatile field, so every caller shares one
     * session.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public String getContractVersion() {
        return contractVersion;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    /**
     * Overwrites every configuration field on each call, so the last call wins.
     */
    public void init(Context context, String merchantId, String companyName, String contractUrl,String applicationId,String wxAppId,String contractVersion){
        this.merchantId = merchantId;
        this.companyName = companyName;
        this.contractUrl = contractUrl;
        this.applicationId = applicationId;
        this.wxAppId = wxAppId;
        this.contractVersion = contractVersion;
        // Takes the shared Retrofit; fetchUserInfo also fetches it lazily if init has not run yet.
        retrofit = RetrofitProvider.getInstance(context).getRetrofit();
        // Paper must be initialised with a context before the Paper.book() calls in isLoggedIn,
        // isVip and fetchUserInfo.
        Paper.init(context);
    }

    public boolean isLoggedIn(){
        String token = Paper.book().read("USER_TOKEN", "");
        // A missing or empty token, including one cleared by RetrofitProvider's 401 handling,
        // means logged out.
        return !TextUtils.isEmpty(token);
    }

    public boolean isVip(){
        float days = Paper.book().read("USER_VIP_DAYS", 0.0f);
        // Any positive stored day count, even a fraction such as 0.2, counts as VIP.
        return days > 0.0f;

    }

    /**
     * Refreshes the stored user data from "whoami". If KeyManager is not enabled, or no token is
     * stored, it reports success without any request.
     */
    public void fetchUserInfo(@NonNull Context context, @NonNull UserRefreshListener refreshListener){
        if (retrofit == null) {
            retrofit = RetrofitProvider.getInstance(context).getRetrofit();
        }
        // On both short-circuit paths onSuccess runs at once on the caller's thread and
        // onSubscribe is never called.
        if (!KeyManager.getInstance().isEnabled()) {
            refreshListener.onSuccess();
            return;
        }


        String token = Paper.book().read("USER_TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            refreshListener.onSuccess();
            return;
        }
        // The header value is "Bearer " followed by the stored token, the same form
        // VipActivity.prepay uses.
        token = "Bearer " + token;
        retrofit.create(UserService.class).whoami(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        refreshListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // Code 0 means success; any other code goes to the else branch below
                        // without writing anything.
                        int code = response.get("code").getAsInt();
                        if (code == 0) {
                            JsonObject data = response.get("data").getAsJsonObject();
                            // The reply's data must contain _id, otherwise this chain throws
                            // before any other field is stored.
                            Paper.book().write("USER_ID", data.get("_id").getAsString());
                            // Membership is reset first, so no purchases, an expired one or an
                            // unparseable date all end at 0 days.
                            Paper.book().write("USER_VIP_DAYS", 0.0f);
                            boolean bindMobile = false;
                            if (data.has("purchased")) {
                                // Only the first entry of purchased is read; serverTime is needed
                                // only when that entry exists.
                                JsonArray purchased = data.get("purchased").getAsJsonArray();
                                if (purchased.size() > 0) {

                                    String endDate = purchased.get(0).getAsJsonObject().get("expirseDate").getAsString();
                                    String serverTime = data.get("serverTime").getAsString();
                                    try {
                                        // Both dates are parsed with this same pattern, so their
                                        // millisecond difference is the time left, measured
                                        // against the server's clock rather than the device's.
                                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                                        long end = format.parse(endDate).getTime();
                                        long server = format.parse(serverTime).getTime();
                                        if (end > server) {
                                            // Converts milliseconds to fractional days. For
                                            // example, 36 hours left gives 129,600,000 /
                                            // 86,400,000 = 1.5 days. An end date not later than
                                            // serverTime keeps the 0 written above.
                                            Paper.book().write("USER_VIP_DAYS", (end - server) / (1000 * 60 * 60 * 24.0f));
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            if (data.has("mobile")) {
                                // A present mobile never triggers the bind prompt, whatever the
                                // VIP state.
                                Paper.book().write("USER_MOBILE", data.get("mobile").getAsString());
                            } else {
                                Paper.book().write("USER_MOBILE", "");
                                // VIP users without a phone number are asked to bind one
                                float vipDays = Paper.book().read("USER_VIP_DAYS", 0.0f);
                                if (vipDays > 0) {
                                    bindMobile = true;
                                }
                            }

                            String nickname = "";
                            if (data.has("nickname")) {
                                nickname = data.get("nickname").getAsString();
                            }
                            // The top-level nickname is stored even when empty, so an old nickname
                            // never survives a refresh.
                            Paper.book().write("USER_NICKNAME", nickname);
                            // The wechat nickname is used only as a fallback when the top-level
                            // nickname is missing or empty.
                            if (TextUtils.isEmpty(nickname) && data.has("wechat")) {
                                JsonObject wechat = data.get("wechat").getAsJsonObject();
                                if (wechat.has("nickname")) {
                                    Paper.book().write("USER_NICKNAME", wechat.get("nickname").getAsString());
                                }
                            }

                            // BindActivity starts from the given context without
                            // FLAG_ACTIVITY_NEW_TASK, and before onSuccess is reported.
                            if (bindMobile) {
                                Intent intent = new Intent(context, BindActivity.class);
                                context.startActivity(intent);
                            }

                            refreshListener.onSuccess();
                        } else {
                            // A nonzero code reports the server's "message" and leaves all stored
                            // values unchanged.
                            String message = response.get("message").getAsString();
                            refreshListener.onError(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures and the 400/401/403 IOExceptions from RetrofitProvider
                        // arrive here with their message text.
                        refreshListener.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void openUserPage(Context context){
        // The choice rests only on the stored token, with no request made.
        if (isLoggedIn()){
            Intent intent = new Intent(context,UserActivity.class);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context,SignInActivity.class);
            context.startActivity(intent);
        }
    }

    public void openVipPage(Context context){
        if (isLoggedIn()){
            Intent intent = new Intent(context,VipActivity.class);
            context.startActivity(intent);
        } else {
            // A logged-out user goes through SignInActivity.toVip instead of opening VipActivity
            // directly.
            SignInActivity.toVip(context);
        }
    }

    /**
     * Callbacks for fetchUserInfo: onSubscribe hands over the Disposable when a request starts,
     * and onSuccess or onError reports the result.
     */
    public interface UserRefreshListener {
        void onSubscribe(Disposable d);
        void onSuccess();
        void onError(String message);
    }

}
