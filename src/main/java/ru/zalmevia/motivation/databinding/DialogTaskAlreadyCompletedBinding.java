/*
 * Wraps the dialog_task_already_completed layout, holding typed references to its views. Callers
 * either inflate, which builds the tree and binds it, or call bind on a tree they already have.
 * Both paths end in a single constructor call after every required view is found, so a partly
 * filled binding never exists.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalmevia.motivation.R;

public final class DialogTaskAlreadyCompletedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final RelativeLayout dialogBg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Button okay;

  private DialogTaskAlreadyCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bg, @NonNull RelativeLayout dialogBg, @NonNull ImageView img,
      @NonNull Button okay) {
    this.rootView = rootView;
    this.bg = bg;
    this.dialogBg = dialogBg;
    this.img = img;
    this.okay = okay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskAlreadyCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskAlreadyCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root and not parent, which bind then
    // casts. The parent still supplies layout params. When attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_task_already_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskAlreadyCompletedBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so breaking out makes the error name the first view not
    // found. For example, if bg is present but img is absent, the message names img.
    missingId: {
      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // dialogBg is the root itself, taken by cast and not by lookup. A root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view error.
      RelativeLayout dialogBg = (RelativeLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.okay;
      Button okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      return new DialogTaskAlreadyCompletedBinding((RelativeLayout) rootView, bg, dialogBg, img,
          okay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
