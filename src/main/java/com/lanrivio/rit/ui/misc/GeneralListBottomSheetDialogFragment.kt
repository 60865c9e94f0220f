/*
 * Shows a filterable, single-pick list in a bottom sheet, with the host activity both supplying
 * the rows and receiving the choice. onViewCreated builds a fresh adapter, wires the filter box
 * and cancel button, and then calls the host's onViewCreated as its cue to load. The host answers
 * through onListLoaded, which must come after that point because it touches binding and the
 * adapter, both lateinit and unset before the view exists.
 */
package com.lanrivio.rit.ui.misc

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrivio.cis.data.CommonListEnt
import com.lanrivio.cis.databinding.BottomsheetListOfObjectBinding

/**
 * Sheet listing CommonListEnt rows under the "title" argument, filtered by the text typed in
 * editTextFilterList. The loading animation shows until onListLoaded delivers the rows; picking a
 * row reports it to the host activity's GeneralBottomSheetListener and closes the sheet.
 */
class GeneralListBottomSheetDialogFragment : BottomSheetDialogFragment() {

    interface GeneralBottomSheetListener {
        fun onListClick(itemList: CommonListEnt)
        fun onViewCreated()
    }

    private lateinit var listener: GeneralBottomSheetListener
    private lateinit var binding: BottomsheetListOfObjectBinding
    private lateinit var generalListAdapter: GeneralListAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host activity does not implement
        // GeneralBottomSheetListener, so only such activities can show this sheet.
        listener = context as GeneralBottomSheetListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetListOfObjectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listTitleTxt.text = arguments?.getString("title")
        binding.loadingAnimationView.visibility = View.VISIBLE

        // A fresh adapter for every showing, since the same sheet instance is added again each time.
        generalListAdapter = GeneralListAdapter(ArrayList())
        // The pick is reported before dismiss, so the host receives it while the sheet is still
        // attached.
        generalListAdapter.setClickListener {
            listener.onListClick(it)
            dismiss()
        }
        binding.recyclerViewListItem.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewListItem.adapter = generalListAdapter

        binding.editTextFilterList.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each change reruns the adapter's filter on the whole text typed so far; how rows
                // match is decided inside GeneralListAdapter.
                generalListAdapter.filter.filter(s)
            }
            override fun afterTextChanged(s: Editable) {}
        })

        binding.btnCancelTagList.setOnClickListener { dismiss() }

        // Called last, so a host that answers straight away with onListLoaded finds the views and
        // adapter ready.
        listener.onViewCreated()
    }

    fun onListLoaded(listItems: MutableList<CommonListEnt>) {
        // The animation is hidden whatever arrives, so an empty list leaves an empty sheet rather
        // than a spinner.
        binding.loadingAnimationView.visibility = View.GONE
        generalListAdapter.addDataLists(listItems)
    }

    companion object {
        fun newInstance(): GeneralListBottomSheetDialogFragment = GeneralListBottomSheetDialogFragment()
    }
}
