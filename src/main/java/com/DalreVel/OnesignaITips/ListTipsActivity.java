/*
 * Shows a single-column list of five tip entries and runs ads from one of four providers, picked
 * by the value "1" to "4" in Config.PENGATURAN_IKLAN. onCreate loads the banner and interstitials
 * for the chosen setting, then builds the list through loadItems. Tapping a row checks
 * connectivity and either opens the matching step screen or the offline dialog, then calls
 * showInter, which shows the configured interstitial or requests one. onDestroy releases the ad
 * objects and the shared dialog.
 */
package com.DalreVel.OnesignaITips;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * The activity is its own MoPub interstitial listener; of these callbacks, only dismissal does
 * anything.
 */
public class ListTipsActivity extends AppCompatActivity  implements MoPubInterstitial.InterstitialAdListener  {
	AdView adView;
	private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private com.facebook.ads.AdView bannerAdView;
	public com.facebook.ads.InterstitialAd interstitialAdfb;
    MoPubInterstitial mInterstitial;
    RecyclerView mRecyclerView;
	Button btn_yes;
	RelativeLayout adContainer;
	TextView titleTv,messageTv;

	Dialog pop_up;

	ContentAdapter adapter;
	RecyclerView.LayoutManager layoutManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.items);


		// One Dialog is made here and reused by every dialogMSG call; onDestroy dismisses it.
		pop_up = new Dialog(this);


		// The MoPub interstitial is loaded for every setting, but showInter only uses it when the
		// setting is "4".
		mInterstitial = new MoPubInterstitial(this, Config.MOPUB_INTER);
		mInterstitial.setInterstitialAdListener(this);
		mInterstitial.load();

		MoPubAdsHandlerBannerNdInterstitial moPubAdsHandler = new MoPubAdsHandlerBannerNdInterstitial(this,"HomeActivity");
		moPubAdsHandler.handleInterstitialAds();

		// Interstitial handling above runs for every setting; the handler's banner is requested
		// only for "4".
		if (Config.PENGATURAN_IKLAN.equals("4")) {
			moPubAdsHandler.handleBannerAds();
		}
		adContainer = findViewById(R.id.relative_adView);

		// The AdMob banner view is always created and added, so onDestroy can destroy it without a
		// null check; it only gets a size and a request in loadBanner, for setting "1".
		adView = new AdView(this);
		adView.setAdUnitId(Config.ADMOB_BANNER);
		adContainer.addView(adView);

		if (Config.PENGATURAN_IKLAN.equals("1")) {
			loadBanner();

		} else if (Config.PENGATURAN_IKLAN.equals("2")) {
			bannerfan();
		} else if (Config.PENGATURAN_IKLAN.equals("3")) {
            // Setting "3" puts both a banner and an Mrec into the same container, each centred
            // horizontally with no vertical rule.
            Banner startAppBanner = new Banner(this);
            RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
            adContainer.addView(startAppBanner, bannerParameters);
            Mrec mrec = new Mrec(this);
            RelativeLayout.LayoutParams mrecparams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            mrecparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            adContainer.addView(mrec, mrecparams);

        }

		// The AdMob interstitial is loaded for every setting with the same five keywords that
		// showInter uses when it requests the next ad.
		mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		mInterstitialAd.setAdUnitId(Config.ADMOB_INTER);
		AdRequest adRequests = new AdRequest.Builder()
				.addKeyword(Config.ADMOB_HPK1)
				.addKeyword(Config.ADMOB_HPK2)
				.addKeyword(Config.ADMOB_HPK3)
				.addKeyword(Config.ADMOB_HPK4)
				.addKeyword(Config.ADMOB_HPK5)
				.build();
		mInterstitialAd.loadAd(adRequests);



		// The interstitial for setting "2" is also loaded for every setting, and onDestroy
		// destroys it without a check.
		interstitialAdfb = new com.facebook.ads.InterstitialAd(this, Config.FAN_INTER);
		interstitialAdfb.loadAd();

		loadItems();


	}


	private void loadBanner() {
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		AdSize adSize = getAdSize();
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
	}

	private AdSize getAdSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		// Density turns physical pixels into dp. For example, 1080 px at density 2.625 gives
		// 411.4, which the int cast truncates to 411 dp for the adaptive banner width.
		float density = outMetrics.density;

		float adWidthPixels = outMetrics.widthPixels;

		int adWidth = (int) (adWidthPixels / density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ListTipsActivity.this, adWidth);
	}


	private void bannerfan() {
		// bannerAdView is only assigned here, for setting "2", so it stays null otherwise; that is
		// why onDestroy checks it.
		bannerAdView = new com.facebook.ads.AdView(ListTipsActivity.this, Config.FAN_BANNER, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

		adContainer.addView(bannerAdView);

		bannerAdView.loadAd();

	}



	private void loadItems() {

		mRecyclerView = findViewById(R.id.recyclerView);


		// A grid with span count 1 lays rows out as a plain vertical list.
		layoutManager = new GridLayoutManager(ListTipsActivity.this, 1);


		// This holds because getItemCount always returns the fixed LENGTH.
		mRecyclerView.setHasFixedSize(true);

		mRecyclerView.setLayoutManager(layoutManager);


		// The adapter reads its titles and images from resources once, when it is constructed.
		adapter = new ContentAdapter(mRecyclerView.getContext());


		mRecyclerView.setAdapter(adapter);

	}

	@Override
	protected void onDestroy() {
		// Release the ads and the dialog before the activity is torn down.
		mInterstitial.destroy();
		adView.destroy();
		if (bannerAdView != null) {
			bannerAdView.destroy();
		}
		interstitialAdfb.destroy();
		pop_up.dismiss();

		super.onDestroy();
	}

	/**
	 * Nothing is shown if the ad isn't ready yet; it is loaded in onCreate and reloaded in
	 * onInterstitialDismissed.
	 */
	void showMoPubInterstitial() {
		if (mInterstitial.isReady()) {
			mInterstitial.show();
		}
	}

	@Override
	public void onInterstitialLoaded(MoPubInterstitial interstitial) {
	}

	@Override
	public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

	}

	@Override
	public void onInterstitialShown(MoPubInterstitial interstitial) {

	}

	@Override
	public void onInterstitialClicked(MoPubInterstitial interstitial) {

	}

	@Override
	public void onInterstitialDismissed(MoPubInterstitial interstitial) {
		// Loading again after each dismissal gives the next row tap with setting "4" an ad ready
		// to show.
		mInterstitial.load();
	}


	//RUN INTERSTITIAL
	private void showInter() {
		// With AdMob, a loaded ad is shown and the next one is requested straight away. If none is
		// loaded, this tap only requests one and shows nothing.
		if (Config.PENGATURAN_IKLAN.equals("1")) {
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
				AdRequest adRequests = new AdRequest.Builder()
						.addKeyword(Config.ADMOB_HPK1)
						.addKeyword(Config.ADMOB_HPK2)
						.addKeyword(Config.ADMOB_HPK3)
						.addKeyword(Config.ADMOB_HPK4)
						.addKeyword(Config.ADMOB_HPK5)
						.build();
				mInterstitialAd.loadAd(adRequests);

			} else {
				AdRequest adRequests = new AdRequest.Builder()
						.addKeyword(Config.ADMOB_HPK1)
						.addKeyword(Config.ADMOB_HPK2)
						.addKeyword(Config.ADMOB_HPK3)
						.addKeyword(Config.ADMOB_HPK4)
						.addKeyword(Config.ADMOB_HPK5)
						.build();
				mInterstitialAd.loadAd(adRequests);

			}
		} else if (Config.PENGATURAN_IKLAN.equals("2")) {
			// Setting "2" follows the same pattern: show if loaded, otherwise load now for a later
			// tap. Setting "3" shows through StartAppAd with no preload here.
			if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {
				interstitialAdfb.show();
			} else {
				interstitialAdfb.loadAd();
			}

		} else if (Config.PENGATURAN_IKLAN.equals("3")) {
			StartAppAd.showAd(this);
		}
		else if (Config.PENGATURAN_IKLAN.equals("4")) {
          showMoPubInterstitial();
		}
	}

	private boolean checkConnectivity() {

		boolean enabled = true;

		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

		// Any one of these makes the result false: no active network, or one that isn't connected,
		// or one that isn't available.
		if ((networkInfo == null) || (!networkInfo.isConnected()) || (!networkInfo.isAvailable())) {

			enabled = false;
		}
		return enabled;
	}


	public void dialogMSG() {
		// The layout and views are bound again on each call. The yes button finishes the activity
		// and ends the whole process, so the offline dialog leads to exiting.
		pop_up.setContentView(R.layout.wifi_pop_up);
		btn_yes = pop_up.findViewById(R.id.btn_yes);
		titleTv = pop_up.findViewById(R.id.titleTv);
		messageTv = pop_up.findViewById(R.id.messageTV);
		btn_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				System.exit(0);
			}
		});

		pop_up.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		pop_up.show();
	}

	/**
	 * Inner (non-static), so the click listener can call the activity's checkConnectivity,
	 * dialogMSG, showInter and startActivity.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {

		ImageView preview_img;
		TextView preview_txt;

		ViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
			super(layoutInflater.inflate(R.layout.cadre_view, viewGroup, false));

			preview_img = itemView.findViewById(R.id.img_preview);
			preview_txt = itemView.findViewById(R.id.txt_preview);


			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Context context = v.getContext();
					// Rows 0 to 4 map to step1 to step5. Any other position, including
					// RecyclerView.NO_POSITION (-1) during a layout change, matches no case and
					// does nothing.
					int position = getAdapterPosition();
					switch (position) {
						case 0:
							if (checkConnectivity()) {
								startActivity(new Intent(getApplicationContext(), step1.class));
							}else {
								dialogMSG();
							}
							// showInter runs whether or not the connection check passed, so an ad
							// may appear over the step screen or over the offline dialog.
							showInter();
							break;
						case 1:
							if (checkConnectivity()) {
								startActivity(new Intent(getApplicationContext(), step2.class));
							}else {
								dialogMSG();
							}
							showInter();
							break;
						case 2:
							if (checkConnectivity()) {
								startActivity(new Intent(getApplicationContext(), step3.class));
							}else {
								dialogMSG();
							}
							showInter();
							break;
						case 3:
							if (checkConnectivity()) {
								startActivity(new Intent(getApplicationContext(), step4.class));
							}else {
								dialogMSG();
							}
							showInter();
							break;

						case 4:
							if (checkConnectivity()) {
								startActivity(new Intent(getApplicationContext(), step5.class));
							}else {
								dialogMSG();
							}
							showInter();
							break;


					}

				}
			});
		}
	}



	public class ContentAdapter extends RecyclerView.Adapter<ViewHolder> {
		/**
		 * Always five rows, whatever the lengths of the resource arrays.
		 */
		private static final int LENGTH = 5;
		private final Drawable[] ImgPreview_Array;
		private final String[] Title_Array;

		ContentAdapter(Context context) {
			Resources resources = context.getResources();
			Title_Array = resources.getStringArray(R.array.text_previews);
			TypedArray a = resources.obtainTypedArray(R.array.images_previews);
			ImgPreview_Array = new Drawable[a.length()];
			for (int i = 0; i < ImgPreview_Array.length; i++) {
				ImgPreview_Array[i] = a.getDrawable(i);
			}
			// The TypedArray must be recycled after its drawables have been read; the copies in
			// ImgPreview_Array stay valid.
			a.recycle();
		}

		@NonNull
		@Override
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new ViewHolder(LayoutInflater.from(parent.getContext()), parent);
		}

		@Override
		public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
			// The modulo wraps positions past the end of an array. With three images, row 4 shows
			// index 1. An empty array makes the modulo throw ArithmeticException.
			holder.preview_img.setImageDrawable(ImgPreview_Array[position % ImgPreview_Array.length]);
			holder.preview_txt.setText(Title_Array[position % Title_Array.length]);

		}

		@Override
		public int getItemCount() {
			return LENGTH;
		}
	}

	@Override
	public void onBackPressed() {
		// Back never calls super, so it never simply closes this screen. When online it starts
		// HomeActivity; when offline it shows the dialog that exits the app.
		if (checkConnectivity()) {
			startActivity(new Intent(getApplicationContext(), HomeActivity.class));
		}else {
			dialogMSG();
		}

	}
}
