/*
 * Runs a video search from a text field. onCreateView binds the views and attaches
 * SearchEditorListener. When the keyboard action arrives, performSearch shows the spinner and
 * sends the query with the secret key. It hands the reply to SearchResultCallback, which writes to
 * the public view fields of this fragment.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.dravifen.tiktikvideostatus.model.PopularResponse;

import java.util.Objects;

import retrofit2.Call;

public class SearchFragment extends Fragment {
    public RecyclerView recyclerView;
    public Context context;
    public EditText searchInput;
    public RelativeLayout noResultView;
    public ProgressBar progressBar;

    /**
     * Acts only when some view in the activity holds focus, since the window token comes from that
     * view. requireNonNull throws if the fragment has no activity.
     */
    private void hideKeyboard() {

        if (Objects.requireNonNull(getActivity()).getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Objects.requireNonNull(getActivity().getCurrentFocus()).getWindowToken(), 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        progressBar = view.findViewById(R.id.progress_bar_search);
        recyclerView = view.findViewById(R.id.recyclerview_search);
        searchInput = view.findViewById(R.id.etxt_search);
        noResultView = view.findViewById(R.id.lout_no_found);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        // The context field is set in onCreate(). The layout manager therefore depends on
        // onCreate() having run before this view is created.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        searchInput.setOnEditorActionListener(new SearchEditorListener(this));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
    }

    /**
     * Returns true when the search is sent, telling the editor the action is handled. Any action
     * id except 3 returns false and sends nothing, so other keyboard actions keep their usual
     * behaviour.
     */
    public boolean performSearch(ApiService apiService, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != 3) {
            return false;
        }
        searchInput.setCursorVisible(true);
        progressBar.setVisibility(View.VISIBLE);
        // The text is read as typed, so an empty field sends an empty query.
        Call<PopularResponse> resultCall = apiService.searchVideos(AppConstants.secretKey, searchInput.getText().toString());
        resultCall.enqueue(new SearchResultCallback(this));
        // The keyboard is hidden right after the request is queued. The reply comes later through
        // the callback.
        hideKeyboard();
        return true;
    }
}
