/*
 * Shows a logout confirmation bottom sheet that reports back to its host activity through a
 * callback interface. onAttach captures the activity as the listener, and onCreateView fills in
 * the title argument and wires the two buttons.
 */
package com.lanrivio.cis.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanrivio.cis.databinding.FragmentBottomSheetLogoutBinding;

/**
 * Confirmation sheet for logging out: shows the "title" argument, "yes" hands over to the host
 * activity's GeneralBottomSheetListener, "no" closes the sheet.
 */
public class FragmentBottomSheetLogout extends BottomSheetDialogFragment {
    private GeneralBottomSheetListener listener;

    public interface GeneralBottomSheetListener {
        void onLogoutClick();
    }

    public FragmentBottomSheetLogout() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException at attach time if the host activity does not
        // implement GeneralBottomSheetListener, so every host must implement it.
        listener = (GeneralBottomSheetListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBottomSheetLogoutBinding binding = FragmentBottomSheetLogoutBinding.inflate(inflater, container, false);
        // Arguments with a "title" entry must be set before the sheet is shown. Without arguments,
        // getArguments() returns null and this line throws.
        binding.titleLogout.setText(getArguments().getString("title"));
        binding.btnBottomYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss(), so the host handles the logout while the
                // sheet is still attached.
                listener.onLogoutClick();
                dismiss();
            }
        });
        binding.btnBottomTidak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
