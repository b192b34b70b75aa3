/*
 * Checks the splash screen with and without a network. Online, the interstitial load posted to the
 * main looper reports loaded, the ad dialog shows, and home starts only once the ad is tapped
 * away. Offline, no dialog shows and home starts after a real-time wait. Back on splash is
 * ignored.
 */
package kalo.do_.dro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void onlineTheAdShowsAndTappingItAwayOpensHome() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		assertEquals(View.VISIBLE, splash.findViewById(R.id.pb).getVisibility());
		// Idling runs the posted load, so the loaded callback and the ad dialog happen before the
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();

		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		assertNull(shadowOf(splash).getNextStartedActivity());

		((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void offlineHomeOpensAboutThreeSecondsLater() throws InterruptedException {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the load reports a network error instead of loaded.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());

		// Home must not start within 2 s; the loop then polls every 100 ms for up to 4 s more, so
		// it must start between about 2 and 6 s.
		Thread.sleep(2000);
		assertNull(shadowOf(splash).getNextStartedActivity());
		Intent next = null;
		for (int i = 0; i < 40 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backDoesNothing() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// Activity's default back handling finishes the activity, so still running here means
		// splash overrides it.
		splash.onBackPressed();
		assertFalse(splash.isFinishing());
	}
}
