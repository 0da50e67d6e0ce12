/*
 * Screen where the user trades collected hearts for a VIP period or for likes. onCreate loops a
 * bundled promo video, builds the list of redeem options and fetches them from the server config.
 * The adapter reports the chosen row into selectedIndex, which exchange reads when the confirm
 * button is pressed. exchange refuses while the user is already VIP, opens NotEnoughDialog when
 * hearts fall short of the item's coin price, asks for confirmation before a VIP redeem, and sends
 * like items to VerifyLinkActivity. A confirmed VIP redeem posts to the server, stores the expiry
 * in VipPrefs and refreshes the heart count.
 */
package com.github.brisarex;

import app.dialog.NotEnoughDialog;
import app.dialog.SimpleDialog;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.brisarex.ads.R;
import com.github.brisarex.bean.RedeemBean;
import com.github.brisarex.bean.VipConfig;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import adapter.VipAdapter;
import analytics.AnalyticsTracker;
import app.callback.ValueCallback;
import app.media2.AdManager;
import util.ToastUtil;
import app.media2.VipPrefs;
import network.HttpManager;

public class HeartExchangeActivity extends BaseNightActivity {

    /**
     * Points at the first redeem item until the adapter reports a selection.
     */
    public int selectedIndex = 0;
    public VideoView videoView;
    public TextView heartCountView;
    /**
     * Filled only from the config response and handed to the adapter after each load.
     */
    public List<VipConfig.Redeem_items> redeemItems = new ArrayList<>();
    public RecyclerView vipConfigList;
    public TextView confirmExchangeView;
    public VipAdapter adapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_exchange);
        videoView = findViewById(R.id.video_view);
        heartCountView = findViewById(R.id.tv_heart);//heartCount
        // Points at the raw resource videovip inside this app's own package.
        Uri video = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.videovip);
        videoView.setVideoURI(video);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.requestFocus();
                videoView.start();
            }
        });
        // Restarting on completion makes the promo video loop.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.requestFocus();
                videoView.start();
            }
        });

        vipConfigList = findViewById(R.id.rv_vip_config);
        confirmExchangeView = findViewById(R.id.tv_confirm_exchange);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vipConfigList.setLayoutManager(linearLayoutManager);
        adapter = new VipAdapter(this, new VipAdapter.OnRedeemSelectedListener() {
            @Override
            public void onRedeemSelected(final int position) {
                selectedIndex = position;
            }
        });
        vipConfigList.setAdapter(adapter);
        loadVipConfig();
    }

    public final void loadVipConfig() {
        HttpManager.getInstance().getConfig(new ValueCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("HeartExchangeActivity", "onResponseSuccess:" + result);
                Gson gson = new Gson();
                VipConfig data = gson.fromJson(result, VipConfig.class);
                VipConfig.Data vipConfigData = data.getData();
                // Items are appended, so each successful load adds to whatever the list already
                // holds.
                redeemItems.addAll(vipConfigData.getRedeem_items());
                adapter.setItems(redeemItems);
                // The confirm button shows only when at least one item arrived; zero items hide
                // it.
                confirmExchangeView.setVisibility(redeemItems.size() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String result) {
                Log.e("HeartExchangeActivity", "onResponseFailed:" + result);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume, so the label reflects any change made while another screen
        // was in front, such as VerifyLinkActivity.
        heartCountView.setText(String.format("%d", AdManager.getInstance().getHeartCount()));
    }

    public void back(View view) {
        finish();
    }


    public void exchange(View view) {
        if (VipPrefs.isVip(this)){
            SimpleDialog dialog = new SimpleDialog(HeartExchangeActivity.this);
            dialog.setCancelable(false);
            dialog.setTitleText("");
            dialog.setMessageText("You're already a VIP. Please unsubscribe or wait for the VIP to expire before exchanging");
            dialog.setPositiveText(getString(R.string.ok));
            dialog.setNegativeText(getString(R.string.cancel));
            dialog.setOnSimpleDialogListener(new SimpleDialog.ButtonListener() {
                @Override
                public void onNegativeClick() {
                    dialog.dismiss();
                }
                @Override
                public void onPositiveClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else {
            // The price check comes first: with 30 hearts and an item costing 50, NotEnoughDialog
            // opens whatever the item type.
            if (AdManager.getInstance().getHeartCount() < redeemItems.get(selectedIndex).getCoins()){
                NotEnoughDialog notEnoughDialog = new NotEnoughDialog(HeartExchangeActivity.this);
                notEnoughDialog.show();
            } else if ("vip".equals(redeemItems.get(selectedIndex).getRedeemType())){
                SimpleDialog dialog = new SimpleDialog(HeartExchangeActivity.this);
                dialog.setCancelable(false);
                dialog.setTitleText("");
                dialog.setMessageText("Are you sure to exchange " + redeemItems.get(selectedIndex).getCoins() + " hearts for " + redeemItems.get(selectedIndex).getDisplay());
                dialog.setPositiveText(getString(R.string.ok));
                dialog.setNegativeText(getString(R.string.cancel));
                dialog.setOnSimpleDialogListener(new SimpleDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick() {
                        doRedeemVip();
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }else if ("like".equals(redeemItems.get(selectedIndex).getRedeemType())){
                startActivity( new Intent(this, VerifyLinkActivity.class).putExtra("TYPE", "type_get_like"));
            }
        }
    }
    /**
     * Logged before the empty check, so the event is recorded even when no request is sent.
     */
    public final void doRedeemVip() {
        AnalyticsTracker.getInstance().logEvent("heart_exchange", "heart_exchange_vip");
        if (redeemItems == null || redeemItems.size() == 0) {
            return;
        }
        JSONObject paramObject = new JSONObject();
        try {
            // The request body is a JSON object with a single type field that holds the selected
            // item's item type.
            paramObject.put("type", redeemItems.get(selectedIndex).getItemType());
            HttpManager.getInstance().postRedeem(paramObject.toString(), new ValueCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("HeartExchangeActivity", "onResponseSuccess:" + result);
                    HashMap<String,Object> hashMap = new HashMap<>();
                    Gson gson = new Gson();
                    // Gson parses into a plain map, so the nested data object comes back as a map
                    // whose toString uses {key=value} form rather than JSON.
                    hashMap = gson.fromJson(result,hashMap.getClass());

                    // Strip the wrapper text around the RedeemBean JSON
                    String data = hashMap.get("data").toString();
                    // The steps below remove spaces, the listed wrapper prefixes and backslashes,
                    // then cut the text before Gson reads it as a RedeemBean.
                    data = data.replace(" ","");
                    data = data.replace("{RedeemBean=","");
                    data = data.replace("{\"RedeemCode\":","");
                    data = data.replace("\\","");
                    data = data.replace("{paymentInfo=","");
                    // Drops the final two characters of what remains.
                    data = data.substring(0, data.length()-2);
                    Log.e("HeartExchangeActivity", "onResponseFailed: substring = " + data);

                    RedeemBean redeemBean = gson.fromJson(data,RedeemBean.class);

                    long expiredData = redeemBean.getExpire_at();

                    // The expiry from the response is stored together with the VIP flag. The
                    // hearts are then re-read through AdManager, so the label shows the balance
                    // after the exchange.
                    VipPrefs.setVip(HeartExchangeActivity.this,true,expiredData);
                    ToastUtil.show(HeartExchangeActivity.this,"Exchange Success");
                    AdManager.getInstance().refreshHearts(new AdManager.OnRefreshListener() {
                        @Override
                        public void onRefreshed() {
                            heartCountView.setText(String.format("%d", AdManager.getInstance().getHeartCount()));
                        }
                    });
                }

                // A failed redeem is only logged; the user sees no message and the VIP state stays
                // as it was.
                @Override
                public void onFailure(String result) {
                    Log.e("HeartExchangeActivity", "onResponseFailed:" + result);
                }
            });
        } catch (JSONException e) {
            // Only a JSON build error reaches here, and then no request is sent.
            e.printStackTrace();
        }

    }
}
