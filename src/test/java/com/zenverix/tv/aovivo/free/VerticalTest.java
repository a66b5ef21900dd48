/*
 * Tests Vertical under Robolectric, which has no real video stack. ShadowMediaPlayer is given
 * media info or an exception for each URL, and the SurfaceView callbacks are fired by hand. The
 * tests cover a stream pick that ends up playing, the paused controls reached through
 * FullscreenVideoLayoutJes's statics, back to the grid, and a null or refused URL that leaves the
 * player idle while the activity stays open.
 */
package com.zenverix.tv.aovivo.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.github.rtoshiro.view.video.FullscreenVideoView;
import com.zenverix.tv.aovivo.free.playerstream.FullscreenVideoLayoutJes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class VerticalTest {

    /** Gives the host's MediaPlayer the stream, as the device would serve it. */
    static void serve(String url) {
        // Registers a 60000 ms clip with no preparation delay for that data source, so the shadow
        // player has media info for the URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @Test
    public void streamPickPlaysInVertical() {
        ListaCanales grid = ListaCanalesTest.openGrid();
        // Read before the tap so the static can be compared with the entry; position 1 must be a
        // stream entry, or Vertical would not be started.
        String url = ListaCanales.lImagenesCanales.get(1).sUrlCanal;
        ListaCanalesTest.tap(grid, 1);
        assertEquals(url, Inicio.sUrlCanal);
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(Vertical.class.getName(), next.getComponent().getClassName());

        serve(url);
        // Starting from the grid's own intent reproduces the launch that the tap asked for.
        Vertical player = Robolectric.buildActivity(Vertical.class, next).setup().get();
        // Robolectric creates no surface by itself, so each SurfaceView child of the layout has
        // surfaceCreated fired on its fake holder, letting whatever waits for the surface run.
        for (int i = 0; i < player.fvVideoLayout.getChildCount(); i++) {
            View child = player.fvVideoLayout.getChildAt(i);
            if (child instanceof SurfaceView) {
                ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) child).getFakeSurfaceHolder();
                for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
                    callback.surfaceCreated(holder);
                }
            }
        }
        // Idling runs the work the player posted to the main looper, after which the layout
        // reports playing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.fvVideoLayout.isPlaying());
    }

    @Test
    public void pauseShowsPlayControlsAndBackReturnsToTheGrid() {
        Inicio.sUrlCanal = "https://stream.test/live.m3u8";
        serve(Inicio.sUrlCanal);
        ActivityController<Vertical> controller = Robolectric.buildActivity(Vertical.class).setup();
        Vertical player = controller.get();
        // Shows that the statics captured in initObjects point at this layout's controls.
        assertSame(player.fvVideoLayout, FullscreenVideoLayoutJes.videoControlsView.getParent());
        // The controls are hidden and the play background is cleared first, so the assertions
        // after pause pass only if onPause sets both.
        FullscreenVideoLayoutJes.videoControlsView.setVisibility(View.GONE);
        FullscreenVideoLayoutJes.imgplay.setBackground(null);
        controller.pause();
        assertEquals(View.VISIBLE, FullscreenVideoLayoutJes.videoControlsView.getVisibility());
        assertEquals(R.drawable.fvl_selector_play, shadowOf(FullscreenVideoLayoutJes.imgplay.getBackground()).getCreatedFromResId());

        player.onBackPressed();
        // Back returns to ListaCanales and finishes the player.
        ListaCanalesTest.assertBackTo(ListaCanales.class, player);
    }

    @Test
    public void missingOrRefusedUrlLoadsNothingAndStays() {
        // A null URL brings the toast and loads nothing, so the video layout stays IDLE.
        Inicio.sUrlCanal = null;
        Vertical player = Robolectric.buildActivity(Vertical.class).setup().get();
        assertEquals("Don't load, try again", ShadowToast.getTextOfLatestToast());
        assertEquals(FullscreenVideoView.State.IDLE, player.fvVideoLayout.getCurrentState());

        Inicio.sUrlCanal = "https://stream.test/refused.m3u8";
        // The shadow throws this IOException for the URL; the layout stays IDLE and the activity
        // does not finish.
        ShadowMediaPlayer.addException(DataSource.toDataSource(Inicio.sUrlCanal), new IOException("refused"));
        player = Robolectric.buildActivity(Vertical.class).setup().get();
        assertEquals(FullscreenVideoView.State.IDLE, player.fvVideoLayout.getCurrentState());
        assertFalse(player.isFinishing());
    }
}
