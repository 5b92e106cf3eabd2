/*
 * Shows the membership purchase screen. The top area reflects the stored login and VIP state, and
 * a horizontal list offers the specifications of the application's first goods item. The user
 * picks the "wechat" or "alipay" route and commits. getGoods loads the list, and onCommitClick
 * calls prepay, which asks the server for an order and passes it to an IWXAPI PayReq or to
 * PayTask. Success arrives either as a pay_ok broadcast or as PayTask's result map. Both paths
 * lead to delayRefreshUser, which refetches the user and closes the screen.
 */
package com.symerel.userlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.symerel.userlib.databinding.VipActivityBinding;
import com.symerel.utillib.common.CalendarUtils;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.activity.ContractActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.paperdb.Paper;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

public class VipActivity extends BaseActivity<VipActivityBinding> {

    private static final String TAG = VipActivity.class.getSimpleName();

    /**
     * Holds the sorted specifications; its positions are the indices stored in goodsIndex.
     */
    private BaseQuickAdapter<GoodsItem, BaseViewHolder> goodsAdapter;

    /**
     * Position of the selected card; getGoods resets it to 0, onGoodsClick changes it, and prepay
     * reads it.
     */
    private int goodsIndex;

    private Retrofit retrofit;

    /**
     * _id of the goods item whose specifications are listed; it is set in getGoods and sent by
     * prepay, and stays null until goods load.
     */
    private String itemId;

    /**
     * true sends onCommitClick down the "wechat" route and false down "alipay"; it starts as true.
     */
    private boolean isWx = true;

    private static class GoodsItem {

        String specId;
        String name;
        float price;
        float originPrice;
        /**
         * Ascending sort key applied in getGoods.
         */
        int sort;

        public GoodsItem(String specId, String name, float price, int days, float originPrice,int sort) {
            this.specId = specId;
            this.name = name;
            this.price = price;
            this.originPrice = originPrice;
            this.sort = sort;
        }

    }

    private IWXAPI iwxapi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id from UserSession.init is registered here, before toWx can send any PayReq.
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp(UserSession.getInstance().getWxAppId());
        retrofit = RetrofitProvider.getInstance(this).getRetrofit();

        binding.ivBack.setOnClickListener(v -> onBackClick(v));
        binding.tvGoumai.setOnClickListener(v -> onBuyClick(v));

        // Used both for the card width below and for the gaps added by the item decoration.
        int px15 = CalendarUtils.dpToPx(this, 15.0F);
        // Sizes each card so three fit across the screen. For example, a 1080 px screen with px15
        // = 45 px gives (1080 − 270) / 3 = 270 px per card.
        int itemWidth = (CalendarUtils.getScreenWidth(this) - 6 * px15) / 3;

        goodsAdapter = new BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.vip_item, null) {

            @Override
            protected void convert(@NotNull BaseViewHolder holder, GoodsItem item) {
                // The adapter position is compared with goodsIndex to mark the selected card.
                int index = holder.getAdapterPosition();

                ConstraintLayout layoutContent = holder.getView(R.id.layout_content);
                // Replaces the layout width with the precomputed itemWidth on every bind.
                layoutContent.getLayoutParams().width = itemWidth;
                layoutContent.requestLayout();
                layoutContent.setSelected(VipActivity.this.goodsIndex == index);

                holder.setText(R.id.tv_title, item.name);
                holder.setText(R.id.tv_price, CalendarUtils.formatPrice(item.price));

                TextView tvOriginPrice = holder.getView(R.id.tv_yuan);
                tvOriginPrice.setText("原价：" + CalendarUtils.formatPrice(item.originPrice));
                // Draws the original price struck through, keeping anti-aliasing on.
                tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            }

        };
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> onGoodsClick(adapter, view, position));

        binding.rvGood.setAdapter(goodsAdapter);
        binding.rvGood.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvGood.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // The first card gets px15 on both sides and each later card only on its right, so
                // the row has a px15 gap at each end and between cards.
                if (pos == 0) {
                    outRect.set(px15, 0, px15, 0);
                } else {
                    outRect.set(0, 0, px15, 0);
                }
            }
        });

        binding.layoutWx.setOnClickListener(v -> onWxSelected(v));
        binding.layoutAli.setOnClickListener(v -> onAliSelected(v));

        // tvCommit starts payment, while tvGoumai above opens the contract screen.
        binding.tvCommit.setOnClickListener(v -> onCommitClick(v));

        // The header uses stored values only and is not updated when the purchase later succeeds,
        // because the screen then finishes.
        initTop();

        // These actions must match the strings checked in the receiver below. Registration here is
        // paired with unregisterReceiver in onDestroy. RECEIVER_NOT_EXPORTED (API 33+, required from
        // Android 14) limits delivery to broadcasts from this app.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.symerel.userlib.wxapi.WXPayEntryActivity.pay_ok");
        intentFilter.addAction("com.symerel.userlib.wxapi.WXPayEntryActivity.pay_error");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }

        // Goods load after the receiver is registered; until they arrive the list is empty and
        // prepay does nothing.
        getGoods();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onBuyClick(View v) {
        // Passes the merchant and contract details stored by UserSession.init.
        ContractActivity.startGoumai(
                this,
                UserSession.getInstance().getMerchantId(),
                UserSession.getInstance().getCompanyName(),
                UserSession.getInstance().getContractUrl(),
                UserSession.getInstance().getContractVersion());
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the two actions in the filter are handled, and any other action is ignored.
            if (action!=null){
                if ("com.symerel.userlib.wxapi.WXPayEntryActivity.pay_ok".equals(action)){
                    showMessage("支付成功");
                    // A wechat success refreshes the user, and that refresh closes the screen.
                    delayRefreshUser();
                } else if ("com.symerel.userlib.wxapi.WXPayEntryActivity.pay_error".equals(action)){
                    showMessage("支付失败");
                }
            }
        }
    };

    private void delayRefreshUser(){
        // Waits 500 ms and shows loading during the wait; onNext and onError both call
        // refreshUser, so the refresh runs even if the timer fails.
        Observable.timer(500L,TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        cancelLoading();
                        // cancelLoading runs before refreshUser, which shows its own loading if a
                        // request starts.
                        refreshUser();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelLoading();
                        refreshUser();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void onGoodsClick(BaseQuickAdapter adapter, View view, int position) {
        goodsIndex = position;
        // Rebinding every item lets convert update the selected state of both the old card and the
        // new one.
        goodsAdapter.notifyDataSetChanged();
    }

    private void onWxSelected(View v) {
        // The two rows act as a pair: selecting one always clears the other's check image.
        binding.ivWxChk.setImageResource(R.mipmap.user_all_chk_checked);
        binding.ivAliChk.setImageResource(R.mipmap.user_all_chk_normal);
        isWx = true;
    }

    private void onAliSelected(View v) {
        binding.ivWxChk.setImageResource(R.mipmap.user_all_chk_normal);
        binding.ivAliChk.setImageResource(R.mipmap.user_all_chk_checked);
        isWx = false;
    }

    private void getGoods(){
        String appId = UserSession.getInstance().getApplicationId();
        // Needs retrofit from onCreate; the request is disposed through compositeDisposable.
        retrofit.create(UserService.class).getApplication(appId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        int code = response.get("code").getAsInt();
                        // The list is filled only for code 0 with an enabled first item; a missing
                        // or empty items array, or a disabled first item, leaves the list as it
                        // was.
                        if (code==0){

                            JsonObject data = response.get("data").getAsJsonObject();
                            if (data.has("items")){
                                JsonArray jsonArray = data.get("items").getAsJsonArray();
                                if (jsonArray.size()>0){
                                    // Only the first goods item is offered, and later items are
                                    // ignored.
                                    JsonObject firstItem = jsonArray.get(0).getAsJsonObject();
                                    boolean enable = firstItem.get("enable").getAsBoolean();
                                    if (enable){
                                        itemId = firstItem.get("_id").getAsString();

                                        JsonArray specifications = firstItem.get("specifications").getAsJsonArray();
                                        List<GoodsItem> list = new ArrayList<>();
                                        // Each specification needs _id, name, price, days,
                                        // originPrice and sort; a missing field makes the get
                                        // chain throw before the list is shown.
                                        for (int i=0;i<specifications.size();i++){
                                            JsonObject jsonObject = specifications.get(i).getAsJsonObject();
                                            String specId = jsonObject.get("_id").getAsString();
                                            String name = jsonObject.get("name").getAsString();
                                            float price = jsonObject.get("price").getAsFloat();
                                            int days = jsonObject.get("days").getAsInt();
                                            float originPrice = jsonObject.get("originPrice").getAsFloat();
                                            int sort = jsonObject.get("sort").getAsInt();
                                            list.add(new GoodsItem(specId, name, price, days, originPrice,sort));
                                        }
                                        // Ascending by sort: specifications with sort 3, 1 and 2
                                        // show in the order 1, 2, 3.
                                        Collections.sort(list, (o1, o2) -> o1.sort - o2.sort);

                                        // The selection returns to the first card before the new
                                        // list replaces the old one.
                                        goodsIndex = 0;
                                        goodsAdapter.setNewInstance(list);

                                    }
                                }
                            }

                        } else {
                            String message = response.get("message").getAsString();
                            // The server message is shown and the existing list is kept.
                            showMessage(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void initTop(){
        // The nickname, VIP flag and day count come from Paper, written at login or by
        // fetchUserInfo.
        if(UserSession.getInstance().isLoggedIn()){
            String nickname = Paper.book().read("USER_NICKNAME","");
            // An empty stored nickname falls back to a generic logged-in label.
            binding.tvNickname.setText(TextUtils.isEmpty(nickname) ? "已登录" : nickname);
            if (UserSession.getInstance().isVip()){
                binding.ivIsVip.setImageResource(R.mipmap.user_vip_checked);
                binding.tvVipInfo.setText("会员账号");
            } else {
                binding.ivIsVip.setImageResource(R.mipmap.user_vip_normal);
                binding.tvVipInfo.setText("未开通会员");
            }
        } else {
            // Logged-out users see a sign-in prompt and the non-VIP state, whatever the stored
            // days.
            binding.tvNickname.setText("登录/注册");
            binding.ivIsVip.setImageResource(R.mipmap.user_vip_normal);
            binding.tvVipInfo.setText("未开通会员");
        }
    }

    private void onCommitClick(View v) {
        // The stored day count can be fractional, as computed in fetchUserInfo.
        float vipDays = Paper.book().read("USER_VIP_DAYS",0.0f);
        // 50 years of membership counts as permanent
        if (vipDays>=365*50){
            showMessage("您已是永久会员，无需重复购买");
        } else {
            if (isWx){
                prepay("wechat");
            } else {
                prepay("alipay");
            }
        }
    }

    private void prepay(String paymentType){
        // getItemOrNull returns null when goodsIndex is outside the list, for example before
        // getGoods has filled it, so nothing is sent.
        GoodsItem item = goodsAdapter.getItemOrNull(goodsIndex);
        if (item==null){
            return;
        }

        UserService retrofitService = retrofit.create(UserService.class);

        // If building the JSON fails, the request body is the empty string.
        String postJson = "";
        try {
            JSONObject json = new JSONObject();
            // itemId is set in the same getGoods pass that fills the list, so it matches the
            // specification chosen here.
            json.put("itemId", itemId);
            json.put("specificationId", item.specId);
            json.put("type", paymentType);
            postJson = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent as application/json with itemId, specificationId and type fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), postJson);
        // Builds the Authorization value in the same "Bearer " form as fetchUserInfo.
        String token = "Bearer " + (String) Paper.book().read("USER_TOKEN", "");
        retrofitService.purchase(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        cancelLoading();
                        int code = response.get("code").getAsInt();
                        // The form of data depends on the route: an object of signing fields for
                        // wechat, a plain order string for alipay.
                        if (code == 0){
                            if (paymentType.equals("wechat")){
                                JsonObject data = response.get("data").getAsJsonObject();
                                toWx(data);
                            } else if (paymentType.equals("alipay")){
                                String data = response.get("data").getAsString();
                                toZfb(data);
                            }
                        } else {
                            String message = response.get("message").getAsString();
                            showMessage(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelLoading();
                        // Messages from RetrofitProvider's interceptor are shown here; a 401 has
                        // already cleared the session and opened SignInActivity.
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void refreshUser(){
        // Passes this activity as the context, so BindActivity starts from it when a VIP user has
        // no mobile.
        UserSession.getInstance().fetchUserInfo(this, new UserSession.UserRefreshListener() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
                showLoading();
            }

            @Override
            public void onSuccess() {
                cancelLoading();
                // The screen closes on success, including when fetchUserInfo returns at once
                // without a request.
                finish();
            }

            @Override
            public void onError(String message) {
                cancelLoading();
                // On failure the screen stays open and shows the message.
                showMessage(message);
            }
        });
    }

    private void toWx(JsonObject data){
        try {
            PayReq req = new PayReq();
            // Each field is copied by name from the purchase reply; a missing one throws, is
            // caught below, and no request is sent.
            req.appId = data.get("appId").getAsString();
            req.partnerId = data.get("partnerId").getAsString();
            req.prepayId = data.get("prepayId").getAsString();
            req.packageValue = data.get("packageValue").getAsString();
            req.nonceStr = data.get("nonceStr").getAsString();
            req.timeStamp = data.get("timeStamp").getAsString();
            req.sign = data.get("sign").getAsString();
            // This does not wait for an outcome; only the receiver reacts to the pay_ok and
            // pay_error actions.
            iwxapi.sendReq(req);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void toZfb(String orderInfo){
        // payV2 runs inside map on the io scheduler, off the main thread, and its result map is
        // delivered on the main thread.
        Observable.just(1).map(new Function<Integer, Map<String, String>>() {
            @Override
            public Map<String, String> apply(Integer integer) throws Exception {
                return new PayTask(VipActivity.this).payV2(orderInfo,true);
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Map<String, String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Map<String, String> stringStringMap) {
                String resultStatus = stringStringMap.get("resultStatus");
                // "9000" is the only resultStatus treated as success; a null or any other value
                // shows the failure message.
                if (resultStatus!=null && resultStatus.equals("9000")){
                    showMessage("支付成功");
                    delayRefreshUser();
                } else {
                    showMessage("支付失败");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in onCreate, so it stops holding this activity.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
