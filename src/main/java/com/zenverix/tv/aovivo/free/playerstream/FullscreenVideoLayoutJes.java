package com.zenverix.tv.aovivo.free.playerstream;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.github.rtoshiro.view.video.FullscreenVideoLayout;

/**
 * The library's video layout, with its controls view and play button also kept in statics, so
 * that Vertical can show the paused controls from onPause.
 */
public class FullscreenVideoLayoutJes extends FullscreenVideoLayout {

    public static View videoControlsView;

    public static ImageButton imgplay;

    public FullscreenVideoLayoutJes(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initObjects() {
        super.initObjects();
        videoControlsView = super.videoControlsView;
        imgplay = super.imgplay;
    }
}
