/*
 * Wraps the root FrameLayout of the widget_initial_layout resource: both inflate overloads end in
 * bind, which rejects null and casts the view to FrameLayout.
 */
package rocks.poopjournal.fucksgiven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import rocks.poopjournal.fucksgiven.R;

public final class WidgetInitialLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  private WidgetInitialLayoutBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static WidgetInitialLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetInitialLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself, so the result is the inflated view, not
    // the parent; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_initial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetInitialLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetInitialLayoutBinding((FrameLayout) rootView);
  }
}
