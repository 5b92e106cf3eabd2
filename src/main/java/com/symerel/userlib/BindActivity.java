/*
 * Lets a signed-in user link a mobile number in two steps: request a verification code for the
 * typed number, then submit the number and the code. Both click handlers validate the fields
 * before calling getCode or bindMobile. Each of those builds a JSON body, sends it through a
 * UserService made from the Retrofit set in onCreate, and reports the server's code and message on
 * the main thread. A countdown drives the code button's label through updateCodeButton. A
 * successful bind stores the number under USER_MOBILE and closes the screen.
 */
package com.symerel.userlib;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.symerel.userlib.databinding.BindActivityBinding;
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
 * 绑定手机号码
 *
 * <pre>
 *     bindMobile
 * </pre>
 */
public class BindActivity extends BaseActivity<BindActivityBinding> {
    private final static String TAG = ForgotActivity.class.getSimpleName();
    /**
     * Countdown behind the code button. It is assigned in onCreate, its listener feeds
     * updateCodeButton, and that listener is cleared in onDestroy.
     */
    private CountdownManager codeTimer;
    /**
     * Assigned in onCreate. getCode and bindMobile both create their UserService from it, so
     * neither can run before onCreate.
     */
    private Retrofit retrofit;

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Posts {mobile, code} as JSON together with the token stored under USER_TOKEN, prefixed with
     * "Bearer ". On code 0 the number is saved and the screen finishes.
     */
    private void bindMobile(final String mobile, String code) {
        final UserService backend = retrofit.create(UserService.class);
        String data = "";
        // If building the JSON fails, the stack trace is printed and the request is still sent,
        // with data left at its initial value.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", mobile);
            jsonObject.put("code", code);
            data = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String token = "Bearer " + Paper.book().read("USER_TOKEN", "");
        // The request runs on the io scheduler and the callbacks return on the main thread,
        // because they touch views and show messages.
        backend.bindMobile(token, RequestBody.create(MediaType.parse("application/json"), data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to compositeDisposable hands it to the base
                        // activity. The loading indicator shown here is dismissed in onNext or in
                        // onError, whichever arrives.
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        cancelLoading();
                        // The server signals success with code 0. Any other value carries a
                        // message string, which is shown unchanged.
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 0) {
                            // mobile is the captured final parameter, so the saved number is the
                            // one that was sent, even if the field changed afterwards.
                            Paper.book().write("USER_MOBILE", mobile);
                            showMessage("绑定成功");
                            finish();
                        } else {
                            String message = jsonObject.get("message").getAsString();
                            showMessage(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelLoading();
                        // Network and parsing failures arrive here instead of in onNext, so only
                        // the exception text is shown.
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void onGetCodeClick(View view) {
        String mobile = binding.etMobile.getText().toString();
        // Length 11 is the only check. For example, a 10-character entry is refused, while any 11
        // characters pass, whether or not they are digits.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            showMessage("请输入绑定手机号");
            return;
        }
        getCode(mobile);
    }

    /**
     * Validates the number the same way onGetCodeClick does, then requires a non-empty code. The
     * code's content is judged only by the server's reply.
     */
    private void onCommitClick(View view) {
        String mobile = binding.etMobile.getText().toString();
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            showMessage("请输入绑定手机号");
            return;
        }
        String code = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }
        bindMobile(mobile, code);
    }

    /**
     * seconds is the count left. For example, 42 shows "42s" on a disabled
     * button, and 0 restores the label and re-enables it.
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

    /**
     * The countdown starts before the request is built, so the button locks at the tap whether or
     * not the code is sent. The body carries UserSession's applicationId and the number, with no
     * token.
     */
    private void getCode(final String mobile) {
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
                        // No loading indicator is shown here, so the screen stays usable while the
                        // code request runs.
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        codeTimer = CountdownManager.getInstance();
        retrofit = RetrofitProvider.getInstance(this).getRetrofit();
        binding.ivCancel.setOnClickListener(view -> goBack(view));
        binding.tvGetCode.setOnClickListener(view -> onGetCodeClick(view));
        binding.ivCommit.setOnClickListener(view -> onCommitClick(view));
        // From here on, the countdown reports each remaining second through updateCodeButton.
        codeTimer.setListener(seconds -> updateCodeButton(seconds));
    }

    @Override
    protected void onDestroy() {
        // Removing the listener before super.onDestroy stops the countdown from updating the views
        // of this finished screen.
        codeTimer.setListener(null);
        super.onDestroy();
    }
}
