// Stand-in for AndroidX Fragment's FragmentTransaction, which no registry reachable here serves: only what
// the app calls. It commits at once rather than on the next pass of the main looper.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
        ops.add(() -> {
            fragment.containerId = containerId;
            fragment.tag = tag;
            manager.fragments.add(fragment);
        });
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        ops.add(() -> fragment.hidden = false);
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        ops.add(() -> fragment.hidden = true);
        return this;
    }

    public int commitAllowingStateLoss() {
        for (Runnable op : ops) {
            op.run();
        }
        manager.updateViews();
        // Always returns 0, whereas AndroidX returns a negative number when addToBackStack was not
        // called.
        return 0;
    }
}
