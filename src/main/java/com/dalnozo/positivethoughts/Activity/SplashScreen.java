/*
 * Shows the splash layout and then decides where the app goes next. With a network, it starts two
 * background downloads, one for quotes and one for promoted-app banners. It then holds onCreate
 * until the quote request has ended, loads an AdMob interstitial whose callbacks open
 * MenuActivity, and finally refreshes the ad-unit configuration through Volley. Results reach
 * later screens through static AppConfig fields, and ad ids are persisted with AdCacheHelper, so
 * the ids loaded from the cache at start are the ones this launch's interstitial uses. Without a
 * network, it shows a toast and opens the menu after three seconds with server quotes turned off.
 */
package com.dalnozo.positivethoughts.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dalnozo.positivethoughts.R;
import com.dalnozo.positivethoughts.Utility.AdCacheHelper;
import com.dalnozo.positivethoughts.Utility.AppConfig;
import com.dalnozo.positivethoughts.Utility.QuoteItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends Activity {
    Context context;
    /**
     * Quotes parsed from the server response; published as AppConfig.quoteList once the whole
     * array has parsed.
     */
    ArrayList<QuoteItem> messages = new ArrayList<QuoteItem>();
    /**
     * Promoted-app entries parsed from the banner response; published as AppConfig.bannerList.
     */
    ArrayList<QuoteItem> banners = new ArrayList<QuoteItem>();
    InterstitialAd interstitialAd;
    /**
     * Handshake between QuoteTask and the wait loop in onCreate: "0" until the quote request ends,
     * "1" once it has, and null after onCreate has acted on it. It is volatile so that the
     * spinning main thread sees the write made on the background thread.
     */
    volatile String adStatus = "0";
    AdCacheHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        context = this;
        dbHelper = new AdCacheHelper(this);
        // Runs before any network work so that AppConfig holds the ad ids saved on the last run;
        // the interstitial below is set up with these, because fetchAdConfig only starts
        // afterwards.
        loadCachedAds();

        if (isNetworkAvailable()) {
            // A String[] passed to the raw execute(Object...) becomes the params array itself, so
            // the cast to String[] in doInBackground succeeds; the single empty string is never
            // read.
            new QuoteTask().execute(new String[]{""});
            new BannerTask().execute(new String[]{""});
            // Wait until the quote request has finished
            while (adStatus != null) {
                // The main thread spins here until the quote task's background thread sets "1".
                // Until onCreate returns, onPostExecute cannot run, so the quotes are parsed only
                // after this point. Setting null at once makes this body run a single time and
                // ends the loop.
                if (adStatus.equals("1")) {
                    adStatus = null;
                    // Load Google Interstitial
                    interstitialAd = new InterstitialAd(context);
                    try {
                        // Uses whatever interstitial id AppConfig holds at this moment, which
                        // comes from the cache or from AppConfig's own initial value.
                        interstitialAd.setAdUnitId(AppConfig.admobInterstitialId);
                        // From this branch the menu opens only through these callbacks: after the
                        // shown ad is closed, or right away if loading fails.
                        interstitialAd.setAdListener(new AdListener() {

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                interstitialAd.show();
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                super.onAdFailedToLoad(errorCode);
                                openMenu();
                            }

                            @Override
                            public void onAdClosed() {
                                openMenu();
                            }
                        });
                        loadInterstitial();
                    } catch (Exception e) {

                    }

                }
            }
            // Started after the interstitial is set up, so the fresh ids reach AppConfig only for
            // later screens and, through the cache, for the next launch.
            fetchAdConfig();
        } else {
            Toast.makeText(context, "No Internet Connection!!", Toast.LENGTH_SHORT).show();
            Handler handler = new Handler();
            // After 3000 ms, server quotes are turned off so that TextViewActivity falls back to
            // the built-in list, and then the menu opens.
            handler.postDelayed(new Runnable() {
                public void run() {
                    AppConfig.showQuotes = false;
                    openMenu();
                }
            }, 3000);
        }
    }

    /**
     * Finishing the splash after starting the menu keeps it off the back stack, so Back from the
     * menu does not return here.
     */
    private void openMenu() {
        // Go to Main Menu
        Intent intent = new Intent(context, MenuActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Downloads the quote list on a background thread, then parses it on the main thread into
     * messages and AppConfig.quoteList.
     */
    private class QuoteTask extends AsyncTask {
        HttpURLConnection conn;
        URL url = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return requestQuotes((String[]) params);

        }

        /**
         * Returns the response body on HTTP 200, "unsuccessful" for any other status and
         * "exception" on an I/O failure. None of these markers is JSON, so each one sends
         * parseQuotes into its JSONException branch. Every return after the URL is built leaves
         * adStatus at "1", so the wait in onCreate ends whether or not the request succeeded.
         */
        protected String requestQuotes(String... param) {
            try {
                url = new URL("http://adserver.example/quotes/positivethoughts.php");
            } catch (MalformedURLException e) {
                e.printStackTrace();
                AppConfig.showQuotes = false;
                return "exception";
            }
            try {
                // Set up the HTTP connection
                conn = (HttpURLConnection) url.openConnection();
                // Fifteen-second limits on connecting and on reads bound each stage of the
                // request, and with it how long the wait loop in onCreate can be held.
                conn.setReadTimeout(15000);
                conn.setConnectTimeout(15000);
                conn.setRequestMethod("POST");

                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.connect();
            } catch (IOException e1) {
                e1.printStackTrace();
                adStatus = "1";
                AppConfig.showQuotes = false;
                return "exception";

            }
            try {
                int response_code = conn.getResponseCode();

                // Check if successful connection made
                if (response_code == HttpURLConnection.HTTP_OK) {

                    // Read data sent from server
                    InputStream input = conn.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                    StringBuilder result = new StringBuilder();
                    String line;

                    // Lines are joined without separators, which does no harm to the JSON.
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }

                    // Pass data to on post execute method

                    return result.toString();

                } else {

                    return "unsuccessful";
                }

            } catch (IOException e) {
                e.printStackTrace();
                adStatus = "1";
                AppConfig.showQuotes = false;
                return "exception";
            } finally {
                // Runs after either return above, so the "unsuccessful" path also releases the
                // wait loop.
                conn.disconnect();
                adStatus = "1";
            }

        }

        @Override
        protected void onPostExecute(Object result) {

            parseQuotes((String) result);
        }

        /**
         * Expects an object with a "message" array whose entries have "mid" (stored as the
         * category), "id" and "msg". Any parse error, including a marker string from
         * requestQuotes, turns server quotes off, and AppConfig.quoteList is replaced only when
         * the whole array parses.
         */
        protected void parseQuotes(String quoteJSON) {
            try {
                JSONObject jsonObject = new JSONObject(quoteJSON);
                JSONArray array = jsonObject.getJSONArray("message");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    QuoteItem item = new QuoteItem();
                    item.setCategory(object.getString("mid"));
                    item.setId(object.getString("id"));
                    item.setText(object.getString("msg"));
                    messages.add(item);
                    adStatus = "1";
                }
                AppConfig.quoteList = messages;
            } catch (JSONException e) {
                e.printStackTrace();
                AppConfig.showQuotes = false;
                adStatus = "1";
            }
        }
    }

    /**
     * Same request pattern as QuoteTask, here for the promoted-app list. Its failures touch
     * neither adStatus nor showQuotes, so the loop in onCreate does not wait for it.
     */
    private class BannerTask extends AsyncTask {
        ProgressDialog dialog = new ProgressDialog(context);
        HttpURLConnection conn;
        URL url = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setMessage("Loading...");
            dialog.setCancelable(false);

        }

        @Override
        protected Object doInBackground(Object[] params) {
            return requestBanners((String[]) params);

        }

        protected String requestBanners(String... param) {
            try {
                // The app's own package name is sent as a query parameter.
                url = new URL("http://adserver.example/advertise_id/bannerapp.php?pkg=" + getPackageName());
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return "exception";
            }
            try {
                // Set up the HTTP connection
                conn = (HttpURLConnection) url.openConnection();
                conn.setReadTimeout(15000);
                conn.setConnectTimeout(15000);
                conn.setRequestMethod("POST");

                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.connect();
            } catch (IOException e1) {
                e1.printStackTrace();

                return "exception";

            }
            try {
                int response_code = conn.getResponseCode();

                // Check if successful connection made
                if (response_code == HttpURLConnection.HTTP_OK) {

                    // Read data sent from server
                    InputStream input = conn.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                    StringBuilder result = new StringBuilder();
                    String line;

                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }

                    // Pass data to on post execute method

                    return result.toString();

                } else {

                    return "unsuccessful";
                }

            } catch (IOException e) {
                e.printStackTrace();
                return "exception";
            } finally {
                conn.disconnect();
            }
        }

        @Override
        protected void onPostExecute(Object result) {

            parseBanners((String) result);
        }

        /**
         * Maps "img" to the image URL, "link" to the package name and "name" to the app name. On
         * any parse error AppConfig.bannerList keeps its previous value.
         */
        protected void parseBanners(String bannerJSON) {
            dialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(bannerJSON);
                JSONArray array = jsonObject.getJSONArray("message");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    QuoteItem item = new QuoteItem();
                    item.setId(object.getString("id"));
                    item.setImageUrl(object.getString("img"));
                    item.setPackageName(object.getString("link"));
                    item.setAppName(object.getString("name"));
                    banners.add(item);
                }
                AppConfig.bannerList = banners;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the ad-unit configuration asynchronously; the Volley listeners run on the main
     * thread after onCreate has returned.
     */
    private void fetchAdConfig() {
        RequestQueue queue = Volley.newRequestQueue(this);
        String url = "http://adserver.example/advertise_id/adconfig.php?pkg=" + getPackageName();
        StringRequest postRequest = new StringRequest(StringRequest.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray array = jsonObject.getJSONArray("message");
                            // The cached "ad" rows are cleared only once the response has parsed
                            // as an object with a "message" array, and then one row is inserted
                            // per entry. With several entries, AppConfig ends up holding the
                            // values of the last one. A malformed entry stops the loop, keeping
                            // only the rows written before it.
                            dbHelper.clearAdView("ad");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                AppConfig.admobBannerId = object.getString("admob_banner");
                                AppConfig.admobInterstitialId = object
                                        .getString("admob_inter");
                                AppConfig.admobBannerId2 = object.getString("admob_banner1");
                                AppConfig.admobInterstitialId2 = object
                                        .getString("admob_inter1");
                                AppConfig.facebookBannerId = object.getString("fb_banner");
                                AppConfig.facebookInterstitialId = object.getString("fb_inter");
                                AppConfig.facebookBannerId2 = object.getString("fb_banner1");
                                AppConfig.facebookInterstitialId2 = object
                                        .getString("fb_inter1");
                                AppConfig.webLink = object.getString("web_link");
                                dbHelper.insertAdView("ad", AppConfig.admobBannerId,
                                        AppConfig.admobInterstitialId, AppConfig.admobBannerId2,
                                        AppConfig.admobInterstitialId2, AppConfig.facebookBannerId,
                                        AppConfig.facebookInterstitialId, AppConfig.facebookBannerId2,
                                        AppConfig.facebookInterstitialId2, AppConfig.webLink);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure, AppConfig and the cache keep the values loaded by
                        // loadCachedAds.
                        Log.d("Error=", String.valueOf(error));
                    }
                }
        );
        queue.add(postRequest);
    }

    /**
     * Reads columns 0 to 8 in the order in which fetchAdConfig passes the values to insertAdView.
     * With several rows the last one wins, and with none AppConfig keeps its current values.
     */
    private void loadCachedAds() {
        Cursor cursor = dbHelper.queryAdView("ad");
        while (cursor.moveToNext()) {
            AppConfig.admobBannerId = cursor.getString(0);
            AppConfig.admobInterstitialId = cursor.getString(1);
            AppConfig.admobBannerId2 = cursor.getString(2);
            AppConfig.admobInterstitialId2 = cursor.getString(3);
            AppConfig.facebookBannerId = cursor.getString(4);
            AppConfig.facebookInterstitialId = cursor.getString(5);
            AppConfig.facebookBannerId2 = cursor.getString(6);
            AppConfig.facebookInterstitialId2 = cursor.getString(7);
            AppConfig.webLink = cursor.getString(8);
        }
        cursor.close();
    }

    /**
     * interstitialAd must already be created and have its listener set; the outcome arrives
     * through that listener.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * True when an active network exists and is connected or still connecting; this reflects only
     * the link state, not whether the server can be reached.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

        boolean isAvailable;
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {

            isAvailable = true;
        } else
            isAvailable = false;
        return isAvailable;
    }

}
