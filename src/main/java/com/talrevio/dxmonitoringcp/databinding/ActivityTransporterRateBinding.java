/*
 * Binds the activity_transporter_rate layout: a LinearLayout root holding a FragmentContainerView
 * and an included toolbar, exposed as a nested ViewToolbarBinding. inflate produces the views and
 * calls bind. bind checks main_content before toolbar and throws with the resource name of the
 * first one missing.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

public final class ActivityTransporterRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.main_content; the snake_case ID is paired with this camelCase field name.
   */
  @NonNull
  public final FragmentContainerView mainContent;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityTransporterRateBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView mainContent, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransporterRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransporterRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, with a manual addView below, so the returned binding
    // always wraps the inflated root even when it is attached.
    View root = inflater.inflate(R.layout.activity_transporter_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransporterRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_content;
      FragmentContainerView mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so ViewToolbarBinding.bind never receives null from
      // this method.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivityTransporterRateBinding((LinearLayout) rootView, mainContent,
          binding_toolbar);
    }
    // id holds R.id.main_content or R.id.toolbar, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
