package g.b.a.a;

import android.content.res.Resources;

/**
 * Stand-in for a shrunk size helper: dp to pixels.
 */
public class n_2 {

    public static int a(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
