package android.support.v4.media.session;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookup the binding classes call: hands on to ViewBindings.findChildViewById.
 */
public final class h_2 {
    private h_2() {
    }

    public static View m(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
