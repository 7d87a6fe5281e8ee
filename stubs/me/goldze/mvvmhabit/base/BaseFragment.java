// Stand-in for MVVMHabit BaseFragment (the fork with Gloading): as BaseActivity, for a fragment.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import me.goldze.mvvmhabit.utils.Gloading;

/**
 * The loading dialog is shown or hidden only through a host BaseActivity and does nothing under
 * any other host, where the library's fragment shows its own dialog. Only the dialog,
 * start-activity and finish requests of the view model are observed. The binding and view model
 * are made in onViewCreated, so the hooks from initDataBase on run after the view exists;
 * initParam runs earlier, in onCreate.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    /** Whether the failed state shows now. */
    protected boolean isCurrentFail;
    protected Gloading.Holder mHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        registerUIChangeLiveDataCallBack();
        initDataBase();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) new ViewModelProvider(this).get(BaseActivity.viewModelClass(getClass()));
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.getShowDialogEvent().observe(this, this::showLoading);
        uc.getDismissDialogEvent().observe(this, v -> dismissDialog());
        uc.getStartActivityEvent().observe(this, this::startActivity);
        uc.getFinishEvent().observe(this, v -> requireActivity().finish());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
        // the wrapped view is gone; a new view gets a new holder
        mHolder = null;
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract int initVariableId();

    /** The view model to bind; null makes one of the VM type argument through ViewModelProvider. */
    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initDataBase() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** Shown by the host activity when it is a BaseActivity. */
    public void showLoading(String title) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).showLoading(title);
        }
    }

    public void dismissLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).dismissLoading();
        }
    }

    /** The view model's dismiss request; hides the loading dialog. */
    public void dismissDialog() {
        dismissLoading();
    }

    /** The view that the load-failed state replaces. */
    public View getContentRootView() {
        return binding.getRoot();
    }

    /** The retry of the load-failed view. */
    public void onLoadRetryGloading() {
    }

    public void showLoadFailedGloading() {
        isCurrentFail = true;
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(getContentRootView()).withRetry(this::onLoadRetryGloading);
        }
        mHolder.showLoadFailed();
    }

    public void showLoadSuccessGloading() {
        isCurrentFail = false;
        if (mHolder != null) {
            mHolder.showLoadSuccess();
        }
    }
}
