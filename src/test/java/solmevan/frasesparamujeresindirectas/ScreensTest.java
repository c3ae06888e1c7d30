/*
 * Robolectric tests drive MainActivity and dos through their bottom navigation and buttons, then
 * check what the shadow activity recorded as the next started intent. checkScreen holds the layout
 * checks both screens share, and assertShares holds the share check both screens share. An
 * interstitial counts as shown only by the log line the InterstitialAd stub writes in show(), so
 * these tests need the ad loaded and shown at once, with no network. getNextStartedActivity
 * removes the intent it returns, so each test reads intents in the order they were started.
 */
package solmevan.frasesparamujeresindirectas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.Button;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static final String STORE_LINK =
            "https://play.google.com/store/apps/details?id=solmevan.frasesparamujeresindirectas&hl=es";

    /** Checks the banner, the action bar icon and the bottom navigation. */
    private static void checkScreen(AppCompatActivity activity, int icon) {
        ViewGroup banner = (ViewGroup) activity.findViewById(R.id.banner_container);
        // The ad view must be the banner container's last child, so the app adds it after any
        // other children.
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof AdView);
        ActionBar actionBar = activity.getSupportActionBar();
        // The toolbar logo is drawn only when DISPLAY_SHOW_HOME is set, so the icon check below
        // depends on this flag.
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_HOME) != 0);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.action_bar);
        // getCreatedFromResId gives the drawable resource the logo came from, so icon must be a
        // drawable id such as R.drawable.mu.
        assertEquals(icon, shadowOf(toolbar.getLogo()).getCreatedFromResId());
        assertTrue(navigation(activity) instanceof BottomNavigationView);
    }

    private static BottomNavigationView navigation(Activity activity) {
        return (BottomNavigationView) activity.findViewById(R.id.navigation);
    }

    private static void assertInterstitialShown() {
        // Only the first entry under the tag is checked, and get(0) throws
        // IndexOutOfBoundsException if show() logged nothing. The app must build the interstitial
        // with the placement id string INTERSTITIAL_PLACEMENT_ID.
        assertEquals("Interstitial INTERSTITIAL_PLACEMENT_ID shown",
                ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
    }

    private static void assertShares(Activity activity) {
        // On both screens, the third item must start a share chooser instead of switching screens.
        navigation(activity).setSelectedItemId(R.id.navigation_notifications);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, which is how
        // Intent.createChooser builds it.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void appLaunchesMainActivity() {
        // Resolving the launcher intent from the manifest makes this test fail if MainActivity
        // loses its launcher filter.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("solmevan.frasesparamujeresindirectas");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the banner and toolbar
        // are in place before checkScreen.
        checkScreen(Robolectric.buildActivity(MainActivity.class, launch).setup().get(), R.drawable.mu);
    }

    @Test
    public void homeScreenOpensDosWithAnInterstitial() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        navigation(activity).setSelectedItemId(R.id.navigation_dashboard);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(dos.class.getName(), started.getComponent().getClassName());
        assertInterstitialShown();
    }

    @Test
    public void homeItemStaysAndUnknownItemIsNotSelected() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        BottomNavigationView navigation = navigation(activity);
        navigation.setSelectedItemId(R.id.navigation_dashboard);
        // This read takes out the intent for dos, so the assertNull below sees only what
        // reselecting home starts.
        shadowOf(activity).getNextStartedActivity();

        navigation.setSelectedItemId(R.id.navigation_home);
        assertEquals(R.id.navigation_home, navigation.getSelectedItemId());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Id 12345 is added at runtime and has no case in the app. The selection stays on home
        // only if the listener rejects ids it does not handle.
        navigation.getMenu().add(0, 12345, 0, "x");
        navigation.setSelectedItemId(12345);
        assertEquals(R.id.navigation_home, navigation.getSelectedItemId());
    }

    @Test
    public void bothScreensShareTheStoreLink() {
        assertShares(Robolectric.setupActivity(MainActivity.class));
        assertShares(Robolectric.setupActivity(dos.class));
    }

    @Test
    public void dosStartsWithBannerIconAndButtons() {
        dos activity = Robolectric.setupActivity(dos.class);
        checkScreen(activity, R.drawable.f);
        assertTrue(activity.findViewById(R.id.btn1) instanceof Button);
        assertTrue(activity.findViewById(R.id.btn2) instanceof Button);
    }

    @Test
    public void dosButtonsOpenTheAlbums() {
        dos activity = Robolectric.setupActivity(dos.class);
        String[] albums = {
                "https://m.facebook.com/pg/ExamplePageOne/photos/?tab=album&album_id=1000000000000001&mt_nav=1",
                "https://m.facebook.com/pg/ExamplePageTwo/photos/?tab=album&album_id=1000000000000002&mt_nav=1"};
        int[] buttons = {R.id.btn1, R.id.btn2};
        // buttons[i] pairs with albums[i]: btn1 must open the first album and btn2 the second.
        for (int i = 0; i < 2; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Each click's intent is read at once, so the next pass reads only the intent from its
            // own click.
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(albums[i], view.getDataString());
        }
    }

    @Test
    public void dosNavigatesHomeWithAnInterstitial() {
        dos activity = Robolectric.setupActivity(dos.class);
        BottomNavigationView navigation = navigation(activity);

        // On dos the dashboard item stands for the current screen, so it is selected and nothing
        // is started.
        navigation.setSelectedItemId(R.id.navigation_dashboard);
        assertEquals(R.id.navigation_dashboard, navigation.getSelectedItemId());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Home leaves dos for MainActivity, and an interstitial is shown on the way.
        navigation.setSelectedItemId(R.id.navigation_home);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertInterstitialShown();
    }
}
