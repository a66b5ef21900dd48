/*
 * Plays the stream stored in Inicio.sUrlCanal inside a FullscreenVideoLayoutJes view with autoplay
 * on, after setting Inicio's shared full-screen flag. If no address is set, it shows a toast
 * instead. On pause it makes the player's controls visible and shows the play icon again. Back
 * navigation returns to ListaCanales through RevSDK.
 */
package com.zenverix.tv.aovivo.free;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverix.tv.aovivo.free.playerstream.FullscreenVideoLayoutJes;
import com.revsdk.pub.ActivityRevSDK;
import com.revsdk.pub.RevSDK;

public class Vertical extends ActivityRevSDK {

    @BindView(R.id.fsVideoview) FullscreenVideoLayoutJes fvVideoLayout;

    Uri videoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vertical);
        ButterKnife.bind(this);
        Inicio.bfullScreen = true;

        fvVideoLayout.setActivity(this);

        // Only null is rejected here. Any other value goes to the player, and if parsing or
        // setting the address throws, the error is printed and the screen stays without video.
        if(Inicio.sUrlCanal!=null){

            try{
                videoUri = Uri.parse(Inicio.sUrlCanal);
                fvVideoLayout.setShouldAutoplay(true);
                fvVideoLayout.setVideoURI(videoUri);

            }catch(Exception e){
                e.printStackTrace();
            }

        }else {

            Toast.makeText(this, "Don't load, try again", Toast.LENGTH_SHORT).show();
            fvVideoLayout.setOnProgressView(null);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try{
            // Uses static views of the player class. Any exception here, for example when they are
            // not set yet, is ignored so the pause still completes.
            FullscreenVideoLayoutJes.videoControlsView.setVisibility(View.VISIBLE);
            FullscreenVideoLayoutJes.imgplay.setBackground(getResources().getDrawable(R.drawable.fvl_selector_play));
        }catch(Exception e){
        }
    }

    @Override
    public void onBackPressed() {
        RevSDK.onBackActivity(this,ListaCanales.class,null);
    }
}
