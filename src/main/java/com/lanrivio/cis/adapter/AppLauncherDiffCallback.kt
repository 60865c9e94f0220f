/*
 * Tells DiffUtil how two launcher lists differ. Rows count as the same item when formID matches,
 * and as unchanged only when the whole AppItemEnt compares equal with ==.
 */
package com.lanrivio.cis.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lanrivio.cis.data.AppItemEnt

class AppLauncherDiffCallback(private val old: List<AppItemEnt>,private val new: List<AppItemEnt>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return old.size
    }

    override fun getNewListSize(): Int {
        return new.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition].formID == new[newItemPosition].formID
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition] == new[newItemPosition]
    }
}
