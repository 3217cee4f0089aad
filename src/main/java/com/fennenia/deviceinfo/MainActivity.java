/*
 * Home screen of the app: it shows a set of cards that each open a detail screen, applies a light
 * or dark theme from a stored flag, and sets up ads. onCreate binds the views and attaches the
 * card listeners, then calls showAppAds, which starts the consent check and posts the banner load
 * to the ad container. The consent path (initUMPForm, then initConsentForm) and the banner path
 * (loadBanner, sized by getAdSize) run independently, and neither waits for the other. mAdView is
 * set only when loadBanner runs, so the lifecycle overrides check it for null before forwarding
 * pause, resume and destroy.
 */
package com.fennenia.deviceinfo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.fennenia.deviceinfo.tools.Battery;
import com.fennenia.deviceinfo.tools.BlueToothFragment;
import com.fennenia.deviceinfo.tools.Builds;
import com.fennenia.deviceinfo.tools.Displays;
import com.fennenia.deviceinfo.tools.Memorys;
import com.fennenia.deviceinfo.tools.Networks;
import com.fennenia.deviceinfo.tools.PhoneFeatures;
import com.fennenia.deviceinfo.tools.Sensorler;
import com.fennenia.deviceinfo.tools.Sim;
import com.fennenia.deviceinfo.tools.Storages;
import com.fennenia.deviceinfo.widget.Settings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class MainActivity extends AppCompatActivity {
    /**
     * Holds the activity itself from field initialization; showAppAds passes it to
     * MobileAds.initialize.
     */
    private Context context=this;

    private CardView cardViewBuild;
    private CardView cardViewBattery;
    private CardView cardViewDisplay;
    private CardView cardViewMemory;
    private CardView cardViewNetwork;
    private CardView cardViewSensor;
    private CardView cardViewBluetooth;
    private CardView cardViewStorages;
    private CardView cardviewSim;
    private CardView cardViewFeatures;

    /**
     * Read once in onCreate and used only to pick the default night mode.
     */
    boolean NightMode;
    private Toolbar toolbar;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;
    private AdView mAdView;
    private FrameLayout adviewLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; before the layout is set each lookup returns
        // null and the first setOnClickListener would throw.
        setContentView(R.layout.activity_main);

        toolbar=findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so the menu inflated in onCreateOptionsMenu appears on
        // it.
        setSupportActionBar(toolbar);

        // Each ID must exist in activity_main; a missing one leaves its field null and the
        // matching setOnClickListener call below throws.
        cardViewBattery= findViewById(R.id.cardviewBattery);
        cardViewBuild= findViewById(R.id.cardviewBuild);
        cardViewDisplay= findViewById(R.id.cardviewDisplay);
        cardViewMemory=findViewById(R.id.cardviewMemory);
        cardViewNetwork=findViewById(R.id.cardviewNetwork);
        cardViewSensor=findViewById(R.id.cardviewSensorr);
        cardViewBluetooth=findViewById(R.id.cardviewBluetooth);
        cardViewStorages=findViewById(R.id.cardviewStorageMain);
        cardviewSim=findViewById(R.id.cardviewSim);
        cardViewFeatures=findViewById(R.id.cardviewFeatures);


        // The boolean under "NightModeInt" decides the theme; a missing key gives false, so a
        // fresh install starts in MODE_NIGHT_NO.
        sharedPreferences=this.getSharedPreferences("SharedPrefs",Context.MODE_PRIVATE);
        NightMode =  sharedPreferences.getBoolean("NightModeInt",false);
        editor=sharedPreferences.edit();
        // setDefaultNightMode is static in AppCompatDelegate, so the chosen mode also applies to
        // the detail screens started from here.
        if (NightMode ){
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES);

        }else {AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO);}


        // Each card listener starts its screen with an explicit intent and no extras, so every
        // target screen gathers its own data.
        cardViewBattery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Battery.class);
                startActivity(intent);

            }
        });


        cardViewBuild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Builds.class);
                startActivity(intent);

            }
        });

        cardViewDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Displays.class);
                startActivity(intent);

            }
        });

        cardViewMemory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Memorys.class);
                startActivity(intent);

            }
        });

        cardViewNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Networks.class);
                startActivity(intent);

            }
        });

        cardViewSensor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Sensorler.class);
                startActivity(intent);

            }
        });

        cardViewBluetooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, BlueToothFragment.class);
                startActivity(intent);

            }
        });

        cardViewStorages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Storages.class);
                startActivity(intent);

            }
        });

        cardViewFeatures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, PhoneFeatures.class);
                startActivity(intent);

            }
        });
        cardviewSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Sim.class);
                startActivity(intent);

            }
        });
        // Runs after every listener is attached; the banner itself is created later through the
        // posted runnable in showAppAds.
        showAppAds();




    }
    private void showAppAds(){
        // Initializes the ads SDK with the activity context, then mutes app audio for ads so video
        // ads start without sound.
        MobileAds.initialize(context);
        MobileAds.setAppMuted(true);
        // The consent request starts before the banner is posted; the banner load does not depend
        // on its outcome.
        initUMPForm();
        adviewLayout=findViewById(R.id.adviewLayout);
        // post queues loadBanner on the main thread, so it runs after onCreate has returned rather
        // than inside it.
        adviewLayout.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });
    }
    private void initUMPForm(){
        // Built with no options set, so the default consent request parameters are used.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Runs on every onCreate, including after a configuration change, refreshing the consent
        // status before any form is loaded.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {

                        // A form is loaded only when one is available; otherwise the consent flow
                        // ends here.
                        if (consentInformation.isConsentFormAvailable())  {
                            initConsentForm();

                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    // Update failures are ignored: there is no retry and no form is loaded.
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {

                    }
                });
    }
    /**
     * Called from the update-success callback in initUMPForm, so consentInformation is already set
     * when the load callback below reads it.
     */
    public void initConsentForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm form) {
                        // The loaded form is kept in consentForm but shown only when the status is
                        // REQUIRED; any other status leaves it unshown.
                        consentForm = form;
                        if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(
                                    MainActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        // The dismissal callback is empty: the form is not
                                        // reloaded and the banner is not touched.
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                        }
                                    });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    // A failed form load is ignored; the app goes on without showing a form.
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                    }
                }
        );
    }
   /**
    * Converts the display width from pixels to density-independent units for the adaptive banner;
    * for example 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392.
    */
   private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Creates a fresh AdView each time it runs and replaces whatever adviewLayout holds; the only
     * call shown is the runnable posted in showAppAds.
     */
    private void loadBanner() {
        // Create an AdView and set the ad unit ID on it.
        mAdView = new AdView(this);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // Clearing the container first leaves the new AdView as its only child.
        adviewLayout.removeAllViews();
        adviewLayout.addView(mAdView);


        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        mAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // loadAd returns at once; the request completes in the background and the ad is drawn into
        // the container when it arrives.
        mAdView.loadAd(adRequest);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item opens the Settings screen from the widget package.
            Intent intent=new Intent(MainActivity.this, Settings.class);
            startActivity(intent);

            return true;
        }

        // Any other item is left to the superclass handling.
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onResume() {
        // Resume the AdView.
        if (mAdView != null) {
            // mAdView stays null until the posted loadBanner runs, so a resume that comes before
            // it finds nothing to forward.
            mAdView.resume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pause the AdView.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Destroy the AdView.
        if (mAdView != null) {
            // The ad view is destroyed before super.onDestroy, matching the pause before
            // super.onPause.
            mAdView.destroy();
        }
        super.onDestroy();
    }


}
