/*
 * Stand-in for MaterialSearchView (not served here): a frame holding a search box. Its IME search
 * action submits the text to OnQueryTextListener; gaining focus calls
 * SearchViewListener.onSearchViewShown() and losing it calls onSearchViewClosed().
 */
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {
    private final EditText searchText;
    private OnQueryTextListener queryTextListener;
    private SearchViewListener searchViewListener;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchText = new EditText(context);
        searchText.setSingleLine(true);
        searchText.setHint("Search");
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && queryTextListener != null) {
                // Blank text is passed on here, unlike the real view, which skips it and closes
                // the search when this returns false.
                return queryTextListener.onQueryTextSubmit(searchText.getText().toString());
            }
            return false;
        });
        searchText.setOnFocusChangeListener((v, hasFocus) -> {
            if (searchViewListener == null) {
                return;
            }
            if (hasFocus) {
                searchViewListener.onSearchViewShown();
            } else {
                searchViewListener.onSearchViewClosed();
            }
        });
        addView(searchText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.queryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        this.searchViewListener = listener;
    }

    /** Told when the text is submitted. */
    public interface OnQueryTextListener {

        boolean onQueryTextSubmit(String query);
    }

    /** Told when the search box is shown (a) or closed (b). */
    public interface SearchViewListener {

        void onSearchViewShown();

        void onSearchViewClosed();
    }
}
