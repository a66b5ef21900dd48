/*
 * Binds a channel list to a RecyclerView, one logo per item, and turns a tap into one of two
 * launches. A channel with a stream URL is written to Inicio.sUrlCanal and Vertical is started.
 * Any other channel has its page URL written to Inicio.sUrlCanalWeb and is opened by an
 * ACTION_VIEW intent. The list is read by position on every bind, so its order and size decide the
 * grid.
 */
package com.zenverix.tv.aovivo.free.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenverix.tv.aovivo.free.Inicio;
import com.zenverix.tv.aovivo.free.R;
import com.zenverix.tv.aovivo.free.Vertical;

import java.util.List;

/**
 * Shows each channel's logo in list order. A tap plays the channel's stream in Vertical, or opens
 * its web page when it has no stream.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    /**
     * Kept as given, with no copy made; getItemCount reports its size, so it must not be null.
     */
    private final List<ImageCanales> lCanales;

    private final Context context;

    public ImageAdapter(List<ImageCanales> lCanales, Context context) {
        this.lCanales = lCanales;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies item_canal's layout params while leaving
        // RecyclerView to add the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_canal, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageCanales canal = lCanales.get(position);
        holder.ivLogo.setImageResource(canal.iLogo);
        // The listener is replaced on every bind, so a recycled holder always opens the channel it
        // currently shows.
        holder.ivLogo.setOnClickListener(v -> abrir(canal));
    }

    @Override
    public int getItemCount() {
        return lCanales.size();
    }

    private void abrir(ImageCanales canal) {
        // A non-null stream URL wins even when a page URL is also set; the static is written
        // before startActivity so it is in place when Vertical is created.
        if (canal.sUrlCanal != null) {
            Inicio.sUrlCanal = canal.sUrlCanal;
            context.startActivity(new Intent(context, Vertical.class));
        } else {
            Inicio.sUrlCanalWeb = canal.sUrlWeb;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(canal.sUrlWeb)));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView ivLogo;

        ViewHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.ivLogo);
        }
    }
}
