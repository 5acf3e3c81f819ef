/*
 * Supplies the banner's pages. createView makes a bare ImageView for each page, and onBind fills
 * it with the item's image resource and a tap handler that passes the page position to the
 * listener given to setOnItemClickListener.
 */
package app.core.common.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ms.banner.holder.BannerViewHolder;
import com.vr9.cv62.tvl.bean.MenstruationBanner;

/**
 * Makes one image page per MenstruationBanner and reports a tap with the page's position.
 */
public class MenstruationBannerAdapter implements BannerViewHolder<MenstruationBanner> {

    public OnItemClickListener onItemClickListener;

    @Override
    public View createView(Context context) {
        return new ImageView(context);
    }

    @Override
    public void onBind(View view, int position, MenstruationBanner data) {
        ((ImageView) view).setImageResource(data.getSrc());
        // The listener field is read at tap time, not at bind time, so it can be set after
        // binding, but a tap with no listener set throws a NullPointerException.
        view.setOnClickListener(v -> onItemClickListener.onItemClick(position));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
