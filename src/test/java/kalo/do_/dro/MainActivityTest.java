/*
 * Drives the home screen under Robolectric: the six cards and the banner must show, each card must
 * finish home and start the page screen with its own "page" extra, which that screen then
 * displays, and back must open a dialog whose buttons rate the app or exit and whose cancel stays.
 * After each dialog action the main looper is idled so posted work runs before the asserts.
 */
package kalo.do_.dro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Card ids on the home screen; the page text for ll3 is also checked for four "->" markers.
	 */
	private static final int[] CARDS = {R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5, R.id.ll6};

	@Test
	public void homeShowsSixCardsAndTheBanner() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		for (int card : CARDS) {
			assertTrue(home.findViewById(card).isShown());
		}
		TextView banner = (TextView) home.findViewById(R.id.adView);
		assertTrue(banner.isShown());
		// The banner's loadAd sets the text "Ad", so this also shows that home loaded the banner.
		assertEquals("Ad", banner.getText().toString());
	}

	@Test
	public void eachCardOpensItsOwnPage() {
		Set<String> pages = new HashSet<>();
		for (int card : CARDS) {
			// A fresh home per card is needed because each click finishes the one before.
			MainActivity home = Robolectric.setupActivity(MainActivity.class);
			home.findViewById(card).performClick();
			assertTrue(home.isFinishing());
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(Textview.class.getName(), started.getComponent().getClassName());

			Textview page = Robolectric.buildActivity(Textview.class, started).setup().get();
			String text = ((TextView) page.findViewById(R.id.page)).getText().toString();
			assertEquals(started.getStringExtra("page"), text);
			// Set.add returns false for a text already seen, so two cards opening the same page
			// fail here.
			assertTrue(pages.add(text));
			if (card == R.id.ll3) {
				// Limit -1 keeps trailing empty pieces, so a text ending in "->" still counts;
				// "a->b->c->d->e" splits into 5 pieces, giving 4.
				assertEquals("four features", 4, text.split("->", -1).length - 1);
			}
		}
	}

	/**
	 * Each back press must show a dialog with this title and an icon; the dialog is returned so
	 * the caller can press a button or cancel it.
	 */
	private AlertDialog pressBack(MainActivity home) {
		home.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Support Us....", shadowOf(dialog).getTitle().toString());
		assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
		return dialog;
	}

	@Test
	public void backAsksToRateExitOrStay() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		pressBack(home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent rate = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=kalo.do.dro", rate.getDataString());

		AlertDialog dialog = pressBack(home);
		// Cancelling without a button must leave home open.
		dialog.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		pressBack(home).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}
}
