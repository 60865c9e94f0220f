/*
 * Stand-in for SearchableSpinner of com.toptoche.searchablespinner, which no registry here
 * serves. It behaves as the Spinner it extends, with the dialog title the app sets.
 */
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class SearchableSpinner extends AppCompatSpinner {
    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        // Only sets the Spinner prompt; there is no search dialog here, unlike the library.
        setPrompt(title);
    }
}
