package com.lanrivio.rit.ui.misc

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrivio.cis.adapter.AppLauncherGVAdapterModern
import com.lanrivio.cis.data.AppItemEnt
import com.lanrivio.cis.databinding.BottomsheetListOfApplicationBinding
import com.lanrivio.cis.utility.SpacesItemDecoration

/**
 * The "See All" sheet: the favourites grid and the other modules grid. In edit mode favourites
 * carry a minus and the others a plus; tapping one reports it to the host activity's listener,
 * which toggles it in Room, and the lists come back through onListFavoriteLoaded and
 * onListOtherLoaded. Cancel passes 1 while editing (changes reverted, sheet stays open) and 0
 * otherwise (sheet closed).
 */
class ApplicationListBottomSheetDialogFragment : BottomSheetDialogFragment(), AppLauncherGVAdapterModern.intentListener {

    interface applicationListBottomSheetDialogFragmentListener {
        fun onListOtherClick(itemEnt: AppItemEnt)
        fun onSaveOtherClick()
        fun onCancelOtherClick(isEditing: Int)
    }

    private lateinit var listener: applicationListBottomSheetDialogFragmentListener
    private lateinit var binding: BottomsheetListOfApplicationBinding
    /**
     * These adapters exist only so the fields are set from construction; onViewCreated replaces
     * both before any grid shows them.
     */
    private var favoriteAdapter = AppLauncherGVAdapterModern(this, ArrayList(), ArrayList(), false)
    private var otherAdapter = AppLauncherGVAdapterModern(this, ArrayList(), ArrayList(), false)
    /**
     * Lists kept so ones delivered before the view exists, or between showings, are fed into the
     * fresh adapters in onViewCreated.
     */
    private var favoriteItems: List<AppItemEnt> = emptyList()
    private var otherItems: List<AppItemEnt> = emptyList()
    private var isEditing = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host activity does not implement the listener.
        listener = context as applicationListBottomSheetDialogFragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetListOfApplicationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every showing starts out of edit mode with the latest lists.
        isEditing = false
        favoriteAdapter = AppLauncherGVAdapterModern(this, ArrayList(), ArrayList(), false)
        otherAdapter = AppLauncherGVAdapterModern(this, ArrayList(), ArrayList(), false)
        favoriteAdapter.updateRepos(favoriteItems)
        otherAdapter.updateRepos(otherItems)

        // Three columns; SpacesItemDecoration(2) leaves 2 px on every side, so 4 px between
        // neighbouring tiles.
        binding.recyclerViewListItemFavorite.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerViewListItemFavorite.addItemDecoration(SpacesItemDecoration(2))
        binding.recyclerViewListItemFavorite.adapter = favoriteAdapter
        binding.recyclerViewListItemOtherModule.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerViewListItemOtherModule.addItemDecoration(SpacesItemDecoration(2))
        binding.recyclerViewListItemOtherModule.adapter = otherAdapter
        binding.guideText.visibility = View.GONE

        binding.btnEditTagList.setOnClickListener { changeEditMode() }
        binding.btnSaveTagList.setOnClickListener { listener.onSaveOtherClick() }
        binding.btnCancelTagList.setOnClickListener {
            // Cancel while editing reports 1 and then leaves edit mode. Outside edit mode it
            // reports 0 and leaves closing to the host.
            if (isEditing) {
                listener.onCancelOtherClick(1)
                changeEditMode()
            } else {
                listener.onCancelOtherClick(0)
            }
        }
    }

    /**
     * Both adapters flip together, and notifyDataSetChanged redraws every tile so all minus and
     * plus badges appear or vanish at once.
     */
    private fun changeEditMode() {
        isEditing = !isEditing
        favoriteAdapter.changeEditMode()
        otherAdapter.changeEditMode()
        favoriteAdapter.notifyDataSetChanged()
        otherAdapter.notifyDataSetChanged()
    }

    /**
     * Only in edit mode, and never for the See All tile ("000") or a blank slot, the tiles that
     * carry no minus or plus.
     */
    override fun onAppClick(appItemEnt: AppItemEnt) {
        if (isEditing && appItemEnt.formID != "000" && !appItemEnt.formID.contains("blank"))
            listener.onListOtherClick(appItemEnt)
    }

    /**
     * Uses binding, so it must come after onCreateView; earlier, the lateinit access throws.
     */
    fun showInstruction() {
        binding.guideText.visibility = View.VISIBLE
    }

    /**
     * May arrive before onViewCreated; the list is kept and replayed into the new adapter there.
     */
    fun onListFavoriteLoaded(listItems: List<AppItemEnt>) {
        favoriteItems = listItems
        favoriteAdapter.updateRepos(listItems)
    }

    fun onListOtherLoaded(listItems: List<AppItemEnt>) {
        otherItems = listItems
        otherAdapter.updateRepos(listItems)
    }

    companion object {
        fun newInstance(): ApplicationListBottomSheetDialogFragment = ApplicationListBottomSheetDialogFragment()
    }
}
