package adnetwork;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the interstitial ad network, which is not rebuilt here: showing an ad records it
 * and logs one line naming the activity. No network, nothing drawn.
 */
public final class InterstitialAd {

    private static final List<String> shown = new ArrayList<>();

    private InterstitialAd() {
    }

    public static synchronized void show(Activity activity) {
        shown.add(activity.getClass().getName());
        Log.i("InterstitialAd", "ad shown on " + activity.getClass().getName());
    }

    /** The activities that ads were shown on, oldest first. */
    public static synchronized List<String> shown() {
        return new ArrayList<>(shown);
    }
}
