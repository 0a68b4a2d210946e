// A stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), written for
// this project because no registry here serves that library. It holds only what the binding
// classes in databinding/ implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A generated-style binding: it gives the root view of the layout it was bound to.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
