/*
 * Account-and-password login screen that also offers WeChat authorization, a sign-up link and a
 * forgot-password link. Both sign-in paths are gated by the agreement checkbox. commitSignIn
 * validates the inputs and hands them to signInByAccount. The WeChat path sends an OpenSDK request
 * and resumes when receiver gets the result broadcast and calls signInByWx. Both requests post
 * JSON through the shared Retrofit instance and, on code 0, store data.access_token in Paper under
 * USER_TOKEN before refreshUser loads the profile. The to_vip flag read in onCreate decides
 * whether VipActivity follows login, and it is forwarded to sign-up.
 */
package com.symerel.userlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.symerel.userlib.databinding.SigninbyaccountActivityBinding;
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

public class SignInByAccountActivity extends BaseActivity<SigninbyaccountActivityBinding> {

    private static final String TAG = SignInByAccountActivity.class.getSimpleName();

    private IWXAPI iwxapi;
    private Retrofit retrofit;

    /**
     * Starts false, so the first tap on the eye icon shows the password as plain text. Only
     * togglePasswordVisible changes it.
     */
    private boolean isShowPwd;
    /**
     * Read from the "to_vip" extra in onCreate. It is checked after login and forwarded by
     * openSignUp.
     */
    private boolean to_vip;

    /**
     * Registered in onCreate for the two action strings below. The ok action carries the
     * authorization code in the "code" extra and starts signInByWx. The error action only shows a
     * message. Other or null actions are ignored.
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

    private void goBack(View view) {
        // Delegates to the normal back handling, so the icon behaves like the system back key.
        onBackPressed();
    }

    private void openSignUp(View view) {
        // The VIP intent is carried over to sign-up, and finish drops this screen from the back
        // stack.
        if (to_vip)
            SignUpActivity.toVip(this);
        else
            startActivity(new Intent(this, SignUpActivity.class));
        finish();
    }

    private void openForgotPassword(View view) {
        // Unlike sign-up, this screen is not finished, so returning from ForgotActivity lands here
        // again with the form intact.
        startActivity(new Intent(this, ForgotActivity.class));
    }

    private void requestWxAuth(View view) {

        // No SDK request is sent until the agreement checkbox is ticked.
        if (!binding.chkAgree.isChecked()) {
            showMessage("您在同意《隐私政策》和《用户协议》后，才允许登录");
            return;
        }

        final SendAuth.Req req = new SendAuth.Req();
        // Asks for profile scope, with state set to the package name. The result arrives later as
        // a broadcast handled by receiver.
        req.scope = "snsapi_userinfo";
        req.state = getPackageName();
        iwxapi.sendReq(req);
    }


    private void clearAccount(View view) {
        // Clearing the text fires the TextWatcher set in onCreate, which hides this clear icon.
        binding.etAccount.setText("");
    }

    private void togglePasswordVisible(View view) {
        // The flag flips first, then the icon and transformation follow it.
        // HideReturnsTransformationMethod shows the characters and PasswordTransformationMethod
        // masks them.
        isShowPwd = !isShowPwd;
        if (isShowPwd) {
            binding.ivPwdVisible.setImageResource(R.mipmap.user_pwd_visible);
            binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.ivPwdVisible.setImageResource(R.mipmap.user_pwd_invisible);
            binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // Swapping the transformation can move the caret, so it is put back at the end; for a
        // 9-character password it lands at offset 9. The null check covers a field with no text
        // object.
        Spannable spn = binding.etPwd.getText();
        if (spn != null) Selection.setSelection(spn, spn.length());
    }

    private void commitSignIn(View view) {

        // The same agreement check as the WeChat path, applied before any input validation.
        if (!binding.chkAgree.isChecked()) {
            showMessage("您在同意《隐私政策》和《用户协议》后，才允许登录");
            return;
        }

        final String account = binding.etAccount.getText().toString();
        // The account needs at least 2 characters: "ab" passes, while "a" or empty stops with a
        // message. The raw text is checked, so spaces count toward the length.
        if (TextUtils.isEmpty(account) || account.length() < 2) {
            showMessage("用户名至少2个字符");
            return;
        }

        final String password = binding.etPwd.getText().toString();
        // The password needs at least 8 characters, so a 7-character entry is rejected before any
        // request is made.
        if (TextUtils.isEmpty(password) || password.length() < 8) {
            showMessage("密码至少8个字符");
            return;
        }

        // Reached only after the agreement, account and password checks all pass.
        signInByAccount(account, password);
    }


    /**
     * Runs only after a token was stored. On success the screen always finishes, opening
     * VipActivity first when to_vip is set and the user is not VIP. On error the message is shown
     * and the screen stays open for another try.
     */
    private void refreshUser() {
        UserSession.getInstance().fetchUserInfo(this, new UserSession.UserRefreshListener() {
            @Override
            public void onSuccess() {
                if (to_vip && !UserSession.getInstance().isVip()) {
                    startActivity(new Intent(SignInByAccountActivity.this, VipActivity.class));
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


    private void signInByAccount(String account, String password) {
        String jsonStr = "";
        try {
            final JSONObject jsonObject = new JSONObject();
            // The server key joins the application id and the account with "|", e.g. id "app1" and
            // account "tom" give "app1|tom".
            jsonObject.put("applicationIdAndNickName", UserSession.getInstance().getApplicationId() + "|" + account);
            jsonObject.put("password", password);
            // The device id is the three build strings joined without separators, the same format
            // the WeChat login sends.
            jsonObject.put("deviceId", Build.MANUFACTURER + Build.BRAND + Build.MODEL);
            jsonStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request runs on the io scheduler and the callbacks run on the main thread, where the
        // loading, message and navigation calls are made.
        retrofit.create(UserService.class).loginPassword(RequestBody.create(MediaType.parse("application/json"), jsonStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        // The disposable joins compositeDisposable, and the loading indicator
                        // shown here is cancelled in both onNext and onError.
                        showLoading();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        cancelLoading();
                        // A code of 0 means success with data.access_token. Any other code carries
                        // a message, which is shown while the form stays filled.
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
                        // On a failed request the loading indicator is cleared and the throwable's
                        // message is shown, leaving the entered values for a retry.
                        cancelLoading();
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Mirrors signInByWx in SignInActivity. It posts the authorization code with the application
     * id and device id to loginWechat, and handles the reply the same way as signInByAccount: on
     * code 0 it stores the token and refreshes the user.
     */
    private void signInByWx(String code) {

        String jsonStr = "";
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicationId", UserSession.getInstance().getApplicationId());
            jsonObject.put("code", code);
            jsonObject.put("deviceId", Build.MANUFACTURER + Build.BRAND + Build.MODEL);
            jsonStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        retrofit.create(UserService.class).loginWechat(RequestBody.create(MediaType.parse("application/json"), jsonStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        cancelLoading();

                        // Success is code 0 with data.access_token; otherwise the server message
                        // is shown.
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 0) {
                            JsonObject obj = jsonObject.get("data").getAsJsonObject();
                            String token = obj.get("access_token").getAsString();

                            //保存到本地存储
                            Paper.book().write("USER_TOKEN", token);

                            showMessage("登录成功");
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
        Intent intent = new Intent(context, SignInByAccountActivity.class);
        intent.putExtra("to_vip", true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK instance is created and registered with the app id from UserSession before the
        // WeChat icon can trigger requestWxAuth.
        iwxapi = WXAPIFactory.createWXAPI(SignInByAccountActivity.this, null);
        iwxapi.registerApp(UserSession.getInstance().getWxAppId());

        retrofit = RetrofitProvider.getInstance(this).getRetrofit();
        to_vip = getIntent().getBooleanExtra("to_vip", false);

        binding.ivBack.setOnClickListener(v -> goBack(v));
        binding.tvSignUp.setOnClickListener(v -> openSignUp(v));
        binding.tvForgot.setOnClickListener(v -> openForgotPassword(v));
        binding.ivWx.setOnClickListener(v -> requestWxAuth(v));

        binding.ivClearAccount.setOnClickListener(v -> clearAccount(v));
        // Keeps the clear icon in step with the field. It is INVISIBLE when the field is empty, so
        // the layout keeps its space, and VISIBLE once any character is present, including after a
        // paste.
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString()))
                    binding.ivClearAccount.setVisibility(View.INVISIBLE);
                else
                    binding.ivClearAccount.setVisibility(View.VISIBLE);
            }
        });

        binding.ivPwdVisible.setOnClickListener(v -> togglePasswordVisible(v));
        binding.tvCommit.setOnClickListener(v -> commitSignIn(v));

        SpannableString strPrivacy = new SpannableString("《隐私政策》");
        // The span covers the whole bracketed title. updateDrawState sets only the grey colour and
        // skips the default ClickableSpan styling, so no underline is drawn.
        strPrivacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ContractActivity.startYinsi(SignInByAccountActivity.this, UserSession.getInstance().getMerchantId(), UserSession.getInstance().getCompanyName(), UserSession.getInstance().getContractUrl());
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
                ContractActivity.startXieyi(SignInByAccountActivity.this, UserSession.getInstance().getMerchantId(), UserSession.getInstance().getCompanyName(), UserSession.getInstance().getContractUrl());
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
        // LinkMovementMethod is what routes taps to the two ClickableSpans; without it the titles
        // open nothing.
        binding.tvContract.setMovementMethod(LinkMovementMethod.getInstance());

        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("com.symerel.userlib.wxapi.WXEntryActivity.get_info_ok");
        intentFilter.addAction("com.symerel.userlib.wxapi.WXEntryActivity.get_info_error");

        // RECEIVER_NOT_EXPORTED, available from API 33, limits delivery to broadcasts from this
        // app. Older levels use the plain registration.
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
