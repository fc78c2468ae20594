/*
 * Robolectric tests of the whole start path. SplashActivity copies the data and then hands off to
 * the ad splash. The ad splash either shows an ad or goes straight to the game screen. The MOD
 * menu lists its rows and sends "key:value" lines, which GameModSide logs, so the tests read them
 * back from ShadowLog. The ad manager, creative cache, socket and PluginApplication.mApp are
 * process-wide singletons, so their state can carry over from one step to the next within a test.
 */
package com.Lorvirio.RustyRevolver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import cn.sellelin.littledog.copyassetsdata.SplashActivity;

import com.dravera.a.c;
import com.dravera.c.f;
import com.evrivel.ue4.CameApplication;
import com.evrivel.ue4.GameModSide;
import com.game.plugin.app.PluginApplication;
import com.game.plugin.bean.CrackItemData;
import com.game.plugin.widget.FwCrackContent;
import com.game.plugin.widget.check.CheckView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The same permission SUtils checks and requests.
     */
    private static final String[] WRITE = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * addExternalDir registers the sdcard root. This path is where copy_data is expected to put
     * game.dat for this package's OBB directory.
     */
    private final File copy = new File(ShadowEnvironment.addExternalDir("sdcard"), "Android/obb/com.Lorvirio.RustyRevolver/game.dat");

    /**
     * Depth-first and pre-order with the root first, so TextViews come back in layout order: a
     * panel's title comes before its rows. It is package-private so Start can reuse it.
     */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, and the
     * first match is clicked. No match throws IndexOutOfBoundsException.
     */
    private static View tap(View screen, String text) {
        ArrayList<View> found = new ArrayList<View>();
        screen.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        return found.get(0);
    }

    private static <T extends Activity> T launch(Class<T> type) {
        // setup runs create, start, resume and makes the activity visible, so the resume callback
        // has already added the MOD button by the time this returns.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static String started(Activity activity) {
        assertTrue(activity.isFinishing());
        // getNextStartedActivity removes the intent it returns, so each call sees the next start.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    // The ad splash starts a second after the copy.
    private static void startsAdSplashAfterCopy(Activity splash) throws Exception {
        // The private handler is read by reflection. Message 0 can be queued from another thread,
        // so the loop polls for at most 500 × 10 ms = 5 s.
        Handler handler = ReflectionHelpers.getField(splash, "m_SplashActivityHandler");
        for (int i = 0; i < 500 && !handler.hasMessages(0); i++) {
            Thread.sleep(10);
        }
        // Not finishing yet shows the handoff waits for the one-second delay.
        assertFalse(splash.isFinishing());
        // The main looper is paused, so advancing its clock by one second is what runs the delayed
        // message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("com.dravera.activity.SplashActivity", started(splash));
    }

    @Test
    public void firstLaunchCopiesDataAndEachLaunchStartsTheAdSplash() throws Exception {
        // Granting before launch means no permission request is made.
        shadowOf(app).grantPermissions(WRITE);
        startsAdSplashAfterCopy(launch(SplashActivity.class));
        assertArrayEquals(app.getAssets().open("data/game.dat").readAllBytes(), Files.readAllBytes(copy.toPath()));
        // Deleting the copy and launching again shows the stored flag stops a second copy, while
        // the ad splash is still started.
        assertTrue(copy.delete());
        startsAdSplashAfterCopy(launch(SplashActivity.class));
        assertFalse(copy.exists());
    }

    @Test
    public void deniedPermissionIsAskedAgainAndGrantCopies() throws Exception {
        Activity splash = launch(SplashActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        splash.onRequestPermissionsResult(1, WRITE, new int[]{PackageManager.PERMISSION_DENIED});
        // Runs work posted after the denial. A different request object afterwards proves the
        // permission was asked again, not just kept.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(asked, shadowOf(splash).getLastRequestedPermission());
        shadowOf(app).grantPermissions(WRITE);
        // Once the permission is granted, a GRANTED result starts the copy on the same activity.
        splash.onRequestPermissionsResult(1, WRITE, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        startsAdSplashAfterCopy(splash);
        assertTrue(copy.exists());
    }

    @Test
    public void readyAdShowsInItsOrientationUntilTapped() {
        // Sets the manager's ad and marks its id "ready" as cached, so the splash shows it. The
        // orientation string "hengping" must give landscape.
        com.dravera.b.c.c().ad = new c("ready", false, "hengping");
        f.a().a(com.dravera.b.c.c().ad);
        Activity splash = launch(com.dravera.activity.SplashActivity.class);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, splash.getRequestedOrientation());
        // Back is swallowed while the ad is shown.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // Tapping the ad view is what finishes the splash and starts the game screen.
        assertTrue(tap(splash.getWindow().getDecorView(), "AD") instanceof com.dravera.d.a);
        assertEquals("com.evrivel.ue4.SplashActivity", started(splash));
    }

    @Test
    public void adNotReadyIsFetchedAndGameStartsAtOnce() {
        // Id "cold" is not cached, so the game starts at once. The later check shows the creative
        // was fetched into the cache meanwhile.
        com.dravera.b.c.c().ad = new c("cold", false, "shuping");
        assertEquals("com.evrivel.ue4.SplashActivity", started(launch(com.dravera.activity.SplashActivity.class)));
        assertTrue(f.a().b("cold"));
    }

    private static void assertGameReceives(String... lines) throws Exception {
        // Polls for up to 5 s until the log holds as many lines as expected. Then the count must
        // match exactly and each line must match its regex in order. Lines pile up over a test, so
        // later calls list every line so far.
        for (int i = 0; i < 500 && ShadowLog.getLogsForTag(GameModSide.TAG).size() < lines.length; i++) {
            Thread.sleep(10);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(GameModSide.TAG);
        assertEquals(lines.length, logs.size());
        for (int i = 0; i < lines.length; i++) {
            assertTrue(logs.get(i).msg, logs.get(i).msg.matches(lines[i]));
        }
    }

    private static View openMenu() {
        // The button tapped is the one the resume callback added. Its hiding confirms the menu
        // opened.
        View mod = tap(launch(com.evrivel.ue4.SplashActivity.class).getWindow().getDecorView(), "MOD");
        assertEquals(View.GONE, mod.getVisibility());
        return mod;
    }

    @Test
    public void modButtonOpensMenuOfTheGamesItemsAndTitleClosesIt() {
        View mod = openMenu();
        View screen = mod.getRootView();
        // The first panel's TextViews in pre-order: the title, then the seven CRACK_INFO labels in
        // order.
        List<TextView> rows = views(views(screen, FwCrackContent.class).get(0), TextView.class);
        assertEquals(8, rows.size());
        for (int i = 0; i < 7; i++) {
            assertEquals(PluginCrackContentTask.CRACK_INFO[i].value, rows.get(i + 1).getText().toString());
        }
        // Clicking the title closes the panel and shows the button again.
        rows.get(0).performClick();
        assertTrue(views(screen, FwCrackContent.class).isEmpty());
        assertEquals(View.VISIBLE, mod.getVisibility());
        ((CameApplication) app).test("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        // CameApplication.test shows its text as a long toast.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void buttonRowsGiveTheirHintsAndReachTheGame() throws Exception {
        View screen = openMenu().getRootView();
        tap(screen, "武器内购");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("INVENTORY"));
        tap(screen, "黄金霰弹变态射速");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("战斗"));
        tap(screen, "黄金霰弹无限子弹");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("无限子弹"));
        // Each button row sends its key with an integer that may be negative, in tap order.
        assertGameReceives("weapon:-?\\d+", "shotSped:-?\\d+", "ammo:-?\\d+");
    }

    @Test
    public void switchRowsToggleFromSwitchAndLabelAndReachTheGame() throws Exception {
        CrackItemData speed = new CrackItemData("speed", "游戏加速x2", 0);
        CrackItemData god = new CrackItemData("god", "无敌", 0);
        // This replaces mApp with a list of two switches; the open flags asserted below show the
        // menu built next uses them.
        PluginApplication.attachApplication(app, Arrays.asList(speed, god), false, false);
        View screen = openMenu().getRootView();
        // Clicking the first switch sets speed's flag, shows its hint and sends "speed:1".
        views(screen, CheckView.class).get(0).performClick();
        assertTrue(speed.open);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("加速开启后"));
        assertGameReceives("speed:1"); // so the game is connected
        // Tapping the label toggles the row as the switch does: on, then off, sending 1 and then
        // 0.
        tap(screen, "无敌");
        assertTrue(god.open);
        tap(screen, "无敌");
        assertFalse(god.open);
        assertGameReceives("speed:1", "god:1", "god:0");
    }
}
