/*
 * Robolectric tests for the text-quote screen. Online, it lists only the category "1" quotes
 * seeded in setUp, and each row shares through a chooser and copies to the clipboard. Offline, it
 * toasts and shows the built-in AppConfig.quotes array instead. The home menu item finishes the
 * screen.
 */
package com.dalnozo.positivethoughts.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnozo.positivethoughts.R;
import com.dalnozo.positivethoughts.TestApp;
import com.dalnozo.positivethoughts.Utility.AppConfig;
import com.dalnozo.positivethoughts.Utility.QuoteItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TextViewActivityTest {

    @Before
    public void setUp() {
        TestApp.resetConfig();
        AppConfig.quoteList = new ArrayList<>();
        // One of the three quotes is an image (category "2"), so a list of two proves the filter,
        // and "Smile." lands at list index 1.
        String[][] quotes = {{"1", "Keep going."}, {"2", "http://adserver.example/images/q1.png"}, {"1", "Smile."}};
        for (String[] quote : quotes) {
            QuoteItem item = new QuoteItem();
            item.setCategory(quote[0]);
            item.setText(quote[1]);
            AppConfig.quoteList.add(item);
        }
    }

    @Test
    public void serverQuotesShareCopyAndHome() {
        TextViewActivity screen = Robolectric.buildActivity(TextViewActivity.class).setup().get();
        TextView title = (TextView) screen.findViewById(R.id.txt_title);
        assertEquals("Text", title.getText().toString());
        // This only checks that the title got some custom typeface, not which one.
        assertNotEquals(Typeface.DEFAULT, title.getTypeface());

        ListView list = (ListView) screen.findViewById(R.id.text_list);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is built straight from the adapter, so no laid-out ListView is needed.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Smile.", ((TextView) row.findViewById(R.id.txt_msg)).getText().toString());

        // imageView2 is the share button. It wraps a text/plain ACTION_SEND intent in a chooser
        // with the title checked below.
        row.findViewById(R.id.imageView2).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Text Messages", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the send intent as EXTRA_INTENT. Its text must be the quote alone,
        // with nothing added.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Smile.", send.getStringExtra(Intent.EXTRA_TEXT));

        // imageView3 copies. Unlike sharing, the clip appends the R.string.share text and the
        // package name after the quote.
        row.findViewById(R.id.imageView3).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Smile." + screen.getString(R.string.share) + "com.dalnozo.positivethoughts",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The trailing space is part of the expected toast text.
        assertEquals("Text Copied ", ShadowToast.getTextOfLatestToast());

        // android.R.id.home is the action bar's up item.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offlineShowsBuiltInQuotes() {
        TestApp.goOffline();
        TextViewActivity screen = Robolectric.buildActivity(TextViewActivity.class).setup().get();
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        ListView list = (ListView) screen.findViewById(R.id.text_list);
        // Offline, the list holds every built-in quote in array order, as the index 3 check shows.
        assertEquals(AppConfig.quotes.length, list.getAdapter().getCount());
        assertEquals(AppConfig.quotes[3], ((QuoteItem) list.getAdapter().getItem(3)).getText());
    }
}
