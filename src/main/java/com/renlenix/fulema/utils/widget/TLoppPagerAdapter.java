package com.renlenix.fulema.utils.widget;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

/**
 * Base of the app's looping banner adapters: subclasses give getRealCount() and getView(ViewGroup, int).
 */
public abstract class TLoppPagerAdapter extends LoopPagerAdapter {
    public TLoppPagerAdapter(RollPagerView viewPager) {
        super(viewPager);
    }
}
