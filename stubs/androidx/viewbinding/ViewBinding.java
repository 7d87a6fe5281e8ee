// Stand-in for androidx.viewbinding ViewBinding (not served by any reachable registry).
package androidx.viewbinding;

import android.view.View;

/** A binding class that holds the views of one layout. */
public interface ViewBinding {
    View getRoot();
}
