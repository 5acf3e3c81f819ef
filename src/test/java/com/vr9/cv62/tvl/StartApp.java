package com.vr9.cv62.tvl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher would, follows the splash to the next screen and writes a PNG of
 * it. Not a test: the README's start command runs it alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The battery broadcast that Android keeps sticky on a device.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Starting from the launcher intent lets the manifest decide which screen comes first.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash started " + next.getComponent().getClassName());
        // The next screen is read from the splash's intent rather than named here, so a change of
        // target is followed.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        View root = Robolectric.buildActivity(screen, next).setup().get().getWindow().getDecorView();
        // setup() has laid out the decor view; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must exist or
        // opening the stream throws.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
