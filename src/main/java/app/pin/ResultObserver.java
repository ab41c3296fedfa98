package app.pin;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.belsatec.applock.free.protector.ui.newpin.CreateNewPinActivity;

import kotlin.jvm.functions.Function1;

/**
 * One class serves two callbacks: target must be the activity for results and a function for
 * observed values, otherwise the cast throws ClassCastException.
 */
public final  class ResultObserver implements ActivityResultCallback<ActivityResult>, Observer {

    public final Object target;
    
    public ResultObserver(Object target) {
        this.target = target;
    }
    
    // target is the activity: pass the result code on and close it
    @Override
    public void onActivityResult(ActivityResult it) {
        CreateNewPinActivity activity = (CreateNewPinActivity) target;
        activity.setResult(it.getResultCode());
        activity.finish();
    }
        
    // target is a function that receives each observed value
    @Override
    public void onChanged(Object value) {
        ((Function1) target).invoke(value);
    }

}
