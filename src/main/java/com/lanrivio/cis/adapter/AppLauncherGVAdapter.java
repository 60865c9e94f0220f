/*
 * Shows the visible subset of a list of launcher apps as a RecyclerView grid. The constructor
 * filters the input once into the adapter's own list. Each row is inflated from row_grid_app and
 * bound with the app's icon and name. A tap on the icon passes that app's intent URI and download
 * URL to the listener supplied by the caller.
 */
package com.lanrivio.cis.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivio.cis.R;
import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.model.AppListEnt;
import com.lanrivio.cis.view.AppLauncherViewHolder;

import java.util.ArrayList;
import java.util.HashSet;

public class AppLauncherGVAdapter extends RecyclerView.Adapter<AppLauncherViewHolder> {

    private ArrayList<AppListEnt> list;
    private ArrayList<String>userMenuList=new ArrayList<>();
    private FragmentActivity myContext;
    private intentListener listener;
    private SessionManager session;

    /**
     * The host implements this callback and gets both strings of the tapped entry.
     */
    public interface intentListener{
        public void onAppClick(String intentUri, String DownloadUrl);
    }

HashSet<String> userMenuSet = new HashSet<String>();

    /**
     * Only the entries of Data whose visibility is set are shown; userMenuList is kept by
     * reference; userMenu is copied into the set and must not be null.
     */
    public AppLauncherGVAdapter(ArrayList<AppListEnt> Data, FragmentActivity activity,intentListener listener,ArrayList<String> userMenu,ArrayList<String> userMenuList) {
        // The filtered copy is separate from Data, so later additions to or removals from Data
        // don't reach the adapter. Positions index this copy: with entries A (hidden), B, C,
        // position 1 is C.
        list = new ArrayList<>();
        for (AppListEnt app : Data) if (app.getVisibility()) list.add(app);
        this.userMenuList=userMenuList;
       myContext = activity;
        this.listener = listener;
        userMenuSet.addAll(userMenu);
    }

    @Override
    public AppLauncherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid_app, parent, false);

        return new AppLauncherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppLauncherViewHolder holder, final int position) {

        // getImageid is a drawable resource id, so the icon is set directly with no loading.
        holder.app_icon.setImageResource(list.get(position).getImageid());
        holder.app_name.setText(list.get(position).getApp_name());
        // Each bind sets a new listener that replaces the one from the view's previous row, so a
        // recycled holder reports its current entry.
        holder.app_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAppClick(list.get(position).getIntentUri(),list.get(position).getDownloadUrl());
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
