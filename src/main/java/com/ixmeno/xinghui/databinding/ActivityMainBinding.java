// Written as the view binding generator writes it for layout/activity_main.xml.
package com.ixmeno.xinghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixmeno.xinghui.R;

/**
 * Exposes the main screen's FrameLayout container and three tab labels as typed fields over the
 * activity_main layout. Callers get an instance from inflate, which builds the views and delegates
 * to bind, or they call bind on an already inflated tree. bind checks the four IDs in field order,
 * so the first absent one is the one named in the error.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only looks up this child and holds the reference; it never adds content to it.
   */
  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabTab1;

  @NonNull
  public final TextView tabMine;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMainContainer, @NonNull TextView tabHome, @NonNull TextView tabTab1, @NonNull TextView tabMine) {
    this.rootView = rootView;
    this.flMainContainer = flMainContainer;
    this.tabHome = tabHome;
    this.tabTab1 = tabTab1;
    this.tabMine = tabMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, which bind needs. The optional
    // attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, break leaves this block with id set to the missing view's ID. Example:
    // if tabTab1 is absent, flMainContainer and tabHome are found first, then id equals
    // R.id.tabTab1 and the exception names it.
    missingId: {
      id = R.id.flMainContainer;
      FrameLayout flMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      id = R.id.tabHome;
      TextView tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabTab1;
      TextView tabTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tabTab1 == null) {
        break missingId;
      }

      id = R.id.tabMine;
      TextView tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, flMainContainer, tabHome, tabTab1, tabMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, rather than leaving a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
