package app.listener;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Common ViewModel base: holds the subscriptions of the model, cleared with it, and the
 * application for the models that are built with one.
 */
public class BaseViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    private Application application;

    public BaseViewModel() {
    }

    public BaseViewModel(Application application) {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        return (T) application;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
