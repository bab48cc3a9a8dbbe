// Stand-in for AndroidX Fragment's FragmentManager, which no registry reachable here serves: what the app
// calls, and the saving and restoring of the added fragments that AppCompatActivity asks for.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final Activity activity;
    final List<Fragment> fragments = new ArrayList<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : fragments) {
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /** Puts each fragment's view into its container the first time, then shows or hides it. */
    void updateViews() {
        for (Fragment fragment : fragments) {
            if (fragment.view == null) {
                ViewGroup container = activity.findViewById(fragment.containerId);
                // Always passes null as savedInstanceState, whereas AndroidX passes the fragment's
                // saved state after recreation.
                fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
                if (fragment.view == null) {
                    continue;
                }
                container.addView(fragment.view);
            }
            fragment.view.setVisibility(fragment.hidden ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * AndroidX's FragmentManager has no public saveState or restoreState; its activity saves and
     * restores the fragments.
     */
    public Bundle saveState() {
        Bundle state = new Bundle();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            Bundle saved = new Bundle();
            saved.putString("class", fragment.getClass().getName());
            saved.putString("tag", fragment.tag);
            saved.putInt("containerId", fragment.containerId);
            saved.putBoolean("hidden", fragment.hidden);
            state.putBundle(String.valueOf(i), saved);
        }
        return state;
    }

    /** Creates the saved fragments again; their views come at the next commit. */
    public void restoreState(Bundle state) {
        for (int i = 0; i < state.size(); i++) {
            Bundle saved = state.getBundle(String.valueOf(i));
            try {
                Fragment fragment = (Fragment) activity.getClassLoader().loadClass(saved.getString("class"))
                        .getConstructor().newInstance();
                fragment.tag = saved.getString("tag");
                fragment.containerId = saved.getInt("containerId");
                fragment.hidden = saved.getBoolean("hidden");
                fragments.add(fragment);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + saved.getString("class"), e);
            }
        }
    }
}
