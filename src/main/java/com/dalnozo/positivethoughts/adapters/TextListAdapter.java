/*
 * Backs a ListView of quote texts. getView reuses or inflates a text_list_item row, shows the
 * item's text in the shared typeface and wires a share button and a copy button. Share opens a
 * chooser with the text as plain text. Copy writes to the clipboard. From Honeycomb on, copy also
 * appends the share string resource and the package name, shows a toast and requests the first
 * interstitial before setting the clip.
 */
package com.dalnozo.positivethoughts.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnozo.positivethoughts.R;
import com.dalnozo.positivethoughts.Utility.InterstitialAdManager;
import com.dalnozo.positivethoughts.Utility.QuoteItem;

import java.util.ArrayList;

public class TextListAdapter extends BaseAdapter {

    LayoutInflater inflater;
    Context context;
    ArrayList<QuoteItem> items = new ArrayList<QuoteItem>();
    InterstitialAdManager listener ;
    Typeface typeface;
    public TextListAdapter(Context context, ArrayList<QuoteItem> items,InterstitialAdManager listener,Typeface typeface) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
        this.listener = listener;
        this.typeface = typeface;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids follow the order of the list rather than the items.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final QuoteItem item = items.get(position);

        if (convertView == null) {
            // With a null parent, the layout params on the root of text_list_item are not applied
            // by the inflater.
            convertView = inflater.inflate(R.layout.text_list_item, null);
        }

        ImageView share = (ImageView) convertView.findViewById(R.id.imageView2);

        ImageView copy = (ImageView) convertView.findViewById(R.id.imageView3);
        TextView txtMsg = (TextView) convertView.findViewById(R.id.txt_msg);
        txtMsg.setText(item.getText());
        txtMsg.setTypeface(typeface);

        // Listeners are set again on every getView, so a recycled row's buttons act on the
        // position it now shows.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String shareMsg =items.get(position).getText();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMsg);
                context.startActivity(Intent.createChooser(shareIntent,"Share Text Messages"));
            }
        });

        copy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int sdk = android.os.Build.VERSION.SDK_INT;
                final String txt =items.get(position).getText();
                // Below API 11 the older text clipboard is used: it copies the bare text, with no
                // suffix and no interstitial.
                if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(txt);
                    Toast.makeText(context, "Text Copied ", Toast.LENGTH_SHORT).show();
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip text is the quote, then R.string.share, then the package name,
                    // joined with no separator added here.
                    android.content.ClipData clip = android.content.ClipData
                            .newPlainText("Clip",
                                    txt+context.getResources().getString(R.string.share)+context.getPackageName());

                    Toast.makeText(context, "Text Copied ",Toast.LENGTH_SHORT)
                            .show();
                    // Null is passed in place of an intent, and the clip is set only after this
                    // call returns.
                    listener.showFirstInterstitial(null);
                    clipboard.setPrimaryClip(clip);
                }
            }
        });

        return convertView;
    }
}
