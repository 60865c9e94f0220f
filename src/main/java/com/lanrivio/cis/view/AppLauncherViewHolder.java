package com.lanrivio.cis.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrivio.cis.R;

/**
 * One tile of the app launcher grid (row_grid_app): icon, name and the edit-mode badge.
 */
public class AppLauncherViewHolder extends RecyclerView.ViewHolder {
    public ImageView app_icon;
    public TextView app_name;
    public ImageView edited_icon;

    public AppLauncherViewHolder(View itemView) {
        super(itemView);
        app_icon = itemView.findViewById(R.id.imgAppIcon);
        // findViewById gives null when row_grid_app lacks the id; the field is then null and
        // nothing here checks for it.
        app_name = itemView.findViewById(R.id.txtMaterialNameAllOrder);
        edited_icon = itemView.findViewById(R.id.editedIcon);
    }
}
