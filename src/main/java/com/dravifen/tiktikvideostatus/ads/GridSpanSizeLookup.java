/*
 * Replaces a grid's span size lookup: ad positions, as FacebookAdAdapter reports them, take the
 * previous lookup's span size, and every other position spans one column.
 */
package com.dravifen.tiktikvideostatus.ads;

import androidx.recyclerview.widget.GridLayoutManager;

class GridSpanSizeLookup
        extends GridLayoutManager.SpanSizeLookup {

    final GridLayoutManager.SpanSizeLookup delegate;
    final FacebookAdAdapter owner;

    GridSpanSizeLookup(FacebookAdAdapter adapter, GridLayoutManager.SpanSizeLookup lookup) {
        owner = adapter;
        delegate = lookup;
    }


    @Override
    public int getSpanSize(int position) {
        return owner.isAdPosition(position) ? delegate.getSpanSize(position) : 1;
    }

}
