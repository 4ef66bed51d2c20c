/*
 * Steps through the app screen by screen, building each next activity from the intent the previous
 * one started, until one starts nothing. On each pass it waits 2 s of real time while idling the
 * main looper. It then prints the visible view tree and renders the decor view to a bitmap.
 * Finally it advances the looper 3 s so timed moves to the next screen can fire.
 */
package com.dalnozo.positivethoughts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnozo.positivethoughts.Activity.SplashScreen;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import adserver.AdServer;

/**
 * The start command (README): launches the manifest's launcher activity in Robolectric with the
 * ad-server stand-in running, follows the screens the app opens, prints what each shows and
 * saves a PNG of each under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // This is the same data folder the online splash test serves, so the run sees the same
        // quotes and ads.
        HttpServer server = AdServer.start(new File("stubs/adserver/data"));
        Activity screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        for (int i = 1; screen != null; i++) {
            // let the app's network work and the images arrive, then run what is due on the main looper
            for (int wait = 0; wait < 20; wait++) {
                // Twenty rounds of 100 ms make 2 s of real time in all.
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            show(screen, i);
            // Three seconds of looper time let delayed starts fire before the next intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // The class is loaded by name and the started intent is passed on, so extras such as
            // "order" reach the next screen. A null intent ends the loop.
            screen = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        server.stop(0);
    }

    static void show(Activity activity, int number) throws Exception {
        // The decor view covers the whole window, action bar included.
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root, "  ");
        // The size comes from the last layout. A zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        // Names such as 1-SplashScreen.png keep the files in visit order.
        File png = new File("target/screens", number + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + png);
    }

    static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Text views print only when they hold text. An empty one matches neither branch and
        // prints nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            System.out.println(indent + view.getClass().getSimpleName()
                    + (((ImageView) view).getDrawable() != null ? " (image)" : " (empty)"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the same indent, so the output is a flat list in tree order.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
