/*
 * Drives MainZhuActivity under Robolectric and checks the first page and permission request, tab
 * switching and its tap debounce, the double back exit, recreation, Butter Knife unbinding and a
 * presenter call with a type that matches no tab. JUnit makes a new instance per test, so each
 * test starts from a freshly set up activity. Tab state is read from label colours and page
 * visibility. Clicks idle the main looper afterwards so the next tap is not ignored.
 */
package com.ixdero.healthy.ui.mian;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixdero.healthy.R;
import com.ixdero.healthy.motion.ui.activity.HomeNewActivity;
import com.ixdero.healthy.ui.mian.fragment.HomePageFragment;

import java.security.Permission;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainZhuActivityTest {
    /**
     * The activity must paint the chosen tab's label with exactly this colour and all other labels
     * with UNSELECTED.
     */
    private static final int SELECTED = Color.parseColor("#477be5");
    private static final int UNSELECTED = Color.parseColor("#707070");

    private final ActivityController<MainZhuActivity> controller = Robolectric.buildActivity(MainZhuActivity.class).setup();
    /**
     * Not final because the recreation test replaces it with the new activity.
     */
    private MainZhuActivity activity = controller.get();

    @After
    public void idle() {
        // Butter Knife's debounce flag is reset only by a runnable on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling after the click lets the debounce reset; without it the next click would be dropped
     * as too quick.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Throws NullPointerException when the page was never added, so the lookup also asserts that
     * the page exists.
     */
    private View page(Class<?> type) {
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName()).getView();
    }

    /**
     * Counts page views in the frame, which shows whether a page was added once or added again.
     */
    private int pagesInFrame() {
        return ((ViewGroup) activity.findViewById(R.id.Fl_frame)).getChildCount();
    }

    /**
     * Passing null expects every label to show the unselected colour.
     */
    private void assertSelected(TextView selected) {
        for (TextView label : new TextView[]{activity.mainBtnHomPage, activity.mainBtnFind, activity.mainBtnLook, activity.mainBtnMe}) {
            assertEquals(label == selected ? SELECTED : UNSELECTED, label.getCurrentTextColor());
        }
    }

    @Test
    public void startShowsHomeTabAndAsksForLocation() {
        // Only the home page exists at start; the shared page is added on first use.
        assertEquals(1, pagesInFrame());
        assertEquals(View.VISIBLE, page(HomeNewActivity.class).getVisibility());
        assertEquals(R.mipmap.icon_ab_t, shadowOf(activity.mainImageHome.getDrawable()).getCreatedFromResId());
        assertSelected(activity.mainBtnHomPage);
        // Robolectric grants neither location permission by default, so the request reaches the
        // activity and the shadow records it.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void tabsSwitchPagesAndIgnoreTooQuickTaps() {
        click(R.id.main_management);
        assertEquals(View.GONE, page(HomeNewActivity.class).getVisibility());
        assertEquals(View.VISIBLE, page(HomePageFragment.class).getVisibility());
        assertSelected(activity.mainBtnFind);

        click(R.id.main_news);
        assertSelected(activity.mainBtnLook);
        click(R.id.main_personal);
        assertSelected(activity.mainBtnMe);
        // Tabs two to four share one page, so the frame never holds more than two views.
        assertEquals(2, pagesInFrame());

        click(R.id.main_homePage);
        assertEquals(View.VISIBLE, page(HomeNewActivity.class).getVisibility());
        assertEquals(View.GONE, page(HomePageFragment.class).getVisibility());
        assertSelected(activity.mainBtnHomPage);

        // No idle between these clicks, so the second tap falls inside the debounce and the Find
        // tab stays selected.
        activity.findViewById(R.id.main_management).performClick();
        activity.findViewById(R.id.main_personal).performClick();
        assertSelected(activity.mainBtnFind);
    }

    @Test
    public void secondBackWithinTwoSecondsFinishesAllAndExits() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // True means the first press was consumed with a toast rather than closing the activity.
        assertTrue(activity.dispatchKeyEvent(back));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // System.exit would end the test JVM, so a security manager turns the exit into an
        // exception that carries the status.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Both overrides allow everything so that only exit is refused; setSecurityManager
            // consults the current manager, and restoring the previous one needs this.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }
        });
        try {
            // Sent straight after the first press, so it falls inside the two second window.
            activity.dispatchKeyEvent(back);
            fail("System.exit was not called");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so a failed assertion does not leave exit blocked for later
            // tests.
            System.setSecurityManager(previous);
        }
        // Shows that finishing was requested before exit was reached.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreationReusesTheAddedFragments() {
        click(R.id.main_management);
        // recreate saves state, destroys the activity and builds a new one whose fragments come
        // back from the saved bundle.
        activity = controller.recreate().get();
        // Still two views, so the restored fragments were reused rather than added again.
        assertEquals(2, pagesInFrame());
        // The new activity shows the home tab again, whichever tab was chosen before.
        assertEquals(View.VISIBLE, page(HomeNewActivity.class).getVisibility());
        assertEquals(View.GONE, page(HomePageFragment.class).getVisibility());
        assertSelected(activity.mainBtnHomPage);
    }

    @Test
    public void unbindClearsFieldsOnce() {
        // Kept so its listener can be checked after unbinding clears the field.
        View home = activity.mainHomePage;
        // A second binding on the same activity; unbinding it clears the fields and click
        // listeners.
        Unbinder unbinder = ButterKnife.bind(activity);
        unbinder.unbind();
        assertNull(activity.mainBtnHomPage);
        assertNull(activity.mainPersonal);
        assertFalse(home.hasOnClickListeners());
        // An Unbinder works only once, so the second call throws.
        try {
            unbinder.unbind();
            fail("second unbind did not throw");
        } catch (IllegalStateException e) {
            assertEquals("Bindings already cleared.", e.getMessage());
        }
    }

    @Test
    public void otherTypeHidesEveryPageAndSelectsNoTab() {
        // Adds the shared page so that both fragments exist for the presenter built below.
        click(R.id.main_management);
        FragmentManager fm = activity.getSupportFragmentManager();
        // A separate presenter over the same fragments and views; showFragment is called with type
        // 0.
        new MainPersenterImp(activity, (HomePageFragment) fm.findFragmentByTag(HomePageFragment.class.getName()),
                (HomeNewActivity) fm.findFragmentByTag(HomeNewActivity.class.getName()), fm)
                .showFragment(0, activity.mainImageHome, activity.mainBtnHomPage, activity.mainImageFind, activity.mainBtnFind,
                        activity.mainImageAttention, activity.mainBtnLook, activity.mainImageMe, activity.mainBtnMe);
        assertEquals(View.GONE, page(HomeNewActivity.class).getVisibility());
        assertEquals(View.GONE, page(HomePageFragment.class).getVisibility());
        assertSelected(null);
    }
}
