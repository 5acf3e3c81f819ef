package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the banner library's page holder: makes a page's view and binds its item.
 */
public interface BannerViewHolder<T> {

    View createView(Context context);

    void onBind(View view, int position, T data);
}
