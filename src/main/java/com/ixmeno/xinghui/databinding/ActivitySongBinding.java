// Written as the view binding generator writes it for layout/activity_song.xml.
package com.ixmeno.xinghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixmeno.xinghui.R;

/**
 * Holds the song screen's root LinearLayout plus its title and artist labels and finish button
 * from activity_song. bind finds the three children by ID and builds the binding, throwing if any
 * is missing. inflate creates the view tree first and then calls bind.
 */
public final class ActivitySongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSongTitle;

  @NonNull
  public final TextView tvSongArtist;

  /**
   * Only the reference is kept; this class attaches no click listener to it.
   */
  @NonNull
  public final Button btnFinish;

  private ActivitySongBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSongTitle, @NonNull TextView tvSongArtist, @NonNull Button btnFinish) {
    this.rootView = rootView;
    this.tvSongTitle = tvSongTitle;
    this.tvSongArtist = tvSongArtist;
    this.btnFinish = btnFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySongBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. Attach is false, so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySongBinding bind(@NonNull View rootView) {
    int id;
    // Each miss leaves this block via break with id naming the missing view, for example
    // R.id.btnFinish when only the button is absent.
    missingId: {
      id = R.id.tvSongTitle;
      TextView tvSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSongTitle == null) {
        break missingId;
      }

      id = R.id.tvSongArtist;
      TextView tvSongArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvSongArtist == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      return new ActivitySongBinding((LinearLayout) rootView, tvSongTitle, tvSongArtist, btnFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
