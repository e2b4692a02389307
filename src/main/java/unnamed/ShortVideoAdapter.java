/*
 * Binds each short video item: title, nickname and formatted play count as text, plus a circular
 * avatar and a cover image loaded with Glide.
 */
package unnamed;

import android.widget.ImageView;

import com.bradabex.base_library.bean.ShortVideoBean;
import com.bradabex.module_shortvideo.R;
import com.bradabex.module_shortvideo.view.ShortVideoPrepareView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ShortVideoAdapter extends BaseQuickAdapter<ShortVideoBean, BaseViewHolder> {
    public ShortVideoAdapter() {
        super(R.layout.shortvideo_layout_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShortVideoBean shortVideoBean) {
        ImageView avatarView = baseViewHolder.getView(R.id.ivAvatar);
        // The cover ImageView is the thumb inside the prepare view, not a direct child of the item
        // layout.
        ImageView coverView = ((ShortVideoPrepareView) baseViewHolder.getView(R.id.prepareView)).findViewById(R.id.thumb);
        // The play count goes through CountFormatter before display; getUserInfo() is read twice,
        // once here and once for the avatar.
        baseViewHolder.setText(R.id.tvTitle, shortVideoBean.getTitle()).setText(R.id.tvNickname, shortVideoBean.getUserInfo().getNickName()).setText(R.id.tvHotNum, CountFormatter.INSTANCE.format(shortVideoBean.getPlayCount()));
        // A circle-crop transform and a placeholder apply while the avatar loads.
        Glide.with(getContext()).load(shortVideoBean.getUserInfo().getAvatar()).apply(RequestOptions.circleCropTransform())
                .placeholder(R.mipmap.img_default_avatar_circle).into(avatarView);
        // The horizontal placeholder shows until the cover URL loads.
        Glide.with(getContext()).load(shortVideoBean.getCoverPicUrl())
                .placeholder(R.mipmap.img_placeholder_horizontal).into(coverView);
    }
}
