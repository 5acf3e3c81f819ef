package g.i.a;

import android.app.Activity;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a shrunk notch-screen helper: reads the window's display cutout.
 */
public class b {

    private static final b INSTANCE = new b();

    public static b b() {
        return INSTANCE;
    }

    /** Lets the window lay out into the cutout. */
    public void a(Activity activity) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attributes);
    }

    /** Reports the cutout once the window is attached. */
    public void a(Activity activity, Callback callback) {
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> {
            WindowInsets insets = decor.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            Result result = new Result();
            result.a = cutout != null;
            result.b = cutout == null ? new ArrayList<>() : cutout.getBoundingRects();
            callback.onResult(result);
        });
    }

    public interface Callback {
        void onResult(Result result);
    }

    public static class Result {
        /** Whether there is a cutout. */
        public boolean a;
        /** The cutout's bounding rects. */
        public List<Rect> b;
    }
}
