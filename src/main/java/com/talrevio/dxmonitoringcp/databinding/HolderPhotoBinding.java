/*
 * Binds a photo card layout rooted in a CardView and exposes a delete button, the image view, a
 * progress bar and a name label. inflate creates the layout and passes it to bind. bind checks the
 * four IDs in order and throws an error naming the first one missing. Otherwise it stores the
 * views in final fields for the caller to fill.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

public final class HolderPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up as AppCompatButton, so a view with this ID that is not that class or a subclass
   * fails the implicit cast with ClassCastException instead of being reported missing.
   */
  @NonNull
  public final AppCompatButton btnDeletePhoto;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  private HolderPhotoBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDeletePhoto,
      @NonNull ImageView imageItem, @NonNull ProgressBar progressBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDeletePhoto = btnDeletePhoto;
    this.imageItem = imageItem;
    this.progressBar = progressBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The root is added only after inflation, so the
   * result wraps the card itself.
   */
  @NonNull
  public static HolderPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so when a break jumps out, the throw below reports exactly the
    // view that failed.
    missingId: {
      id = R.id.btnDeletePhoto;
      AppCompatButton btnDeletePhoto = rootView.findViewById(id);
      if (btnDeletePhoto == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageView imageItem = rootView.findViewById(id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new HolderPhotoBinding((CardView) rootView, btnDeletePhoto, imageItem, progressBar,
          tvName);
    }
    // Resolving the name needs the view's Resources. The message carries the full resource name,
    // such as the package followed by id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
