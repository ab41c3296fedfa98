package app.listener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import di.ViewModelFactory;

/**
 * Activity base: injected through the application's injector before onCreate, then its view model
 * is taken from the injected factory. Its own injector serves the fragments and dialogs it shows.
 */
public abstract class BaseVmActivity<VM extends ViewModel> extends AppCompatActivity implements HasAndroidInjector {
    public DispatchingAndroidInjector<Object> injector;

    public ViewModelFactory viewModelFactory;

    private VM viewModel;

    /**
     * The view-model class; subclasses override this or viewModelClass().
     */
    public Class<VM> getViewModelClass() {
        return viewModelClass();
    }

    public Class<VM> viewModelClass() {
        return null;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModelClass());
    }
}
