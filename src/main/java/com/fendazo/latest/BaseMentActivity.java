package com.fendazo.latest;

import androidx.appcompat.app.AppCompatActivity;

import adnetwork.InterstitialAd;

/**
 * Base of the app's screens, with the interstitial ad helpers that they call.
 */
public class BaseMentActivity extends AppCompatActivity {

    /**
     * Counted per activity instance, so each new screen starts its own count of three.
     */
    private int addCalls = 0;

    public void ShowBasicAdd() {
        InterstitialAd.show(this);
    }

    /**
     * Shows an ad on every third call only, so that frequent taps do not bring one each time.
     */
    public void mayBeShowBasicAdd() {
        addCalls++;
        if (addCalls % 3 == 0) {
            ShowBasicAdd();
        }
    }
}
