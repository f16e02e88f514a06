/*
 * Binds a view tree whose root is a ConstraintLayout to typed fields: bind casts the given view,
 * looks up its TextView child by id w2, and returns an instance whose root and layout fields both
 * hold that same root view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {
  
  public final ConstraintLayout root;
  
  public final ConstraintLayout layout;
  
  public final TextView textView;
  
  public ConstraintBinding(final ConstraintLayout root, final ConstraintLayout layout,
      final TextView textView) {
    this.root = root;
    this.layout = layout;
    this.textView = textView;
  }
  
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
  
  public static ConstraintBinding bind(final View rootView) {
    final var layout = (ConstraintLayout) rootView;
    final int id = R.id.w2;
    final var textView = (TextView) ViewFinder.findChildViewById(rootView, id);
    // A missing child fails at bind time with a NullPointerException naming the resource, so no
    // instance ever holds a null textView.
    if (textView == null) {
      final String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    
    return new ConstraintBinding((ConstraintLayout) rootView, layout, textView);
  }
  
}
