/*
 * Boots MainZhuActivity through its full Robolectric lifecycle with native graphics, draws its
 * decor view into a bitmap saved as target/start.png, and prints which page fragments are visible.
 */
package com.ixdero.healthy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixdero.healthy.motion.ui.activity.HomeNewActivity;
import com.ixdero.healthy.ui.mian.MainZhuActivity;
import com.ixdero.healthy.ui.mian.fragment.HomePageFragment;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as its host does: mvn -q test -Dtest=Start. Not picked up by the plain test run. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // setup runs create, start, postCreate, resume and visible, so the decor view is attached
        // and laid out before it is drawn.
        MainZhuActivity activity = Robolectric.buildActivity(MainZhuActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        // createBitmap throws on a width or height of zero, so this depends on the layout pass
        // done by setup.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // FileOutputStream does not create folders, so target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (Class<?> page : new Class<?>[]{HomeNewActivity.class, HomePageFragment.class}) {
            // Pages are looked up by class name, the tag the test class also relies on.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(page.getName());
            // A page never added gives null and is skipped; if both pages were visible, both would
            // print.
            if (fragment != null && fragment.getView().getVisibility() == View.VISIBLE) {
                System.out.println("Showing: " + page.getSimpleName());
            }
        }
        System.out.println("Picture: target/start.png");
    }
}
