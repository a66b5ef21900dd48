package com.zenverix.tv.aovivo.free.utils;

/**
 * One channel of the grid: its logo and either a stream URL or a web page URL.
 */
public class ImageCanales {

    public final int iLogo;

    public final String sUrlCanal;

    public final String sUrlWeb;

    public ImageCanales(int iLogo, String sUrlCanal, String sUrlWeb) {
        this.iLogo = iLogo;
        this.sUrlCanal = sUrlCanal;
        this.sUrlWeb = sUrlWeb;
    }
}
