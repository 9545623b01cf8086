// Stand-in for androidx.viewbinding's ViewBindings, which no registry serves.
package viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    /** The first direct child of rootView, then of each child group in turn, that has the id. */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
