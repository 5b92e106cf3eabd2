/*
 * Login screen that offers WeChat authorization plus links to account sign-in and sign-up, all
 * gated by the agreement checkbox. A tap on the WeChat entry sends an OpenSDK auth request. The
 * outcome arrives later as a broadcast caught by receiver, which passes the code to signInByWx for
 * exchange with the server. A returned access token is stored in Paper under USER_TOKEN.
 * refreshUser then loads the profile and, when the screen was opened through toVip and the user is
 * not VIP, opens VipActivity. The receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.symerel.userlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.symerel.userlib.databinding.SigninActivityBinding;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.activity.ContractActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.paperdb.Paper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

public class SignInActivity extends BaseActivity<SigninActivityBinding> {

    private static final String TAG = SignInActivity.class.getSimpleName();

    private IWXAPI iwxapi;
    private Retrofit retrofit;
    /**
     * Set once from the "to_vip" extra in onCreate. It is forwarded to the next sign-in or sign-up
     * screen and checked after login to decide whether VipActivity opens.
     */
    private boolean to_vip;

    /**
     * Listens for the two action strings added in onCreate. The ok action carries the
     * authorization code in the "code" extra and starts the server login. The error action only
     * shows a message. Any other action, or a null one, is ignored.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) return;

            if ("com.symerel.userlib.wxapi.WXEntryActivity.get_info_ok".equals(action)) {
                String code = intent.getStringExtra("code");
                signInByWx(code);
            } else if ("com.symerel.userlib.wxapi.WXEntryActivity.get_info_error".equals(action))
                showMessage("微信请求失败");
        }
    };

    private void requestWxAuth(View view) {
        // Nothing is sent to the SDK until the agreement checkbox is ticked; the user gets a
        // prompt instead.
        if (!binding.chkAgree.isChecked()) {
            showMessage("您在同意《隐私政策》和《用户协议》后，才允许登录");
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        // Asks for profile scope, with state set to the package name. sendReq returns nothing
        // useful here: the result comes back through the broadcast handled by receiver.
        req.scope = "snsapi_userinfo";
        req.state = getPackageName();
        iwxapi.sendReq(req);
    }

    private void openAccountSignIn(View view) {
        // The VIP intent is carried over so the next screen can still route to VipActivity. finish
        // removes this screen, so pressing back does not return here.
        if (to_vip)
            SignInByAccountActivity.toVip(this);
        else
            startActivity(new Intent(this, SignInByAccountActivity.class));
        finish();
    }

    private void openSignUp(View view) {
        if (to_vip)
            SignUpActivity.toVip(this);
        else
            startActivity(new Intent(this, SignUpActivity.class));
        finish();
    }

    /**
     * Runs only after a token was stored. On success this screen always finishes, opening
     * VipActivity first only when to_vip is set and the loaded user is not VIP. On error the
     * message is shown and the screen stays open. The subscription joins compositeDisposable like
     * the login call.
     */
    private void refreshUser() {
        UserSession.getInstance().fetchUserInfo(this, new UserSession.UserRefreshListener() {
            @Override
            public void onSuccess() {
                if (to_vip && !UserSession.getInstance().isVip()) {
                    startActivity(new Intent(SignInActivity.this, VipActivity.class));
                }
                finish();
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }
        });
    }


    private void signInByWx(String code) {
        String jsonStr = "";
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicationId", UserSession.getInstance().getApplicationId());
            jsonObject.put("code", code);
            // The device id is the three build strings joined without separators, e.g. "Acme" +
            // "Acme" + "X1" gives "AcmeAcmeX1".
            jsonObject.put("deviceId", Build.MANUFACTURER + Build.BRAND + Build.MODEL);
            jsonStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request runs on the io scheduler and the observer callbacks run on the main thread,
        // so the UI calls inside them are made there.
        retrofit.create(UserService.class).loginWechat(RequestBody.create(MediaType.parse("application/json"), jsonStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        // The loading indicator shown here is cancelled in both onNext and
                        // onError, so a reply or a failure clears it.
                        showLoading();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        cancelLoading();

                        // A code of 0 means success and carries data.access_token. Any other code
                        // carries a message, which is shown while the user stays on this screen.
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 0) {
                            JsonObject obj = jsonObject.get("data").getAsJsonObject();
                            String token = obj.get("access_token").getAsString();

                            //保存到本地存储
                            Paper.book().write("USER_TOKEN", token);

                            showMessage("登录成功");
                            // The profile refresh decides whether the screen finishes alone or
                            // opens VipActivity first.
                            refreshUser();

                        } else {
                            String msg = jsonObject.get("message").getAsString();
                            showMessage(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelLoading();
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Entry point for flows that should end at VipActivity when the signed-in user is not VIP; the
     * flag is read back in onCreate.
     */
    public static void toVip(Context context) {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("to_vip", true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK instance is created and registered with the app id from UserSession before any
        // click can reach requestWxAuth.
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp(UserSession.getInstance().getWxAppId());

        to_vip = getIntent().getBooleanExtra("to_vip", false);
        retrofit = RetrofitProvider.getInstance(this).getRetrofit();

        binding.tvWeixin.setOnClickListener(v -> requestWxAuth(v));
        binding.tvSignInByAccount.setOnClickListener(v -> openAccountSignIn(v));
        binding.tvSignUp.setOnClickListener(v -> openSignUp(v));

        SpannableString strPrivacy = new SpannableString("《隐私政策》");
        // The span covers the whole bracketed title. updateDrawState sets only the grey colour and
        // does not call the default ClickableSpan styling, so the link draws without an underline.
        strPrivacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ContractActivity.startYinsi(SignInActivity.this, UserSession.getInstance().getMerchantId(), UserSession.getInstance().getCompanyName(), UserSession.getInstance().getContractUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#8A8A8A"));
            }
        }, 0, strPrivacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString strAgreement = new SpannableString("《用户协议》");
        strAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ContractActivity.startXieyi(SignInActivity.this, UserSession.getInstance().getMerchantId(), UserSession.getInstance().getCompanyName(), UserSession.getInstance().getContractUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#8A8A8A"));
            }
        }, 0, strAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvContract.setText("已阅读并同意");
        binding.tvContract.append(strPrivacy);
        binding.tvContract.append("和");
        binding.tvContract.append(strAgreement);
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpans,
        // and tapping the two titles would open nothing.
        binding.tvContract.setMovementMethod(LinkMovementMethod.getInstance());

        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("com.symerel.userlib.wxapi.WXEntryActivity.get_info_ok");
        intentFilter.addAction("com.symerel.userlib.wxapi.WXEntryActivity.get_info_error");

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; the flag exists from
        // API 33, older levels take the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistration pairs with the registration in onCreate; skipping it would leak the
        // receiver held for this activity.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
