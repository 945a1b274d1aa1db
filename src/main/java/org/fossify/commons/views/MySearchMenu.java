/*
 * Builds its two children in code: a MaterialToolbar, then a single-line search field beneath it
 * in the vertical app bar. Every text change, whether typed or set in code, is passed as a String
 * to searchTextListener. focusSearchField moves focus to the field and raises the keyboard.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.appbar.MaterialToolbar;

import org.fossify.messages.R;

import kotlin.jvm.functions.Function1;

/**
 * The commons app bar with a search field: the screen's toolbar above a search field, whose text
 * goes to searchTextListener on each change.
 */
public class MySearchMenu extends MyAppBarLayout {
    /** Called with the search text after each change, or null. */
    public Function1 searchTextListener;
    public final MaterialToolbar toolbar;
    public final EditText searchField;

    public MySearchMenu(Context context) {
        this(context, null);
    }

    public MySearchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        toolbar = new MaterialToolbar(context);
        // Added first, so it sits above the field and is the Toolbar that getToolbar finds.
        addView(toolbar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        searchField = new EditText(context);
        searchField.setHint(R.string.search);
        searchField.setSingleLine(true);
        addView(searchField, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // The listener may be set or cleared at any time; its return value is ignored.
                if (searchTextListener != null) {
                    searchTextListener.invoke(text.toString());
                }
            }
        });
    }

    /** Puts the cursor in the menu's search field and shows the keyboard. */
    public static void focusSearchField(MySearchMenu menu) {
        menu.searchField.requestFocus();
        // The field is focused first so that the keyboard opens for it.
        android.view.inputmethod.InputMethodManager keyboard = menu.getContext().getSystemService(android.view.inputmethod.InputMethodManager.class);
        keyboard.showSoftInput(menu.searchField, 0);
    }
}
