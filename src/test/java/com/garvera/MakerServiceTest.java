/*
 * Runs the maker's SDK against a GarveRaServer. Each test gets its own server and a fresh GarveRa
 * init with the app's profile and secret. It then calls the web service or the ad wrapper and runs
 * the main looper until the answer is posted back. The plain Application in @Config keeps the
 * app's own startup out, so initLikeTheApp repeats its SDK setup. The tests cover a complaint
 * stored and echoed, a refused bad signature, ad switches landing in AdFlags and a reward video's
 * callbacks in order.
 */
package com.garvera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.garvera.common.AppProfile;
import com.garvera.common.HttpProfile;
import com.garvera.webservice.CallBack;
import com.garvera.webservice.CustomerWebService;
import com.milaVo.AdsResultSlot;
import com.milaVo.AdsResultSlotItem;
import com.milaVo.OnAdResultListener;
import com.milaVo.ZszmAdNativeWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import config.AdFlags;
import config.AppConfig;
import standin.GarveRaServer;

/** The maker's SDK against its server stand-in: signed calls, texts, ad switches, a reward video. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MakerServiceTest {
    private GarveRaServer server;

    @Before
    public void startServer() throws Exception {
        // A new server per test, unlike the activity tests, means slots and switches never carry
        // over. initDeviceCode supplies the device-1 code that the complaint test expects the
        // server to store.
        server = GarveRaServer.start(0).useForApp();
        initLikeTheApp(AppConfig.INSTANCE.getAppSecret());
        GarveRa.getInstance().initDeviceCode("device-1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** What MyApplication.onCreate does, with the given app secret. */
    private static void initLikeTheApp(String appSecret) {
        GarveRa.getInstance().init(RuntimeEnvironment.getApplication(),
                new AppProfile(AppConfig.INSTANCE.getAppUniqueId(), "official", null, "1.0.0", "1"),
                new HttpProfile(AppConfig.INSTANCE.getBaseRequestURL(), AppConfig.INSTANCE.getKeyString(),
                        AppConfig.INSTANCE.getIvString(), AppConfig.INSTANCE.getAppKey(), appSecret));
    }

    /** Runs the main looper until done (answers of the server are posted to it). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no answer");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** GarveRa.initAdsSDK, handing the answer to AdFlags, until it is in. */
    private static void loadAdConfig() throws InterruptedException {
        // An AtomicReference lets the anonymous listener set the flag. The flag flips only after
        // AdFlags has taken the data.
        AtomicReference<Boolean> answered = new AtomicReference<>(false);
        GarveRa.getInstance().initAdsSDK(new GarveRaListener() {
            @Override
            public void onSuccess(Object data) {
                AdFlags.INSTANCE.onSuccess(data);
                answered.set(true);
            }

            @Override
            public void onFail(String code, String message) {
                fail(code + " " + message);
            }
        });
        await(answered::get);
    }

    @Test
    public void complaintTextReachesTheServerAndComesBack() throws Exception {
        String text = "vip:否, 联系方式:13800000000, 举报标签:广告, 举报投诉内容:弹窗太多, 设备号:device-1 ,用户ID:";
        AtomicReference<Integer> filedAs = new AtomicReference<>();
        // The callback's number tells where the server filed the complaint.
        CustomerWebService.customerAdvisePush("", text, new CallBack<Integer>() {
            @Override
            public void onCallBack(Integer number) {
                filedAs.set(number);
            }

            @Override
            public void onFailure(int code, String message) {
                fail(code + " " + message);
            }
        });
        await(() -> filedAs.get() != null);

        // The number counts from 1, so the first complaint filed, number 1, is read at index 0 of
        // the server's list.
        Map<String, Object> stored = server.advises().get(filedAs.get() - 1);
        assertEquals(text, stored.get("connectRemark"));
        assertEquals("device-1", stored.get("deviceCode"));
    }

    @Test
    public void badSignatureIsRefused() throws Exception {
        // Re-initialising with a wrong secret makes the next signed call fail. The server's
        // BAD_SIGN code arrives as a string in onFail.
        initLikeTheApp("not-the-secret");
        AtomicReference<String> failure = new AtomicReference<>();
        CustomerWebService.appReviewPrev(new GarveRaListener() {
            @Override
            public void onSuccess(Object data) {
                fail("accepted");
            }

            @Override
            public void onFail(String code, String message) {
                failure.set(code);
            }
        });
        await(() -> failure.get() != null);
        assertEquals(String.valueOf(GarveRaServer.BAD_SIGN), failure.get());
    }

    @Test
    public void switchesFromTheServerReachAdFlags() throws Exception {
        server.setAdAppId("90001");
        server.setSwitch("cpMain", "Y");
        server.setSwitch("spl1", "N");
        server.setAdsOpen(false);
        // Clearing the map first makes the non-empty wait below hold only after this server's
        // answer has been stored.
        AdFlags.INSTANCE.getAdSwitches().clear();
        GarveRa.getInstance().initAdsSDK(AdFlags.INSTANCE);
        await(() -> !AdFlags.INSTANCE.getAdSwitches().isEmpty());

        assertEquals("Y", AdFlags.INSTANCE.getAdSwitches().get("cpMain"));
        assertEquals("N", AdFlags.INSTANCE.getAdSwitches().get("spl1"));
        // setAdsOpen(false) is expected to surface as isAdDisabled() being true, while the
        // separate switch values still come through.
        assertTrue(AdFlags.INSTANCE.isAdDisabled());
    }

    @Test
    public void rewardVideoSlotReachesItsRewardCallback() throws Exception {
        server.setAdAppId("90001");
        server.setSlot("JL", "5001");
        // The ad config must be loaded before the JL slot is requested.
        loadAdConfig();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        OnAdResultListener reward = new OnAdResultListener() {
            public void onError(int code, String message) { heard.add("error " + code); }
            public void onAdLoadFinish(AdsResultSlotItem item) { heard.add("loaded " + item.getAdc()); }
            public void onAdShow() { heard.add("shown"); }
            public void onAdClose() { heard.add("closed"); }
            public void adsRewards() { heard.add("rewarded"); }
        };
        ZszmAdNativeWrapper.getInstance().loadingAdsSlot("JL", new GarveRaListener() {
            @Override
            public void onSuccess(Object slot) {
                // The loaded slot is shown at once on a plain activity, and reward records each
                // callback in the order it arrives.
                ZszmAdNativeWrapper.getInstance().showAggregationLoadRewardVideoAd(activity, (AdsResultSlot) slot, reward);
            }

            @Override
            public void onFail(String code, String message) {
                heard.add("fail " + code);
            }
        });
        // Showing comes first; the reward must not arrive before the looper clock moves.
        await(() -> heard.contains("shown"));
        assertFalse(heard.contains("rewarded"));

        // After 3 s on the looper clock, the sequence must be exactly: loaded with the slot
        // position, shown, rewarded, with no error or close in between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("loaded 5001", "shown", "rewarded"), heard);
        // The reward is also reported to the server as an event, which arrives asynchronously,
        // hence the wait.
        await(() -> server.events().stream().anyMatch(e -> "EVENT_AD_REWARD_TYPE".equals(e.get("eventType"))));
    }
}
