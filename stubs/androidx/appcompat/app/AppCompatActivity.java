// Stand-in for AndroidX AppCompat's AppCompatActivity, which no registry reachable here serves: only what
// the app calls. Like the real one it keeps its fragments across recreation.
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * Extends Activity directly, whereas in AndroidX AppCompatActivity extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
    private static final String FRAGMENTS = "androidx.fragments";
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            fragmentManager.restoreState(savedInstanceState.getBundle(FRAGMENTS));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(FRAGMENTS, fragmentManager.saveState());
    }
}
