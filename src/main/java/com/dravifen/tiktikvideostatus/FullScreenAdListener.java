package com.dravifen.tiktikvideostatus;

/**
 * Overrides a() only to call the parent, so it adds no behaviour.
 */
final class FullScreenAdListener extends com.google.android.gms.ads.n.a_2 {
    @Override
    public void a() {
        super.a();
    }
}
