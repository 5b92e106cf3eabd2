/*
 * Resets a password by mobile number. The user requests a verification code, then submits the
 * number, a new password and the code. The click handlers validate the fields and call getCode or
 * resetPwd. Each of those builds a JSON body containing UserSession's applicationId, sends it
 * through a UserService made from the Retrofit set in onCreate, and shows the server's result on
 * the main thread. A countdown drives the code button through updateCodeButton. An eye icon
 * switches the password field between masked and plain text, and a text watcher shows the clear
 * button only while the number field has text.
 */
package com.symerel.userlib;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.symerel.userlib.databinding.ForgotActivityBinding;
import com.symerel.utillib.common.CountdownManager;
import com.symerel.utillib.activity.BaseActivity;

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
 * 忘记密码
 *
 * <pre>
 *     getCode
 *     resetPwd
 * </pre>
 */
public class ForgotActivity extends BaseActivity<ForgotActivityBinding> {
    private final static String TAG = ForgotActivity.class.getSimpleName();
    /**
     * Starts false, matching a masked field. Each tap on the eye icon flips it, and
     * togglePwdVisible applies the new state.
     */
    private boolean isShowPwd;
    private CountdownManager codeTimer;
    private Retrofit retrofit;

    private void goBack(View view) {
        onBackPressed();
    }

    private void togglePwdVisible(View view) {
        // The flag flips first, so the branch below applies the new state. True shows plain text
        // with the visible icon; false masks the text and shows the invisible icon.
        isShowPwd = !isShowPwd;
        if (isShowPwd) {
            binding.ivPwdVisible.setImageResource(R.mipmap.user_pwd_visible);
            binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.ivPwdVisible.setImageResource(R.mipmap.user_pwd_invisible);
            binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // After the transformation change, the cursor is put at the end of the text so typing
        // continues after the last character. The null check skips this when there is no text
        // object.
        Spannable spanText = binding.etPwd.getText();
        if (spanText != null)
            Selection.setSelection(spanText, spanText.length());
    }

    private void clearMobile(View view) {
        // Setting empty text also fires the watcher added in onCreate, which hides this clear
        // button.
        binding.etMobile.setText("");
    }

    private void onGetCodeClick(View view) {
        String mobile = binding.etMobile.getText().toString();
        // Exactly 11 characters is the only rule. A 12-character entry is refused just like an
        // empty one.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            showMessage("请输入绑定手机号");
            return;
        }
        getCode(mobile);
    }

    private void getCode(final String mobile) {
        // Started before the request, so the button locks and counts down even if sending the code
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
                        // No loading indicator here, unlike resetPwd, so the form stays usable
                        // while the code is requested.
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
     * Checks run in order and stop at the first failure: a number of exactly 11 characters, then a
     * password of at least 8 characters (7 is refused, 8 passes), then a non-empty code. Only one
     * message shows per tap.
     */
    private void onSubmitClick(View view) {
        String mobile = binding.etMobile.getText().toString();
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            showMessage("请输入绑定手机号");
            return;
        }
        String pwd = binding.etPwd.getText().toString();
        if (TextUtils.isEmpty(pwd) || pwd.length() < 8) {
            showMessage("新密码至少8个字符");
            return;
        }
        String code = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }
        resetPwd(mobile, pwd, code);
    }

    /**
     * seconds 0 restores "获取验证码" and re-enables the button. Any other value, such as 30, shows
     * "30s" and keeps it disabled.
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
     * Posts applicationId, mobile, password and code to changePassword with no token. The account
     * is identified only by the number and the code.
     */
    private void resetPwd(final String mobile, String pwd, String code) {
        final UserService backend = retrofit.create(UserService.class);
        String data = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicationId", UserSession.getInstance().getApplicationId());
            jsonObject.put("mobile", mobile);
            jsonObject.put("password", pwd);
            jsonObject.put("code", code);
            data = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        backend.changePassword(RequestBody.create(MediaType.parse("application/json"), data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base activity's compositeDisposable,
                        // and a loading indicator covers the request until onNext or onError.
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        cancelLoading();
                        // Code 0 means the reset succeeded. Any other code comes with a server
                        // message that is shown as is.
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 0) {
                            showMessage("密码已重置");
                            // Nothing is written to Paper on success; the screen just closes.
                            finish();
                        } else {
                            String message = jsonObject.get("message").getAsString();
                            showMessage(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading indicator is also hidden on failure, so it does not stay up
                        // after a network error.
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

        binding.ivBack.setOnClickListener(view -> goBack(view));
        codeTimer = CountdownManager.getInstance();
        retrofit = RetrofitProvider.getInstance(this).getRetrofit();
        binding.ivPwdVisible.setOnClickListener(view -> togglePwdVisible(view));
        binding.ivClearMobile.setOnClickListener(view -> clearMobile(view));
        // Keeps the clear button in step with the field. INVISIBLE keeps the button's space in the
        // layout while the field is empty, and VISIBLE restores it once any character is typed.
        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.ivClearMobile.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivClearMobile.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.tvGetCode.setOnClickListener(view -> onGetCodeClick(view));
        binding.tvCommit.setOnClickListener(view -> onSubmitClick(view));
        // From here on, the countdown reports each remaining second through updateCodeButton.
        codeTimer.setListener(seconds -> updateCodeButton(seconds));
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener before super.onDestroy stops the countdown from calling into the
        // views of a destroyed screen.
        codeTimer.setListener(null);
        super.onDestroy();
    }
}
