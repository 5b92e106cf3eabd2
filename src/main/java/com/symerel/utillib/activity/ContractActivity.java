/*
 * Opens one agreement screen. The three start methods fix the title and pass their details as a
 * string array extra, and onCreate joins the non-empty details into the body text, one per line.
 */
package com.symerel.utillib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.symerel.utillib.R;

/**
 * Shows one legal text: the privacy policy, the user agreement or the purchase agreement, with the
 * party and contact details the caller hands over, one per line.
 */
public class ContractActivity extends AppCompatActivity {

    public static void startYinsi(Context context, String name, String company, String contact) {
        start(context, "隐私政策", name, company, contact);
    }

    public static void startXieyi(Context context, String name, String company, String contact) {
        start(context, "用户协议", name, company, contact);
    }

    public static void startGoumai(Context context, String name, String company, String contact, String version) {
        // The purchase agreement adds version as a fourth detail line.
        start(context, "会员购买协议", name, company, contact, version);
    }

    private static void start(Context context, String title, String... details) {
        Intent intent = new Intent(context, ContractActivity.class);
        intent.putExtra("title", title);
        // The varargs array is stored as a String[] extra and read back with getStringArrayExtra.
        intent.putExtra("details", details);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contract_activity);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        StringBuilder text = new StringBuilder();
        String[] details = getIntent().getStringArrayExtra("details");
        for (String detail : details) {
            // Null and empty details are skipped, so details ("App", "", "123") show two lines,
            // App and 123.
            if (!TextUtils.isEmpty(detail)) {
                text.append(detail).append('\n');
            }
        }
        ((TextView) findViewById(R.id.tv_content)).setText(text.toString().trim());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
