package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bradabex.base_library.base.BaseApp;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

/**
 * Base of the app's fragments, as BaseVmDbActivity is of its activities: the layout is inflated
 * through data binding and wrapped by LoadSir, whose reload runs loadData; the view model is the
 * first type argument. initView, createObserver and initData run once the view exists;
 * lazyLoadData runs on the first resume.
 */
public abstract class BaseVmDbFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment {
    public VM mViewModel;

    public DB mDatabind;

    public LoadService<Object> loadService;

    private boolean isFirstResume = true;

    public abstract int getLayoutId();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public void createObserver() {}

    public void initData() {}

    public void lazyLoadData() {}

    public void loadData() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.mDatabind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        this.loadService = LoadSir.getDefault().register(mDatabind.getRoot(), v -> loadData());
        return this.loadService.getLoadLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mDatabind.setLifecycleOwner(getViewLifecycleOwner());
        this.mViewModel = (VM) new ViewModelProvider(this).get((Class) ViewModelUtils.getVmClazz(this));
        initView(savedInstanceState);
        createObserver();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
            lazyLoadData();
        }
    }

    public final VM getMViewModel() {
        return this.mViewModel;
    }

    public final DB getDataBinding() {
        return this.mDatabind;
    }

    public final LoadService<Object> getLoadService() {
        return this.loadService;
    }

    /** The view model shared by the app's screens, from BaseApp's store. */
    public final SharedViewModel getSharedViewModel() {
        Application application = requireActivity().getApplication();
        return ((BaseApp) application).createViewModelProvider().get(SharedViewModel.class);
    }
}
