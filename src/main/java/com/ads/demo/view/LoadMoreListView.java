/*
 * A ListView subclass with no behavior of its own, only the constructors used from code and from
 * layout XML.
 */
package com.ads.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the feed-list screen (activity_feed_listview): a plain ListView.
 */
public class LoadMoreListView extends ListView {
    public LoadMoreListView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, so the class can be named in XML.
     */
    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
