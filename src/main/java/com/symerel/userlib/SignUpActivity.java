/*
 * Handles account registration. The form is checked locally, then the name and password are posted
 * as JSON through Retrofit, and a returned access token is stored in Paper under USER_TOKEN before
 * the user profile is fetched. The to_vip flag, read from the launching intent in onCreate, is
 * passed on to the sign-in screen and decides whether a non-VIP user is sent to the VIP page after
 * registering. Network work runs on an IO thread with results delivered on the main thread, and
 * each subscription is added to compositeDisposable.
 */
package com.symerel.userlib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.symerel.userlib.databinding.SignupActivityBinding;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.activity.ContractActivity;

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

public class SignUpActivity extends BaseActivity<SignupActivityBinding> {

    private static final String TAG = SignUpActivity.class.getSimpleName();

    /**
     * Tracks whether the first password field currently shows plain text; starts false, so the
     * field starts masked.
     */
    private boolean isShowPwd;

    private boolean isShowPwdAgain;

    private Retrofit retrofit;

    /**
     * Set once in onCreate from the "to_vip" extra that toVip puts on the intent; false when the
     * screen is opened any other way.
     */
    private boolean to_vip;

    /*
    Click
    */
    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onBackArrowClick(View v) {
        onBackPressed();
    }

    private void clearAccount(View v) {
        binding.etAccount.setText("");
    }

    private void togglePwdVisible(View v) {
        isShowPwd = !isShowPwd;
        if (isShowPwd) {
            binding.ivPwdVisible.setImageResource(R.mipmap.user_pwd_visible);
            binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.ivPwdVisible.setImageResource(R.mipmap.user_pwd_invisible);
            binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Swapping the transformation method can move the cursor, so it is put back at the end of
        // the text to keep typing appending.
        Spannable spannable = binding.etPwd.getText();
        if (spannable != null) {
            Selection.setSelection(spannable, spannable.length());
        }
    }

    private void togglePwdAgainVisible(View v) {
        isShowPwdAgain = !isShowPwdAgain;
        if (isShowPwdAgain) {
            binding.ivPwdAgainVisible.setImageResource(R.mipmap.user_pwd_visible);
            binding.etPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.ivPwdAgainVisible.setImageResource(R.mipmap.user_pwd_invisible);
            binding.etPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        Spannable spannable = binding.etPwdAgain.getText();
        if (spannable != null) {
            Selection.setSelection(spannable, spannable.length());
        }
    }

    private void onCommitClick(View v) {
        // Checks run in a fixed order and stop at the first failure, so only one message is shown
        // per tap: agreement box, then name length, then password length, then match.
        if (!binding.chkAgree.isChecked()) {
            showMessage("您在同意《隐私政策》和《用户协议》后，才允许注册");
            return;
        }

        String account = binding.etAccount.getText().toString();
        // A name of "ab" passes and "a" fails; length counts UTF-16 chars, so two Chinese
        // characters also pass.
        if (TextUtils.isEmpty(account) || account.length() < 2) {
            showMessage("用户名至少2个字符");
            return;
        }

        String pwd = binding.etPwd.getText().toString();
        // Eight characters is the lower bound, so "1234567" is rejected and "12345678" accepted.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 8) {
            showMessage("密码至少8个字符");
            return;
        }

        String pwdAgain = binding.etPwdAgain.getText().toString();
        // Compares the raw strings exactly, so a trailing space in one field counts as a mismatch.
        if (!pwd.equals(pwdAgain)) {
            showMessage("两次输入密码不一致");
            return;
        }

        signUp(account, pwd);
    }

    private void onSignInClick(View v) {
        // The VIP intent is carried over, so signing in instead of registering still leads to the
        // VIP page; finish removes this screen so back does not return to it.
        if (to_vip) {
            SignInByAccountActivity.toVip(this);
        } else {
            startActivity(new Intent(this, SignInByAccountActivity.class));
        }
        finish();
    }

    /*
    Method
    */
    private void refreshUser() {
        // Runs after the token has been stored, so the fetch uses the new session; the screen
        // closes only on success and stays open with the error shown on failure.
        UserSession.getInstance().fetchUserInfo(this, new UserSession.UserRefreshListener() {
            @Override
            public void onSuccess() {
                // A user who is already VIP skips the VIP page and the screen just closes.
                if (to_vip && !UserSession.getInstance().isVip()) {
                    startActivity(new Intent(SignUpActivity.this, VipActivity.class));
                }
                finish();
            }

            @Override
            public void onError(String cause) {
                showMessage(cause);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }
        });
    }

    /**
     * Builds the body by hand rather than from a model; if building it throws, json stays empty
     * and that empty body is still sent.
     */
    private void signUp(String account, String pwd) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicationId", UserSession.getInstance().getApplicationId());
            jsonObject.put("nickname", account);
            jsonObject.put("password", pwd);
            json = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        retrofit.create(UserService.class)
                .registerClient(RequestBody.create(MediaType.parse("application/json"), json))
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
                        // Loading is cancelled in both onNext and onError so the indicator never
                        // stays up whichever way the call ends.
                        cancelLoading();

                        int code = jsonObject.get("code").getAsInt();
                        // A code of 0 means success and carries data.access_token; any other code
                        // carries a message that is shown instead.
                        if (code == 0) {
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            String token = data.get("access_token").getAsString();
                            // Stored before refreshUser so the profile request made next can use
                            // it.
                            Paper.book().write("USER_TOKEN", token);
                            showMessage("注册成功");
                            refreshUser();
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

    /**
     * Entry point for flows that should end on the VIP page; the flag is read back in onCreate.
     */
    public static void toVip(Context context) {
        Intent intent = new Intent(context, SignUpActivity.class);
        intent.putExtra("to_vip", true);
        context.startActivity(intent);
    }
    /*
    LifeCycle
    */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.ivBack.setOnClickListener(this::onBackClick);

        retrofit = RetrofitProvider.getInstance(this).getRetrofit();

        to_vip = getIntent().getBooleanExtra("to_vip", false);

        // Replaces the back listener set above; both handlers end in onBackPressed.
        binding.ivBack.setOnClickListener(this::onBackArrowClick);
        binding.ivClearAccount.setOnClickListener(this::clearAccount);
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the name field has text, so tapping it never
                // acts on an empty field.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivClearAccount.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivClearAccount.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.ivPwdVisible.setOnClickListener(this::togglePwdVisible);
        binding.ivPwdAgainVisible.setOnClickListener(this::togglePwdAgainVisible);
        binding.tvCommit.setOnClickListener(this::onCommitClick);
        binding.tvSignIn.setOnClickListener(this::onSignInClick);


        SpannableString yinsi = new SpannableString("《隐私政策》");
        // Overriding updateDrawState without calling super drops the default link colour and
        // underline, leaving plain grey text.
        yinsi.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ContractActivity.startYinsi(SignUpActivity.this,
                        UserSession.getInstance().getMerchantId(),
                        UserSession.getInstance().getCompanyName(),
                        UserSession.getInstance().getContractUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#8A8A8A"));
            }
        }, 0, yinsi.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString xieyi = new SpannableString("《用户协议》");
        xieyi.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ContractActivity.startXieyi(SignUpActivity.this,
                        UserSession.getInstance().getMerchantId(),
                        UserSession.getInstance().getCompanyName(),
                        UserSession.getInstance().getContractUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#8A8A8A"));
            }
        }, 0, xieyi.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Text is set first and the spans appended, so each clickable range covers only its own
        // title; LinkMovementMethod is required for the spans to receive taps.
        binding.tvContract.setText("已阅读并同意");
        binding.tvContract.append(yinsi);
        binding.tvContract.append("和");
        binding.tvContract.append(xieyi);
        binding.tvContract.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
