/*
 * Holds typed references to the two buttons and the DxEditText of the activity_reverse_bucket_bk
 * layout, whose root is a ScrollView. The inflate overloads turn the layout resource into views
 * and pass the root to bind. bind looks up each child by ID and either builds the holder or
 * throws, naming the first ID it could not find.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;
import com.talrevio.dxmonitoringcp.custom.DxEditText;

public final class ActivityReverseBucketBkBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final DxEditText editTextDocuments;

  private ActivityReverseBucketBkBinding(@NonNull ScrollView rootView, @NonNull Button btnDate,
      @NonNull Button btnTime, @NonNull DxEditText editTextDocuments) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnTime = btnTime;
    this.editTextDocuments = editTextDocuments;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReverseBucketBkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReverseBucketBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false keeps
    // the return value the inflated root rather than the parent, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_reverse_bucket_bk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReverseBucketBkBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the ID of the first
    // missing view, which the lines after the block report.
    missingId: {
      id = R.id.btnDate;
      Button btnDate = rootView.findViewById(id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnTime;
      Button btnTime = rootView.findViewById(id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.editTextDocuments;
      DxEditText editTextDocuments = rootView.findViewById(id);
      if (editTextDocuments == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new ActivityReverseBucketBkBinding((ScrollView) rootView, btnDate, btnTime,
          editTextDocuments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
