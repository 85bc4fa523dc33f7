/*
 * Drives the splash screen through its countdown and through its skip button, and checks that the
 * next screen depends on whether the user is signed in. It then checks that the main frame's
 * bottom bar switches pages and that the first Back press only warns.
 */
package com.talbenex.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.talbenex.edu.databinding.ActivitySplashBinding;
import com.talbenex.edu.databinding.LayoutMainBottomBinding;
import com.talbenex.edu.ui.main.home.MainActivity;
import com.talbenex.edu.ui.main.home.MineFragment;
import com.talbenex.edu.ui.main.home.OneFragment;
import com.talbenex.edu.ui.main.mine.LoginActivity;
import com.talbenex.edu.ui.splash.SplashActivity;
import com.talbenex.edu.view.NoSwipeViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 and 2: the splash leads to login or to the main frame, whose bottom bar switches pages. */
public class LaunchTest extends AppTest {

    @Test
    public void splashCountsDownThenOpensLoginWithoutToken() {
        SplashActivity splash = start(SplashActivity.class);
        ActivitySplashBinding binding = ActivitySplashBinding.bind(splash.findViewById(R.id.rl_all));
        // One second in, the label shows two seconds left, and two more seconds end the countdown
        // and finish the splash.
        idleFor(1);
        assertEquals("2s跳转", binding.tvSkip.getText().toString());
        idleFor(2);
        assertTrue(splash.isFinishing());
        // With no signed-in user, the splash hands over to the login screen.
        next(splash, LoginActivity.class);
    }

    @Test
    public void skipWithStoredTokenOpensMainFrame() {
        // A signed-in user makes the splash open the main frame instead of login.
        signedIn("13700000001");
        SplashActivity splash = start(SplashActivity.class);
        splash.findViewById(R.id.tv_skip).performClick();
        // the countdown stops with the skip: no tick comes after it
        String label = ActivitySplashBinding.bind(splash.findViewById(R.id.rl_all)).tvSkip.getText().toString();
        idleFor(1);
        assertEquals(label, ActivitySplashBinding.bind(splash.findViewById(R.id.rl_all)).tvSkip.getText().toString());
        MainActivity main = next(splash, MainActivity.class);
        NoSwipeViewPager pager = main.findViewById(R.id.mViewPager);
        // Before any tab is tapped, the first fragment added is the home page.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof OneFragment);

        LayoutMainBottomBinding bottom = LayoutMainBottomBinding.bind(main.findViewById(R.id.fl_all));
        bottom.flFour.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(bottom.rbtnMain4.isSelected());
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
        // finds the fragment at position 3, the fourth tab.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":3") instanceof MineFragment);

        // the first Back only warns; the second would exit the process
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
