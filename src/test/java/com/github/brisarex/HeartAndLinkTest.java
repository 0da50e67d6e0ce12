/*
 * Robolectric tests of the heart-exchange, locked-look and link-check screens against a
 * ReplacementServer whose files live in the app's cache. start prepares the server's heart
 * balance, points ServerUrls at the server, and resets and rebuilds the HttpManager client. It
 * then initialises AdManager, installs a recording tracker and registers a user through
 * AuthApiTest, so each test begins as a freshly registered install. Tests drive the screens by
 * clicks and wait for server answers with AuthApiTest.until. Both the link checks and the heart
 * refresh share one AdManager instance, so its state carries between a test's steps.
 */
package com.github.brisarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.brisarex.ads.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import loopback.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import analytics.AnalyticsTracker;
import app.dialog.NotEnoughDialog;
import app.camera.home.HomeContentFragment;
import app.dialog.SimpleDialog;
import com.evvelix.camera.EditSimplifyActivity;
import com.evvelix.camera.SubActivity;
import com.evvelix.camera.main.v3.MainActivity3;
import app.media2.AdManager;
import app.media2.ClickGuard;
import app.media2.Prefs;
import app.media2.VipPrefs;
import network.AuthApiTest;
import network.HttpManager;
import network.ServerUrls;
import analytics.RecordingTracker;
import util.AuthStorage;

/**
 * Heart exchange and link check against the replacement server, after the app's start has
 * registered.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartAndLinkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    /**
     * The same directory is passed as both of the server's folders, so the heart file copied here
     * is what the server reads.
     */
    private final File data = new File(app.getCacheDir(), "server");

    @Before
    public void start() throws Exception {
        data.mkdirs(); // a new user's hearts: the shipped starting balance
        // The source path is relative, so the tests must run with the project root as the working
        // directory. REPLACE_EXISTING keeps the copy from failing if the file is already there.
        Files.copy(new File("stubs/loopback/data/starting-hearts.txt").toPath(),
                new File(data, "starting-hearts.txt").toPath(), StandardCopyOption.REPLACE_EXISTING);
        server = new ReplacementServer(data, data, AuthStorage.getKey(), "placeholder-net-key-000000000000");
        ServerUrls.setBaseUrl(app, server.start(0));
        HttpManager.getInstance().client = null; // a fresh install: HttpManager keeps its client for the process
        // The client must be rebuilt after being cleared, and before registration, which sends
        // requests through it.
        HttpManager.initialize(app, ServerUrls.getRequestConfig(app, "test-app-guid"));
        AdManager.getInstance().init(app);
        AnalyticsTracker.getInstance().setTracker(new RecordingTracker());
        // Registration comes last because it needs the HTTP client, the server URL and AdManager
        // to be set up.
        AuthApiTest.register();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds the exchange screen without making it visible and waits until redeemItems is
     * non-empty, meaning the redeem catalogue has loaded. The intent may be null, as in the
     * refusal test.
     */
    private HeartExchangeActivity openHeartExchange(Intent open) throws InterruptedException {
        HeartExchangeActivity activity = Robolectric.buildActivity(HeartExchangeActivity.class, open).create().start().resume().get();
        AuthApiTest.until(() -> !activity.redeemItems.isEmpty());
        return activity;
    }

    @Test
    public void heartsBuySevenDaysOfVipFromTheServer() throws Exception {
        ActivityController<MainActivity3> home = Robolectric.buildActivity(MainActivity3.class).setup();
        TextView homeHearts = home.get().findViewById(com.evvelix.android.ai.camera.R.id.tv_heart);
        // The test expects the shipped starting balance to appear on the home screen as 100.
        AuthApiTest.until(() -> "100".equals(homeHearts.getText().toString()));
        assertEquals("100", homeHearts.getText().toString());

        home.get().findViewById(com.evvelix.android.ai.camera.R.id.rl_exchange).performClick();
        HeartExchangeActivity activity = openHeartExchange(shadowOf(home.get()).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.confirmExchangeView.getVisibility());
        assertEquals("100", activity.heartCountView.getText().toString());

        activity.confirmExchangeView.performClick();
        ((SimpleDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        // The exchange takes the balance from 100 to 50.
        AuthApiTest.until(() -> "50".equals(activity.heartCountView.getText().toString()));

        assertEquals("50", activity.heartCountView.getText().toString());
        assertTrue(VipPrefs.isVip(app));
        // server.bodies keys request bodies by path, so this checks the redeemed type was the
        // seven-day VIP.
        assertTrue(server.bodies.get("/api/redeem").contains("\"type\":\"vip_7d\""));
        assertEquals("Exchange Success", ShadowToast.getTextOfLatestToast());

        activity.finish();
        home.pause().resume(); // back home: the billing query answers unpaid
        // Waits until the status endpoint has been called three times in all, then checks that the
        // home count still reads 50 and that VIP survived the unpaid billing answer.
        AuthApiTest.until(() -> server.requests.stream().filter("GET /api/user/status"::equals).count() == 3);
        assertEquals("50", homeHearts.getText().toString());
        assertTrue(VipPrefs.isVip(app));
    }

    @Test
    public void vipCannotExchangeAgainAndTooFewHeartsAreRefused() throws Exception {
        // Lowering the server's stored balance to 10, then calling refreshHearts, makes the client
        // reread it; the callback's flag marks when the reread is done.
        Files.write(new File(data, "starting-hearts.txt").toPath(), "10".getBytes());
        AtomicBoolean reread = new AtomicBoolean();
        AdManager.getInstance().refreshHearts(() -> reread.set(true));
        AuthApiTest.until(reread::get);
        HeartExchangeActivity activity = openHeartExchange(null);
        assertEquals("10", activity.heartCountView.getText().toString());
        activity.confirmExchangeView.performClick();
        // Ten hearts are too few for the exchange, so the not-enough dialog shows.
        assertTrue(ShadowDialog.getLatestDialog() instanceof NotEnoughDialog);

        // VIP for one day (86,400,000 ms is 24 hours) plus a local balance of 500, so the dialog
        // shown next comes from being VIP, not from a low balance. Closing it must send no redeem
        // request.
        VipPrefs.setVip(app, true, System.currentTimeMillis() + 86_400_000L);
        Prefs.put(app, "heart_count", 500);
        activity.confirmExchangeView.performClick();
        SimpleDialog info = (SimpleDialog) ShadowDialog.getLatestDialog();
        info.positiveButton.performClick();
        assertFalse(server.requests.contains("POST /api/redeem"));
    }

    /** The filters tab's Comic page: its first look, G2C, is a Pro look. */
    private static View proLook(MainActivity3 home) {
        // Selects the second tab, then the second page of the user fragment's pager, idling after
        // each so the fragments get created. Every page's list is measured at 1000 by 2000 and
        // laid out so its view holders exist, and the first item of the page with index 1 is
        // returned. It returns null if no page has that index.
        home.tabLayout.select(1);
        shadowOf(Looper.getMainLooper()).idle();
        home.userFragment.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : home.userFragment.getChildFragmentManager().getFragments()) {
            RecyclerView looks = ((HomeContentFragment) page).recyclerView;
            looks.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            looks.layout(0, 0, 1000, 2000);
            if (((HomeContentFragment) page).index == 1) return looks.findViewHolderForAdapterPosition(0).itemView;
        }
        return null;
    }

    @Test
    public void lockedLookLeadsToSubscriptionUntilHeartsBuyVip() throws Exception {
        MainActivity3 home = Robolectric.buildActivity(MainActivity3.class).setup().get();
        proLook(home).performClick(); // an unpaid user: the lock prompt
        ShadowDialog.getLatestDialog().findViewById(com.evvelix.android.ai.camera.R.id.go_pro).performClick();
        assertEquals(SubActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(com.evvelix.android.ai.camera.R.id.rl_exchange).performClick();
        HeartExchangeActivity exchange = openHeartExchange(shadowOf(home).getNextStartedActivity());
        exchange.confirmExchangeView.performClick();
        ((SimpleDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        AuthApiTest.until(() -> VipPrefs.isVip(app));

        proLook(home).performClick(); // the 7-day VIP: the picker, then the editor with the look
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        // Simulates the picker returning an image Uri, after which the home screen must open the
        // editor.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(EditSimplifyActivity.class.getName(), editor.getComponent().getClassName());
        // The editor must receive the locked look's id, G2C, in the extra named "groupFilterId".
        assertEquals("G2C", editor.getStringExtra("groupFilterId"));
    }

    /**
     * The controller is kept so the link test can later pause, stop and destroy the screen itself.
     */
    private ActivityController<VerifyLinkActivity> verify;

    private VerifyLinkActivity checkLink(String link) throws Exception {
        // ClickGuard drops a tap within 500 ms of the last one, and each test's clock starts at the
        // same time: forget the tap of an earlier test.
        Field last = ClickGuard.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // lastClickTime is static, so the field is set with a null target.
        last.setLong(null, 0L);
        Intent open = new Intent(app, VerifyLinkActivity.class).putExtra("TYPE", "type_check_link");
        verify = Robolectric.buildActivity(VerifyLinkActivity.class, open).create().start().resume();
        VerifyLinkActivity activity = verify.get();
        activity.linkInput.setText(link);
        activity.checkText.performClick();
        // The loading dialog closes when the server answers, whether the link is accepted or
        // rejected.
        AuthApiTest.until(() -> !activity.loadingDialog.isShowing());
        return activity;
    }

    @Test
    public void checkedInstagramLinkIsKeptInTheHistory() throws Exception {
        VerifyLinkActivity activity = checkLink("https://www.instagram.com/p/abc123/");

        // An accepted link is the history's only entry, and the empty-history layout is hidden.
        assertEquals(Collections.singletonList("https://www.instagram.com/p/abc123/"), activity.links);
        assertEquals(View.GONE, activity.emptyLayout.getVisibility());
        assertTrue(server.bodies.get("/api/share/instagram/link").contains("abc123"));

        verify.pause().stop().destroy(); // a wallet reread after the screen is gone no longer reaches it
        // The text is cleared so that any write by the refresh would show up; after the reread it
        // must still be empty.
        activity.heartText.setText("");
        AtomicBoolean reread = new AtomicBoolean();
        AdManager.getInstance().refreshHearts(() -> reread.set(true));
        AuthApiTest.until(reread::get);
        assertEquals("", activity.heartText.getText().toString());
    }

    @Test
    public void rejectedLinkShowsTheServersMessageAndIsNotKept() throws Exception {
        VerifyLinkActivity activity = checkLink("https://example.com/post");

        assertTrue(activity.links.isEmpty());
        // The rejection text shown in the toast is the server's message.
        assertEquals("Not an Instagram link", ShadowToast.getTextOfLatestToast());
    }
}
