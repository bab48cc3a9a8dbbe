// Stand-in for AndroidX Fragment's Fragment, which no registry reachable here serves: only what the app calls.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike AndroidX's Fragment, it has no other lifecycle callbacks.
 */
public class Fragment {
    String tag;
    int containerId;
    boolean hidden;
    View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View getView() {
        return view;
    }
}
