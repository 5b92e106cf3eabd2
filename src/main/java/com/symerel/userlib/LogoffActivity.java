/*
 * Deletes the signed-in account through a small step sequence driven by the commit button. Step 0
 * reads the stored number. With none, it jumps straight to the warning tips (step 2); otherwise it
 * shows the number and code fields (step 1). Step 1 checks those fields and moves on to step 2.
 * Step 2 calls one of two logoff overloads, with or without number and code, again depending on
 * the stored number. Both overloads send the stored token. On success, both blank the saved user
 * entries in Paper and close the screen.
 */
package com.symerel.userlib;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.symerel.userlib.databinding.LogoffActivityBinding;
import com.symerel.utillib.common.CountdownManager;
import com.symerel.utillib.activity.BaseActivity;

import io.paperdb.Paper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * 注销账号
 *
 * <pre>
 *     logoff
 * </pre>
 */
public class LogoffActivity extends BaseActivity<LogoffActivityBinding> {
    private final static String TAG = LogoffActivity.class.getSimpleName();
    private CountdownManager codeTimer;
    /**
     * 0 when the screen opens, 1 while the number and code fields are shown, 2 once the tips are
     * shown. Only onStepClick reads or assigns it.
     */
    private int step;
    private Retrofit retrofit;

    private void goBack(View view) {
        onBackPressed();
    }

    private void onGetCodeClick(View view) {
        String mobile = binding.etMobile.getText().toString();
        // Exactly 11 characters is the only check, the same rule the step-1 validation uses.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            showMessage("请输入绑定手机号");
            return;
        }
        getCode(mobile);
    }

    private void onStepClick(View view) {
        String mobile;
        // No default branch is needed, because onStepClick is the only place that assigns step,
        // and it only ever sets 1 or 2.
        switch (step) {
            case 0:
                // An empty stored number means no phone is bound. Verification is skipped, and the
                // next tap deletes the account without a code.
                String bindMobile = Paper.book().read("USER_MOBILE", "");
                if (TextUtils.isEmpty(bindMobile)) {
                    binding.tvTitle.setText("提示");
                    binding.tvContract.setVisibility(View.GONE);
                    binding.layoutTips.setVisibility(View.VISIBLE);
                    step = 2;

                } else {
                    binding.tvTitle.setText("验证");
                    binding.tvContract.setVisibility(View.GONE);
                    binding.layoutMobile.setVisibility(View.VISIBLE);
                    step = 1;
                }
                break;
            case 1:
                // Step 1 only checks that both fields are filled. Nothing is sent to the server
                // until step 2, which reads the same fields again.
                mobile = binding.etMobile.getText().toString();
                if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
                    showMessage("请输入绑定手机号");
                    return;
                }
                String code = binding.etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showMessage("请输入验证码");
                    return;
                }
                binding.tvTitle.setText("提示");
                // layoutMobile is hidden, but its fields keep their text for step 2 to read.
                binding.layoutMobile.setVisibility(View.GONE);
                binding.layoutTips.setVisibility(View.VISIBLE);
                step = 2;
                break;
            case 2:
                // The stored number is read again rather than remembered from step 0. It picks the
                // overload: deleteAccount with only the token, or deleteClient with number and
                // code.
                String bindMobile2 = Paper.book().read("USER_MOBILE", "");
                if (TextUtils.isEmpty(bindMobile2)) {
                    logoff();
                } else {
                    mobile = binding.etMobile.getText().toString();
                    String code2 = binding.etCode.getText().toString();
                    logoff(mobile, code2);
                }
                break;
        }
    }

    /**
     * seconds is the count left. For example, 15 shows "15s" and disables the button, and 0
     * re-enables it.
     */
    private void updateCodeButton(int seconds) {
        if (seconds == 0) {
            binding.tvGetCode.setEnabled(true);
            binding.tvGetCode.setText("获取验证码");
        } else {
            binding.tvGetCode.setEnabled(false);
            binding.tvGetCode.setText(seconds + "s");
        }
    }

    private void getCode(final String mobile) {
        // The countdown starts before the request, so the button locks even if the code request
        // fails.
        codeTimer.start();
        final UserService backend = retrofit.create(UserService.class);
        String data = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicationId", UserSession.getInstance().getApplicationId());
            jsonObject.put("mobile", mobile);
            data = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        backend.verifyClient(RequestBody.create(MediaType.parse("application/json"), data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // No loading indicator for code requests, so the step buttons stay usable
                        // meanwhile.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 0) {
                            showMessage("验证码已发送");
                        } else {
                            String message = jsonObject.get("message").getAsString();
                            showMessage(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Variant for a bound number. It sends {mobile, code} as JSON to deleteClient, together with
     * the stored token prefixed with "Bearer ".
     */
    private void logoff(String mobile, String code) {
        final UserService backend = retrofit.create(UserService.class);
        String data = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", mobile);
            jsonObject.put("code", code);
            data = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String token = "Bearer " + Paper.book().read("USER_TOKEN", "");
        backend.deleteClient(token, RequestBody.create(MediaType.parse("application/json"), data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription joins the base activity's compositeDisposable. The
                        // loading indicator is hidden in onNext or onError.
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        cancelLoading();
                        // Code 0 means the account was removed. Any other code comes with a server
                        // message that is shown unchanged.
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 0) {
                            // The token, user id and bound number are overwritten with empty
                            // strings and the VIP days with 0f, so later reads of these keys
                            // return the blank values.
                            Paper.book().write("USER_TOKEN", "");
                            Paper.book().write("USER_ID", "");
                            Paper.book().write("USER_MOBILE", "");
                            Paper.book().write("USER_VIP_DAYS", 0f);
                            showMessage("注销成功");
                            finish();
                        } else {
                            String message = jsonObject.get("message").getAsString();
                            showMessage(message);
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        codeTimer = CountdownManager.getInstance();
        retrofit = RetrofitProvider.getInstance(this).getRetrofit();
        binding.ivCancel.setOnClickListener(view -> goBack(view));
        binding.tvGetCode.setOnClickListener(view -> onGetCodeClick(view));
        // The commit button does not submit directly; each tap advances or finishes the step
        // sequence in onStepClick.
        binding.ivCommit.setOnClickListener(view -> onStepClick(view));
        codeTimer.setListener(seconds -> updateCodeButton(seconds));
    }

    @Override
    protected void onDestroy() {
        // Removing the listener before super.onDestroy stops the countdown from updating this
        // destroyed screen's button.
        codeTimer.setListener(null);
        super.onDestroy();
    }


    /**
     * Variant used when no number is bound. deleteAccount takes only the token, and on success
     * this clears the same four Paper entries as the other overload before finishing.
     */
    private void logoff() {
        final UserService backend = retrofit.create(UserService.class);
        final String token = "Bearer " + Paper.book().read("USER_TOKEN", "");
        backend.deleteAccount(token)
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
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 0) {
                            Paper.book().write("USER_TOKEN", "");
                            Paper.book().write("USER_ID", "");
                            Paper.book().write("USER_MOBILE", "");
                            Paper.book().write("USER_VIP_DAYS", 0f);
                            showMessage("注销成功");
                            finish();
                        } else {
                            String message = jsonObject.get("message").getAsString();
                            showMessage(message);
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
}
