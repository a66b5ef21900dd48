package com.zenverix.tv.aovivo.free;

import android.content.Intent;
import android.os.Bundle;

import com.revsdk.pub.ActivityRevSDK;

/**
 * Launcher screen. Its one control opens the channel list, which returns here on back. The
 * statics hold the channel picked in the list: a stream URL for Vertical, or a web page.
 */
public class Inicio extends ActivityRevSDK {

    public static String sUrlCanal;

    public static String sUrlCanalWeb;

    public static boolean bfullScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inicio);
        findViewById(R.id.btnCanales).setOnClickListener(v -> startActivity(new Intent(this, ListaCanales.class)));
    }
}
