// Stand-in for MVVMHabit BaseViewModel: an AndroidViewModel with a model, disposed subscriptions,
// and UI requests (loading dialog, start activity, finish) that BaseActivity/BaseFragment carry out.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel
        implements LifecycleEventObserver, Consumer<Disposable> {
    protected M model;
    private final UIChangeLiveData uc = new UIChangeLiveData();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel(Application application) {
        this(application, null);
    }

    public BaseViewModel(Application application, M model) {
        super(application);
        this.model = model;
    }

    /** Disposed in onCleared. */
    public void addSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /** As addSubscribe, so that doOnSubscribe(viewModel) ties a stream to this view model. */
    @Override
    public void accept(Disposable disposable) {
        addSubscribe(disposable);
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    public void showLoading() {
        showLoading("Loading...");
    }

    public void showLoading(String title) {
        uc.showDialogEvent.postValue(title);
    }

    public void dismissLoading() {
        uc.dismissDialogEvent.postValue(null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * MVVMHabit posts a map holding the class and bundle to this event; this stub posts a ready
     * Intent built on the application context instead.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getApplication(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        uc.startActivityEvent.postValue(intent);
    }

    public void finish() {
        uc.finishEvent.postValue(null);
    }

    /** Called when the view is set up; subscribe to RxBus events here. */
    public void registerRxBus() {
    }

    /** Called when the view goes away; undo registerRxBus here. */
    public void removeRxBus() {
    }

    /** The owning view was created. */
    public void onCreate() {
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_CREATE reaches a hook here, while MVVMHabit's view model also has hooks for the
        // other lifecycle events.
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }

    public static final class UIChangeLiveData {
        private final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Intent> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleLiveEvent<Intent> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }
    }
}
