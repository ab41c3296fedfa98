/*
 * The Java form of the same base, with the view-model class supplied by a method. Subclasses
 * return the class from getViewModelClass(). onCreate passes it, together with the injected
 * factory, to a ViewModelProvider scoped to this fragment and keeps the result for getViewModel().
 * Injection runs in onAttach ahead of super.onAttach, so both public fields are filled before
 * onCreate needs the factory. getViewModel() returns null until onCreate has run.
 */
package app.listener;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import di.ViewModelFactory;

/**
 * Dialog fragment base: injected on attach through the nearest parent fragment, activity or
 * application injector, then its view model is taken from the injected factory.
 */
public abstract class BaseVmFragment<VM extends ViewModel> extends DialogFragment implements HasAndroidInjector {
    public DispatchingAndroidInjector<Object> injector;

    public ViewModelFactory viewModelFactory;

    private VM viewModel;

    public abstract Class<VM> getViewModelClass();

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Dagger's HasAndroidInjector hook, which child fragments injected through
        // AndroidSupportInjection reach when this fragment is their nearest parent.
        return injector;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModelClass());
    }
}
