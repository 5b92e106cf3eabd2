/*
 * Shows an about screen filled from Intent extras. start packs the app details into extras under
 * fixed keys, and onCreate reads the same keys back into the logo, title and contact text, so the
 * keys must match between the two methods.
 */
package com.symerel.utillib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.symerel.utillib.R;

/**
 * The about page: the app's icon, name and version, the company and its contacts.
 */
public class AboutActivity extends AppCompatActivity {

    /**
     * The icon travels as a drawable resource id, so it fits in the Intent as a plain int.
     */
    public static void start(Context context, String appName, String versionName, String company, int iconRes, String email, String qq) {
        Intent intent = new Intent(context, AboutActivity.class);
        intent.putExtra("app_name", appName);
        intent.putExtra("version_name", versionName);
        intent.putExtra("company", company);
        intent.putExtra("icon", iconRes);
        intent.putExtra("email", email);
        intent.putExtra("qq", qq);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
        // Missing extras fall back to 0 for the icon, which leaves the logo empty, and to null for
        // strings, which string concatenation prints as "null".
        Intent intent = getIntent();
        ((ImageView) findViewById(R.id.iv_logo)).setImageResource(intent.getIntExtra("icon", 0));
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("app_name") + " " + intent.getStringExtra("version_name"));
        ((TextView) findViewById(R.id.tv_content)).setText(intent.getStringExtra("company")
                + "\n邮箱：" + intent.getStringExtra("email")
                + "\nQQ：" + intent.getStringExtra("qq"));
        // Back simply finishes the screen.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
