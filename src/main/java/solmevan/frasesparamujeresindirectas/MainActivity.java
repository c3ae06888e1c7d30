/*
 * Home screen. At creation it loads a banner ad into the layout and wires a bottom navigation bar
 * whose items stay on this screen, open dos, or share the app through a chooser. Opening dos first
 * starts an interstitial request with this activity as its listener, and onAdLoaded shows that
 * interstitial when the load completes. Both ad objects are kept in fields so that onDestroy can
 * release them.
 */
package solmevan.frasesparamujeresindirectas;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MainActivity extends AppCompatActivity implements InterstitialAdListener {



    private InterstitialAd interstitialAd;
    private AdView bannerAd;


    /**
     * Returning true marks the tapped item as selected. Home needs no action because this is
     * already the home screen. Unknown ids return false, so the bar keeps its current selection.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    return true;
                case R.id.navigation_dashboard:
                    openSecondActivity();
                    return true;

                case R.id.navigation_notifications:
                    shareApp();
                    return true;
            }
            return false;
        }

    };


    /**
     * The interstitial request starts before dos is launched, so it is already loading during the
     * switch; it is shown later from onAdLoaded.
     */
    public void openSecondActivity(){

        loadInterstitialAd();
        Intent intent = new Intent(this, dos.class);
        startActivity(intent);

    }


    public void shareApp(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=solmevan.frasesparamujeresindirectas&hl=es");
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "INDIRECTAS FRASES PARA MUJER LA MEJOR APLICACION PARA MUJERES"));
    }


    /**
     * Must run after setContentView, because banner_container is looked up in the inflated layout.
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
     * Any previous interstitial is destroyed before the field is replaced, so repeated taps leave
     * only one live ad object that reports to this listener.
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
        setContentView(R.layout.activity_main);

        loadBannerAd();

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.drawable.mu);

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(navigationListener);


    }

    /**
     * Each null check covers an ad that was never created, such as the interstitial when dos was
     * never opened.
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
     * Fires when the request from loadInterstitialAd completes; this is the only place the
     * interstitial is shown.
     */
    @Override
    public void onAdLoaded(Ad ad) {

        interstitialAd.show();

    }

    /**
     * The remaining callbacks only satisfy the interface; after an error nothing is shown.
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
