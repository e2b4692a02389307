package unnamed;

import android.widget.ImageView;

import com.bradabex.base_library.bean.ShortVideoBean;
import com.bradabex.module_shortvideo.R$id;
import com.bradabex.module_shortvideo.R$layout;
import com.bradabex.module_shortvideo.R$mipmap;
import com.bradabex.module_shortvideo.view.ShortVideoPrepareView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ShortVideoAdapter extends BaseRecyclerAdapter<ShortVideoBean, BaseViewHolder> {
    public ShortVideoAdapter() {
        super(R$layout.shortvideo_layout_item, null, 2, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShortVideoBean shortVideoBean) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R$id.ivAvatar);
        // The cover image is the thumb view inside the prepare view, not a direct child of the
        // row.
        ImageView imageView2 = (ImageView) ((ShortVideoPrepareView) baseViewHolder.getView(R$id.prepareView)).findViewById(R$id.thumb);
        // Assumes getUserInfo() is non-null; a missing user throws here.
        baseViewHolder.setText(R$id.tvTitle, shortVideoBean.getTitle()).setText(R$id.tvNickname, shortVideoBean.getUserInfo().getNickName()).setText(R$id.tvHotNum, CountFormatter.INSTANCE.format(shortVideoBean.getPlayCount()));
        ((com.bumptech.glide.h) com.bumptech.glide.b.t(getContext()).s(shortVideoBean.getUserInfo().getAvatar()).a(ng.g0())
                .S(R$mipmap.img_default_avatar_circle)).r0(imageView);
        ((com.bumptech.glide.h) com.bumptech.glide.b.t(getContext()).s(shortVideoBean.getCoverPicUrl())
                .S(R$mipmap.img_placeholder_horizontal)).r0(imageView2);
    }
}
