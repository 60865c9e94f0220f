/*
 * Shows launcher app items in a RecyclerView grid, one row_grid_app cell per AppItemEnt, and
 * reports icon taps through intentListener. The list starts empty and is filled by updateRepos,
 * which diffs by formID with AppLauncherDiffCallback before swapping listItem. Edit mode is set at
 * construction and flipped by changeEditMode, and it changes how each cell is bound.
 */
package com.lanrivio.cis.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanrivio.cis.R
import com.lanrivio.cis.data.AppItemEnt
import com.lanrivio.cis.view.AppLauncherViewHolder

class AppLauncherGVAdapterModern(
    private val listener: intentListener,
    userMenu: ArrayList<String>, userMenuList: ArrayList<String>,
    isEdited: Boolean
) : RecyclerView.Adapter<AppLauncherViewHolder>() {

    internal var userMenuSet = HashSet<String>()
    private var userMenuList : ArrayList<String> = ArrayList()
    var listItem: List<AppItemEnt> = emptyList()

    private var isEditedMode = false

    interface intentListener { fun onAppClick(appItemEnt: AppItemEnt) }

    init {
        this.userMenuList=userMenuList
        this.userMenuSet.addAll(userMenu)
        isEditedMode = isEdited
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppLauncherViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_grid_app, parent, false)
        return AppLauncherViewHolder(v)
    }

    /**
     * Only flips the flag, so visible cells show or hide badges only after the caller triggers a
     * rebind.
     */
    fun changeEditMode() {
        isEditedMode = !isEditedMode
    }

    override fun onBindViewHolder(holder: AppLauncherViewHolder, position: Int) {
        holder.app_icon.setImageResource(listItem[position].imageID)
        holder.app_name.text = listItem[position].appName
        // The click reads the holder's current position, which stays right when updateRepos
        // shifts rows without rebinding them.
        holder.app_icon.setOnClickListener {
            if (holder.adapterPosition != RecyclerView.NO_POSITION) listener.onAppClick(listItem[holder.adapterPosition])
        }
        holder.app_icon.scaleX = listItem[position].scalingFactor
        holder.app_icon.scaleY = listItem[position].scalingFactor

        // In edit mode, real apps (formID not "000" and not containing "blank") get a badge: minus
        // for favorites, plus otherwise.
        if (isEditedMode && listItem[position].formID != "000" && !listItem[position].formID.contains("blank")) {
            holder.edited_icon.visibility = View.VISIBLE
            holder.app_icon.visibility = View.VISIBLE

            // Changing Icon
            if (listItem[position].isFavorite) {
                holder.edited_icon.setImageResource(R.drawable.minus_round)
            } else {
                holder.edited_icon.setImageResource(R.drawable.plus_round)
            }
        }else{
            // In every other case the badge is hidden, and formID "000" gets no further changes.
            holder.edited_icon.visibility = View.GONE
            // blank empty icon
            if(listItem[position].formID == "000"){
                holder.edited_icon.visibility = View.GONE
            }
            // blank empty icon edit mode
            else if(listItem[position].formID.contains("blank") && isEditedMode){
                holder.edited_icon.visibility = View.GONE
                holder.app_icon.visibility = View.VISIBLE
                holder.app_icon.setImageResource(R.drawable.blank_placeholder)
            }
            // blank empty icon not edit mode
            else if (listItem[position].formID.contains("blank") && !isEditedMode){
                holder.edited_icon.visibility = View.GONE
                holder.app_icon.visibility = View.INVISIBLE
            }
            // Normal Icon
            else{
                holder.app_name.visibility = View.VISIBLE
                holder.app_icon.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int = listItem.size

    fun updateRepos(repos: List<AppItemEnt>) {
        // The diff is taken against the old listItem before it is replaced, so the dispatched
        // events match what the view currently shows.
        val diff = DiffUtil.calculateDiff(AppLauncherDiffCallback(listItem, repos))
        listItem = repos
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Returning the position gives each position its own view type, so a holder is reused only at
     * the position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
