/*
 * Connects a ListaCanales instance to its layout by filling rv and ivBack and sending taps on
 * ivBack to cargarBack. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. unbind releases the views and the listener, and a second call
 * throws IllegalStateException.
 */
package com.zenverix.tv.aovivo.free;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListaCanales_ViewBinding implements Unbinder {
  private ListaCanales target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View ivBackView;

  @UiThread
  public ListaCanales_ViewBinding(ListaCanales target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListaCanales_ViewBinding(final ListaCanales target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rvCanales, "field 'rv'", RecyclerView.class);
    // Fails with the given description if ivBack is missing from the layout, so the layout must
    // contain it.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'cargarBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Uses a debouncing listener, so rapid repeated taps on the back image lead to a single
    // cargarBack call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cargarBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListaCanales target = this.target;
    // A null target means unbind already ran, so a second call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ivBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
