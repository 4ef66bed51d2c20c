/*
 * Shows a list of text quotes under a toolbar with a custom-font title and two banner ads. When a
 * network is present and AppConfig.showQuotes is still set, the list comes from the server quotes
 * that the splash screen left in AppConfig.quoteList, filtered to category "1". Otherwise it is
 * built from the built-in AppConfig.quotes array. Both paths give the same kind of adapter the
 * interstitial manager and typeface, and leaving by Back or the toolbar's up arrow asks the
 * manager for its second interstitial.
 */
package com.dalnozo.positivethoughts.Activity;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.dalnozo.positivethoughts.R;
import com.dalnozo.positivethoughts.Utility.AppConfig;
import com.dalnozo.positivethoughts.Utility.BannerAdLoader;
import com.dalnozo.positivethoughts.Utility.CoustomTextView;
import com.dalnozo.positivethoughts.Utility.InterstitialAdManager;
import com.dalnozo.positivethoughts.Utility.QuoteItem;
import com.dalnozo.positivethoughts.adapters.TextListAdapter;

import java.util.ArrayList;

public class TextViewActivity extends AppCompatActivity {
    Toolbar toolbar;
    Context context;
    ListView listView;
    ArrayList<QuoteItem> quotes = new ArrayList<>();
    TextListAdapter adapter;
    Typeface typeface;
    InterstitialAdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_view);
        CoustomTextView tv = (CoustomTextView) findViewById(R.id.txt_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's own title is hidden; the CoustomTextView set up below serves as the
        // visible title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tv.setText("Text");
        // The font is loaded once here and then passed on to the list adapter along with the
        // title.
        typeface = Typeface.createFromAsset(getAssets(), "brln.ttf");
        tv.setTypeface(typeface);
        context = this;
        adManager = new InterstitialAdManager(this, 2);
        View adView = findViewById(R.id.adView);
        BannerAdLoader loader = new BannerAdLoader(this, adView);
        loader.loadPrimary();
        View altAdView = findViewById(R.id.adView1);
        BannerAdLoader altAdLoader = new BannerAdLoader(this, altAdView);
        altAdLoader.loadSecondary();
        listView = (ListView)findViewById(R.id.text_list);
        // showQuotes is false when the splash screen was offline or its quote download failed, so
        // the built-in list is used in those cases even when a network is present now.
        if (isNetworkAvailable() && AppConfig.showQuotes) {
            loadServerQuotes();
        } else {
            Toast.makeText(getApplicationContext(),"No Internet Connection..",Toast.LENGTH_SHORT).show();
            loadStaticQuotes();
        }
    }

    /**
     * Ids are the array indexes as strings, so the first quote gets "0".
     */
    private void loadStaticQuotes() {
        quotes = new ArrayList<>();
        for (int i = 0; i < AppConfig.quotes.length; i++) {
            QuoteItem item = new QuoteItem();
            item.setId(String.valueOf(i));
            item.setText(AppConfig.quotes[i]);
            quotes.add(item);
        }
        adapter = new TextListAdapter(context, quotes, adManager,typeface);
        listView.setAdapter(adapter);
    }

    /**
     * Keeps only entries with category "1"; for example, a list with categories "1", "2", "1"
     * yields two rows, in server order. The items are the same objects held in
     * AppConfig.quoteList.
     */
    private void loadServerQuotes() {
        for (int i = 0; i < AppConfig.quoteList.size(); i++) {
            if (AppConfig.quoteList.get(i).getCategory().equals("1"))
                quotes.add(AppConfig.quoteList.get(i));
        }
        adapter = new TextListAdapter(context, quotes, adManager, typeface);
        listView.setAdapter(adapter);
    }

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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back and the toolbar's up arrow both end up here, so both ask the manager for its second
        // interstitial before the activity finishes.
        adManager.showSecondInterstitial(null);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue;
        switch (item.getItemId()) {
            // The up arrow is handled as Back, so it shows the same interstitial and closes this
            // screen rather than navigating to a declared parent.
            case android.R.id.home:
                onBackPressed();
                retValue = true;
                break;

            default:
                retValue = super.onOptionsItemSelected(item);
                break;
        }
        return retValue;
    }
}
