/*
 * Adapter that shows each CommonListEnt's ParameterName as one row, with text filtering. It keeps
 * two lists: allItems holds every entry and shownItems holds the rows on screen. NewFilter builds
 * its matches from allItems on a worker thread, and publishResults then swaps shownItems on the
 * main thread. addDataLists appends new entries to both lists. Rows appear only after addDataLists
 * or a filter pass fills shownItems.
 */
package com.lanrivio.rit.ui.misc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanrivio.cis.R
import com.lanrivio.cis.data.CommonListEnt

class GeneralListAdapter(
    listItems: List<CommonListEnt>?
) : RecyclerView.Adapter<GeneralListAdapter.GeneralListViewHolder>(), Filterable {

    /**
     * Assigned through setClickListener; a row tap before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClick: (CommonListEnt) -> Unit
    var shownItems =ArrayList<CommonListEnt>()
    // Full, unfiltered list; shownItems holds the items currently shown
    var allItems = listItems as ArrayList<CommonListEnt>

    var mfilter:NewFilter


    init {
       // Created once. As an inner class, the filter reads this adapter's allItems.
       mfilter=NewFilter(this)
    }
    override fun getFilter(): Filter {
        return mfilter
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GeneralListViewHolder {
        return GeneralListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_general_list, parent, false))
    }

    override fun getItemCount(): Int {
        return shownItems.size
    }

    override fun onBindViewHolder(holder: GeneralListViewHolder, position: Int) {
        val item = shownItems[position]
        holder.generalListItem(item)
        // Only the text view takes taps. Rebinding a recycled holder replaces its earlier
        // listener.
        holder.listItemText.setOnClickListener {
            itemClick(item)
        }
    }

    fun addDataLists(listItems: List<CommonListEnt>) {
        // With 12 rows shown, adding 5 notifies the insert at position 12 with count 5.
        val initPosition=shownItems.size
        // allItems is the caller's list itself, so the caller's list grows too.
        allItems.addAll(listItems)
        shownItems.addAll(listItems)
        notifyItemRangeInserted(initPosition, shownItems.size - initPosition)
    }

    fun setClickListener(itemClick: (CommonListEnt) -> Unit) {
        this.itemClick = itemClick
    }

    class GeneralListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var listItemText: TextView = itemView.findViewById(R.id.list_item_row_txt)
        fun generalListItem(listItem: CommonListEnt) {
            listItemText.text=listItem.ParameterName
        }
    }


    inner class NewFilter(var mAdapter: GeneralListAdapter): Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            // Runs on a worker thread, so the matches are collected in a new list that
            // publishResults shows on the main thread.
            val filtered = ArrayList<CommonListEnt>()
            val results = FilterResults()
            // An empty query restores every entry.
            if (charSequence.isEmpty()) {
                filtered.addAll(allItems)
            } else {
                // The query is lowercased and trimmed, but names are only lowercased, so " Ab "
                // matches "CAB".
                val filterPattern = charSequence.toString().lowercase().trim()

                for (item in allItems) {
                    if (item.ParameterName.lowercase().contains(filterPattern)) {
                        filtered.add(item)
                    }
                }
            }
            results.values = filtered
            results.count = filtered.size
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            shownItems = filterResults.values as ArrayList<CommonListEnt>
            // The full refresh covers any change in size or order.
            mAdapter.notifyDataSetChanged()
        }
    }



}
