/*
 * Shows each HomeBanner as one page of the banner. The page's image gets the banner's name as its
 * content description, and Glide loads the banner's picture into it.
 */
package unnamed;

import com.bradabex.base_library.R;
import com.bradabex.base_library.bean.HomeBanner;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The home banner's pages: each banner's picture.
 */
public class BannerAdapter extends BannerImageAdapter<HomeBanner> {
    public BannerAdapter(List<HomeBanner> banners) {
        super(banners);
    }

    @Override
    public void onBindView(BannerImageHolder holder, HomeBanner data, int position, int size) {
        holder.imageView.setContentDescription(data.getName());
        // The vertical placeholder stays in the view until the picture arrives.
        Glide.with(holder.imageView).load(data.getPic()).placeholder(R.mipmap.img_placeholder_vertical).into(holder.imageView);
    }
}
