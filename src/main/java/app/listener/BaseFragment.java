package app.listener;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import di.ViewModelFactory;

/**
 * Fragment base: injected on attach through the nearest parent fragment, activity or application
 * injector, then its view model is taken from the injected factory.
 */
public abstract class BaseFragment<VM extends ViewModel> extends Fragment implements HasAndroidInjector {
    public DispatchingAndroidInjector<Object> injector;

    public ViewModelFactory viewModelFactory;

    private VM viewModel;

    public abstract Class<VM> getViewModelClass();

    public VM getViewModel() {
        return viewModel;
    }

    /** Opens this app's page in the market, or in the browser when no market app is there. */
    public void routeOpenMarket() {
        String packageName = requireContext().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** Opens the privacy policy in the browser. */
    public void routeOpenPolicy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.privacypolicies.com/privacy/view/acf4b0e59ea80d4fa73f167b4a219b25")));
    }

    public void showSnackbar(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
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
