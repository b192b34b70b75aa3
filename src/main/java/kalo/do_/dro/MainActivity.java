/*
 * Shows a menu of six feature cards. Tapping a card puts a fixed block of text into an Intent
 * under the "page" extra, opens the Textview activity with it, and finishes this activity.
 * onCreate also loads a banner ad and an interstitial ad, and the interstitial's listener requests
 * a new ad whenever one is closed. Pressing Back opens a dialog that either opens a store listing
 * or closes the task's activities.
 */
package kalo.do_.dro;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
    LinearLayout featureCard1,featureCard2,featureCard3,featureCard4,featureCard5,featureCard6;
	 private InterstitialAd interstitial;
	/**
	 * One Intent is shared by all six card listeners. Each click overwrites its "page" extra just
	 * before starting it, so Textview receives only the text of the card that was tapped.
	 */
	Intent forward ;
	AdRequest adRequest;
	/**
	 * The first onAdLoaded callback sets this to false, and nothing in this class sets it back to
	 * true.
	 */
	public boolean firstLoad = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// This request is built once and used for the first interstitial load. The banner below
		// gets its own separate request, and later interstitial loads build fresh ones in loadAd.
		adRequest = new AdRequest.Builder().build();
		AdView adView = this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		interstitial = new InterstitialAd(MainActivity.this);
		interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));


		interstitial.loadAd(adRequest);
		// The listener keeps an interstitial queued. After each ad is closed, onAdClosed calls
		// loadAd, so showAd can find a loaded ad the next time it runs.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				System.out.println("loaded");
				if(firstLoad){
					firstLoad = false;
				}
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				loadAd();

			}
		});
		 // The target is built once here with the application context and reused by every card
		 // click, rather than being rebuilt per click.
		 forward = new Intent(getApplicationContext(), Textview.class);

		// These fields assume ll1 to ll6 are LinearLayouts in activity_main. Any other view type
		// throws ClassCastException in onCreate.
		featureCard1 = this.findViewById( R.id.ll1 );
		featureCard2 = this.findViewById( R.id.ll2 );
		featureCard3 = this.findViewById( R.id.ll3 );
		featureCard4 = this.findViewById( R.id.ll4 );
		featureCard5 = this.findViewById( R.id.ll5 );
		featureCard6 = this.findViewById( R.id.ll6 );

		featureCard1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				forward.putExtra("page", "\nMobro is a worldwide popular video streaming application that can discover, share, bookmark, and capture your favorite streams to watch them offline for free. \n\n\nEnjoy the experience using Mobro by streaming unlimited HD videos, movies, song, serials, news, shows, channels, and other popular programs online. While watching videos, you won’t like getting stuck in the middle. To influence the behavior, Mobro helps the user to stream videos faster without waiting for them to load. This makes their app familiar to the user and gives them more interactive interface. It is quite new and refreshing for the Mobro user. Once you download the mobro apk on your Android device, you can stream videos from different categories like mentioned below.");
						// finish() runs after the start request, so this menu leaves the back
						// stack and Back in Textview does not return to it. The other five cards
						// repeat this same start-then-finish order.
						startActivity(forward);
				finish();

			}
		});

featureCard2.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		// Same pattern as the first card. Only the "page" text differs, and it is built by string
		// concatenation.
		forward.putExtra("page", "\nIf you are interested in watching the live shows then tap the Menu and select Live (Menu > Live). Now, you will get all the live shows listed on the app.\n\n" +
						"->Once after watching the video stream using mobro app, you can make your favorite if you like and make easy for you to revisit.\n\n" +
						"->On mobro app, you can find more recently watched videos on the home screen which is automatically listed by their application from the user behavior. Mobro tracks the user behavior and gives the best relevant videos to each. To manually search the video, you can use the Mobro search field to discover more videos that are available online.");
		startActivity(forward);
		finish();

	}
});



featureCard3.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		// The "->" markers and blank lines are plain text that Textview receives as-is in the
		// extra.
		forward.putExtra("page", "mobro app can give you four following feature, just take a look.\n\n" +
						"->Discover more videos online: " +
						"Find more interesting topics, channels, news, shows videos from around the globe. Make use of this video streaming app to watch download videos from the web which supports almost all the languages.\n\n" +
						"->Share your videos: " +
						"mobro will list out the most trending videos on their home screen from a user behavior. You can watch any kind of videos using mobro app and share with your friends, family members, and neighborhood with just one click.\n\n" +
						"->Bookmark your streams: " +
						"Browse the videos online and bookmark them to revisit anytime. Organize your streams and filter either by topics or language with your player history always at hand.\n\n" +
						"->Capture your favorite topics: Once after streaming videos, you are much more addicted to that videos. If you wish to have the video on your device, mobro helps to download your favorite streams and watch them offline for free without any internet connection needed.");
		startActivity(forward);
		finish();

	}
});



featureCard4.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		// The string spans three concatenated paragraphs separated by double newlines.
		forward.putExtra("page",
						"There are hundreds and millions of channels available which is similar to TV channels. Choose the channels that you like and stream them for free.\n\n" +
						"->Just tap over the channel and you will get the channel streamed online on your mobro app. If you have watched the TV channel recently on your mobro, then it will be displayed on the home screen as recently watched shows.\n\n" +
						"->With the free app, you can enjoy all the above-mentioned features. To unlock more useful feature, you need a mobro Premium version.");
		startActivity(forward);
		finish();

	}
});



featureCard5.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		// This card also finishes the menu after starting Textview.
		forward.putExtra("page", "\nIs it safe? : Yes, of course, they are. Streaming videos and other TV " +
						"channels on your device don’t seem to be facing any issues like other who is the terms and condition " +
						"of the app. To be safe, download the official app from here. Do not take a risk in downloading mobro" +
						" app rather than this site. Till now none of the users have reported any issues after downloading the" +
						" official mobro app on our site. Trust me it is safe.");
		startActivity(forward);
		finish();

	}
});



featureCard6.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		// This is the last card. Like the others, it replaces the shared extra and then leaves
		// this activity.
		forward.putExtra("page", "\nmobro has no bearing whatsoever on this relationship. You must be of age " +
						"in your country of origin to become a mobro user. If you are not of age, you may " +
						"not use our services. If you are a minor, you must have your parents’ or legal " +
						"guardians’ authorization to install the application and access its contents. " +
						"They must undertake to supervise the content to which minors under their care have access.");
		startActivity(forward);
		finish();

	}
});

	}
	/**
	 * Shows the interstitial only when isLoaded reports true. Otherwise it returns without doing
	 * anything, so callers need no check of their own.
	 */
	void showAd(){
		if(interstitial.isLoaded()) interstitial.show();
	}
	/**
	 * Each call builds a new request instead of reusing adRequest. It is called from onAdClosed
	 * after every dismissed interstitial.
	 */
	void loadAd(){
		interstitial.loadAd(new AdRequest.Builder().addTestDevice(getResources().getString(R.string.interstial_ad_unit_id)).build());
	}
	/**
	 * Replaces the default Back handling. Back by itself never finishes this activity; only the
	 * dialog's Exit button does.
	 */
	public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
		builder.setIcon(R.drawable.ic_launcher);
		builder.setTitle("Support Us....");
		// A cancelable dialog can be dismissed with Back or an outside tap, which leaves the menu
		// open.
		builder.setCancelable(true);
		builder.setPositiveButton("Ratus",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Opens the listing through the market: URI scheme. The dialog closes on
						// the button press and this activity keeps running underneath.
						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kalo.do.dro"));
						startActivity(i);
					}
				});
		builder.setNegativeButton("Exit",
				new DialogInterface.OnClickListener() {
					// finishAffinity exists from API 16, which this annotation marks.
					@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
						// Finishes this activity and every activity below it in the task that
						// shares its affinity, not just this one.
						finishAffinity();
					}
				});

		AlertDialog exit = builder.create();
		exit.show();

	}
}
