/*
 * Each page inflates wallpaper_item_detail and loads the item's previewUrl into its cover with
 * Glide, center-cropped; the page count is the size of the list.
 */
package com.mc.cpyr.module_wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mc.cpyr.module_wallpaper.R
import com.mc.cpyr.module_wallpaper.entity.WallpaperParamEntity

/**
 * The detail pages, one wallpaper each: its picture over the player view its video plays in.
 */
class WallpaperShowDetailAdapter(private val list: ArrayList<WallpaperParamEntity>) :
    RecyclerView.Adapter<WallpaperShowDetailAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.wallpaper_item_detail_img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.wallpaper_item_detail, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        // Resetting to VISIBLE on each bind undoes any hiding left on a recycled holder.
        holder.cover.visibility = View.VISIBLE
        // Glide cancels an earlier load into the same ImageView, so a recycled page doesn't end
        // with the previous wallpaper.
        Glide.with(holder.cover).load(item.previewUrl).centerCrop().into(holder.cover)
    }

    override fun getItemCount(): Int = list.size
}
