package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.module_episode.BR;
import com.bradabex.module_episode.R;
import com.dueeeke.videoplayer.exo.ExoMediaPlayer;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * Binding of episode_main_layout: the player, the author's avatar, the serial row and the grid of related videos, and five
 * texts bound to the viewModel variable's LiveData: loadingState the author's name, emptyState
 * the video's name, refreshState its score, dataState its classify, completeState its season.
 * Dirty bits: 1, 2, 4, 8, 16 those five LiveData, 32 viewModel, 64 full rebind.
 */
public class EpisodeMainLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 are the bound texts, found by their binding_N tags.
        sViewsWithIds.put(R.id.fanLiPlayer, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.episodeSeries, 8);
        sViewsWithIds.put(R.id.episodeCorrelation, 9);
    }

    public final VideoView<ExoMediaPlayer> fanLiPlayer;
    public final ImageView avatar;
    public final RecyclerView episodeSeries;
    public final RecyclerView episodeCorrelation;
    public final TextView tvUserName;
    public final TextView tvVideoName;
    public final TextView tvVideoScore;
    public final TextView tvVideoClassify;
    public final TextView tvVideoSeason;

    protected LiveDataBundle mViewModel;

    private long mDirtyFlags = -1L;

    public EpisodeMainLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private EpisodeMainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed LiveData fields, local ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        this.tvUserName = (TextView) bindings[1];
        this.tvVideoName = (TextView) bindings[2];
        this.tvVideoScore = (TextView) bindings[3];
        this.tvVideoClassify = (TextView) bindings[4];
        this.tvVideoSeason = (TextView) bindings[5];
        this.fanLiPlayer = (VideoView<ExoMediaPlayer>) bindings[6];
        this.avatar = (ImageView) bindings[7];
        this.episodeSeries = (RecyclerView) bindings[8];
        this.episodeCorrelation = (RecyclerView) bindings[9];
        ((View) bindings[0]).setTag(null);
        this.tvUserName.setTag(null);
        this.tvVideoName.setTag(null);
        this.tvVideoScore.setTag(null);
        this.tvVideoClassify.setTag(null);
        this.tvVideoSeason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LiveDataBundle getViewModel() {
        return mViewModel;
    }

    public void setViewModel(LiveDataBundle viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LiveDataBundle) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the index given to updateLiveDataRegistration in executeBindings.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveDataBundle viewModel = mViewModel;
        State[] states = viewModel == null ? new State[5] : new State[] {
                viewModel.getLoadingState(),
                viewModel.getEmptyState(),
                viewModel.getRefreshState(),
                viewModel.getDataState(),
                viewModel.getCompleteState()};
        TextView[] texts = {tvUserName, tvVideoName, tvVideoScore, tvVideoClassify, tvVideoSeason};
        for (int i = 0; i < 5; i++) {
            // A new view model or a full rebind re-registers every field; otherwise only the
            // changed one is read again.
            if ((dirtyFlags & (96 | (1L << i))) != 0) {
                updateLiveDataRegistration(i, states[i]);
                TextViewBindingAdapter.setText(texts[i], states[i] == null ? null : states[i].getValue());
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
