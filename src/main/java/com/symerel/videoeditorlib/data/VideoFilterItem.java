/*
 * Wraps each FilterEx constant as a list entry with a display name and a randomly chosen thumbnail
 * icon. createFilterItems walks FilterEx.createFilterList in order and builds one item per
 * constant, named by the constant's name(), for example "BOX_BLUR". Names and order therefore stay
 * fixed between calls, while icons can differ.
 */
package com.symerel.videoeditorlib.data;

import com.symerel.videoeditorlib.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoFilterItem {
    public VideoFilterItem(String name, FilterEx filterType) {
        this.name = name;
        this.filterType = filterType;

        // nextInt(7) gives 0 to 6; values 1 to 6 pick icons 2 to 7 and 0 falls to default for icon
        // 1, so each of the seven icons is equally likely.
        switch (new Random().nextInt(7)) {
            case 1:
                iconRes = R.mipmap.ved_video_filter_item_2;
                break;
            case 2:
                iconRes = R.mipmap.ved_video_filter_item_3;
                break;
            case 3:
                iconRes = R.mipmap.ved_video_filter_item_4;
                break;
            case 4:
                iconRes = R.mipmap.ved_video_filter_item_5;
                break;
            case 5:
                iconRes = R.mipmap.ved_video_filter_item_6;
                break;
            case 6:
                iconRes = R.mipmap.ved_video_filter_item_7;
                break;
            default:
                iconRes = R.mipmap.ved_video_filter_item_1;
                break;
        }
    }

    public String name;
    public int iconRes;
    public FilterEx filterType;

    public static List<VideoFilterItem> createFilterItems() {
        List<VideoFilterItem> videoFilterItemList = new ArrayList<>();
        for (FilterEx filterEx : FilterEx.createFilterList()) {
            videoFilterItemList.add(new VideoFilterItem(filterEx.name(), filterEx));
        }
        return videoFilterItemList;
    }

}
