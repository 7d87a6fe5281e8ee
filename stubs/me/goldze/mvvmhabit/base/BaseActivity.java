// Stand-in for MVVMHabit BaseActivity (the fork with Gloading): binds the layout to its view
// model, carries out the view model's UI requests, and shows load-failed states through Gloading.
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import me.goldze.mvvmhabit.utils.Gloading;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    /** Whether the failed state shows now (subclasses keep it across recreation). */
    protected boolean isCurrentFail;
    protected Gloading.Holder mHolder;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initDataBase(savedInstanceState);
        initDataBase();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    /** Sets the layout, makes the view model and binds it under initVariableId. */
    @SuppressWarnings("unchecked")
    protected void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) new ViewModelProvider(this).get(viewModelClass(getClass()));
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    /** The VM type argument of the class's superclass, else BaseViewModel. */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> viewModelClass(Class<?> screen) {
        Type type = screen.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args.length > 1 && args[1] instanceof Class) {
                return (Class<? extends BaseViewModel>) args[1];
            }
        }
        return BaseViewModel.class;
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.getShowDialogEvent().observe(this, this::showLoading);
        uc.getDismissDialogEvent().observe(this, v -> dismissLoading());
        uc.getStartActivityEvent().observe(this, this::startActivity);
        uc.getFinishEvent().observe(this, v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    /** The view model to bind; null makes one of the VM type argument through ViewModelProvider. */
    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initDataBase(Bundle savedInstanceState) {
    }

    public void initDataBase() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * The loading dialog is the platform ProgressDialog in this stub; MVVMHabit's BaseActivity
     * uses a Material Dialogs progress dialog.
     */
    public void showLoading(String title) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setMessage(title);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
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
