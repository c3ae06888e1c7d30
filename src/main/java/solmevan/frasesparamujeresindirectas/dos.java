/*
 * Second screen, reached from the home bar. It repeats MainActivity's ad handling: the banner
 * loads at creation, an interstitial is requested before going home and shown in onAdLoaded, and
 * both are destroyed in onDestroy. It adds two buttons that each open a fixed web page with
 * ACTION_VIEW. Its bottom bar treats the dashboard item as the current screen, sends home back to
 * MainActivity, and uses notifications for the share chooser.
 */
package solmevan.frasesparamujeresindirectas;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class dos extends AppCompatActivity implements InterstitialAdListener {

    private InterstitialAd interstitialAd;

    private AdView bannerAd;

    /**
     * Only button1 and button2 are looked up in onCreate; all four fields hold null until then.
     */
    Button button1 = null;
    Button button2 = null;
    Button button3 = null;
    Button button4 = null;

    /**
     * The interstitial request starts before MainActivity is launched; the ad itself is shown from
     * onAdLoaded once loading completes.
     */
    public void openMainActivity(){

        loadInterstitialAd();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

    }



    /**
     * Needs the dos layout to be set first, since banner_container is found in it.
     */
    public void loadBannerAd(){
// Instantiate an AdView object.
        bannerAd = new AdView(this, "BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(bannerAd);

// Request an ad
        bannerAd.loadAd();
    }



    /**
     * Sends the share text as text/plain through a chooser, so the user picks the target app each
     * time.
     */
    public void shareApp(){

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=solmevan.frasesparamujeresindirectas&hl=es");
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "INDIRECTAS FRASES PARA MUJER LA MEJOR APLICACION PARA MUJERES"));
    }



    /**
     * The old interstitial is destroyed first, so only the newest request stays registered to this
     * listener.
     */
    public void loadInterstitialAd(){

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, "INTERSTITIAL_PLACEMENT_ID");

        interstitialAd.setAdListener(this);

        interstitialAd.loadAd();

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dos);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.drawable.f);




        // Runs after setContentView so that the banner container already exists.
        loadBannerAd();

        button1 = (Button) findViewById(R.id.btn1);
        button2 = (Button) findViewById(R.id.btn2);


        // Each button hands its fixed address to whichever app handles ACTION_VIEW for it.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open Browser with url
                Intent myIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://m.facebook.com/pg/ExamplePageOne/photos/?tab=album&album_id=1000000000000001&mt_nav=1" ));
                startActivity(myIntent);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open Browser with url
                Intent myIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://m.facebook.com/pg/ExamplePageTwo/photos/?tab=album&album_id=1000000000000002&mt_nav=1" ));
                startActivity(myIntent);
            }
        });


        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        // navigationListener is declared below but is a field initializer, so it is already built
        // when onCreate runs.
        navigation.setOnNavigationItemSelectedListener(navigationListener);


    }



    /**
     * Dashboard is this screen, so it just confirms the selection. Home switches to MainActivity,
     * and unknown ids return false.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    openMainActivity();
                    return true;

                case R.id.navigation_dashboard:
                    return true;

                case R.id.navigation_notifications:
                    shareApp();
                    return true;
            }
            return false;
        }

    };


    /**
     * Frees the banner and any interstitial from loadInterstitialAd before the activity goes; the
     * null checks cover ads that were never created.
     */
    @Override
    protected void onDestroy() {

        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();



    }


    /**
     * Shows the interstitial as soon as its load completes, with no other show call in this class.
     */
    @Override
    public void onAdLoaded(Ad ad) {

        interstitialAd.show();

    }

    /**
     * These callbacks are required by InterstitialAdListener and do nothing; after a load error no
     * ad appears.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }



    @Override
    public void onLoggingImpression(Ad ad) {
    }


    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }


}
