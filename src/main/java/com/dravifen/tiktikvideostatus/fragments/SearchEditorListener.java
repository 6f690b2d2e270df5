/*
 * Forwards each editor action from a search field to SearchFragment.performSearch(). It supplies
 * one ApiService built in the constructor, so every action reuses it, and returns that method's
 * result as the handled flag.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;

class SearchEditorListener implements TextView.OnEditorActionListener {

    private final ApiService service;
    final SearchFragment owner;

    SearchEditorListener(SearchFragment searchFragment) {
        this.owner = searchFragment;
        this.service = ApiClient.getRetrofit().create(ApiService.class);
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return this.owner.performSearch(this.service, textView, i, keyEvent);
    }
}
