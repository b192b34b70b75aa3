/*
 * Shows a splash layout while a background thread fills a progress bar from 0 to 100, and an
 * interstitial ad is requested. If the ad loads, it is shown, and closing it opens MainActivity.
 * If loading fails, the splash views are hidden and MainActivity opens after a three-second wait.
 * Both paths finish the splash, and Back is ignored until then.
 */
package kalo.do_.dro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {

	RelativeLayout splashLayout;
	ProgressBar progressBar;
	AdRequest adRequest;
	private InterstitialAd interstitial;
	/**
	 * Written by the background thread and read on the UI thread through runnables posted to
	 * handler.
	 */
	private int progressStatus = 0;
	/**
	 * Created during construction on the main thread, so its posted runnables run on the UI
	 * thread, where views may be touched.
	 */
	private Handler handler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		progressBar = findViewById(R.id.pb);
		splashLayout = findViewById(R.id.relativelayout);

		progressBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
		progressBar.setScaleY(1f);
		progressStatus = 0;
		// Advance the progress bar from a background thread
		new Thread(new Runnable() {
			public void run() {
				// Example: 100 steps of one unit each, with a 50 ms sleep per step, reach 100
				// after about 5000 ms. Each step posts one progress update.
				while (progressStatus < 100) {
					progressStatus += 1;
					try {
						// Sleep for 50 milliseconds.
						//Just to display the progress slowly
						Thread.sleep(50);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// Update the progress bar on the UI thread
					handler.post(new Runnable() {
						public void run() {
							// Reads progressStatus when the runnable runs, so the value shown can
							// be ahead of the step that posted it.
							progressBar.setProgress(progressStatus);

						}
					});
				}
			}
		}).start();
		adRequest = new AdRequest.Builder().build();
		interstitial = new InterstitialAd(SplashActivity.this);
		interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
		interstitial.loadAd(adRequest);
		progressBar.setVisibility(View.VISIBLE);
		splashLayout.setVisibility(View.VISIBLE);
		interstitial = new InterstitialAd(SplashActivity.this);
		interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
		interstitial.loadAd(adRequest);
		// The splash leaves only through onAdClosed or onAdFailedToLoad. Until one of them fires,
		// the screen stays up.
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				displayInterstitial();

			}

			@Override
			public void onAdClosed() {
				progressBar.setVisibility(View.GONE);
				splashLayout.setVisibility(View.GONE);
				startActivity(new Intent(SplashActivity.this,MainActivity.class));
				finish();
				super.onAdClosed();
			}

			@Override
			public void onAdFailedToLoad(int error) {
				progressBar.setVisibility(View.GONE);
				splashLayout.setVisibility(View.GONE);
				// The three-second wait runs on its own thread so the UI thread stays free. An
				// interrupt during the sleep skips the navigation.
				Thread timerThread = new Thread() {
					public void run() {
						try {
							sleep(3000);
							startActivity(new Intent(SplashActivity.this,MainActivity.class));
							finish();
						} catch (InterruptedException e) {

						}

					}
				};

				timerThread.start();
				super.onAdFailedToLoad(error);
			}
		});

	}
	/**
	 * Shows the ad only if isLoaded is true. Otherwise nothing happens.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	public void onBackPressed() {
		// Back is ignored while the splash screen is shown
	}
}
