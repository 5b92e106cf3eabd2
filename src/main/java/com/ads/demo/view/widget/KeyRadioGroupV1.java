/*
 * A RadioGroup subclass with no behavior of its own, only the constructors used from code and from
 * layout XML.
 */
package com.ads.demo.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The ad-type choice of the feed manager screen (feed_manager_activity): a plain RadioGroup.
 */
public class KeyRadioGroupV1 extends RadioGroup {
    public KeyRadioGroupV1(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, so the class can be named in XML.
     */
    public KeyRadioGroupV1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
