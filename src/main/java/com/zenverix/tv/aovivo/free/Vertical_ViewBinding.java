/*
 * Fills the fvVideoLayout field of a Vertical activity from its view hierarchy, using the window's
 * decor view when no source is given. The lookup fails if fsVideoview is missing. unbind clears
 * the field and the target, and a second call throws IllegalStateException.
 */
package com.zenverix.tv.aovivo.free;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverix.tv.aovivo.free.playerstream.FullscreenVideoLayoutJes;

public class Vertical_ViewBinding implements Unbinder {
  private Vertical target;

  @UiThread
  public Vertical_ViewBinding(Vertical target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Vertical_ViewBinding(Vertical target, View source) {
    this.target = target;

    target.fvVideoLayout = Utils.findRequiredViewAsType(source, R.id.fsVideoview, "field 'fvVideoLayout'", FullscreenVideoLayoutJes.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Vertical target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fvVideoLayout = null;
  }
}
