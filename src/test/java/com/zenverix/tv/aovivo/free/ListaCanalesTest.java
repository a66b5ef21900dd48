/*
 * Drives ListaCanales under Robolectric: grid contents per SDK level, the two kinds of pick, the
 * two back paths, the external-settings mode and ButterKnife unbinding. openGrid and tap are
 * shared with VerticalTest. ENABLE_EXTERNAL_SETTINGS and the Inicio statics are shared across
 * tests in one JVM, which is why each test sets what it depends on and the flag is reset after
 * every test.
 */
package com.zenverix.tv.aovivo.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.revsdk.pub.settings.GlobalSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ListaCanalesTest {

    @After
    public void resetStatics() {
        // A test that sets the flag and then fails would otherwise leave every later grid empty.
        GlobalSettings.ENABLE_EXTERNAL_SETTINGS = false;
    }

    static ListaCanales openGrid() {
        // setup runs create, start and resume, so the RecyclerView has laid out its first visible
        // items.
        return Robolectric.buildActivity(ListaCanales.class).setup().get();
    }

    /** Scrolls the grid to the entry and taps it as a user would. */
    static void tap(ListaCanales grid, int position) {
        grid.rv.scrollToPosition(position);
        // findViewHolderForAdapterPosition returns null for positions that are not laid out;
        // scrolling and then idling the main looper binds the target item before the click.
        shadowOf(Looper.getMainLooper()).idle();
        grid.rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void assertBackTo(Class<?> to, Activity from) {
        assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        // Besides the started activity, the source must be finishing.
        assertTrue(from.isFinishing());
    }

    @Test
    public void gridShowsEveryLogoThreeToARow() {
        // Both statics are preset so the test can check that opening the grid resets them to empty
        // strings, leaving no earlier pick behind.
        Inicio.sUrlCanal = "picked earlier";
        Inicio.sUrlCanalWeb = "picked earlier";
        ListaCanales grid = openGrid();
        assertEquals("", Inicio.sUrlCanal);
        assertEquals("", Inicio.sUrlCanalWeb);
        // The entry count depends on the SDK level: 57 at the test's default level, and 61 once
        // SDK_INT reads 27, that is four more entries.
        assertEquals(57, grid.rv.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.rv.getLayoutManager()).getSpanCount());
        ImageView first = (ImageView) grid.rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(R.mipmap.id00_all_sports, shadowOf(first.getDrawable()).getCreatedFromResId());

        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is static final; ReflectionHelpers overwrites it, and the finally block restores
        // it so later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            assertEquals(61, openGrid().rv.getAdapter().getItemCount());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void pagePickOpensThePageAndNoPlayer() {
        ListaCanales grid = openGrid();
        // The entry is found by its logo rather than by a fixed index, because the list differs by
        // SDK level; if the logo were absent, get would throw once the position ran past the end.
        int position = 0;
        while (ListaCanales.lImagenesCanales.get(position).iLogo != R.mipmap.id58_globo) position++;
        tap(grid, position);
        assertEquals("https://globoplay.globo.com/agora-na-globo/", Inicio.sUrlCanalWeb);
        Intent page = shadowOf(grid).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse(Inicio.sUrlCanalWeb), page.getData());
        // A null second start shows the page pick did not also open Vertical.
        assertNull(shadowOf(grid).getNextStartedActivity());
    }

    @Test
    public void backTapAndBackKeyReturnToInicio() {
        ListaCanales grid = openGrid();
        grid.ivBack.performClick();
        // Idling runs anything the click posted to the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertBackTo(Inicio.class, grid);

        grid = openGrid();
        grid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Both key actions are sent, since Activity's default handling acts on the tracked
        // ACTION_UP of the back key.
        grid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertBackTo(Inicio.class, grid);
    }

    @Test
    public void externalSettingsModeShowsNothingAndClosesOnFirstPause() {
        GlobalSettings.ENABLE_EXTERNAL_SETTINGS = true;
        // In this mode the grid has no list view, a translucent theme, and back finishes it
        // without starting another screen.
        ListaCanales grid = openGrid();
        assertNull(grid.findViewById(R.id.rvCanales));
        assertTrue(grid.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
        grid.onBackPressed();
        assertTrue(grid.isFinishing());
        assertNull(shadowOf(grid).getNextStartedActivity());

        ActivityController<ListaCanales> controller = Robolectric.buildActivity(ListaCanales.class).setup();
        // Pause alone clears the flag and finishes the activity.
        controller.pause();
        assertFalse(GlobalSettings.ENABLE_EXTERNAL_SETTINGS);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void unbindClearsTheBindingsOnlyOnce() {
        ListaCanales grid = openGrid();
        ImageView back = grid.ivBack;
        // A second bind makes a new Unbinder over the same fields; unbinding nulls them and
        // removes the back click listener, and a repeat unbind throws IllegalStateException.
        Unbinder unbinder = ButterKnife.bind(grid);
        unbinder.unbind();
        assertNull(grid.rv);
        assertNull(grid.ivBack);
        assertFalse(back.hasOnClickListeners());
        assertThrows(IllegalStateException.class, unbinder::unbind);

        // The same rule is checked for Vertical's bound video layout.
        Vertical player = Robolectric.buildActivity(Vertical.class).setup().get();
        Unbinder playerUnbinder = ButterKnife.bind(player);
        playerUnbinder.unbind();
        assertNull(player.fvVideoLayout);
        assertThrows(IllegalStateException.class, playerUnbinder::unbind);
    }
}
