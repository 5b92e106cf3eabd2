/*
 * Opens the Mine tab after the app's start has finished its user refresh, which helper mine waits
 * for through a caller-supplied condition. An AccountServer is started once for the class and
 * stopped after it; the tests register, buy and mark payment on it through plain HttpURLConnection
 * calls, and reply requires code 0. The app learns about the account only through the values
 * stored in the Paper book (USER_TOKEN, USER_NICKNAME, USER_ID, USER_VIP_DAYS), so the VIP state
 * only shows after a second launch. The other tests check the signed-out entries, the
 * recommendation switch saved in SharedPreferences, and clearing of the cache folder.
 */
package com.symerel.appdemo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.eoberser.actorslines.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.symerel.appdemo.AppRun;
import com.symerel.userlib.SignInActivity;
import com.symerel.userlib.UserActivity;
import com.symerel.userlib.server.AccountServer;
import com.symerel.utillib.activity.AboutActivity;
import com.symerel.utillib.activity.ContractActivity;

import io.paperdb.Paper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/**
 * The Mine tab shows the signed-in name and VIP state that the start's user refresh brought
 * from the account server (stand-in on this machine); the recommendation switch is saved; privacy,
 * about, clear cache, user centre.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public final AppRun.Fresh fresh = new AppRun.Fresh();

    /**
     * Shared by every test in the class, so state on it carries over between tests.
     */
    private static AccountServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRun.startAccountServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppRun.stopAccountServer(server);
    }

    @Test
    public void signedOutTheEntriesWorkAndTheSwitchIsSaved() {
        // Signed out there is nothing to wait for, so the condition holds at once.
        MainActivity main = mine(() -> true);
        View screen = main.getWindow().getDecorView();
        assertNotNull(AppRun.textView(screen, "登录/注册"));
        assertNotNull(AppRun.textView(screen, "未开通会员"));
        assertTrue(main.findViewById(R.id.tv_clear).isShown());
        assertTrue(main.findViewById(R.id.layout_vip_info).isShown());

        main.findViewById(R.id.tv_switch).performClick();
        // The switch starts on (the default is true), so a single tap must store false.
        assertFalse(main.getSharedPreferences("personalized_recommendation", Context.MODE_PRIVATE).getBoolean("open", true));

        // The ids do not match the screens they open: tv_share opens About, tv_nickname sign-in,
        // tv_clear the user centre and tv_about the contract page.
        main.findViewById(R.id.tv_share).performClick();
        AppRun.started(main, AboutActivity.class);
        main.findViewById(R.id.tv_nickname).performClick();
        AppRun.started(main, SignInActivity.class);
        main.findViewById(R.id.tv_clear).performClick();
        AppRun.started(main, UserActivity.class);
        main.findViewById(R.id.tv_about).performClick();
        // The contract screen is built from the intent that was started, so its shown text can be
        // checked.
        ContractActivity policy = Robolectric.buildActivity(ContractActivity.class,
                AppRun.started(main, ContractActivity.class)).setup().get();
        assertNotNull(AppRun.textView(policy.getWindow().getDecorView(), "隐私政策"));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        MainActivity main = mine(() -> true);
        File cached = new File(main.getCacheDir(), "thumbs/a.jpg");
        // A nested file shows that clearing removes subfolders, not only top-level files.
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        main.findViewById(R.id.tv_evaluate).performClick();
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        assertFalse(cached.getParentFile().exists());
    }

    @Test
    public void showsTheNameAndVipTheServerReportsAtStart() throws Exception {
        // Registering returns an access token, and storing it as USER_TOKEN makes the next launch
        // refresh this account.
        String token = post("clients/register", "{\"applicationId\":\"actorslines\",\"nickname\":\"小林\",\"password\":\"secret123\"}", null)
                .getAsJsonObject("data").get("access_token").getAsString();
        Paper.book().write("USER_TOKEN", token);
        // The refresh is done once it has stored the registered nickname.
        MainActivity main = mine(() -> "小林".equals(Paper.book().read("USER_NICKNAME", "")));
        View screen = main.getWindow().getDecorView();
        assertNotNull(AppRun.textView(screen, "小林"));
        assertNotNull(AppRun.textView(screen, "未开通会员"));

        // The account buys a plan and pays (the test plays the payment); the next start shows VIP.
        JsonObject item = get("applications/getApplicationById?id=actorslines").getAsJsonObject("data")
                .getAsJsonArray("items").get(0).getAsJsonObject();
        // The id of the first plan of the first item is what the purchase below refers to.
        String plan = item.getAsJsonArray("specifications").get(0).getAsJsonObject().get("_id").getAsString();
        post("transaction/purchase", "{\"itemId\":\"" + item.get("_id").getAsString() + "\",\"specificationId\":\""
                + plan + "\",\"type\":\"alipay\"}", token);
        // The payment is marked by the USER_ID that the refresh stored, and markPaid must report a
        // match.
        assertTrue(server.markPaid(Paper.book().read("USER_ID", "")));
        main.finish();
        // A fresh launch runs the refresh again, and it is done once a positive VIP day count has
        // been stored.
        main = mine(() -> Paper.book().read("USER_VIP_DAYS", 0f) > 0f);
        assertNotNull(AppRun.textView(main.getWindow().getDecorView(), "VIP会员"));
        // The bought plan must give more than 360 days.
        assertTrue(Paper.book().read("USER_VIP_DAYS", 0f) > 360f);
    }

    /** The app from its launcher, on the Mine tab once `ready` (the start's user refresh) holds. */
    private static MainActivity mine(BooleanSupplier ready) {
        MainActivity main = AppRun.launch().get();
        AppRun.waitUntil(ready);
        // Asserting again makes the test fail here if the wait ended without the condition
        // holding.
        assertTrue(ready.getAsBoolean());
        main.findViewById(R.id.mine).performClick();
        AppRun.idle();
        return main;
    }

    private static JsonObject get(String path) throws Exception {
        // GET requests carry no token.
        return reply((HttpURLConnection) new URL(server.baseUrl() + path).openConnection());
    }

    private static JsonObject post(String path, String json, String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        // The Bearer header is sent only when a token is given, as the register call has none yet.
        if (token != null) {
            http.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return reply(http);
    }

    private static JsonObject reply(HttpURLConnection http) throws Exception {
        // The \A delimiter makes next() return the whole body as a single token.
        try (Scanner in = new Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            JsonObject reply = new JsonParser().parse(in.next()).getAsJsonObject();
            // Any code other than 0 fails, with the full reply in the message.
            assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
            return reply;
        }
    }
}
